package b.b.b.a.e.c;

/** Holds the value that z reads before it unparcels a bundle. */
public final class p {
    public static int a;
}
