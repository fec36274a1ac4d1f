/*
 * Declares two boolean queries, a position setter, and two long-valued getters.
 */
package com.google.android.gms.internal.ads;

public interface II {
    boolean i(TF tf);
    boolean q();

    void c(long position);

    long d();
    long h();
}
