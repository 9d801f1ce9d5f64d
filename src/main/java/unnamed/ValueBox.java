/*
 * Holds one public, mutable value that code can read and replace.
 */
package unnamed;

public final class ValueBox {

    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
