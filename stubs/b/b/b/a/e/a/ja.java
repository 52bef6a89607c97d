package b.b.b.a.e.a;

import android.content.Context;

/** Stand-in for the mobile-ads SDK's initialisation callback, which the stand-in never calls. */
public final class ja {
    public ja(ga manager, Context context) {
    }
}
