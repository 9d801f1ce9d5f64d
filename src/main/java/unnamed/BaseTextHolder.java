/*
 * Abstract text holder that gives subclasses one shared default text style.
 */
package unnamed;

public abstract class BaseTextHolder extends HolderBase
        implements TextCarrier {
    public static final TextStyleSpec DEFAULT_TEXT_STYLE = new TextStyleSpec(9);
}
