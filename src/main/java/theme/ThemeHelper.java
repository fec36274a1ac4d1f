package theme;

import android.content.Context;
import android.preference.PreferenceManager;

public final class ThemeHelper {
    /** The key of the theme choice on the settings screen (res/xml/settings.xml). */
    public static final String KEY = "theme";

    /** "1" for light, "2" for dark; light while nothing is chosen. */
    public static String getTheme(Context context) {
        // A missing choice reads as "1", so a fresh install is light.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, "1");
    }
}
