// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** Starts the SDK; nothing to start here, so the listener hears at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }
}
