package b.b.b.a.e.a;

/** Stand-in for the mobile-ads SDK's task that hands the manager's status to a listener. */
public final class ia implements Runnable {
    private final ga manager;
    private final b.b.b.a.a.v.c_2 listener;

    public ia(ga manager, b.b.b.a.a.v.c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
