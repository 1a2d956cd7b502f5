/*
 * Lets a signed-in user add a car by registration number and IC number, then returns to the screen
 * that opened it. onCreate builds a progress dialog and a session-expired dialog, reads the stored
 * app token, authorization and saved profile, and pre-fills the IC field from the profile. Tapping
 * Add disables the button and sends both trimmed values through the Retrofit API service. The
 * asynchronous callback turns the button back on and shows a success dialog, the server's error
 * message or the expired-session dialog. The "from" extra, read once in onCreate, decides whether
 * cancel, back and success lead to HomeActivity or CarActivity.
 */
package com.galnetec.connect.user.my.activity.car;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.profile.ProfileItem;
import com.galnetec.connect.user.my.response.car.CarAddResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarAddActivity extends AppCompatActivity
{

    /**
     * Filled by the generated binding when ButterKnife.bind runs in onCreate, and set back to null
     * by its unbind.
     */
    @BindView(R.id.etRegistrationNo) EditText etRegistrationNo;
    @BindView(R.id.etICNo) EditText etICNo;
    @BindView(R.id.btnAdd) Button btnAdd;
    @BindView(R.id.tvCancel) TextView tvCancel;
    @BindView(R.id.ivBack) ImageView ivBack;

    /**
     * Indeterminate progress dialog that cannot be cancelled by the user, shown only while the add
     * request is in flight.
     */
    private MaterialDialog pDialog;
    /**
     * appToken and authorization are read from stored preferences and passed as the first two
     * arguments of addCar; from holds the "home" or "car" extra that picks the return screen.
     */
    private String appToken, authorization, registrationNo, from;
    private ProfileItem profile;
    /**
     * Holds the most recently parsed body of a 400 response.
     */
    private JSONObject jsonObjectError;
    /**
     * Any character in this string counts as blocked by the input filters below, in the same way
     * as whitespace.
     */
    private String blockCharacterSet = "-";
    /**
     * Session-expired dialog, built once in onCreate; dismissing it logs the user out.
     */
    private MaterialDialog dialog;
    /**
     * Helper used here to classify request failures and show error dialogs.
     */
    private Function func;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_add);
        // Must follow setContentView so the binding can find the views; the text listeners below
        // use the bound fields.
        ButterKnife.bind(this);

        func = new Function(this);

        // Built but not shown here; showErrorExpired shows this one instance on a 401, which lets
        // the callback check isShowing before showing it again.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        // Dismissal for any reason clears every stored preference, including the
                        // tokens and profile read later in onCreate, before opening the login
                        // screen.
                        EasyPreference.with(CarAddActivity.this, "MitsubishiApp").clearAll().save();

                        Intent intent = new Intent(CarAddActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // NEW_TASK together with CLEAR_TASK removes this activity and the rest of
                        // the back stack, so back from login cannot return to screens that used
                        // the cleared token.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }).build();

        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Both values fall back to an empty string when nothing is stored, and the request is
        // still sent with them.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
        // May be null when no profile was saved; the IC field is then left empty for the user to
        // type.
        profile = EasyPreference.with(this, "MitsubishiApp").getObject("profileDetails", ProfileItem.class);
        from = getIntent().getStringExtra("from");

        if(profile != null)
        {
            registrationNo = profile.getIcCompanyRegNo();
            etICNo.setText(registrationNo);
        }

        // On each change a new filter replaces the field's filter array. The filter scans only the
        // newly inserted characters, source from start to end, and never the existing text in
        // dest. If any of them is whitespace or is listed in blockCharacterSet, the field's text
        // is set to empty. Returning null keeps the inserted text as it was entered. Because the
        // filter is installed from inside onTextChanged, it applies to later edits rather than to
        // the one that installed it. Example: typing "AB" and then "-" empties the field.
        etRegistrationNo.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                InputFilter filter = new InputFilter()
                {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
                    {
                        for (int index = start; index < end; index++)
                        {
                            if (Character.isWhitespace(source.charAt(index)))
                            {
                                etRegistrationNo.setText("");
                            }

                            if (source != null && blockCharacterSet.contains(("" + source.charAt(index))))
                            {
                                etRegistrationNo.setText("");
                            }
                        }
                        return null;
                    }
                };
                etRegistrationNo.setFilters(new InputFilter[]{filter});
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });

        // Same filtering as the registration field, applied to the IC field.
        etICNo.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                InputFilter filter = new InputFilter()
                {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
                    {
                        for (int index = start; index < end; index++)
                        {
                            if (Character.isWhitespace(source.charAt(index)))
                            {
                                etICNo.setText("");
                            }

                            if (source != null && blockCharacterSet.contains(("" + source.charAt(index))))
                            {
                                etICNo.setText("");
                            }
                        }
                        return null;
                    }
                };
                etICNo.setFilters(new InputFilter[]{filter});
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Clears all notifications this app is currently showing each time the activity becomes
        // visible.
        final NotificationManager notificationManager = (NotificationManager) CarAddActivity.this.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @OnClick(R.id.btnAdd)
    public void addCar()
    {
        // The button is disabled before validation so a second tap cannot send a duplicate request
        // while one is pending. Each exit path turns it back on: failed validation, onResponse and
        // onFailure.
        btnAdd.setFocusable(false);
        btnAdd.setEnabled(false);
        btnAdd.setClickable(false);
        btnAdd.setFocusableInTouchMode(false);

        // The trimmed text is checked here, so input of only spaces is rejected.
        if(etRegistrationNo.getText().toString().trim().isEmpty())
        {
            Toast.makeText(CarAddActivity.this, "Please insert vehicle's registration number", Toast.LENGTH_SHORT).show();

            btnAdd.setFocusable(true);
            btnAdd.setEnabled(true);
            btnAdd.setClickable(true);
            btnAdd.setFocusableInTouchMode(true);
        }
        else
        {
            pDialog.show();

            // Both values are trimmed before sending; only the registration number is checked, so
            // an empty IC number is still sent.
            String registration = etRegistrationNo.getText().toString().trim();
            String icNo = etICNo.getText().toString().trim();

            Call<CarAddResult> addCar = RetrofitClient.getApiService().addCar(
                    appToken,
                    authorization,
                    registration,
                    icNo
            );

            // enqueue runs the call in the background, and Retrofit on Android delivers onResponse
            // and onFailure on the main thread, so the callbacks can touch the views and dialogs
            // directly.
            addCar.enqueue(new Callback<CarAddResult>()
            {
                @Override
                public void onResponse(Call<CarAddResult> call, Response<CarAddResult> response)
                {
                    // Re-enabling happens before the status is checked, so every status code,
                    // including ones not handled below, frees the button again.
                    btnAdd.setFocusable(true);
                    btnAdd.setEnabled(true);
                    btnAdd.setClickable(true);
                    btnAdd.setFocusableInTouchMode(true);

                    pDialog.dismiss();

                    // Only 200, 400 and 401 are handled; for any other status the progress dialog
                    // is simply dismissed with no message.
                    if(response.code() == 200)
                    {
                        if(response.isSuccessful())
                        {
                            // A 200 whose body reports success as false shows nothing beyond
                            // closing the progress dialog.
                            if(response.body().getSuccess())
                            {
                                new MaterialDialog.Builder(CarAddActivity.this)
                                        .title(getString(R.string.success))
                                        .content(getString(R.string.new_car_has_been_successfully_added))
                                        .positiveText(getString(R.string.ok))
                                        .dismissListener(new DialogInterface.OnDismissListener()
                                        {
                                            @Override
                                            public void onDismiss(DialogInterface dialog)
                                            {
                                                // The "home" and "car" checks are independent; for
                                                // any other value the dialog just closes and the
                                                // user stays on this screen.
                                                if(from.equals("home"))
                                                {
                                                    Intent intent = new Intent(CarAddActivity.this, HomeActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                                }

                                                if(from.equals("car"))
                                                {
                                                    Intent intent = new Intent(CarAddActivity.this, CarActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                                }
                                            }
                                        }).show();
                            }
                        }
                    }
                    else if(response.code() == 400)
                    {
                        try
                        {
                            // A 400 body is read as JSON with a "message" field. A parse or read
                            // failure is logged and a generic error is shown.
                            jsonObjectError = new JSONObject(response.errorBody().string());

                            new MaterialDialog.Builder(CarAddActivity.this)
                                    .title(getString(R.string.fail))
                                    .content(jsonObjectError.getString("message"))
                                    .positiveText(getString(R.string.ok))
                                    .show();
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                            func.showError(getString(R.string.error), getString(R.string.fail));
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                            func.showError(getString(R.string.error), getString(R.string.fail));
                        }

                    }
                    else if(response.code() == 401)
                    {
                        // The isShowing guard keeps a repeated 401 from showing the shared expired
                        // dialog a second time.
                        if(!dialog.isShowing())
                        {
                            showErrorExpired();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CarAddResult> call, Throwable t)
                {
                    pDialog.dismiss();

                    btnAdd.setFocusable(true);
                    btnAdd.setEnabled(true);
                    btnAdd.setClickable(true);
                    btnAdd.setFocusableInTouchMode(true);

                    if(func.isNetworkError(t))
                    {
                        // The title and text come from the application-wide context rather than
                        // from this activity.
                        func.showError(MyApplication.context.getString(R.string.network_error_title),
                                MyApplication.context.getString(R.string.error_network_error_desc));
                    }
                    else
                    {
                        func.showError(getString(R.string.error), t.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Posts to the decor view's message queue, so the expired dialog is shown on the main thread
     * after work already queued there, not inside the caller.
     */
    public void showErrorExpired()
    {
        getWindow().getDecorView().post(() ->
        {
            dialog.show();
        });
    }

    /**
     * Navigates the same way as back and onBackPressed: it starts HomeActivity for "home" or
     * CarActivity for "car" and finishes this screen; for any other value nothing happens.
     */
    @OnClick(R.id.tvCancel)
    public void cancel()
    {
        if(from.equals("home"))
        {
            startActivity(new Intent(CarAddActivity.this, HomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        if(from.equals("car"))
        {
            startActivity(new Intent(CarAddActivity.this, CarActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @OnClick(R.id.ivBack)
    public void back()
    {
        if(from.equals("home"))
        {
            startActivity(new Intent(CarAddActivity.this, HomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        if(from.equals("car"))
        {
            startActivity(new Intent(CarAddActivity.this, CarActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * super is not called, so the default back behaviour is replaced entirely by the from-based
     * navigation.
     */
    @Override
    public void onBackPressed()
    {
        if(from.equals("home"))
        {
            startActivity(new Intent(CarAddActivity.this, HomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        if(from.equals("car"))
        {
            startActivity(new Intent(CarAddActivity.this, CarActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onDestroy()
    {
        // Both dialogs are dismissed so neither is left attached to the window of the destroyed
        // activity.
        super.onDestroy();

        dialog.dismiss();
        pDialog.dismiss();
    }

}
