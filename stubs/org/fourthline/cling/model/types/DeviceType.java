// Stand-in for cling's DeviceType: namespace, type and version of a device, equal when all three are.
package org.fourthline.cling.model.types;

public class DeviceType {
    protected final String namespace;
    protected final String type;
    protected final int version;

    public DeviceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceType && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "urn:" + namespace + ":device:" + type + ":" + version;
    }
}
