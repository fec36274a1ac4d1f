// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class bw {
    public static void F(Object value) {
        Objects.requireNonNull(value);
    }
}
