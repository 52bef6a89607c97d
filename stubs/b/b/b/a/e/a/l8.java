package b.b.b.a.e.a;

/** Stand-in for the mobile-ads SDK's flag store, which holds no overrides. */
public final class l8 {
    public static final l8 i = new l8();
    public final m8 e = new m8();
}
