package b.b.b.a.e.a;

/** Stand-in for the mobile-ads SDK's remote settings client: it takes the settings and calls nothing. */
public final class k9 {
    public void m0(Object configuration) {
    }

    public void l0(z2 settings) {
    }

    public void z() {
    }

    public void p2(String appId, b.b.b.a.c.b_2<?> initCallback) {
    }
}
