package b.b.b.a.e.c;

import android.app.Activity;
import android.os.RemoteException;

public final class SaveInstanceStateTask extends MeasurementClient.Task {
    public final MeasurementClient.ActivityCallbacks callbacks;
    public final Activity activity;
    public final BundleReceiver receiver;

    /**
     * Unlike its siblings, this task also carries a receiver into onActivitySaveInstanceState.
     */
    public SaveInstanceStateTask(MeasurementClient.ActivityCallbacks callbacks, Activity activity, BundleReceiver receiver) {
        callbacks.client.super(true);
        this.callbacks = callbacks;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public final void call() throws RemoteException {
        // The receiver goes through unwrapped; only the activity is wrapped in b_2.
        callbacks.client.service.onActivitySaveInstanceState(new b.b.b.a.c.b_2<>(activity), receiver, elapsedRealtime);
    }
}
