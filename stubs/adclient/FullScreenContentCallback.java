// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package adclient;

/** What a full-screen ad tells the app. */
public abstract class FullScreenContentCallback {
    public void onAdShown() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }
}
