// Stand-in for cling's UDN: a unique device name, equal by its text.
package org.fourthline.cling.model.types;

public class UDN {
    protected final String identifierString;

    public UDN(String identifierString) {
        this.identifierString = identifierString;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UDN && identifierString.equals(((UDN) o).identifierString);
    }

    @Override
    public int hashCode() {
        return identifierString.hashCode();
    }

    @Override
    public String toString() {
        return "uuid:" + identifierString;
    }
}
