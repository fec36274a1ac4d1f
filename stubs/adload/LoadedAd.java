// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package adload;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class LoadedAd extends InterstitialAd {
}
