// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.internal.ads;

import adclient.ContentCallbackBinder;
import adclient.RemoteAdService;
import adload.LoadedAd;

import android.app.Activity;

/** A loaded interstitial; field c is its remote service. */
public final class aa extends LoadedAd {
    public RemoteAdService c = new RemoteAdService();

    /** No ad is drawn: the content callback hears that it was shown, then dismissed. */
    @Override
    public void show(Activity activity) {
        ContentCallbackBinder callback = c.contentCallback;
        if (callback != null) {
            callback.shown();
            callback.dismissed();
        }
    }
}
