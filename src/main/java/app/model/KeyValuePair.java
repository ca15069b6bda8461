/*
 * Immutable pair of a key string and a value string.
 */
package app.model;

public class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
