/*
 * Immutable wrapper around a single string, exposed as text.
 */
package app.model;

public class StringHolder {
    public final String text;

    public StringHolder(String text) {
        this.text = text;
    }
}
