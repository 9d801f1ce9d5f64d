/*
 * Emits one layout node for the settings card and gives it the SizeModifiers.DEFAULT modifier. It
 * then runs SettingsContentLambda inside that node, so the rows become its children, and closes
 * the group it opened.
 */
package unnamed;

/** The content of the settings card's surface: a column holding the main rows. */
public final class SettingsPanelLambda implements Invokable {
    public final OverlayConfig settings;
    public final SettingsActions actions;
    public final int index;

    public SettingsPanelLambda(OverlayConfig settings, SettingsActions actions, int index) {
        this.settings = settings;
        this.actions = actions;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        ComposeContext composer = (ComposeContext) composable;
        composer.startDefaults();
        composer.createNode(ComposeNodes.constructor);
        ComposerSetters.setValue(ComposeNodes.setModifier, composer, SizeModifiers.DEFAULT);
        // Runs on the same composer before endGroup, so whatever it emits lands inside the node
        // just created.
        new SettingsContentLambda(settings, actions, 0).invoke(composer, changed);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
