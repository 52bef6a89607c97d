package b.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the mobile-ads SDK's main-thread handler. */
public final class j6 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
