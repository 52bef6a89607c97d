/*
 * Asks the measurement service for one user property, with the answer going to the receiver. When
 * the call throws, onFailure hands the receiver null at once, so a caller waiting on it returns
 * then instead of at its own timeout.
 */
package b.b.b.a.e.c;

import android.os.RemoteException;

public final class GetUserPropertyTask extends MeasurementClient.Task {
    public final MeasurementClient client;
    public final String name;
    public final BundleReceiver receiver;

    public GetUserPropertyTask(MeasurementClient client, String name, BundleReceiver receiver) {
        client.super(true);
        this.client = client;
        this.name = name;
        this.receiver = receiver;
    }

    @Override
    public final void call() throws RemoteException {
        client.service.getUserProperty(name, receiver);
    }

    @Override
    public final void onFailure() {
        receiver.receive(null);
    }
}
