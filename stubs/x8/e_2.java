// Stand-in for an outside SDK that the start-up code initialises under a mangled name
// (x8.e_2.e().g(application)) and that no file names otherwise: it keeps the application it is
// given and does nothing else.
package x8;

import android.app.Application;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();
    private Application application;

    public static e_2 e() {
        return INSTANCE;
    }

    public void g(Application application) {
        this.application = application;
    }
}
