/*
 * Keyboard helpers: chain the IME actions of a run of EditTexts, and focus a view before asking
 * the input method to show the keyboard for it.
 */
package keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardHelper {

    /**
     * The keyboard's "next" key moves from each field to the one given after it; the last
     * field gets "done".
     */
    public static void bindFocusOrder(EditText... fields) {
        for (int i = 0; i < fields.length; i++) {
            EditText field = fields[i];
            // A single field gets only "done"; an empty call does nothing.
            if (i == fields.length - 1) {
                field.setImeOptions(EditorInfo.IME_ACTION_DONE);
                continue;
            }
            EditText next = fields[i + 1];
            field.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            // Only the next action is consumed. Other actions return false and fall through to the
            // default handling.
            field.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId != EditorInfo.IME_ACTION_NEXT) return false;
                next.requestFocus();
                return true;
            });
        }
    }

    public static void showKeyboard(View view) {
        // Focus comes first, because showSoftInput works on the view that has input focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
