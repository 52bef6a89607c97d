package b.b.b.a.e.c;

import android.app.Activity;
import android.os.RemoteException;

/**
 * Activity task bound to the h0 instance behind activityHandler, like its siblings.
 */
public final class w extends h0.a_2 {
    public final h0.b_2 h;
    public final Activity g;

    public w(h0.b_2 activityHandler, Activity activity) {
        activityHandler.this$0.super(true);
        h = activityHandler;
        g = activity;
    }

    @Override
    public final void a() throws RemoteException {
        // This uses f1 with the wrapped activity and the inherited d.
        h.this$0.h.f1(new b.b.b.a.c.b_2<>(g), d);
    }
}
