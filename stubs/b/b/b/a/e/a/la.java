package b.b.b.a.e.a;

/** Stand-in for the mobile-ads SDK's status when initialisation is not available. */
public final class la implements b.b.b.a.a.v.b_2 {
    public la(ga manager) {
    }
}
