package lookup;

/**
 * A map from strings, kept as a trie of characters so that a byte range can be looked up
 * without making a string; optionally ignores case.
 */
public class StringTrie {

    public boolean ignoreCase;
    public final TrieNode root = new TrieNode();
    /** 16 divides 32, so both cases of an ASCII letter share a bucket. */
    public int width = 16;

    /** Puts the value under the key (value first). */
    public void put(Object value, String key) {
        TrieNode node = root;
        for (int i = 0; i < key.length(); i++) {
            node = child(node, key.charAt(i), true);
        }
        // A non-null key marks the end of a stored key, so get skips nodes that are only prefixes.
        node.key = key;
        node.value = value;
    }

    public Object get(String key) {
        TrieNode node = root;
        for (int i = 0; i < key.length() && node != null; i++) {
            node = child(node, key.charAt(i), false);
        }
        // An empty key reaches the root itself, so it can hold a value too.
        return node == null || node.key == null ? null : node.value;
    }

    private TrieNode child(TrieNode node, char c, boolean create) {
        if (node.children == null) {
            if (!create) {
                return null;
            }
            // Children are made lazily, and width must not change once nodes exist, or the buckets
            // stop matching.
            node.children = new TrieNode[width];
        }
        int bucket = c % width;
        for (TrieNode child = node.children[bucket]; child != null; child = child.next) {
            // With ignoreCase set, a character matches either stored form, lower case first, then
            // upper case.
            if (child.chars[0] == c || ignoreCase && child.altChars[0] == c) {
                return child;
            }
        }
        if (!create) {
            return null;
        }
        TrieNode created = new TrieNode();
        // With width 16, 'A' (65) and 'a' (97) both land in bucket 1.
        created.chars = new char[] {ignoreCase ? Character.toLowerCase(c) : c};
        created.altChars = new char[] {ignoreCase ? Character.toUpperCase(c) : c};
        // A new node goes to the front of its bucket's chain.
        created.next = node.children[bucket];
        node.children[bucket] = created;
        return created;
    }
}
