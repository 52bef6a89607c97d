/*
 * Sends a whole bundle of user properties to the measurement service in one call, stamped with the
 * wall-clock time the task was built.
 */
package b.b.b.a.e.c;

import android.os.Bundle;
import android.os.RemoteException;

public final class SetUserPropertiesTask extends MeasurementClient.Task {
    public final MeasurementClient client;
    public final Bundle properties;

    public SetUserPropertiesTask(MeasurementClient client, Bundle properties) {
        client.super(true);
        this.client = client;
        this.properties = properties;
    }

    @Override
    public final void call() throws RemoteException {
        client.service.setUserProperties(properties, timestamp);
    }
}
