/*
 * An immutable pair: dropdownRow puts label on a button and passes value, untyped, to its
 * callback.
 */
package unnamed;

/** One choice of a drop-down row: what it shows and the value it sets. */
public final class Option {
    public final String label;
    public final Object value;

    public Option(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
