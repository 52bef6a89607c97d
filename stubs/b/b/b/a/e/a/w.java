package b.b.b.a.e.a;

import android.content.Context;

/** Stand-in for the mobile-ads SDK's flags: the init-status flag is off. */
public final class w {
    public static final j<Boolean> c = new j<>(false);

    public static void a(Context context) {
    }
}
