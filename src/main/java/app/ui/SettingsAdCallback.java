/*
 * Receives the result of an interstitial ad load for the settings screen: a failure clears the
 * activity's stored ad, while a success stores the ad and attaches a content callback through the
 * ad's remote service.
 */
package app.ui;

import adbase.LoadError;
import adclient.ContentCallbackBinder;
import adclient.RemoteAdService;
import adload.LoadCallback;
import adload.LoadedAd;
import adutil.AdLogger;

import android.os.RemoteException;

import com.lorlevex.ebdictionary.SettingsActivity;
import com.google.android.gms.internal.ads.aa;

public final class SettingsAdCallback extends LoadCallback {
  public final SettingsActivity settingsActivity;

  public SettingsAdCallback(SettingsActivity activity) {
    this.settingsActivity = activity;
  }

  @Override
  public final void onLoadFailed(LoadError error) {
    this.settingsActivity.interstitialAd = null;
  }

  @Override
  public final void onLoaded(Object ad) {
    LoadedAd loadedAd = (LoadedAd)ad;
    this.settingsActivity.interstitialAd = loadedAd;
    AdContentCallback callback = new AdContentCallback(this);
    aa adImpl = (aa) loadedAd;
    try {
      RemoteAdService service = adImpl.c;
      // A null service skips attaching the callback, but the ad stays stored.
      if (service != null) {
        service.setContentCallback(new ContentCallbackBinder(callback));
      }
    } catch (RemoteException e) {
      // A failed remote call is only logged, and the loaded ad remains stored.
      AdLogger.logError("#007 Could not call remote method.", e);
    }
  }
}
