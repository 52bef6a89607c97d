package b.b.b.a.e.c;

import android.app.Activity;
import android.os.RemoteException;

public final class SaveInstanceStateTask extends MeasurementClient.Task {
    public final MeasurementClient.ActivityCallbacks i;
    public final Activity g;
    public final BundleReceiver h;

    /**
     * Unlike its siblings, this task also carries a callback into A1.
     */
    public SaveInstanceStateTask(MeasurementClient.ActivityCallbacks owner, Activity activity, BundleReceiver callback) {
        owner.this$0.super(true);
        i = owner;
        g = activity;
        h = callback;
    }

    @Override
    public final void a() throws RemoteException {
        // The callback goes through unwrapped; only the activity is wrapped in b_2.
        i.this$0.h.A1(new b.b.b.a.c.b_2<>(g), h, d);
    }
}
