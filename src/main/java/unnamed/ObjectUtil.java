/*
 * Builds the settings screen from plain Android views through the ComposeContext. settingsScreen
 * opens a node and adds settingsPage, which lays out four sections with dividers between them,
 * each drawn by a SettingsContentLambda index. Sections are made of the row helpers: settingsRow
 * for text with an optional trailing control, switchRow for a Switch, and dropdownRow for a label
 * followed by one button per Option. The fixed choice arrays supply the drop-down values and their
 * labels.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.takke.datastats.R;

/**
 * The settings screen's composables, and small helpers that other classes share.
 */
public final class ObjectUtil {
    /** Insets that add nothing on any side. */
    public static final IntrinsicSizer DEFAULT_SIZER = new FixedSizer(0, 0, 0, 0);

    /** The bar's full-scale speeds offered, in KB/s. */
    public static final int[] modes = {10, 50, 100, 500, 1024, 5120, 10240, 102400};
    /** The update intervals offered, in ms. */
    public static final int[] rates = {250, 500, 1000, 1500, 2000, 3000};
    /** The preview's whole-KB speeds offered. */
    public static final int[] previewKBs = {0, 1, 10, 100, 1000, 10000};
    public static final BrushStyle shape = new BrushStyle();
    public static final String startIcon = "Smaller";
    public static final String endIcon = "Larger";

    private ObjectUtil() {
    }

    public static String labelOfMode(int kb) {
        // Integer division: 1024 gives 1MB/s, 5120 gives 5MB/s and 102400 gives 100MB/s, while 500
        // stays 500KB/s.
        return kb >= 1024 ? kb / 1024 + "MB/s" : kb + "KB/s";
    }

    public static String labelOfRate(int ms) {
        return ms + "ms";
    }

    /** The whole screen: a column that fills the width, holding the page. */
    public static void settingsScreen(OverlayConfig config, SettingsActions actions, ComposeContext composer, int changed) {
        // startDefaults and createNode open a node that endGroup(true) closes. settingsRow,
        // switchRow and dropdownRow follow the same pairing, so any new row must close every node
        // it opens.
        composer.startDefaults();
        composer.createNode(ComposeNodes.constructor);
        ComposerSetters.setValue(ComposeNodes.setModifier, composer, SizeModifiers.DEFAULT);
        settingsPage(config, actions, composer, 0);
        composer.endGroup(true);
    }

    /** The page's sections, top to bottom. */
    public static void settingsPage(OverlayConfig config, SettingsActions actions, ComposeContext composer, int changed) {
        // These calls run in on-screen order; the index each section method passes picks the
        // section it draws.
        settingsBlock(config, actions, composer, 0);
        rowDivider(0, composer);
        settingsCard(config, actions, composer, 0);
        rowDivider(0, composer);
        settingsGroup(config, actions, composer, 0);
        rowDivider(0, composer);
        settingsPanel(config, actions, composer, 0);
    }

    public static void settingsBlock(OverlayConfig config, SettingsActions actions, ComposeContext composer, int changed) {
        new SettingsContentLambda(config, actions, 15).invoke(composer, changed);
    }

    public static void settingsCard(OverlayConfig config, SettingsActions actions, ComposeContext composer, int changed) {
        new SettingsContentLambda(config, actions, 1).invoke(composer, changed);
    }

    public static void settingsGroup(OverlayConfig config, SettingsActions actions, ComposeContext composer, int changed) {
        new SettingsContentLambda(config, actions, 17).invoke(composer, changed);
    }

    public static void settingsPanel(OverlayConfig config, SettingsActions actions, ComposeContext composer, int changed) {
        new SettingsContentLambda(config, actions, 13).invoke(composer, changed);
    }

    /** The preview while debug mode is off: its speed can be set by a slider or in whole KB. */
    public static void editableSection(OverlayConfig config, SettingsActions actions, ComposeContext composer, int changed) {
        // Defaults of 4 leave out the trailing control, so the row shows only the title and the
        // current preview label.
        settingsRow(StringResources.string(R.string.title_preview, composer), config.previewLabel, null, composer, 0, 4);
        SliderControl.Slider(config.previewTenths, new SettingsCallback(actions, 2), Drawing.defaultModifier(), true,
                new FloatValueRange(0.0f, 100.0f), 99, null, null, composer, 0, 0);
        // Each preview speed becomes an option with one decimal place in its label; for example,
        // 10 gives the label 10.0KB and sets the value 10.
        ArrayList options = new ArrayList(previewKBs.length);
        for (int kb : previewKBs) {
            options.add(new Option(kb + ".0KB", kb));
        }
        // The drop-down shows the same previewLabel as the row above as its current choice.
        dropdownRow(config.previewLabel, options, actions.onPreviewKBChange, composer, 0);
    }

    /** The preview while debug mode runs it, and the phone's traffic counters. */
    public static void readOnlySection(OverlayConfig config, ComposeContext composer, int changed) {
        settingsRow(StringResources.string(R.string.title_preview, composer), config.previewLabel, null, composer, 0, 4);
        // These are the totals the config was loaded with, not live counters.
        label(composer.context.getString(R.string.traffic_totals, config.totalRxBytes, config.totalTxBytes), composer);
    }

    /** Title and summary, then the trailing control if there is one; bit 4 of defaults leaves it out. */
    public static void settingsRow(String title, String summary, Invokable trailing, ComposeContext composer, int changed, int defaults) {
        composer.startDefaults();
        composer.createNode(ComposeNodes.constructor);
        ComposerSetters.setValue(ComposeNodes.setModifier, composer, SizeModifiers.DEFAULT);
        label(title, composer);
        label(summary, composer);
        // For example, defaults of 4 skip the trailing control even when one is passed; defaults
        // of 0 draw it whenever it is not null.
        if ((defaults & 4) == 0 && trailing != null) {
            trailing.invoke(composer, 0);
        }
        composer.endGroup(true);
    }

    /** A row with a switch; bit 8 of defaults leaves enabled at its default, true. */
    public static void switchRow(String title, String summary, boolean checked, boolean enabled, final Callback onChange,
            ComposeContext composer, int changed, int defaults) {
        // When bit 8 is set, the enabled argument is ignored.
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        composer.startDefaults();
        composer.createNode(ComposeNodes.constructor);
        label(title, composer);
        label(summary, composer);
        Switch toggle = new Switch(composer.context);
        toggle.setChecked(checked);
        toggle.setEnabled(enabled);
        // The listener is attached after setChecked, so setting the initial state does not call
        // onChange.
        toggle.setOnCheckedChangeListener((button, isChecked) -> onChange.invoke(isChecked));
        composer.emit(toggle);
        composer.endGroup(true);
    }

    /** The current choice, then a button for each option that sets its value. */
    public static void dropdownRow(String current, List options, final Callback onSelect, ComposeContext composer, int changed) {
        composer.startDefaults();
        composer.createNode(ComposeNodes.constructor);
        label(current, composer);
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            // Every element must be an Option, or this cast fails.
            final Option option = (Option) iterator.next();
            // Each button captures its own option, so a click passes that option's value to
            // onSelect.
            IconButtons.Icon(0, option.label, () -> onSelect.invoke(option.value), composer, null, null, null, false);
        }
        composer.endGroup(true);
    }

    public static void rowDivider(int changed, ComposeContext composer) {
        View divider = new View(composer.context);
        // One pixel high and as wide as its parent.
        divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        divider.setBackgroundColor(0xFFBDBDBD);
        composer.emit(divider);
    }

    private static void label(String text, ComposeContext composer) {
        TextLabel.Text(text, ModifierFactory.INSTANCE, 0L, 0L, null, 0L, new TextOverflowValue(1), 0L, 0, true, 0, 1, null, composer, 0, 0);
    }

    /** Always throws: the named late-initialized property was read before it was set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
