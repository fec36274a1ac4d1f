package app.compat;

import android.os.Build;

/**
 * Read once at class load; later SDK_INT changes go unseen.
 */
public final class AndroidVersion {
    /** The running SDK level; null where it cannot be known (SDK_INT reads 0 off a device). */
    public static Integer sdkVersion = Build.VERSION.SDK_INT > 0 ? Integer.valueOf(Build.VERSION.SDK_INT) : null;
}
