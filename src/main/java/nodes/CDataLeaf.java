package nodes;

/** Text from a CDATA section, kept as written. */
public final class CDataLeaf extends TextLeaf {
    /**
     * Stored like any text leaf. Only its type marks it as CDATA.
     */
    public CDataLeaf(String text) {
        super(text);
    }
}
