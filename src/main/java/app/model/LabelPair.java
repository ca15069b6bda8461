/*
 * Immutable holder pairing a label string with a value string.
 */
package app.model;

public class LabelPair {
    final public String label;
    final public String value;

    public LabelPair(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
