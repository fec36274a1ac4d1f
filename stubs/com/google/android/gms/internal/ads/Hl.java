// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.internal.ads;

public class Hl {
    public li b;
    public Ji c;
    public Mi d;
    public dj e;
    public Bl f;
    public Fj j;

    public void a(li b, Ji c, Mi d, dj e, Bl f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
