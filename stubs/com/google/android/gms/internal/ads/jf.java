// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.internal.ads;

/** Keeps the arguments of its last d and h calls. */
public class jf {
    public Object[] dArgs;
    public Object[] hArgs;

    public void d(tg a, to b, tu c) {
        dArgs = new Object[] {a, b, c};
    }

    public void h(tg a, to b, pm c) {
        hArgs = new Object[] {a, b, c};
    }
}
