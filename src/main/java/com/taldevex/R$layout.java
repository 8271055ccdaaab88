/*
 * Holds int constants for the simple load-more and refresh layouts.
 */
package com.taldevex;

public final class R$layout {
    public static final int simple_load_more = 2131493354;
    public static final int simple_refresh = 2131493355;

    private R$layout() {
    }
}
