/*
 * Declares a callback that takes mI events and, through g, an II.
 */
package com.google.android.gms.internal.ads;

public interface lI {
    void m(mI event);
    void g(II control);
}
