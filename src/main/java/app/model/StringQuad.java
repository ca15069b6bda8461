/*
 * Immutable holder of four strings, stored in constructor order as the first through fourth
 * fields.
 */
package app.model;

public class StringQuad {
    public final String first, second, third, fourth;

    public StringQuad(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
