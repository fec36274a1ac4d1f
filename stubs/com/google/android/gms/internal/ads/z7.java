// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.internal.ads;

/** Keys of the flags in adsclient.ClientConfig. */
public final class z7 {
    public static final String j9 = "j9";
}
