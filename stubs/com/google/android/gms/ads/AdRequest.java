// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package com.google.android.gms.ads;

import request.RequestBuilder;

public final class AdRequest {
    public AdRequest(RequestBuilder builder) {
    }
}
