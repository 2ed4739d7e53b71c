/*
 * Lays tabs out in a white horizontal row and keeps one selected index. addItem wires each tab's
 * click with the index captured when it was added. A click on the current tab only reports
 * reselection; otherwise setCurrentItem moves the selection, and the listener hears onTabSelected,
 * then onTabUnselected.
 */
package com.example.tomasyb.baselib.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of BottomBarTabs. The first tab starts selected; tapping another one selects it and tells
 * the listener.
 */
public class BottomBar extends LinearLayout {
    private OnTabSelectedListener listener;
    private int currentPosition = 0;

    public interface OnTabSelectedListener {
        void onTabSelected(int index, int oldIndex);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public BottomBar addItem(BottomBarTab tab) {
        // The child count before adding becomes the tab's index, e.g. the third tab added gets 2.
        final int position = getChildCount();
        // Only the tab whose index equals currentPosition starts selected, which is 0 unless
        // setCurrentItem ran first.
        tab.setSelected(position == currentPosition);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int old = currentPosition;
                if (position == old) {
                    if (listener != null) {
                        listener.onTabReselected(position);
                    }
                    return;
                }
                // The selection is updated before the listener runs, so it already sees the new
                // tab selected.
                setCurrentItem(position);
                if (listener != null) {
                    listener.onTabSelected(position, old);
                    listener.onTabUnselected(old);
                }
            }
        });
        // Zero width with weight 1 gives every tab an equal share of the row.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the tab at position as selected; the listener is not called.
     */
    public void setCurrentItem(int position) {
        // Both positions must be existing children, since getChildAt returns null outside the
        // range.
        getChildAt(currentPosition).setSelected(false);
        getChildAt(position).setSelected(true);
        currentPosition = position;
    }
}
