package com.dravevel.android.emergency.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravevel.android.emergency.R;

public class Utils {
    public interface NoticeWindowDataBack {
        void noticeWindowDataBack();
    }

    /**
     * A popup over the given view with a title, a message and two buttons: ok closes it and calls
     * back, cancel only closes it.
     */
    public static void ShowNoticeWindow(Activity activity, View view, String title, String msg, String cancel, String ok,
                                        final NoticeWindowDataBack noticeWindowDataBack) {
        View content = activity.getLayoutInflater().inflate(R.layout.popup_notice, null);
        final PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ((TextView) content.findViewById(R.id.notice_title)).setText(title);
        ((TextView) content.findViewById(R.id.notice_msg)).setText(msg);
        TextView cancelView = content.findViewById(R.id.notice_cancel);
        cancelView.setText(cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        TextView okView = content.findViewById(R.id.notice_ok);
        okView.setText(ok);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                noticeWindowDataBack.noticeWindowDataBack();
            }
        });
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
