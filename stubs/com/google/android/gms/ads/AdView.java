// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner's place in a layout; it keeps its request and shows no ad. */
public class AdView extends View {
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The size is ignored here; the SDK's AdView keeps it.
     */
    public void setAdSize(AdSize adSize) {
    }

    /** Loads the banner for the request. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
