package app.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Holds no state, so completion changes nothing here.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
  @Override
  public final void onInitializationComplete() {
    // The settings screen does not wait for the ad SDK to start.
  }
}
