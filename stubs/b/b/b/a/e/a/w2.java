package b.b.b.a.e.a;

import android.content.Context;

/** Stand-in for the mobile-ads SDK's process set-up. */
public final class w2 {
    public static w2 b;

    public void a(Context context, String appId) {
    }
}
