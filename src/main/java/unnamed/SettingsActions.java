/*
 * Builds one ActionCallback per setting, all bound to the same MainActivity and told apart only by
 * an int kind. SettingsCallback and ProxyCallback reach these fields by name, so a control picks
 * its action by field, while ActionCallback picks what to change by kind.
 */
package unnamed;

import jp.takke.datastats.MainActivity;

/** What each control of the settings screen does: the ActionCallback kind for its value. */
public final class SettingsActions {
    /**
     * A field's name is only a label: the kind passed in the constructor decides what the callback
     * changes, so each field and its kind must stay paired.
     */
    public final Callback onStartOnBootChange;
    public final Callback onOverlayAtBottomChange;
    public final Callback onOverlayOpacityChange;
    public final Callback onOverlayBgColorChange;
    public final Callback onDisplayStyleChange;
    public final Callback onIntervalMsecChange;
    public final Callback onBarMaxSpeedKBChange;
    public final Callback onUnitTypeBpsChange;
    public final Callback onAutoUnitScaleChange;
    public final Callback onPreviewSpeedChange;
    public final Callback onPreviewKBChange;
    public final Callback onHideWhenInFullscreenChange;
    public final Callback onDebugChange;
    public final Callback onLogBarChange;
    public final Callback onInterpolateModeChange;
    public final Callback onSparklineModeChange;
    public final Callback onShowOnlyOnMobileChange;
    public final Callback onMobileOnlyMeterChange;
    public final Callback onShowNetworkTypeIconChange;
    public final Callback onTextSizeSpChange;
    public final Callback onXPosChange;

    /**
     * Kinds run from 0 to 20 in field order, with no gaps or repeats; two fields given the same
     * kind would build identical callbacks, and both controls would then change the same thing.
     */
    public SettingsActions(MainActivity activity) {
        this.onStartOnBootChange = new ActionCallback(activity, 0);
        this.onOverlayAtBottomChange = new ActionCallback(activity, 1);
        this.onOverlayOpacityChange = new ActionCallback(activity, 2);
        this.onOverlayBgColorChange = new ActionCallback(activity, 3);
        this.onDisplayStyleChange = new ActionCallback(activity, 4);
        this.onIntervalMsecChange = new ActionCallback(activity, 5);
        this.onBarMaxSpeedKBChange = new ActionCallback(activity, 6);
        this.onUnitTypeBpsChange = new ActionCallback(activity, 7);
        this.onAutoUnitScaleChange = new ActionCallback(activity, 8);
        // Receives SettingsCallback's slider value already rounded to an int.
        this.onPreviewSpeedChange = new ActionCallback(activity, 9);
        this.onPreviewKBChange = new ActionCallback(activity, 10);
        this.onHideWhenInFullscreenChange = new ActionCallback(activity, 11);
        this.onDebugChange = new ActionCallback(activity, 12);
        this.onLogBarChange = new ActionCallback(activity, 13);
        this.onInterpolateModeChange = new ActionCallback(activity, 14);
        this.onSparklineModeChange = new ActionCallback(activity, 15);
        this.onShowOnlyOnMobileChange = new ActionCallback(activity, 16);
        this.onMobileOnlyMeterChange = new ActionCallback(activity, 17);
        this.onShowNetworkTypeIconChange = new ActionCallback(activity, 18);
        // Receives -1 or 1 from ProxyCallback, a step rather than a new size.
        this.onTextSizeSpChange = new ActionCallback(activity, 19);
        // ActionCallback sends every kind above 19 to xPos.
        this.onXPosChange = new ActionCallback(activity, 20);
    }
}
