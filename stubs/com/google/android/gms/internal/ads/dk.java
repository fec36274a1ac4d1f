// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.internal.ads;

public class dk {
    public final Md a;
    public final int b;
    public final il c;

    public dk(Md a, int b, il c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
