/*
 * Base for local Binder implementations of RemoteService, with one shared transaction code of
 * zero.
 */
package app.binder;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements RemoteService, IInterface {
    public static final int transactionCode;

    static {
        transactionCode = 0;
    }
}
