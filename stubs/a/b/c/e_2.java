package a.b.c;

import android.app.Activity;

/** Stand-in for the app-compat activity base class: only the request-code check. */
public class e_2 extends Activity {
    /** Refuses a permission request code that does not fit in the lower 16 bits. */
    public void n(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("request code " + requestCode + " uses more than the lower 16 bits");
        }
    }
}
