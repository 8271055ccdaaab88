/*
 * Holds int id constants for a tip icon, progress bar and tip text.
 */
package com.taldevex;

public final class R$id {
    public static final int iv_tips = 2131296942;
    public static final int progressbar = 2131297274;
    public static final int tv_tips = 2131297788;

    private R$id() {
    }
}
