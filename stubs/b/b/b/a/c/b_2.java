package b.b.b.a.c;

/** Stand-in for the object wrapper handed across Binder calls. */
public final class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
