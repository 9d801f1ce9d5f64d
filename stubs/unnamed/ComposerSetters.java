package unnamed;

/** Stands in for the UI toolkit's node setters, and the base of its background painters. */
public class ComposerSetters {
    public static void setValue(SetterFn setter, ComposeContext composer, Object value) {
        setter.set(composer.node(), value);
    }

    public static void setBlock(ComposeContext composer, SetterBlock block) {
        block.run(composer.node());
    }
}
