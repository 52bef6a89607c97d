package a.e.c;

import android.content.Context;
import android.os.Process;

/** Stand-in for the app-compat permission helper. */
public final class a_2 {
    /** The permission's state for this process, as the platform checks it. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
