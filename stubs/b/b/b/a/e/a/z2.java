package b.b.b.a.e.a;

/** Stand-in for the mobile-ads SDK's settings parcel. */
public final class z2 {
}
