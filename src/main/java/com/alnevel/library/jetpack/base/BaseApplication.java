package com.alnevel.library.jetpack.base;

import android.app.Application;

/**
 * Base of the app's Application classes ({@link JetpackApplication}).
 */
public class BaseApplication extends Application {
}
