/*
 * Forwards an activity's creation, with its saved-state bundle (which may be null), to the
 * measurement service from the client's queue thread.
 */
package b.b.b.a.e.c;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class ActivityCreatedTask extends MeasurementClient.Task {
    public final MeasurementClient.ActivityCallbacks callbacks;
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedTask(MeasurementClient.ActivityCallbacks callbacks, Activity activity, Bundle savedState) {
        // Qualified super call: Task is an inner class of MeasurementClient, so the callbacks'
        // client becomes the enclosing instance.
        callbacks.client.super(true);
        this.callbacks = callbacks;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void call() throws RemoteException {
        callbacks.client.service.onActivityCreated(new b.b.b.a.c.b_2<>(activity), savedState, elapsedRealtime);
    }
}
