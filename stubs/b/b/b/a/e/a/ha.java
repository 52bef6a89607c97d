package b.b.b.a.e.a;

/** Stand-in for the mobile-ads SDK's interstitial manager: e is the remote ad, null until one is loaded. */
public final class ha {
    public z8 e;
}
