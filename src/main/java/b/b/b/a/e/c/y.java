package b.b.b.a.e.c;

import android.app.Activity;
import android.os.RemoteException;

public final class y extends h0.a_2 {
    public final h0.b_2 i;
    public final Activity g;
    public final a0 h;

    /**
     * Unlike its siblings, this task also carries a callback into A1.
     */
    public y(h0.b_2 owner, Activity activity, a0 callback) {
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
