// Stand-in for cling's ServiceType: namespace, type and version of a service.
package org.fourthline.cling.model.types;

/**
 * Without equals, instances compare by identity, unlike cling's value equality.
 */
public class ServiceType {
    protected final String namespace;
    protected final String type;
    protected final int version;

    public ServiceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "urn:" + namespace + ":service:" + type + ":" + version;
    }
}
