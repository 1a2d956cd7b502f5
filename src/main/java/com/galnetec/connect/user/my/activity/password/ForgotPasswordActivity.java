/*
 * Collects an ID and a new password entered twice, checks them along with the terms box, then
 * hands the ID and password to the verification screen. Clicks reach the handlers through the
 * binding class, which fills the view fields before any handler runs. Each entry field gets a
 * watcher that installs an input filter, and that filter empties the field when whitespace or a
 * hyphen is typed. The send handler disables its button first, and every rejection path turns it
 * back on. The success path passes trimmed values forward and closes this screen.
 */
package com.galnetec.connect.user.my.activity.password;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.profile.ProfileActivity;
import com.galnetec.connect.user.my.activity.webview.WebviewActivity;
import com.galnetec.connect.user.my.utils.Function;
import com.zhihu.matisse.internal.ui.widget.CheckRadioView;

public class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * Bound by the binding class, so this and the other view fields are null until bind runs in
     * onCreate and again after unbind.
     */
    @BindView(R.id.etID)
    EditText etID;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.cbTerms)
    CheckRadioView cbTerms;

    /**
     * Mirrors the terms box state. It is set only by checkTermsCondition and read by
     * sendForgotPassword as the last check before leaving.
     */
    private Boolean checkTerms = false;
    private Function func;

    // Characters that clear the ID and password fields when typed
    private String blockCharacterSet = "-";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Must run right after setContentView, so the bound fields exist before the watchers below
        // touch them.
        ButterKnife.bind(this);

        func = new Function(this);

        // On every text change a fresh filter replaces the previous one, so the filter is in place
        // from the first edit onward and each later edit swaps in an identical copy.
        etID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                InputFilter filter = new InputFilter() {

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        // Checks each inserted character in source from start to end. A whitespace
                        // character, or any character found in blockCharacterSet, empties the
                        // whole field rather than dropping just that character.
                        for (int i = start; i < end; i++) {

                            if (Character.isWhitespace(source.charAt(i))) {
                                etID.setText("");
                            }
                            if (source != null && blockCharacterSet.contains(("" + source.charAt(i)))) {

                                etID.setText("");
                            }
                        }
                        // Returning null tells the framework to keep the inserted text unchanged,
                        // so characters are never removed here; only the field is reset.
                        return null;
                    }
                };
                etID.setFilters(new InputFilter[]{filter});


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Applies the same clearing rule as the ID field to the new password.
        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                InputFilter filter = new InputFilter() {

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {

                            if (Character.isWhitespace(source.charAt(i))) {
                                etNewPassword.setText("");
                            }
                            if (source != null && blockCharacterSet.contains(("" + source.charAt(i)))) {

                                etNewPassword.setText("");
                            }
                        }
                        return null;
                    }
                };
                etNewPassword.setFilters(new InputFilter[]{filter});
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Applies the same clearing rule again to the confirmation field.
        etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                InputFilter filter = new InputFilter() {

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {

                            if (Character.isWhitespace(source.charAt(i))) {
                                etConfirmPassword.setText("");
                            }
                            if (source != null && blockCharacterSet.contains(("" + source.charAt(i)))) {

                                etConfirmPassword.setText("");
                            }
                        }
                        return null;
                    }
                };
                etConfirmPassword.setFilters(new InputFilter[]{filter});
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Toggles on the view's selected flag rather than its checked flag, and sets both flags plus
     * checkTerms together so the three stay in step.
     */
    @OnClick(R.id.cbTerms)
    public void checkTermsCondition() {
        if (!cbTerms.isSelected()) {
            cbTerms.setChecked(true);
            cbTerms.setSelected(true);
            checkTerms = true;
        } else {
            cbTerms.setChecked(false);
            cbTerms.setSelected(false);
            checkTerms = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears every notification this app has posted, each time the screen becomes visible.
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
    }

    @OnClick(R.id.btnSend)
    public void sendForgotPassword() {

        // Disables the button up front so a second tap can't start another pass. Every branch
        // below must restore these four flags or the button stays unusable.
        btnSend.setFocusable(false);
        btnSend.setEnabled(false);
        btnSend.setClickable(false);
        btnSend.setFocusableInTouchMode(false);

        // Checks run in a fixed order and stop at the first failure, so only one message shows per
        // tap.
        if (etID.getText().toString().isEmpty()) {
            Toast.makeText(ForgotPasswordActivity.this, getString(R.string.please_enter_ic_number_or_business_registration_number), Toast.LENGTH_SHORT).show();
            btnSend.setFocusable(true);
            btnSend.setEnabled(true);
            btnSend.setClickable(true);
            btnSend.setFocusableInTouchMode(true);
        } else if(etID.getText().toString().length() >= 45){
            Toast.makeText(ForgotPasswordActivity.this, getString(R.string.error_id_content), Toast.LENGTH_SHORT).show();
            btnSend.setFocusable(true);
            btnSend.setEnabled(true);
            btnSend.setClickable(true);
            btnSend.setFocusableInTouchMode(true);
        }else if (etNewPassword.getText().toString().isEmpty()) {
            Toast.makeText(ForgotPasswordActivity.this, getString(R.string.please_insert_password), Toast.LENGTH_SHORT).show();
            btnSend.setFocusable(true);
            btnSend.setEnabled(true);
            btnSend.setClickable(true);
            btnSend.setFocusableInTouchMode(true);
        } else if (etNewPassword.getText().toString().length() <= 5 || etNewPassword.getText().toString().length() >= 33) {
            Toast.makeText(ForgotPasswordActivity.this, getString(R.string.password_length_content), Toast.LENGTH_SHORT).show();
            btnSend.setFocusable(true);
            btnSend.setEnabled(true);
            btnSend.setClickable(true);
            btnSend.setFocusableInTouchMode(true);
        } else if (etConfirmPassword.getText().toString().isEmpty()) {
            Toast.makeText(ForgotPasswordActivity.this, getString(R.string.confirm_password_content), Toast.LENGTH_SHORT).show();
            btnSend.setFocusable(true);
            btnSend.setEnabled(true);
            btnSend.setClickable(true);
            btnSend.setFocusableInTouchMode(true);
        } else {
            // Compares the two untrimmed texts exactly, case included.
            if (!etNewPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                new MaterialDialog.Builder(this)
                        .title(this.getString(R.string.failed))
                        .content(this.getString(R.string.password_does_not_match))
                        .positiveText(this.getString(R.string.ok))
                        .dismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // The button comes back only when the dialog closes, whether by OK
                                // or by dismissal, so the user can't resend while it is open.
                                btnSend.setFocusable(true);
                                btnSend.setEnabled(true);
                                btnSend.setClickable(true);
                                btnSend.setFocusableInTouchMode(true);
                            }
                        })
                        .show();
            } else if (!checkTerms) {
                Toast.makeText(ForgotPasswordActivity.this, getString(R.string.please_accept_the_terms_and_condition), Toast.LENGTH_SHORT).show();
                btnSend.setFocusable(true);
                btnSend.setEnabled(true);
                btnSend.setClickable(true);
                btnSend.setFocusableInTouchMode(true);
            } else {
                btnSend.setFocusable(true);
                btnSend.setEnabled(true);
                btnSend.setClickable(true);
                btnSend.setFocusableInTouchMode(true);
                // Values are trimmed here, even though the checks above measured the untrimmed
                // text.
                String idNo = etID.getText().toString().trim();
                String password = etNewPassword.getText().toString().trim();
                Intent intent = new Intent(this, VerificationForgotPasswordActivity.class);
                // The verification screen is started with these two keys, so changing either key
                // here changes what it receives.
                intent.putExtra("idNo", idNo);
                intent.putExtra("password", password);
                startActivity(intent);
                // finish removes this screen from the back stack, so leaving the verification
                // screen won't land here.
                finish();
                // Called after startActivity and finish, so the forward slide applies to this
                // transition.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    @OnClick(R.id.tvCancel)
    public void cancel() {
        // Cancel goes to login, while the back icon and the system back key go to the profile
        // screen. All three pass the same logout extra and close this screen.
        Intent i = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
        i.putExtra("logout", "logout");
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @OnClick(R.id.ivBack)
    public void back() {
        Intent i = new Intent(ForgotPasswordActivity.this, ProfileActivity.class);
        i.putExtra("logout", "logout");
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so this screen never just pops; it always starts
        // the profile screen afresh.
        Intent i = new Intent(ForgotPasswordActivity.this, ProfileActivity.class);
        i.putExtra("logout", "logout");
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @OnClick(R.id.tvTerms)
    public void terms() {
        // Opens the terms page in the in-app web view without calling finish, so this screen stays
        // on the back stack beneath it.
        Intent i = new Intent(ForgotPasswordActivity.this, WebviewActivity.class);
        i.putExtra("title", "Terms & Conditions");
        i.putExtra("url", "https://www.automaker.example/en/usage/");
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.tvPolicy)
    public void policy() {
        // Works the same way as terms, but for the privacy page.
        Intent i = new Intent(ForgotPasswordActivity.this, WebviewActivity.class);
        i.putExtra("title", "Privacy Policy");
        i.putExtra("url", "https://www.automaker-local.example/privacy/");
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
