/*
 * Text view that works as a drop-down. attachDataSource fills one list that is shared with the
 * ArrayAdapter of a ListPopupWindow anchored under the view. When a touch on the enabled view
 * lifts, the popup opens. Picking an entry goes through setSelectedIndex, which shows that string;
 * then the popup closes and the listener is called. With an empty list the popup never opens, so
 * data must be attached before a tap does anything.
 */
package com.alnevel.library.common.spinner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框: shows the selected entry; a tap opens the list below it, and picking an entry
 * tells the listener (a click listener set on the view hears the tap too).
 */
public class NiceSpinner extends AppCompatTextView {

    public interface OnSpinnerItemSelectedListener {
        void onItemSelected(NiceSpinner parent, View view, int position, long id);
    }

    /**
     * The adapter reads this same list object, so attachDataSource edits it in place instead of
     * replacing it.
     */
    private final List<String> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final ListPopupWindow popup;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;
    /**
     * Only setSelectedIndex changes it. Attaching an empty list keeps the old index and the old
     * text.
     */
    private int selectedIndex;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        popup = new ListPopupWindow(context);
        popup.setAdapter(adapter);
        popup.setAnchorView(this);
        // While shown, a modal popup takes all touch and key input, so views behind it get none.
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            // The selection is updated before the listener runs, so getSelectedIndex inside the
            // listener already returns the new position.
            setSelectedIndex(position);
            popup.dismiss();
            if (onSpinnerItemSelectedListener != null) {
                onSpinnerItemSelectedListener.onItemSelected(this, view, position, id);
            }
        });
    }

    public void attachDataSource(List<String> data) {
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
        if (!items.isEmpty()) setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        // Out-of-range positions are ignored. With three entries, setSelectedIndex(3) or
        // setSelectedIndex(-1) leaves both the index and the text unchanged.
        if (position < 0 || position >= items.size()) return;
        selectedIndex = position;
        setText(items.get(position));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setDropDownListHeight(int height) {
        popup.setHeight(height);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.onSpinnerItemSelectedListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Opens only on lift, and not while already showing or with no entries, so a single touch
        // opens it at most once.
        if (isEnabled() && event.getAction() == MotionEvent.ACTION_UP && !popup.isShowing() && !items.isEmpty()) {
            popup.show();
        }
        // Returning true while enabled keeps ACTION_DOWN consumed, so the later ACTION_UP arrives
        // here. super still runs the click listeners.
        return super.onTouchEvent(event) || isEnabled();
    }
}
