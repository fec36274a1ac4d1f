package app.compat;

import android.os.Build;

import D2.DefaultImpl;
import D2.Delegate;
import E2.ModernDelegate;
import y2.BaseFactory;

public class VersionedFactory extends BaseFactory {
    @Override // y2.BaseFactory
    public final Delegate createDelegate() {
        Integer num = AndroidVersion.sdkVersion;
        // An unknown version (null) is treated like 34 or newer, choosing ModernDelegate.
        return (num == null || num.intValue() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                ? new ModernDelegate() : new DefaultImpl();
    }
}
