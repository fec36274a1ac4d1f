// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package adload;

import adbase.LoadError;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadError error);
}
