package b.b.b.a.e.a;

/** Stand-in for the mobile-ads SDK's flag with its default value. */
public final class j<T> {
    final T value;

    j(T defaultValue) {
        value = defaultValue;
    }
}
