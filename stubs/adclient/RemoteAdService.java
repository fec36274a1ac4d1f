// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package adclient;

import android.os.RemoteException;

public class RemoteAdService {
    public ContentCallbackBinder contentCallback;

    public void setContentCallback(ContentCallbackBinder contentCallback) throws RemoteException {
        this.contentCallback = contentCallback;
    }
}
