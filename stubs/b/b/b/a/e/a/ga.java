package b.b.b.a.e.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the mobile-ads SDK's settings manager, one per process. */
public final class ga {
    private static final ga INSTANCE = new ga();

    public final Object b_4 = new Object();
    public boolean d;
    public boolean e;
    public final List<b.b.b.a.a.v.c_2> a_5 = new ArrayList<>();
    public k9 c;
    public final Object g = new Object();
    public b.b.b.a.a.v.b_2 h;

    public static ga e() {
        return INSTANCE;
    }

    /** Already initialised: nothing is left to do. */
    public void a() {
    }

    public void d(Context context) {
        c = new k9();
    }

    public Object a_2(Object configuration) {
        return configuration;
    }

    public String b() {
        return "stand-in-1";
    }
}
