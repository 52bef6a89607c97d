package b.b.b.a.a;

/** Stand-in for the mobile-ads SDK's ad listener: closed, failed (error code), loaded. */
public abstract class c_2 {
    public abstract void a();

    public abstract void b(int error);

    public abstract void f();
}
