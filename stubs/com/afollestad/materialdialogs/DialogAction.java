// Stand-in for material-dialogs 0.9 (com.afollestad.materialdialogs): the served 0.9.6.0 AAR is
// compiled against the old support library and can't link with androidx. Which button was clicked.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
