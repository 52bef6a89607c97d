package b.b.b.a.a;

import android.content.Context;

import b.b.b.a.e.a.ha;
import b.b.b.a.e.a.j6;

/** Stand-in for the mobile-ads SDK's interstitial: loads nothing from the network, and is ready after a load. */
public final class l {
    public final ha a_5 = new ha();
    public String unitId;
    public c_2 listener;
    public boolean shown;

    public l(Context context) {
    }

    public void c(String adUnitId) {
        unitId = adUnitId;
    }

    /** Loads on the main thread's next turn; then the ad is ready and the listener hears of it. */
    public void a(e_2 request) {
        j6.a.post(() -> {
            a_5.e = () -> true;
            if (listener != null) {
                listener.f();
            }
        });
    }

    public void b(c_2 adListener) {
        listener = adListener;
    }

    public void e() {
        if (!shown) {
            a.k.a_2.S("Interstitial " + unitId + " shown");
            shown = true;
        }
    }
}
