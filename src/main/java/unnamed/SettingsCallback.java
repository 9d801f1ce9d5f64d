/*
 * Routes a control's new value to the SettingsActions field chosen by kind. The three slider kinds
 * turn their Float into the nearest int first; the rest pass the value through untouched, so its
 * type must be what that action expects.
 */
package unnamed;

/**
 * Hands a slider's or a drop-down's value to its action. Kinds 0-2 are sliders, whose float
 * value is rounded to the int that is stored; the others pass the option's value on.
 */
public final class SettingsCallback implements Callback {
    public final SettingsActions actions;
    public final int kind;

    public SettingsCallback(SettingsActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Math.round on a float returns an int and rounds halves up: 12.5f gives 13 and
                // 12.4f gives 12. A value that is not a Float fails the cast with
                // ClassCastException.
                return actions.onXPosChange.invoke(Math.round((Float) value));
            case 1:
                return actions.onOverlayOpacityChange.invoke(Math.round((Float) value));
            case 2:
                return actions.onPreviewSpeedChange.invoke(Math.round((Float) value));
            case 3:
                return actions.onIntervalMsecChange.invoke(value);
            case 4:
                return actions.onBarMaxSpeedKBChange.invoke(value);
            case 5:
                return actions.onOverlayAtBottomChange.invoke(value);
            case 6:
                return actions.onDisplayStyleChange.invoke(value);
            case 7:
                return actions.onUnitTypeBpsChange.invoke(value);
            // Any kind above 7, and any negative kind, lands here and changes the background
            // colour.
            default:
                return actions.onOverlayBgColorChange.invoke(value);
        }
    }
}
