// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.internal.ads;

public class Bl {
    public final Ci a;
    public final int b;

    public Bl(Ci a, int b) {
        this.a = a;
        this.b = b;
    }
}
