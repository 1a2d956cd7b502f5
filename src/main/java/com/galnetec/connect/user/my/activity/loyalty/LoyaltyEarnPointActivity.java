/*
 * Shows the user's available points and hosts LoyaltyEarnPointFragment in frameLayoutContent. A
 * UserPoint passed as JSON under the "userPoint" extra fills tvPoint at once. getUserPoint then
 * asks the loyalty API for the current value and overwrites the text. A 401 reply opens the expiry
 * dialog, whose dismissal clears the stored preferences and returns to login, while other failures
 * go to Function.showError.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.loyalty.UserPoint;
import com.galnetec.connect.user.my.response.loyalty.LoyaltyUserPointResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoyaltyEarnPointActivity extends AppCompatActivity {

    @BindView(R.id.frameLayoutContent)
    FrameLayout frameLayoutContent;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvPoint)
    TextView tvPoint;

    private MaterialDialog pDialog, dialog;
    private JSONObject jsonObjectError;
    private Function func;


    private Date date = new Date();
    private Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

    /**
     * Read once in onCreate and sent with every points request; each falls back to an empty string
     * when absent.
     */
    private String appToken, authorization;
    /**
     * Holds only the copy from the Intent, because the API callback stores its result in a local
     * variable of the same name.
     */
    private UserPoint userPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_earn_point);

        ButterKnife.bind(this);

        func = new Function(this);

        // replace removes any fragment already in the container, and commit schedules the
        // transaction instead of running it immediately.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        LoyaltyEarnPointFragment loyaltyEarnPointFragment = new LoyaltyEarnPointFragment();
        transaction.replace(R.id.frameLayoutContent, loyaltyEarnPointFragment);
        transaction.commit();

        if (getIntent().hasExtra("userPoint")) {
            userPoint = new Gson().fromJson(getIntent().getExtras().getString("userPoint"), UserPoint.class);
        }

        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Any dismissal of this dialog, not only the OK button, runs the logout below: preferences
        // are cleared and LoginActivity starts as the root of a new task.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        EasyPreference.with(LoyaltyEarnPointActivity.this, "MitsubishiApp")
                                .clearAll().save();

                        Intent intent = new Intent(LoyaltyEarnPointActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        if (userPoint != null) {
            // US grouping is used whatever the device locale, so 12345 shows as "12,345".
            tvPoint.setText(NumberFormat.getNumberInstance(Locale.US).format(userPoint.getAvailablePoints()));
        }

        // The value from the extra is shown first, so the screen has a figure while the request is
        // still running.
        getUserPoint();
    }

    private void getUserPoint() {
        Call<LoyaltyUserPointResult> call = RetrofitClient.getLoyaltyApiService().getUserPoint(appToken, authorization);
        call.enqueue(new Callback<LoyaltyUserPointResult>() {
            @Override
            public void onResponse(Call<LoyaltyUserPointResult> call, Response<LoyaltyUserPointResult> response) {
                // Only a 200 is read as data; every other status takes the error branch below.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        // No success flag is checked here; any non-null data replaces the
                        // displayed figure.
                        UserPoint userPoint = response.body().getData();

                        if (userPoint != null) {
                            tvPoint.setText(NumberFormat.getNumberInstance(Locale.US).format(userPoint.getAvailablePoints()));
                        }
                    }
                } else {
                    try {
                        // If the body is not JSON or cannot be read, the exception is printed and
                        // jsonObjectError keeps its previous value.
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // While the expiry dialog is showing, later errors are not shown over it.
                    if (!dialog.isShowing()) {
                        if (response.code() == 401) {
                            showErrorExpired();
                        } else {
                            func.showError(getString(R.string.error), getString(R.string.error_response));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LoyaltyUserPointResult> call, Throwable t) {
                // Function decides which throwables count as network errors; any other throwable
                // is shown with its own message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    public void showErrorExpired() {
        // Posting to the decor view puts show() on the main thread's queue, so it runs after the
        // current callback returns.
        getWindow().getDecorView().post(() -> dialog.show());
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // onBackPressed already applies this same slide pair, and the next line sets it once more.
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
