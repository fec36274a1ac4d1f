// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package adclient;

import android.os.IBinder;

import app.binder.BinderStub;

/** The binder through which the ad's remote service reaches the app's content callback. */
public final class ContentCallbackBinder extends BinderStub {
    public final FullScreenContentCallback callback;

    public ContentCallbackBinder(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void shown() {
        callback.onAdShown();
    }

    public void dismissed() {
        callback.onAdDismissed();
    }

    public void failed() {
        callback.onAdFailedToShow();
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
