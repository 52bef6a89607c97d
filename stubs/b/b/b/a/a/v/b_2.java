package b.b.b.a.a.v;

/** Stand-in for the mobile-ads SDK's initialisation status. */
public interface b_2 {
}
