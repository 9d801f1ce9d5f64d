/*
 * Resolves the app's single private SharedPreferences file, named from the package name plus
 * "_preferences", so the settings screen and the service read the same keys; getPrefs is only a
 * MainActivity-typed way into the same lookup.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import jp.takke.datastats.MainActivity;

/** The app's one preferences file, shared by the settings screen and the overlay service. */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static SharedPreferences getPrefs(MainActivity activity) {
        return getPreferences(activity);
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** A shared value made from the key's default. */
    public static SharedCache wrap(CacheKey key) {
        return new SharedCache(key, 0);
    }
}
