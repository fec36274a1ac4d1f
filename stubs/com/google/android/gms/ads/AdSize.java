// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.ads;

public final class AdSize {
    /** The standard banner. */
    public static final AdSize h = new AdSize();
}
