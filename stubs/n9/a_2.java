// Stand-in for an outside SDK that the start-up code initialises under a mangled name
// (n9.a_2.d(application)) and that no file names otherwise: it keeps the application it is given
// and does nothing else.
package n9;

import android.app.Application;

public final class a_2 {
    private static Application application;

    public static void d(Application app) {
        application = app;
    }
}
