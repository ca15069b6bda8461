package app.ads2;

import c.c.b.b.a.v.b_2;
import c.c.b.b.a.v.c_2;

/**
 * Keeps no reference to the manager, and the status callback does nothing.
 */
public class AdmobLoadListener implements c_2 {
    public AdmobLoadListener(AdManager adManager) {
    }

    @Override
    public void a(b_2 initializationStatus) {
    }

}
