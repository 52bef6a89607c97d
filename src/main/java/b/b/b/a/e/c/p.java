package b.b.b.a.e.c;

/** Holds the value that BundleReceiverStub reads before it unparcels a bundle. */
public final class p {
    public static int a;
}
