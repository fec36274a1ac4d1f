/*
 * Wraps a remote IBinder so that calls can be sent as parcel transactions and the binder can be
 * handed back through asBinder.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy implements RemoteService, IInterface {
    public final IBinder remote;

    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    // Sends the request and returns the reply; the request parcel is always recycled.
    public final Parcel transact(Parcel data, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // A flags value of 0 makes this a blocking call that waits for the reply.
            this.remote.transact(transactionCode, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, so the caller only gets
            // replies from calls that succeeded.
            reply.readException();
        } catch (RuntimeException e) {
            // Frees the reply on a runtime failure, since the caller never receives it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // The reply is not recycled here, so the caller owns it after reading.
        return reply;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
