package b.b.b.a.e.a;

/** Stand-in for the mobile-ads SDK's flag reader: each flag has its default value. */
public final class m8 {
    public <T> T a(j<T> flag) {
        return flag.value;
    }
}
