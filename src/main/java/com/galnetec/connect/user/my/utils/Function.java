/*
 * Context-bound helpers for screens: network checks, clickable text spans, input validation, name
 * and date formatting, and dialogs. Each instance holds one Context, which isOnline, the dialog
 * methods and ClickableString drawing all read. The date methods return null when their input does
 * not match the fixed pattern, while getDiff returns 0.
 */
package com.galnetec.connect.user.my.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.galnetec.connect.user.my.R;
import com.varunjohn1990.iosdialogs4android.IOSDialog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Function {

    private Context mContext;

    public Function(Context context){
        mContext = context;
    }

    /**
     * After this, isOnline, showSuccess, showSuccessSnackBar and ClickableString drawing fail on
     * the null context; the showError methods quietly do nothing.
     */
    public void clear(){
        mContext = null;
    }

    public boolean isOnline() {

        ConnectivityManager cm = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null when no network is active, which gives false; a
        // network still connecting counts as online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public boolean isNetworkError(Throwable t) {
        // True only for timeout, unknown-host and refused-connection exceptions; any other
        // Throwable gives false.
        return (t instanceof SocketTimeoutException || t instanceof UnknownHostException
                || t instanceof ConnectException);
    }

    public SpannableString makeLinkSpan(CharSequence text, View.OnClickListener listener) {
        SpannableString link = new SpannableString(text);
        // The span covers the whole text; INCLUSIVE_EXCLUSIVE extends it over text inserted at its
        // start but not at its end.
        link.setSpan(new ClickableString(listener), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return link;
    }

    public void makeLinksFocusable(TextView tv) {
        MovementMethod m = tv.getMovementMethod();
        // A ClickableSpan gets clicks only through LinkMovementMethod, so one is set unless
        // already present, and only while the view allows link clicks.
        if ((m == null) || !(m instanceof LinkMovementMethod)) {
            if (tv.getLinksClickable()) {
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public String capWord(String str)
    {
        String capString = str;
        // Runs of whitespace collapse to one space first. For "  foo   bar" the split gives an
        // empty first word, which is skipped, and the result is "Foo Bar" with a trailing space.
        // Input of only whitespace splits into no words and is returned unchanged.
        String[] words = str.replaceAll("\\s+", " ").split(" ");
        StringBuilder sb = new StringBuilder();
        if (words.length > 0) {
            for(String word: words){
                if (word.isEmpty()) {
                    continue;
                }
                String str1 = word.substring(0, 1).toUpperCase() + word.substring(1);
                sb.append(str1 + " ");
            }
            capString = sb.toString();
        }
        return capString;
    }

    public String getShortName(String name) {
        String s = "";


        if (name != null) {
            // Splits on single spaces and joins the first letters of the first two tokens: "foo
            // bar baz" gives "fb". A double space makes the second token empty, so "foo  bar"
            // gives "f"; null or empty input gives an empty string.
            String[] Token = name.split("[ ]");
            int noOfName = Token.length;
            if (noOfName > 1) {
                s = ((Token[0].length() > 0) ? Token[0].substring(0, 1) : "")
                        + ((Token[1].length() > 0) ? Token[1].substring(0, 1) : "");

            } else if (noOfName == 1) {
                if(Token[0].length() > 0) {
                    s = Token[0].substring(0, 1);
                }
            }
        }
        return s;
    }

    public int getDiff(String start, String end){
        // No locale is given, so the device default applies. Seconds are dropped: from "08:30:00"
        // to "10:15:45" the difference is 6,345,000 ms, which is 1 hour and 45 minutes, giving
        // 105. When end is earlier the remainders keep their sign, so "10:00:00" to "08:30:00"
        // gives -90.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        int total = 0;
        try {
            Date d1 = format.parse(start);
            Date d2 = format.parse(end);

            DecimalFormat formatter = new DecimalFormat("00");

            long diff = d2.getTime() - d1.getTime();

            long diffMillis = diff % (24 * 60 * 60 * 1000);

            long diffHours = diffMillis / (60 * 60 * 1000);
            diffMillis = diffMillis % (60 * 60 * 1000);

            long diffMinutes = diffMillis / (60 * 1000);

            total = (int) (diffMinutes + (diffHours * 60));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return total;
    }

    public String changeTime(String sDate) {
        String date = null;
        SimpleDateFormat input = new SimpleDateFormat("HH:mm:ss", Locale.US);
        // Converts 24-hour time to 12-hour with a marker: "14:05:00" becomes "02:05 PM"; Locale.US
        // keeps the marker in English.
        SimpleDateFormat output = new SimpleDateFormat("hh:mm aa", Locale.US);
        Date oneWayTripDate;

        try {
            oneWayTripDate = input.parse(sDate);
            date = output.format(oneWayTripDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public String changeDate(String sDate) {
        String date = null;
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Keeps only the date part of a "yyyy-MM-dd HH:mm:ss" string.
        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date oneWayTripDate;

        try {
            oneWayTripDate = input.parse(sDate);
            date = output.format(oneWayTripDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public String changeDate2(String sDate) {
        String date = null;
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Gives day, short English month name and year, separated by spaces.
        SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        Date oneWayTripDate;

        try {
            oneWayTripDate = input.parse(sDate);
            date = output.format(oneWayTripDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public String changeDate3(String sDate) {
        String date = null;
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Gives the full English weekday, a comma with no space, then the 12-hour time with its
        // marker.
        SimpleDateFormat output = new SimpleDateFormat("EEEE,h:mm aa", Locale.US);
        Date oneWayTripDate;

        try {
            oneWayTripDate = input.parse(sDate);
            date = output.format(oneWayTripDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public String getMonthYear(String sMonth){
        String date = null;
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Reduces a "yyyy-MM-dd HH:mm:ss" string to short month name and year.
        SimpleDateFormat output = new SimpleDateFormat("MMM yyyy", Locale.US);
        Date myDate;

        try {
            myDate = input.parse(sMonth);
            date = output.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public static String getMimeType(String url) {
        String type = null;
        // The extension is taken from the URL text; an unknown extension, or none at all, gives
        // null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    public void showSuccess(String title, String content) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .content(content)
                .positiveText(mContext.getString(R.string.ok))
                .show();
    }

    public void showSuccessSnackBar(String title, String content) {

        // mContext must be an Activity, or the cast throws; the Snackbar is attached to the
        // activity's content view for LENGTH_LONG.
        Activity activity = (Activity) mContext;
        View view = activity.findViewById(android.R.id.content);

        Snackbar snackbar = Snackbar.make(view, content, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    public void showError(String title, String content) {
        // A null context skips the dialog, and any exception while building or showing it is
        // printed and swallowed.
        try {
            if (mContext != null) {
                new IOSDialog.Builder(mContext)
                        .title(title)
                        .message(content)
                        .build()
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showErrorExpired() {
        if (mContext != null) {
            // The OK button only dismisses the dialog; any move back to login is left to the
            // caller.
            new IOSDialog.Builder(mContext)
                    .title(mContext.getString(R.string.sorry))
                    .message(mContext.getString(R.string.token_has_expired_please_re_login))
                    .positiveButtonText(mContext.getString(R.string.ok))
                    .positiveClickListener(IOSDialog::dismiss)
                    .build()
                    .show();
        }
    }

    public void showErrorWithCallback(String title, String content, IOSDialog.Listener positiveClickCallback) {
        try {
            if (mContext != null) {
                new IOSDialog.Builder(mContext)
                        .title(title)
                        .message(content)
                        .positiveClickListener(positiveClickCallback)
                        .build()
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner rather than static, so it reads the enclosing instance's mContext when drawn; the link
     * is white, bold and underlined.
     */
    public class ClickableString extends ClickableSpan {

        private View.OnClickListener mListener;


        public ClickableString(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void updateDrawState(final TextPaint textPaint) {
            textPaint.setColor(ContextCompat.getColor(mContext, R.color.white));
            textPaint.setUnderlineText(true);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }
    }


}
