package b.b.b.a.e.c;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Activity task bound to the client behind callbacks.
 */
public final class ActivityCreatedTask extends MeasurementClient.Task {
    public final MeasurementClient.ActivityCallbacks callbacks;
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedTask(MeasurementClient.ActivityCallbacks callbacks, Activity activity, Bundle savedState) {
        callbacks.client.super(true);
        this.callbacks = callbacks;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void call() throws RemoteException {
        // The activity is wrapped in b_2, and the elapsed time is passed, not the wall-clock one.
        callbacks.client.service.onActivityCreated(new b.b.b.a.c.b_2<>(activity), savedState, elapsedRealtime);
    }
}
