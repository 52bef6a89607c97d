/*
 * Unpacks incoming transactions and hands a Bundle to a WaitingBundleReceiver. onTransact checks
 * the interface token first. For the first call code it reads an optional Bundle, passes it to
 * receive and writes a success reply. Any other user code returns false.
 */
package b.b.b.a.e.c;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BundleReceiverStub extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user call range go to Binder.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        // Every instance must be a WaitingBundleReceiver, or this cast throws ClassCastException.
        WaitingBundleReceiver stub = (WaitingBundleReceiver) this;
        if (code == FIRST_CALL_TRANSACTION) {
            int ignored = p.a;
            // A leading zero int means no Bundle was written, so receive gets null.
            Bundle bundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
            stub.receive(bundle);
            reply.writeNoException();
            return true;
        }
        return false;
    }

    public BundleReceiverStub(String descriptor) {
        attachInterface(this, descriptor);
    }
}
