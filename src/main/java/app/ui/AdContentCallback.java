/*
 * Clears the interstitial held by the settings screen, reached through the load callback's
 * activity, when the full-screen ad is dismissed or fails to show.
 */
package app.ui;

import adclient.FullScreenContentCallback;

public final class AdContentCallback extends FullScreenContentCallback {
  public final SettingsAdCallback loadCallback;

  public AdContentCallback(SettingsAdCallback loadCallback) {
    this.loadCallback = loadCallback;
  }

  @Override
  public final void onAdDismissed() {
    // A used ad is not shown again.
    this.loadCallback.settingsActivity.interstitialAd = null;
  }

  @Override
  public final void onAdFailedToShow() {
    this.loadCallback.settingsActivity.interstitialAd = null;
  }
}
