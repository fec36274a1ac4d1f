/*
 * Each d() call builds a new dk from executor Nd.a, the constant 27, and the provider's current
 * il.
 */
package com.google.android.gms.internal.ads;

public final class ll implements iF {
    public final nF a;

    public ll(jl provider) {
        this.a = provider;
    }

    @Override
    public final Object d() {
        Md executor = Nd.a;
        bw.F(executor);
        il inner = ((jl) this.a).d();
        return new dk(executor, 27, inner);
    }

}
