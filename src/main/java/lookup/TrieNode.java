package lookup;

/**
 * One character of a key in a {@link StringTrie}; nodes in one bucket are chained by next.
 */
public class TrieNode {

    public TrieNode[] children;
    public TrieNode next;
    public char[] chars;
    public char[] altChars;
    /**
     * This is non-null only on nodes that end a stored key.
     */
    public Object key;
    public Object value;

    public Object getValue() {
        return value;
    }
}
