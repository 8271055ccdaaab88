/*
 * Holds int constants for dimension entries such as header sizes, margins and paddings. The
 * private constructor keeps the class from being instantiated, so the fields are only read
 * statically.
 */
package com.taldevex;

public final class R$dimen {
    public static final int header_switch = 2131165749;
    public static final int textandiconmargin = 2131166626;

    private R$dimen() {
    }

    public static final int header_height = 2131165745;
    public static final int header_text_size = 2131165750;
    public static final int header_marginTop = 2131165746;
    public static final int header_minWidth = 2131165747;
    public static final int header_paddingTop = 2131165748;
    public static final int refresh_iv_marginRight = 2131166208;
}
