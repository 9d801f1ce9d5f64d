/*
 * Builds the rows of a settings screen inside composition callbacks. One class serves many lambda
 * bodies, and the index chosen at construction selects which body invoke runs. Each call casts its
 * first argument to a ComposeContext and unboxes its second as an Integer of change flags. Several
 * bodies pass further instances of this class with other indices as a row's content: case 0 nests
 * cases 4 to 9 and case 17 nests case 10. OverlayConfig fields fill the labels, sliders, switches
 * and dropdowns. User changes reach SettingsActions through its listener fields or through
 * callbacks remembered in the composition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.takke.datastats.R;

public final class SettingsContentLambda implements Invokable {
    /**
     * Selects the branch of invoke. Values 0 to 17 have their own case; any other value falls to
     * the default, which draws ObjectUtil.settingsScreen.
     */
    public final int index;
    /**
     * Current settings, read anew each time invoke runs, so labels and switch states follow the
     * OverlayConfig passed at construction.
     */
    public final OverlayConfig settings;
    /**
     * Source of every change handler here: switch listener fields are passed directly, and slider,
     * dropdown and icon callbacks wrap this object.
     */
    public final SettingsActions actions;

    public SettingsContentLambda(OverlayConfig settings, SettingsActions actions, int changed, int index) {
        this.index = index;
        this.settings = settings;
        this.actions = actions;
    }

    public SettingsContentLambda(OverlayConfig settings, SettingsActions actions, int index) {
        this.index = index;
        this.settings = settings;
        this.actions = actions;
    }

    /**
     * Same three fields with the actions argument first; cases 0 uses this form for the nested
     * lambdas with indices 6 and 7.
     */
    public SettingsContentLambda(SettingsActions actions, OverlayConfig settings, int index) {
        this.index = index;
        this.actions = actions;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        SettingsActions settingsActions = this.actions;
        final OverlayConfig settings = this.settings;
        switch (this.index) {
            case 0:
                final ComposeContext composable = (ComposeContext) obj;
                int changed = (Integer) obj2;
                // The body runs only when shouldExecute allows it, and skipToGroupEnd runs
                // otherwise. The second argument is false exactly when the low two bits of changed
                // are binary 10: changed 2 or 6 gives false, while 0, 1 or 3 gives true.
                if (composable.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The text-size row gets the lambda with index 4 as its trailing content; the
                    // key passed to composableLambda ties that lambda to this call site in the
                    // composition.
                    ObjectUtil.settingsRow(StringResources.string(R.string.title_text_size, composable), StringResources.string(R.string.summary_text_size, composable), ComposeUtil.composableLambda(1647768473, new SettingsContentLambda(settings, settingsActions, 4), composable), composable, 384, 0);
                    ObjectUtil.rowDivider(0, composable);
                    // The x-position row has no trailing content; its slider is emitted right
                    // after, in a separate column node.
                    ObjectUtil.settingsRow(StringResources.string(R.string.title_x_pos, composable), StringResources.string(R.string.summary_x_pos, composable), null, composable, 0, 4);
                    FillSizeModifier fillModifier = SizeModifiers.DEFAULT;
                    // The slider, spacer and label that follow are laid out by a column policy
                    // that centers children horizontally.
                    final MeasureRules measurePolicy = ColumnLayout.measurePolicy(LayoutHelpers.DEFAULT_ARRANGEMENT, Log2.CenterHorizontally, composable, 48);
                    long keyHash = composable.compositeKeyHash;
                    // Folds the 64-bit composite key hash to an int by xoring its halves. For
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    final int foldedKeyHash = (int) ((keyHash >>> 32) ^ keyHash);
                    final LocalsMap compositionLocals = composable.currentCompositionScope();
                    final UiModifier materializeModifier = LayoutHelpers.materializeModifier(composable, fillModifier);
                    NodeHolder.nodeFactory.getClass();
                    final NodeConstructor nodeConstructor = ComposeNodes.constructor;
                    // startDefaults opens the node group that endGroup(true) below closes;
                    // everything emitted in between belongs to that node.
                    composable.startDefaults();
                    // On first composition a node is created from the constructor; on later passes
                    // the existing node is reused and only the setters below run.
                    if (composable.inserting) {
                        composable.createNode(nodeConstructor);
                    } else {
                        composable.useNode();
                    }
                    // The five setters are kept in locals so the opacity column below applies the
                    // same setters in the same order.
                    final SetterFn setterFn = ComposeNodes.setMeasurePolicy;
                    ComposerSetters.setValue(setterFn, composable, measurePolicy);
                    final SetterFn setterFn2 = ComposeNodes.setCompositionLocals;
                    ComposerSetters.setValue(setterFn2, composable, compositionLocals);
                    final SetterFn setterFn3 = ComposeNodes.setCompositeKeyHash;
                    ComposerSetters.setValue(setterFn3, composable, Integer.valueOf(foldedKeyHash));
                    final SetterBlock setterBlock = ComposeNodes.setBlock;
                    ComposerSetters.setBlock(composable, setterBlock);
                    final SetterFn setterFn4 = ComposeNodes.setModifier;
                    ComposerSetters.setValue(setterFn4, composable, materializeModifier);
                    // The x-position slider spans 0 to 100, and the label shows the value as a
                    // percentage.
                    final FloatValueRange floatValueRange = new FloatValueRange(0.0f, 100.0f);
                    final UiModifier sliderModifier = Drawing.defaultModifier();
                    boolean changedActions = composable.changed(settingsActions);
                    Object rememberedValue = composable.rememberedValue();
                    // The callback is rebuilt only when settingsActions changed since the last
                    // pass or the slot is still empty. Otherwise the remembered instance is
                    // reused, so the slider keeps the same callback object across recompositions.
                    if (changedActions || rememberedValue == RememberMarkers.EMPTY) {
                        rememberedValue = new SettingsCallback(settingsActions, 0);
                        composable.updateRememberedValue(rememberedValue);
                    }
                    // The slider shows settings.xPos and reports changes through SettingsCallback
                    // variant 0.
                    SliderControl.Slider(settings.xPos, (Callback) rememberedValue, sliderModifier, false, floatValueRange, 99, null, null, composable, 196608, 456);
                    Flags.spacer(composable, SizeModifiers.size(ModifierFactory.INSTANCE, 8.0f));
                    // The label beside the slider shows the int with a percent sign, e.g. 50
                    // renders as "50%".
                    TextLabel.Text(settings.xPos + "%", SizeModifiers.size(ModifierFactory.INSTANCE, 48.0f), 0L, 0L, null, 0L, new TextOverflowValue(6), 0L, 0, false, 0, 0, null, composable, 48, 261116);
                    // Closes the x-position column; it must match the startDefaults above, or the
                    // groups that follow nest inside this node.
                    composable.endGroup(true);
                    ObjectUtil.rowDivider(0, composable);
                    ObjectUtil.settingsRow(StringResources.string(R.string.title_position, composable), StringResources.string(R.string.summary_position, composable), ComposeUtil.composableLambda(-2013803311, new SettingsContentLambda(settings, settingsActions, 5), composable), composable, 384, 0);
                    ObjectUtil.rowDivider(0, composable);
                    ObjectUtil.settingsRow(StringResources.string(R.string.title_opacity, composable), StringResources.string(R.string.summary_opacity, composable), null, composable, 0, 4);
                    // Second column, for opacity. It repeats the node setup with its own key hash
                    // and locals and the same fill modifier.
                    final MeasureRules measurePolicy2 = ColumnLayout.measurePolicy(LayoutHelpers.DEFAULT_ARRANGEMENT, Log2.CenterHorizontally, composable, 48);
                    long keyHash2 = composable.compositeKeyHash;
                    final int foldedKeyHash2 = (int) ((keyHash2 >>> 32) ^ keyHash2);
                    final LocalsMap compositionLocals2 = composable.currentCompositionScope();
                    final UiModifier materializeModifier2 = LayoutHelpers.materializeModifier(composable, fillModifier);
                    composable.startDefaults();
                    if (composable.inserting) {
                        composable.createNode(nodeConstructor);
                    } else {
                        composable.useNode();
                    }
                    ComposerSetters.setValue(setterFn, composable, measurePolicy2);
                    ComposerSetters.setValue(setterFn2, composable, compositionLocals2);
                    ComposerSetters.setValue(setterFn3, composable, Integer.valueOf(foldedKeyHash2));
                    ComposerSetters.setBlock(composable, setterBlock);
                    ComposerSetters.setValue(setterFn4, composable, materializeModifier2);
                    // Unlike x position, the opacity slider starts at 20, so its value cannot be
                    // set below 20 through this control.
                    final FloatValueRange floatValueRange2 = new FloatValueRange(20.0f, 100.0f);
                    final UiModifier sliderModifier2 = Drawing.defaultModifier();
                    boolean changedActions2 = composable.changed(settingsActions);
                    Object rememberedValue2 = composable.rememberedValue();
                    if (changedActions2 || rememberedValue2 == RememberMarkers.EMPTY) {
                        // Opacity changes go through SettingsCallback variant 1.
                        rememberedValue2 = new SettingsCallback(settingsActions, 1);
                        composable.updateRememberedValue(rememberedValue2);
                    }
                    SliderControl.Slider(settings.overlayOpacity, (Callback) rememberedValue2, sliderModifier2, false, floatValueRange2, 0, null, null, composable, 0, 488);
                    Flags.spacer(composable, SizeModifiers.size(ModifierFactory.INSTANCE, 8.0f));
                    TextLabel.Text(settings.overlayOpacity + "%", SizeModifiers.size(ModifierFactory.INSTANCE, 48.0f), 0L, 0L, null, 0L, new TextOverflowValue(6), 0L, 0, false, 0, 0, null, composable, 48, 261116);
                    composable.endGroup(true);
                    ObjectUtil.rowDivider(0, composable);
                    // Background color and display style rows take lambdas 6 and 7, built with the
                    // actions-first constructor.
                    ObjectUtil.settingsRow(StringResources.string(R.string.title_bg_color, composable), StringResources.string(R.string.summary_bg_color, composable), ComposeUtil.composableLambda(-1627940909, new SettingsContentLambda(settingsActions, settings, 6), composable), composable, 384, 0);
                    ObjectUtil.rowDivider(0, composable);
                    ObjectUtil.settingsRow(StringResources.string(R.string.title_display_style, composable), StringResources.string(R.string.summary_display_style, composable), ComposeUtil.composableLambda(-1435009708, new SettingsContentLambda(settingsActions, settings, 7), composable), composable, 384, 0);
                    ObjectUtil.rowDivider(0, composable);
                    ObjectUtil.settingsRow(StringResources.string(R.string.title_unit, composable), StringResources.string(R.string.summary_unit, composable), ComposeUtil.composableLambda(-1242078507, new SettingsContentLambda(settings, settingsActions, 8), composable), composable, 384, 0);
                    ObjectUtil.rowDivider(0, composable);
                    // Switch rows take their checked state from a settings field and their change
                    // handler directly from the matching SettingsActions field, with no remembered
                    // wrapper.
                    ObjectUtil.switchRow(StringResources.string(R.string.title_bar_log, composable), StringResources.string(R.string.summary_bar_log, composable), settings.logBar, false, settingsActions.onLogBarChange, composable, 0, 8);
                    ObjectUtil.rowDivider(0, composable);
                    // The bar-max row nests lambda 9, which builds its dropdown from
                    // ObjectUtil.modes.
                    ObjectUtil.settingsRow(StringResources.string(R.string.title_bar_max, composable), StringResources.string(R.string.summary_bar_max, composable), ComposeUtil.composableLambda(-1049147306, new SettingsContentLambda(settings, settingsActions, 9), composable), composable, 384, 0);
                    ObjectUtil.rowDivider(0, composable);
                    ObjectUtil.switchRow(StringResources.string(R.string.title_sparkline, composable), StringResources.string(R.string.summary_sparkline, composable), settings.sparklineMode, false, settingsActions.onSparklineModeChange, composable, 0, 8);
                    ObjectUtil.rowDivider(0, composable);
                    ObjectUtil.switchRow(StringResources.string(R.string.title_network_icon, composable), StringResources.string(R.string.summary_network_icon, composable), settings.showNetworkTypeIcon, false, settingsActions.onShowNetworkTypeIconChange, composable, 0, 8);
                    ObjectUtil.rowDivider(0, composable);
                    ObjectUtil.switchRow(StringResources.string(R.string.title_auto_units, composable), StringResources.string(R.string.summary_auto_units, composable), settings.autoUnitScale, false, settingsActions.onAutoUnitScaleChange, composable, 0, 8);
                    ObjectUtil.rowDivider(0, composable);
                    ObjectUtil.switchRow(StringResources.string(R.string.title_hide_fullscreen, composable), StringResources.string(R.string.summary_hide_fullscreen, composable), settings.hideWhenInFullscreen, false, settingsActions.onHideWhenInFullscreenChange, composable, 0, 8);
                } else {
                    // A skipped pass emits nothing new; skipToGroupEnd moves past the group's
                    // existing content.
                    composable.skipToGroupEnd();
                }
                return unit;
            case 1:
                final ComposeContext composable2 = (ComposeContext) obj;
                int changed1 = (Integer) obj2;
                if (composable2.shouldExecute(changed1 & 1, (changed1 & 3) != 2)) {
                    // Wraps the settings panel lambda (SettingsPanelLambda index 1) in a Surface
                    // using ObjectUtil.shape.
                    SurfaceContainer.Surface(ObjectUtil.shape, null, null, ComposeUtil.composableLambda(-1803904714, new SettingsPanelLambda(settings, settingsActions, 1), composable2), 0.0f, null, null, composable2, 3078, 246);
                } else {
                    composable2.skipToGroupEnd();
                }
                return unit;
            case 2:
                final ComposeContext composableSecond = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                // Forwarding cases ignore the incoming flags and call their ObjectUtil entry point
                // with Flags.updateChangedFlags(1).
                ObjectUtil.settingsPage(settings, settingsActions, composableSecond, Flags.updateChangedFlags(1));
                return unit;
            case 3:
                final ComposeContext composable3 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                ObjectUtil.settingsCard(settings, settingsActions, composable3, Flags.updateChangedFlags(1));
                return unit;
            case 4:
                final ComposeContext composable4 = (ComposeContext) obj;
                int changed4 = (Integer) obj2;
                if (composable4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    // Text-size control: a horizontally centered column with the size label, a
                    // spacer and two icon buttons. It uses the plain modifier instead of the fill
                    // modifier used by case 0.
                    final MeasureRules measurePolicy3 = ColumnLayout.measurePolicy(LayoutHelpers.DEFAULT_ARRANGEMENT, Log2.CenterHorizontally, composable4, 48);
                    long keyHash3 = composable4.compositeKeyHash;
                    final int foldedKeyHash3 = (int) ((keyHash3 >>> 32) ^ keyHash3);
                    final LocalsMap compositionLocals3 = composable4.currentCompositionScope();
                    final UiModifier materializeModifier3 = LayoutHelpers.materializeModifier(composable4, ModifierFactory.INSTANCE);
                    NodeHolder.nodeFactory.getClass();
                    final NodeConstructor nodeConstructor2 = ComposeNodes.constructor;
                    composable4.startDefaults();
                    if (composable4.inserting) {
                        composable4.createNode(nodeConstructor2);
                    } else {
                        composable4.useNode();
                    }
                    ComposerSetters.setValue(ComposeNodes.setMeasurePolicy, composable4, measurePolicy3);
                    ComposerSetters.setValue(ComposeNodes.setCompositionLocals, composable4, compositionLocals3);
                    ComposerSetters.setValue(ComposeNodes.setCompositeKeyHash, composable4, Integer.valueOf(foldedKeyHash3));
                    ComposerSetters.setBlock(composable4, ComposeNodes.setBlock);
                    ComposerSetters.setValue(ComposeNodes.setModifier, composable4, materializeModifier3);
                    // Shows settings.textSizeSp with an "sp" suffix, e.g. 14 renders as "14sp".
                    TextLabel.Text(settings.textSizeSp + "sp", SizeModifiers.size(ModifierFactory.INSTANCE, 56.0f), 0L, 0L, null, 0L, new TextOverflowValue(6), 0L, 0, false, 0, 0, null, composable4, 48, 261116);
                    Flags.spacer(composable4, SizeModifiers.size(ModifierFactory.INSTANCE, 8.0f));
                    // Each icon gets its own remembered callback: ProxyCallback 0 for
                    // ObjectUtil.startIcon and ProxyCallback 1 for ObjectUtil.endIcon. Both are
                    // rebuilt when settingsActions changes.
                    boolean changed3 = composable4.changed(settingsActions);
                    Object rememberedValue3 = composable4.rememberedValue();
                    if (changed3 || rememberedValue3 == RememberMarkers.EMPTY) {
                        rememberedValue3 = new ProxyCallback(settingsActions, 0);
                        composable4.updateRememberedValue(rememberedValue3);
                    }
                    ClickAction action = (ClickAction) rememberedValue3;
                    IconButtons.Icon(1572864, ObjectUtil.startIcon, action, composable4, null, null, null, false);
                    boolean changedIcon = composable4.changed(settingsActions);
                    Object rememberedValue4 = composable4.rememberedValue();
                    if (changedIcon || rememberedValue4 == RememberMarkers.EMPTY) {
                        rememberedValue4 = new ProxyCallback(settingsActions, 1);
                        composable4.updateRememberedValue(rememberedValue4);
                    }
                    ClickAction action2 = (ClickAction) rememberedValue4;
                    IconButtons.Icon(1572864, ObjectUtil.endIcon, action2, composable4, null, null, null, false);
                    // Closes the node opened by startDefaults in this case, after both icons are
                    // emitted.
                    composable4.endGroup(true);
                } else {
                    composable4.skipToGroupEnd();
                }
                return unit;
            case 5:
                final ComposeContext composable5 = (ComposeContext) obj;
                int changed5 = (Integer) obj2;
                if (composable5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    // The shown label comes from overlayAtBottom. The options map top to FALSE and
                    // bottom to TRUE, so the selected value matches that boolean.
                    String positionLabel = StringResources.string(settings.overlayAtBottom ? R.string.position_bottom : R.string.position_top, composable5);
                    Option[] positionOptions = {new Option(StringResources.string(R.string.position_top, composable5), Boolean.FALSE), new Option(StringResources.string(R.string.position_bottom, composable5), Boolean.TRUE)};
                    boolean changedPosition = composable5.changed(settingsActions);
                    Object rememberedValue5 = composable5.rememberedValue();
                    if (changedPosition || rememberedValue5 == RememberMarkers.EMPTY) {
                        // Position changes go through SettingsCallback variant 5.
                        rememberedValue5 = new SettingsCallback(settingsActions, 5);
                        composable5.updateRememberedValue(rememberedValue5);
                    }
                    ObjectUtil.dropdownRow(positionLabel, ComposeUtil.listOf(positionOptions), (Callback) rememberedValue5, composable5, 0);
                } else {
                    composable5.skipToGroupEnd();
                }
                return unit;
            case 6:
                final ComposeContext composable6 = (ComposeContext) obj;
                int changed6 = (Integer) obj2;
                if (composable6.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    // Four background choices whose values are boxed ints, compared below with
                    // overlayBgColor through Number.intValue.
                    final List colorOptions = ComposeUtil.listOf(new Option[]{new Option(StringResources.string(R.string.bg_black_light, composable6), 1711276032), new Option(StringResources.string(R.string.bg_black_dark, composable6), -872415232), new Option(StringResources.string(R.string.bg_none, composable6), 0), new Option(StringResources.string(R.string.bg_blue_light, composable6), 1715425717)});
                    // First option whose value matches the current setting
                    Option option = null;
                    // Values are compared as ints through Number; an overlayBgColor that matches
                    // none leaves option null.
                    Iterator iterator = colorOptions.iterator();
                    while (iterator.hasNext()) {
                        Option candidate = (Option) iterator.next();
                        if (((Number) candidate.value).intValue() == settings.overlayBgColor) {
                            option = candidate;
                            break;
                        }
                    }
                    // Falls back to the first option's label when no value matches or the matched
                    // label is null. For example, an overlayBgColor outside the four values shows
                    // the bg_black_light label.
                    String colorLabel = null;
                    if (option == null || (colorLabel = option.label) == null) {
                        colorLabel = ((Option) colorOptions.get(0)).label;
                    }
                    boolean changedColor = composable6.changed(settingsActions);
                    Object rememberedValue6 = composable6.rememberedValue();
                    if (changedColor || rememberedValue6 == RememberMarkers.EMPTY) {
                        // Background color changes go through SettingsCallback variant 8.
                        rememberedValue6 = new SettingsCallback(settingsActions, 8);
                        composable6.updateRememberedValue(rememberedValue6);
                    }
                    ObjectUtil.dropdownRow(colorLabel, colorOptions, (Callback) rememberedValue6, composable6, 0);
                } else {
                    composable6.skipToGroupEnd();
                }
                return unit;
            case 7:
                final ComposeContext composable7 = (ComposeContext) obj;
                int changed7 = (Integer) obj2;
                if (composable7.shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    // Display modes 0, 1 and 2; any other displayStyle shows the first label, the
                    // one for 0.
                    final List styleOptions = ComposeUtil.listOf(new Option[]{new Option(StringResources.string(R.string.style_both, composable7), 0), new Option(StringResources.string(R.string.style_download, composable7), 1), new Option(StringResources.string(R.string.style_upload, composable7), 2)});
                    // First option whose value matches the current setting
                    Option option2 = null;
                    // Same first-match search as for background color. displayStyle 2 shows the
                    // style_upload label, and 5 matches nothing and shows style_both.
                    Iterator iterator2 = styleOptions.iterator();
                    while (iterator2.hasNext()) {
                        Option candidate2 = (Option) iterator2.next();
                        if (((Number) candidate2.value).intValue() == settings.displayStyle) {
                            option2 = candidate2;
                            break;
                        }
                    }
                    String styleLabel = null;
                    if (option2 == null || (styleLabel = option2.label) == null) {
                        styleLabel = ((Option) styleOptions.get(0)).label;
                    }
                    boolean changedStyle = composable7.changed(settingsActions);
                    Object rememberedValue7 = composable7.rememberedValue();
                    if (changedStyle || rememberedValue7 == RememberMarkers.EMPTY) {
                        // Display style changes go through SettingsCallback variant 6.
                        rememberedValue7 = new SettingsCallback(settingsActions, 6);
                        composable7.updateRememberedValue(rememberedValue7);
                    }
                    ObjectUtil.dropdownRow(styleLabel, styleOptions, (Callback) rememberedValue7, composable7, 0);
                } else {
                    composable7.skipToGroupEnd();
                }
                return unit;
            case 8:
                final ComposeContext composable8 = (ComposeContext) obj;
                int changed8 = (Integer) obj2;
                if (composable8.shouldExecute(changed8 & 1, (changed8 & 3) != 2)) {
                    // Unit labels are fixed strings, not resources. The options map KB/s to FALSE
                    // and Kbps to TRUE, mirroring unitTypeBps.
                    String unitLabel = settings.unitTypeBps ? "Kbps" : "KB/s";
                    Option[] unitOptions = {new Option("KB/s", Boolean.FALSE), new Option("Kbps", Boolean.TRUE)};
                    boolean changedUnit = composable8.changed(settingsActions);
                    Object rememberedValue8 = composable8.rememberedValue();
                    if (changedUnit || rememberedValue8 == RememberMarkers.EMPTY) {
                        // Unit changes go through SettingsCallback variant 7; this dropdownRow
                        // call is the only one here passing 48 rather than 0.
                        rememberedValue8 = new SettingsCallback(settingsActions, 7);
                        composable8.updateRememberedValue(rememberedValue8);
                    }
                    ObjectUtil.dropdownRow(unitLabel, ComposeUtil.listOf(unitOptions), (Callback) rememberedValue8, composable8, 48);
                } else {
                    composable8.skipToGroupEnd();
                }
                return unit;
            case 9:
                final ComposeContext composable9 = (ComposeContext) obj;
                int changed9 = (Integer) obj2;
                if (composable9.shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    // The shown label is computed from barMaxSpeedKB itself, not looked up in the
                    // option list built below.
                    String labelOfMode = ObjectUtil.labelOfMode(settings.barMaxSpeedKB);
                    // Builds options from the first eight entries of ObjectUtil.modes, each
                    // labelled by labelOfMode and carrying its mode as an Integer value.
                    int[] modes = ObjectUtil.modes;
                    ArrayList modeOptions = new ArrayList(8);
                    int modeIndex = 0;
                    while (modeIndex < 8) {
                        modeOptions.add(new Option(ObjectUtil.labelOfMode(modes[modeIndex]), Integer.valueOf(modes[modeIndex])));
                        modeIndex++;
                    }
                    boolean changedBarMax = composable9.changed(settingsActions);
                    Object rememberedValue9 = composable9.rememberedValue();
                    if (changedBarMax || rememberedValue9 == RememberMarkers.EMPTY) {
                        // Bar-max changes go through SettingsCallback variant 4.
                        rememberedValue9 = new SettingsCallback(settingsActions, 4);
                        composable9.updateRememberedValue(rememberedValue9);
                    }
                    ObjectUtil.dropdownRow(labelOfMode, modeOptions, (Callback) rememberedValue9, composable9, 0);
                } else {
                    composable9.skipToGroupEnd();
                }
                return unit;
            case 10:
                final ComposeContext composable10 = (ComposeContext) obj;
                int changed10 = (Integer) obj2;
                if (composable10.shouldExecute(changed10 & 1, (changed10 & 3) != 2)) {
                    // As in case 9, the shown label comes from intervalMsec directly, not from the
                    // option list.
                    String labelOfRate = ObjectUtil.labelOfRate(settings.intervalMsec);
                    // Builds options from the first six entries of ObjectUtil.rates, each labelled
                    // by labelOfRate with its rate as the value.
                    int[] rates = ObjectUtil.rates;
                    ArrayList rateOptions = new ArrayList(6);
                    int rateIndex = 0;
                    while (rateIndex < 6) {
                        rateOptions.add(new Option(ObjectUtil.labelOfRate(rates[rateIndex]), Integer.valueOf(rates[rateIndex])));
                        rateIndex++;
                    }
                    boolean changedInterval = composable10.changed(settingsActions);
                    Object rememberedValue10 = composable10.rememberedValue();
                    if (changedInterval || rememberedValue10 == RememberMarkers.EMPTY) {
                        // Interval changes go through SettingsCallback variant 3.
                        rememberedValue10 = new SettingsCallback(settingsActions, 3);
                        composable10.updateRememberedValue(rememberedValue10);
                    }
                    ObjectUtil.dropdownRow(labelOfRate, rateOptions, (Callback) rememberedValue10, composable10, 0);
                } else {
                    composable10.skipToGroupEnd();
                }
                return unit;
            case 11:
                final ComposeContext composable11 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                // Forwards to ObjectUtil.settingsGroup with fresh flags.
                int flags = Flags.updateChangedFlags(1);
                ObjectUtil.settingsGroup(settings, settingsActions, composable11, flags);
                return unit;
            case 12:
                final ComposeContext composable12 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                int flags2 = Flags.updateChangedFlags(1);
                // Forwards to the same editableSection that case 13 shows when debug is off, but
                // with fresh flags instead of 0.
                ObjectUtil.editableSection(settings, settingsActions, composable12, flags2);
                return unit;
            case 13:
                final ComposeContext composable13 = (ComposeContext) obj;
                int changed13 = (Integer) obj2;
                if (composable13.shouldExecute(changed13 & 1, (changed13 & 3) != 2)) {
                    ObjectUtil.switchRow(StringResources.string(R.string.title_debug, composable13), StringResources.string(R.string.summary_debug, composable13), settings.debugEnabled, false, settingsActions.onDebugChange, composable13, 0, 8);
                    ObjectUtil.rowDivider(0, composable13);
                    // With debug on, the read-only section replaces the editable one. Each branch
                    // opens a replace group with its own key and closes it with endGroup(false),
                    // so toggling swaps one group for the other.
                    if (settings.debugEnabled) {
                        composable13.startReplaceGroup(-136586079);
                        ObjectUtil.readOnlySection(settings, composable13, 0);
                        composable13.endGroup(false);
                    } else {
                        composable13.startReplaceGroup(-136541036);
                        ObjectUtil.editableSection(settings, settingsActions, composable13, 0);
                        composable13.endGroup(false);
                    }
                } else {
                    composable13.skipToGroupEnd();
                }
                return unit;
            case 14:
                final ComposeContext composable14 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                int flags3 = Flags.updateChangedFlags(1);
                // Forwards to ObjectUtil.settingsPanel with fresh flags.
                ObjectUtil.settingsPanel(settings, settingsActions, composable14, flags3);
                return unit;
            case 15:
                final ComposeContext composable15 = (ComposeContext) obj;
                int changed15 = (Integer) obj2;
                if (composable15.shouldExecute(changed15 & 1, (changed15 & 3) != 2)) {
                    // A single switch row for start on boot, handled by onStartOnBootChange.
                    ObjectUtil.switchRow(StringResources.string(R.string.title_auto_start, composable15), StringResources.string(R.string.summary_auto_start, composable15), settings.startOnBoot, false, settingsActions.onStartOnBootChange, composable15, 0, 8);
                } else {
                    composable15.skipToGroupEnd();
                }
                return unit;
            case 16:
                final ComposeContext composable16 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                int flags4 = Flags.updateChangedFlags(1);
                // Forwards to ObjectUtil.settingsBlock with fresh flags.
                ObjectUtil.settingsBlock(settings, settingsActions, composable16, flags4);
                return unit;
            case 17:
                final ComposeContext composable17 = (ComposeContext) obj;
                int changed17 = (Integer) obj2;
                if (composable17.shouldExecute(changed17 & 1, (changed17 & 3) != 2)) {
                    // The interval row nests lambda 10, which builds its dropdown from
                    // ObjectUtil.rates.
                    ObjectUtil.settingsRow(StringResources.string(R.string.title_interval, composable17), StringResources.string(R.string.summary_interval, composable17), ComposeUtil.composableLambda(1518490573, new SettingsContentLambda(settings, settingsActions, 10), composable17), composable17, 384, 0);
                    ObjectUtil.rowDivider(0, composable17);
                    // Unlike the other switches, the fourth argument here follows
                    // settings.sparklineMode instead of false, and the last argument is 0 instead of
                    // 8.
                    ObjectUtil.switchRow(StringResources.string(R.string.title_interpolate, composable17), StringResources.string(R.string.summary_interpolate, composable17), settings.interpolateMode, settings.sparklineMode, settingsActions.onInterpolateModeChange, composable17, 0, 0);
                    ObjectUtil.rowDivider(0, composable17);
                    // The mobile-only meter and show-only-on-mobile switches use the usual false
                    // and 8 arguments.
                    ObjectUtil.switchRow(StringResources.string(R.string.title_mobile_meter, composable17), StringResources.string(R.string.summary_mobile_meter, composable17), settings.mobileOnlyMeter, false, settingsActions.onMobileOnlyMeterChange, composable17, 0, 8);
                    ObjectUtil.rowDivider(0, composable17);
                    ObjectUtil.switchRow(StringResources.string(R.string.title_only_on_mobile, composable17), StringResources.string(R.string.summary_only_on_mobile, composable17), settings.showOnlyOnMobile, false, settingsActions.onShowOnlyOnMobileChange, composable17, 0, 8);
                } else {
                    composable17.skipToGroupEnd();
                }
                return unit;
            default:
                final ComposeContext composable18 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                // Any index without its own case draws the whole settings screen.
                ObjectUtil.settingsScreen(settings, settingsActions, composable18, Flags.updateChangedFlags(1));
                return unit;
        }
    }
}
