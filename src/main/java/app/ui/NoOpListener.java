/*
 * Shared stateless listener whose single callback ignores the status it is given.
 */
package app.ui;

public final class NoOpListener implements b.b.b.a.a.v.c_2 {


    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void a(b.b.b.a.a.v.b_2 status) {
    }

}
