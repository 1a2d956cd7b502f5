// Stand-in for iosdialogs4android (not served): an android.app.Dialog built in code, with title
// (android.R.id.title), message (android.R.id.message) and buttons (android.R.id.button1 positive,
// android.R.id.button2 negative). A button without a listener dismisses the dialog.
package com.varunjohn1990.iosdialogs4android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IOSDialog extends Dialog {

    public interface Listener {

        void onClick(IOSDialog iosDialog);
    }

    private IOSDialog(Builder b) {
        super(b.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(b.cancelable);
        float dp = b.context.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * dp);

        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(14 * dp);
        root.setBackground(background);

        if (b.title != null) {
            TextView title = text(b.title, android.R.id.title, 17, Color.BLACK);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(pad, pad, pad, b.message != null ? 0 : pad);
            root.addView(title);
        }
        if (b.message != null) {
            TextView message = text(b.message, android.R.id.message, 13, Color.BLACK);
            message.setPadding(pad, b.title != null ? pad / 4 : pad, pad, pad);
            root.addView(message);
        }
        root.addView(line(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, Math.round(dp))));

        LinearLayout buttons = new LinearLayout(b.context);
        if (b.negativeText != null) {
            buttons.addView(button(b.negativeText, android.R.id.button2, null, Typeface.DEFAULT, pad));
            buttons.addView(line(Math.max(1, Math.round(dp)), LinearLayout.LayoutParams.MATCH_PARENT));
        }
        buttons.addView(button(b.positiveText, android.R.id.button1, b.positiveListener, Typeface.DEFAULT_BOLD, pad));
        root.addView(buttons);

        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(Math.round(270 * dp), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private TextView text(String text, int id, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private TextView button(String text, int id, Listener listener, Typeface typeface, int pad) {
        TextView view = text(text, id, 17, Color.rgb(0, 122, 255));
        view.setTypeface(typeface);
        view.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
        return view;
    }

    private View line(int width, int height) {
        View view = new View(getContext());
        view.setBackgroundColor(Color.rgb(219, 219, 224));
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return view;
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String message;
        private String positiveText = "OK";
        private String negativeText;
        private Listener positiveListener;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder positiveButtonText(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeButtonText(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder positiveClickListener(Listener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public IOSDialog build() {
            return new IOSDialog(this);
        }
    }
}
