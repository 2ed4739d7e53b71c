/*
 * One tab view: an icon above a title, both tinted through setSelected, which BottomBar calls as
 * the selection moves. The tint is grey while the tab is unselected and selectedColor while it is
 * selected.
 */
package com.example.tomasyb.baselib.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of the BottomBar: its icon over its title, both tinted while it is selected.
 */
public class BottomBarTab extends LinearLayout {
    private static final int NORMAL = Color.parseColor("#757575");
    private final ImageView icon;
    private final TextView title;
    private int selectedColor = Color.parseColor("#1E88E5");

    public BottomBarTab(Context context, int iconRes, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 28 dp converted to pixels, used as the icon's side; e.g. density 2 gives 56 px, with top
        // and bottom padding of 56 / 6 = 9 px.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        setPadding(0, size / 6, 0, size / 6);
        icon = new ImageView(context);
        icon.setImageResource(iconRes);
        addView(icon, new LayoutParams(size, size));
        this.title = new TextView(context);
        this.title.setText(title);
        this.title.setGravity(Gravity.CENTER);
        addView(this.title);
        // Runs last, after icon and title exist, because the override tints both; it sets the grey
        // starting state.
        setSelected(false);
    }

    /**
     * "hanzhong" tabs are red when selected; others blue.
     */
    public void setType(String type) {
        // Only "hanzhong" changes selectedColor; any other value leaves the current color.
        if ("hanzhong".equals(type)) {
            selectedColor = Color.parseColor("#D32F2F");
        }
        // Re-applies the current state, so an already selected tab shows the new color at once.
        setSelected(isSelected());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int color = selected ? selectedColor : NORMAL;
        icon.setColorFilter(color);
        title.setTextColor(color);
    }
}
