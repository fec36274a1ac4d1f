/*
 * Chooses which Delegate implementation to build from the recorded SDK level.
 */
package app.compat;

import android.os.Build;

import delegate.BaseFactory;
import delegate.DefaultImpl;
import delegate.Delegate;
import delegate.ModernDelegate;

public class VersionedFactory extends BaseFactory {
    @Override // delegate.BaseFactory
    public final Delegate createDelegate() {
        Integer num = AndroidVersion.sdkVersion;
        // A null level is treated like API 34 or higher and gets ModernDelegate; level 33, for
        // example, gets DefaultImpl.
        return (num == null || num.intValue() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                ? new ModernDelegate() : new DefaultImpl();
    }
}
