// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.internal.ads;

/** Provides its il. */
public class jl implements nF {
    public final il a;

    public jl(il a) {
        this.a = a;
    }

    public il d() {
        return a;
    }
}
