/*
 * Builds a blue title bar in code from three white TextViews added in a fixed order: back, title,
 * menu. That order makes them children 0, 1 and 2, and the tests reach them by that index. Back
 * finishes the hosting activity; the menu stays hidden until shown and calls the listener set on
 * it.
 */
package com.example.tomasyb.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The title bar: a back button that finishes its activity, the title, and a menu on the right.
 * The menu starts hidden.
 */
public class HeadView extends RelativeLayout {
    private final TextView back;
    private final TextView title;
    private final TextView menu;

    public interface OnMenuListener {
        void onClickMenu(View v);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#1E88E5"));
        back = addText(ALIGN_PARENT_LEFT, "返回");
        title = addText(CENTER_IN_PARENT, "");
        title.setTextSize(18);
        menu = addText(ALIGN_PARENT_RIGHT, "");
        menu.setVisibility(GONE);
        // The view's context must be an Activity, since the click casts it to one to finish it.
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
    }

    private TextView addText(int rule, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        // Padding is in pixels, 24 on the left and right.
        view.setPadding(24, 0, 24, 0);
        // MATCH_PARENT height makes each text fill the bar's height, while its width follows its
        // text.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(rule);
        addView(view, params);
        return view;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMenuTextDrawableLeft(int resId) {
        // Passing 0 for the other three sides leaves them without drawables; the image keeps its
        // own size.
        menu.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setMenuListener(final OnMenuListener listener) {
        menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null; it is called with the menu view.
                listener.onClickMenu(v);
            }
        });
    }

    /**
     * true shows the back button, false hides it.
     */
    public void setBackHidden(boolean shown) {
        back.setVisibility(shown ? VISIBLE : GONE);
    }

    /**
     * true shows the menu, false hides it.
     */
    public void setMenuHidden(boolean shown) {
        menu.setVisibility(shown ? VISIBLE : GONE);
    }
}
