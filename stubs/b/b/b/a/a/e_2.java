package b.b.b.a.a;

/** Stand-in for the mobile-ads SDK's ad request and its builder. */
public final class e_2 {
    public e_2(a_2 builder, Object extras) {
    }

    public static final class a_2 {
    }
}
