/*
 * Turns one changed value from the settings screen into an update of one overlay option, where the
 * branch is chosen by kind. Most branches write the value to the activity's preferences, replace
 * the activity's config with a copy that carries the new value, and then call applyConfig. The
 * activity's config is the state that every branch shares. Each branch reads it with getConfig
 * just before setConfig, so the copy builds on the latest config. Kinds 9 and 10 instead build a
 * kilobyte label and send a speed to the activity's speedSink, kind 12 starts or cancels the
 * activity's job, and kind 19 steps a static text size within a fixed range.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.RemoteException;

import jp.takke.datastats.MainActivity;

/**
 * Handles a changed setting value: stores it, updates the activity's config and reapplies it.
 */
public final class ActionCallback implements ValueHandler {

    /**
     * Chooses the setting that handle updates. Kinds 0 to 19 each have a branch, and any other
     * number, negative ones included, falls to the default branch, which handles xPos.
     */
    public final int kind;
    /**
     * Holds the config that the branches read with getConfig and replace with setConfig; most
     * branches also call applyConfig and read preferences through it.
     */
    public final MainActivity activity;

    public ActionCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * obj must be a Boolean or an Integer, matching the kind. A wrong type throws
     * ClassCastException and null throws NullPointerException on unboxing. Always returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object handle(Object obj) {
        // Since kind is final, an instance always updates the same setting, so a caller must pair
        // each kind with a value of the type that its branch casts to.
        switch (kind) {
            case 0: {
                // Kind 0 has no unchanged-value check, so it writes the preference and replaces
                // the config on every call, even when the value is the same.
                boolean enabled = (Boolean) obj;
                {
                    {
                        // Each branch that persists fetches the store and opens its own editor, so
                        // one call writes exactly one key.
                        SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("startOnBoot", enabled);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background without reporting a failure, so handle never waits on
                        // storage.
                        edit.apply();
                    }
                    // Unlike most branches, kind 0 does not call applyConfig; only the stored
                    // preference and the config object change here.
                    activity.setConfig(OverlayConfig.copy(activity.getConfig(), enabled, false, false, false, false, false, false, false, 0, 0, false, 0, 0, 0, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16777214));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = (Boolean) obj;
                {
                    {
                        // When the value equals the current config, the branch skips the
                        // preference write, the config copy and the reapply, so a repeated value
                        // costs nothing.
                        if (enabled != activity.getConfig().overlayAtBottom) {
                            SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putBoolean("overlayAtBottom", enabled);
                            edit.apply();
                            activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, false, 0, 0, enabled, 0, 0, 0, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16776191));
                            activity.applyConfig();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Unboxing happens before any write, so a null or wrong-typed value fails while
                // preferences and config are still unchanged.
                int value = (Integer) obj;
                {
                    {
                        // No range check is made, so any int the caller passes is stored and
                        // applied as the opacity.
                        if (value != activity.getConfig().overlayOpacity) {
                            SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putInt("overlayOpacity", value);
                            edit.apply();
                            activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, false, 0, 0, false, value, 0, 0, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16775167));
                            activity.applyConfig();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int value = (Integer) obj;
                {
                    {
                        // The branch writes and reapplies for any differing int value and does
                        // nothing for an equal one.
                        if (value != activity.getConfig().overlayBgColor) {
                            SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putInt("overlayBgColor", value);
                            edit.apply();
                            activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, false, 0, 0, false, 0, value, 0, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16773119));
                            activity.applyConfig();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int value = (Integer) obj;
                {
                    {
                        // This follows the same pattern as kind 2: the int is compared with the
                        // current displayStyle and is stored only when it differs.
                        if (value != activity.getConfig().displayStyle) {
                            SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putInt("displayStyle", value);
                            edit.apply();
                            activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, false, 0, 0, false, 0, 0, value, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16769023));
                            activity.applyConfig();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int value = (Integer) obj;
                {
                    {
                        // The interval is stored as given; no bound is enforced here, so a zero or
                        // negative value reaches the config and preferences unchanged.
                        if (value != activity.getConfig().intervalMsec) {
                            SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putInt("intervalMsec", value);
                            edit.apply();
                            activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, false, 0, 0, false, 0, 0, 0, value, 0, false, false, false, null, 0, false, 0L, 0L, 16760831));
                            activity.applyConfig();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int value = (Integer) obj;
                {
                    {
                        // This uses the same change check as kinds 1 to 6, storing the value under
                        // barMaxSpeedKB exactly as received.
                        if (value != activity.getConfig().barMaxSpeedKB) {
                            SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putInt("barMaxSpeedKB", value);
                            edit.apply();
                            activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, false, 0, 0, false, 0, 0, 0, 0, value, false, false, false, null, 0, false, 0L, 0L, 16744447));
                            activity.applyConfig();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                boolean enabled = (Boolean) obj;
                {
                    {
                        // Kind 7 checks for a change like kinds 1 to 6, while kinds 8, 11 and 13
                        // to 18 below write and reapply on every call, whatever the current value.
                        if (enabled != activity.getConfig().unitTypeBps) {
                            SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putBoolean("unitTypeBps", enabled);
                            edit.apply();
                            activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, false, 0, 0, false, 0, 0, 0, 0, 0, enabled, false, false, null, 0, false, 0L, 0L, 16711679));
                            activity.applyConfig();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                boolean enabled = (Boolean) obj;
                {
                    {
                        SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("autoUnitScale", enabled);
                        edit.apply();
                        activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, false, 0, 0, false, 0, 0, 0, 0, 0, false, enabled, false, null, 0, false, 0L, 0L, 16646143));
                        activity.applyConfig();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                int value = (Integer) obj;
                {
                    {
                        // value is given in tenths of a kilobyte
                        int whole = value / 10;
                        // For a non-negative value, tenths is a single digit from 0 to 9, so
                        // appending it after the dot gives one decimal place. Worked example:
                        // value 25 gives whole 2 and tenths 5, and the label reads 2.5KB.
                        int tenths = value % 10;
                        StringBuilder sb = new StringBuilder();
                        sb.append(whole);
                        sb.append('.');
                        sb.append(tenths);
                        sb.append("KB");
                        String labelText = sb.toString();
                        // Kind 9 does not write to preferences and does not call applyConfig. Only
                        // the config gets the label together with the raw value in tenths.
                        activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, false, 0, 0, false, 0, 0, 0, 0, 0, false, false, false, labelText, value, false, 0L, 0L, 15204351));
                        // Each whole kilobyte counts as 1024 and each tenth counts as 100. For
                        // value 25 that is 2 * 1024 + 5 * 100 = 2548, and the long casts keep the
                        // arithmetic in long.
                        long speed = ((long) whole * 1024) + ((long) tenths * 100);
                        // The field is read once into a local, so the null check and the call use
                        // the same reference even if the field is replaced meanwhile; with no
                        // sink, only the config changes.
                        IStateService speedSink = activity.speedSink;
                        if (speedSink != null) {
                            // A failed remote call is logged and swallowed, and the config update
                            // above has already happened and stays in place.
                            try {
                                speedSink.startSnapshot(speed);
                            } catch (RemoteException e) {
                                Log2.LOG.logException(e);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                int value = (Integer) obj;
                {
                    {
                        // Kind 10 takes whole kilobytes, so value 3 gives the label 3.0KB.
                        String labelText = value + ".0KB";
                        // This stores value * 10 in the same position that kind 9 fills, which
                        // keeps that field in tenths for both kinds; value 3 stores 30.
                        activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, false, 0, 0, false, 0, 0, 0, 0, 0, false, false, false, labelText, value * 10, false, 0L, 0L, 15204351));
                        // Value 3 gives 3 * 1024 = 3072. The cast applies to value before the
                        // multiply, so the product is computed as a long.
                        long speed = (long) value * 1024;
                        IStateService speedSink = activity.speedSink;
                        if (speedSink != null) {
                            try {
                                speedSink.startSnapshot(speed);
                            } catch (RemoteException e) {
                                Log2.LOG.logException(e);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                boolean enabled = (Boolean) obj;
                {
                    {
                        // Kind 11 has no change check, so it persists and reapplies on every call.
                        SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("hideWhenInFullscreen", enabled);
                        edit.apply();
                        activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, enabled, false, false, false, false, false, false, 0, 0, false, 0, 0, 0, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16777213));
                        activity.applyConfig();
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                boolean enabled = (Boolean) obj;
                {
                    {
                        // Kind 12 is never written to preferences, so this setting lives only in
                        // the config. The config is replaced first in both directions, before the
                        // job is touched.
                        activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, false, 0, 0, false, 0, 0, 0, 0, 0, false, false, false, null, 0, enabled, 0L, 0L, 14680063));
                        // On enable, applyConfig runs before launchJob.
                        if (enabled) {
                            activity.applyConfig();
                            activity.launchJob();
                        } else {
                            // On disable, any existing job is cancelled and the field is cleared,
                            // so a later enable goes through launchJob with no old job left. A
                            // null job, as after an earlier disable, is skipped.
                            CoroutineHolder coroutineHolder = activity.job;
                            if (coroutineHolder != null) {
                                coroutineHolder.cancel(null);
                            }
                            activity.job = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                boolean enabled = (Boolean) obj;
                {
                    {
                        SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("logBar", enabled);
                        edit.apply();
                        activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, enabled, false, false, false, false, false, 0, 0, false, 0, 0, 0, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16777211));
                        activity.applyConfig();
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                boolean enabled = (Boolean) obj;
                {
                    {
                        SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("interpolateMode", enabled);
                        edit.apply();
                        activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, enabled, false, false, false, false, 0, 0, false, 0, 0, 0, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16777207));
                        activity.applyConfig();
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                boolean enabled = (Boolean) obj;
                {
                    {
                        SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("sparklineMode", enabled);
                        edit.apply();
                        activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, enabled, false, false, false, 0, 0, false, 0, 0, 0, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16777199));
                        activity.applyConfig();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                boolean enabled = (Boolean) obj;
                {
                    {
                        SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("showOnlyOnMobile", enabled);
                        edit.apply();
                        activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, enabled, false, false, 0, 0, false, 0, 0, 0, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16777183));
                        activity.applyConfig();
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                boolean enabled = (Boolean) obj;
                {
                    {
                        SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("mobileOnlyMeter", enabled);
                        edit.apply();
                        activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, enabled, false, 0, 0, false, 0, 0, 0, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16777151));
                        activity.applyConfig();
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                boolean enabled = (Boolean) obj;
                {
                    {
                        SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("showNetworkTypeIcon", enabled);
                        edit.apply();
                        activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, enabled, 0, 0, false, 0, 0, 0, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16777087));
                        activity.applyConfig();
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                int delta = (Integer) obj;
                {
                    {
                        // textSizeSp is a static field, so the size is shared across instances and
                        // is not held only in the config. The candidate is checked before anything
                        // is written. Example: at 23, a delta of 1 gives 24 and is accepted, while
                        // a delta of 2 gives 25 and is ignored, leaving the size, preferences and
                        // config unchanged.
                        int step = TextSettings.textSizeSp + delta;
                        if (step >= 6 && step <= 24) {
                            TextSettings.textSizeSp = step;
                            SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putInt("textSizeSp", TextSettings.textSizeSp);
                            edit.apply();
                            // The resulting size, not the delta, goes into both the preferences
                            // and the config.
                            activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, false, TextSettings.textSizeSp, 0, false, 0, 0, 0, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16776959));
                            activity.applyConfig();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 19 lands here and is treated as xPos, with the same change
                // check as kinds 1 to 6.
                int value = (Integer) obj;
                {
                    {
                        if (value != activity.getConfig().xPos) {
                            SharedPreferences sharedPreferences = PrefsUtil.getPrefs(activity);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putInt("xPos", value);
                            edit.apply();
                            activity.setConfig(OverlayConfig.copy(activity.getConfig(), false, false, false, false, false, false, false, false, 0, value, false, 0, 0, 0, 0, 0, false, false, false, null, 0, false, 0L, 0L, 16776703));
                            activity.applyConfig();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
