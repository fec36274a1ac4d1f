// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package adutil;

import android.util.Log;

public final class AdLogger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
