/*
 * Holds one int constant, app_name; the class cannot be instantiated.
 */
package com.taldevex;

public final class R$string {
    public static final int app_name = 2131820615;

    private R$string() {
    }
}
