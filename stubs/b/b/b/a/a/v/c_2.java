package b.b.b.a.a.v;

/** Stand-in for the mobile-ads SDK's initialisation listener. */
public interface c_2 {
    void a(b_2 status);
}
