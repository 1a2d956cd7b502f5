/*
 * Collects and checks sign-up details, then passes them to VerificationSignUpActivity. onCreate
 * prefills the ID, email and phone from intent extras and installs input filters that empty the ID
 * and password fields whenever whitespace or a hyphen is typed. The country code comes from a
 * fixed list picked in a dialog, and a terms toggle sets checkTerms. signUp disables its button,
 * runs the checks in order and stops at the first failure with a message and a re-enabled button;
 * on success it builds the full phone number and starts verification. Every navigation away
 * finishes this activity.
 */
package com.galnetec.connect.user.my.activity.main;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.main.CountryCode;
import com.galnetec.connect.user.my.utils.Function;
import com.zhihu.matisse.internal.ui.widget.CheckRadioView;

import java.util.ArrayList;
import java.util.List;

public class SignUpActivity extends AppCompatActivity {

    @BindView(R.id.etID)
    EditText etID;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.btnSignUp)
    Button btnSignUp;
    @BindView(R.id.layLogin)
    LinearLayout layLogin;
    @BindView(R.id.cbTerms)
    CheckRadioView cbTerms;
    @BindView(R.id.tvTerms)
    TextView tvTerms;
    @BindView(R.id.etCountryCode)
    EditText etCountryCode;
    @BindView(R.id.tvPolicy)
    TextView tvPolicy;
    @BindView(R.id.cvCountryCode)
    CardView cvCountryCode;

    /**
     * Pairs of dialing code and display label; rebuilt by setupCountryCode.
     */
    private List<CountryCode> listCode = new ArrayList<>() ;
    /**
     * Labels shown in the dialog, in the same order as listCode so a picked index maps straight
     * back to its code.
     */
    private List<String> listCountryCode ;
    private Function func ;
    /**
     * Mirrors the terms checkbox; only checkTermsCondition changes it and signUp requires it to be
     * true.
     */
    private Boolean checkTerms = false ;
    private String phoneNo,firstLetter;
    /**
     * Every character in this string is blocked; contains on a one-character string tests
     * membership, so typing "-" matches.
     */
    private String blockCharacterSet = "-";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        func = new Function(this);
        setupCountryCode();

        // Each extra is optional; an absent key leaves that field as the layout set it.
        String idNo = getIntent().getStringExtra("registrationNo");
        if(idNo != null){
            etID.setText(idNo);
        }

        String email = getIntent().getStringExtra("email");
        if(email != null){
            etEmail.setText(email);
        }

        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        if(phoneNumber != null){
            etPhone.setText(phoneNumber);
        }

        // The same filter is in place before the first keystroke.
        etID.setFilters(new InputFilter[] { blockFilter(etID) });
        etPassword.setFilters(new InputFilter[] { blockFilter(etPassword) });
        etConfirmPassword.setFilters(new InputFilter[] { blockFilter(etConfirmPassword) });

        // On each change a fresh filter replaces the field's whole filter array, so after the
        // first keystroke this filter, not blockFilter, is the active one; both empty the field on
        // whitespace or a hyphen.
        etID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                InputFilter filter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (Character.isWhitespace(source.charAt(i))) {
                                etID.setText("");
                            }
                            if (source != null && blockCharacterSet.contains(("" + source.charAt(i)))) {
                                etID.setText("");
                            }
                        }
                        // Returning null keeps the typed text unchanged; the clearing happens only
                        // through setText. Typing "ab c" empties the field at the space.
                        return null;
                    }
                };
                etID.setFilters(new InputFilter[] { filter });
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Same replace-on-change filter as for etID, applied to the password.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                InputFilter filter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (Character.isWhitespace(source.charAt(i))) {
                                etPassword.setText("");
                            }
                            if (source != null && blockCharacterSet.contains(("" + source.charAt(i)))) {
                                etPassword.setText("");
                            }
                        }
                        return null;
                    }
                };
                etPassword.setFilters(new InputFilter[] { filter });
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Same replace-on-change filter again, for the confirmation field.
        etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                InputFilter filter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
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
                etConfirmPassword.setFilters(new InputFilter[] { filter });
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Takes the field as a parameter so one helper serves all three fields.
     */
    private InputFilter blockFilter(final EditText field) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    // Checks each character of the inserted range start to end, so pasting "a b"
                    // clears the field as well.
                    if (Character.isWhitespace(source.charAt(i)) || blockCharacterSet.contains("" + source.charAt(i))) {
                        field.setText("");
                    }
                }
                return null;
            }
        };
    }

    /**
     * Builds both lists in one pass so their indexes stay aligned.
     */
    private void setupCountryCode(){
        listCode = new ArrayList<>() ;
        listCode.add(new CountryCode("+60","Malaysia +60"));
        listCode.add(new CountryCode("+62","Indonesia  +62"));
        listCode.add(new CountryCode("+65","Singapore +65"));
        listCode.add(new CountryCode("+66","Thailand +66"));
        listCode.add(new CountryCode("+81","Japan +81"));

        listCountryCode = new ArrayList<>() ;
        for(CountryCode code : listCode){
            listCountryCode.add(code.getName());
        }
    }

    @OnClick({R.id.cvCountryCode,R.id.etCountryCode})
    public void selectCountryCode(){
        // Disabled while the dialog is open so a second tap cannot open another dialog.
        etCountryCode.setEnabled(false);
        etCountryCode.setClickable(false);
        etCountryCode.setFocusable(false);
        new MaterialDialog.Builder(this)
                .title("Country Code")
                .items(listCountryCode)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    // which indexes listCountryCode, and therefore listCode; picking "Singapore
                    // +65" (index 2) writes "+65".
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        //Setting selected item
                        etCountryCode.setText(listCode.get(which).getId());
                        etCountryCode.setEnabled(true);
                        etCountryCode.setClickable(true);
                        etCountryCode.setFocusable(true);
                    }
                })
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        etCountryCode.setEnabled(true);
                        etCountryCode.setClickable(true);
                        etCountryCode.setFocusable(true);
                    }
                })
                .show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @OnClick(R.id.btnSignUp)
    public void signUp(){

        // The button stays disabled while checks run; every early return below re-enables it
        // before leaving.
        btnSignUp.setFocusable(false);
        btnSignUp.setEnabled(false);
        btnSignUp.setClickable(false);
        btnSignUp.setFocusableInTouchMode(false);

        if(etID.getText().toString().isEmpty()){
            Toast.makeText(this,"Please insert identification card number or business registration number",Toast.LENGTH_SHORT).show();
            btnSignUp.setFocusable(true);
            btnSignUp.setEnabled(true);
            btnSignUp.setClickable(true);
            btnSignUp.setFocusableInTouchMode(true);
            return;
        }

        // IDs of 45 or more characters are rejected, so 44 is the longest that passes.
        if(etID.getText().toString().length() >= 45){
            Toast.makeText(this,getString(R.string.error_id_content),Toast.LENGTH_SHORT).show();
            btnSignUp.setFocusable(true);
            btnSignUp.setEnabled(true);
            btnSignUp.setClickable(true);
            btnSignUp.setFocusableInTouchMode(true);
            return;
        }

        if(etEmail.getText().toString().isEmpty()){
            Toast.makeText(this,getString(R.string.error_email),Toast.LENGTH_SHORT).show();
            btnSignUp.setFocusable(true);
            btnSignUp.setEnabled(true);
            btnSignUp.setClickable(true);
            btnSignUp.setFocusableInTouchMode(true);
            return;
        }

        // Only a non-empty email reaches this format check.
        if(!func.isValidEmail(etEmail.getText().toString())){
            Toast.makeText(this,getString(R.string.error_valid_email),Toast.LENGTH_SHORT).show();
            btnSignUp.setFocusable(true);
            btnSignUp.setEnabled(true);
            btnSignUp.setClickable(true);
            btnSignUp.setFocusableInTouchMode(true);
            return;
        }

        if(etPhone.getText().toString().isEmpty()){
            Toast.makeText(this,getString(R.string.please_insert_phone_number),Toast.LENGTH_SHORT).show();
            btnSignUp.setFocusable(true);
            btnSignUp.setEnabled(true);
            btnSignUp.setClickable(true);
            btnSignUp.setFocusableInTouchMode(true);
            return;
        }

        //Check input password
        if(etPassword.getText().toString().isEmpty()){
            Toast.makeText(this, getString(R.string.please_insert_password), Toast.LENGTH_SHORT).show();
            btnSignUp.setFocusable(true);
            btnSignUp.setEnabled(true);
            btnSignUp.setClickable(true);
            btnSignUp.setFocusableInTouchMode(true);
            return;
        }

        //Check length password
        if(etPassword.getText().toString().length() <= 5 || etPassword.getText().toString().length() >= 33 ){
            // Accepted lengths are 6 to 32: a 5-character password and a 33-character one both
            // fail.
            Toast.makeText(this, getString(R.string.password_length_content), Toast.LENGTH_SHORT).show();
            btnSignUp.setFocusable(true);
            btnSignUp.setEnabled(true);
            btnSignUp.setClickable(true);
            btnSignUp.setFocusableInTouchMode(true);
            return;
        }

        //Check input confirm password
        if(etConfirmPassword.getText().toString().isEmpty()){
            Toast.makeText(this,getString(R.string.confirm_password_content),Toast.LENGTH_SHORT).show();
            btnSignUp.setFocusable(true);
            btnSignUp.setEnabled(true);
            btnSignUp.setClickable(true);
            btnSignUp.setFocusableInTouchMode(true);
            return;
        }

        //Check if password or confirm password is not similar
        if(!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())){
            // A mismatch shows a dialog rather than a toast; the button is re-enabled at once
            // below and again when the dialog is dismissed.
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.failed))
                    .content(getString(R.string.password_does_not_match))
                    .positiveText(getString(R.string.ok))
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            btnSignUp.setFocusable(true);
                            btnSignUp.setEnabled(true);
                            btnSignUp.setClickable(true);
                            btnSignUp.setFocusableInTouchMode(true);
                        }
                    })
                    .show();
            btnSignUp.setFocusable(true);
            btnSignUp.setEnabled(true);
            btnSignUp.setClickable(true);
            btnSignUp.setFocusableInTouchMode(true);
            return;
        }

        //Check if user check terms and conditions
        if(checkTerms == false){
            // checkTerms changes only by tapping cbTerms, so prefilled data alone never passes
            // this check.
            Toast.makeText(this,getString(R.string.please_accept_the_terms_and_condition),Toast.LENGTH_SHORT).show();
            btnSignUp.setFocusable(true);
            btnSignUp.setEnabled(true);
            btnSignUp.setClickable(true);
            btnSignUp.setFocusableInTouchMode(true);
            return;
        }

        // All checks passed; the button is re-enabled before the screen is left.
        btnSignUp.setFocusable(true);
        btnSignUp.setEnabled(true);
        btnSignUp.setClickable(true);
        btnSignUp.setFocusableInTouchMode(true);

        // For +60 a leading zero is dropped: code "+60" and phone "0123456789" give
        // "+60123456789", while "123456789" gives the same number.
        if(etCountryCode.getText().toString().equals("+60")){
            // The empty-phone check above guarantees charAt(0) has a character to read.
            firstLetter = String.valueOf(etPhone.getText().toString().charAt(0));
            if(firstLetter.equals("0")){
                phoneNo = etCountryCode.getText().toString() + etPhone.getText().toString().substring(1) ;
            }else{
                phoneNo = etCountryCode.getText().toString() + etPhone.getText().toString() ;
            }
        }else{
            // Other codes are prefixed unchanged; if no code was picked, whatever text the field
            // holds is used as the prefix.
            phoneNo = etCountryCode.getText().toString() + etPhone.getText().toString() ;
        }

        String idNo = etID.getText().toString().trim();
        String email = etEmail.getText().toString().trim() ;
        String password = etPassword.getText().toString().trim() ;

        //Go to verification code
        Intent i = new Intent(this,VerificationSignUpActivity.class);
        // These extra keys differ from the ones read in onCreate ("idNo" versus "registrationNo",
        // "phoneNo" versus "phoneNumber").
        i.putExtra("idNo",idNo);
        i.putExtra("email",email);
        i.putExtra("phoneNo",phoneNo);
        i.putExtra("password",password);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    @OnClick(R.id.cbTerms)
    public void checkTermsCondition(){
        // The view's selected state is the source of truth; checked, selected and checkTerms are
        // flipped together so they never disagree.
        if(cbTerms.isSelected() == false){
            cbTerms.setChecked(true);
            cbTerms.setSelected(true);
            checkTerms = true ;
        }else{
            cbTerms.setChecked(false);
            cbTerms.setSelected(false);
            checkTerms = false ;
        }
    }

    @OnClick(R.id.tvTerms)
    public void termsCondition(){
        // finish drops this screen, so entered values are gone when the user comes back.
        Intent i = new Intent(this,TermsConditionWebViewActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    @OnClick(R.id.tvPolicy)
    public void privatePolicy(){
        Intent i = new Intent(this,PrivacyPolicyWebViewActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    @OnClick(R.id.layLogin)
    public void loginUser(){
        Intent i = new Intent(this,LoginActivity.class);
        // Each route back to LoginActivity passes the same "logout" extra.
        i.putExtra("logout","logout");
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @OnClick(R.id.ivBack)
    public void back(){
        Intent i = new Intent(this,LoginActivity.class);
        i.putExtra("logout","logout");
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // System back behaves exactly like the back arrow and the login link.
        Intent i = new Intent(this,LoginActivity.class);
        i.putExtra("logout","logout");
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
}
