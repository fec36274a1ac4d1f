// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.ads.interstitial;

import adbase.LoadError;
import adload.LoadCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.aa;

public abstract class InterstitialAd {
    /** Answers on the main looper: a failure for an empty ad unit id, else a loaded ad. */
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onLoadFailed(new LoadError("Empty ad unit id"));
            } else {
                callback.onLoaded(new aa());
            }
        });
    }

    public abstract void show(Activity activity);
}
