/*
 * Shows the detail screen for one loyalty voucher: either an offer that can still be redeemed or
 * one already redeemed, depending on which JSON extra arrived in the launching Intent. onCreate
 * binds the views, decodes the extras with Gson, wires the report, redeem and pull-to-refresh
 * handlers, builds two dialogs and reads the stored tokens, then calls getVoucher to fill the
 * screen. getVoucher picks the offer branch when voucherList is set and the redeemed branch
 * otherwise. The redeemed branch hides the redeem button and shows the membership card. The shared
 * date and calendar fields carry the last parsed timestamp from one step to the next.
 * showErrorExpired shows a dialog whose dismissal wipes stored preferences and restarts at login.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.webview.WebviewActivity;
import com.galnetec.connect.user.my.model.loyalty.VoucherHistoryList;
import com.galnetec.connect.user.my.model.loyalty.VoucherList;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class LoyaltyVoucherActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind through LoyaltyVoucherActivity_ViewBinding, which assigns these
     * fields directly, so they cannot be private.
     */
    @BindView(R.id.linearLayoutReport) LinearLayout linearLayoutReport;
    @BindView(R.id.btnRedeem) MaterialButton btnRedeem;

    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;

    private Function func;
    private MaterialDialog pDialog, dialog;

    @BindView(R.id.ivVoucher) ImageView ivVoucher;
    @BindView(R.id.tvVoucherName) TextView tvVoucherName;
    @BindView(R.id.tvVoucherDescription) TextView tvVoucherDescription;
    @BindView(R.id.tvPointRequire) TextView tvPointRequire;
    @BindView(R.id.tvValidThrough) TextView tvValidThrough;

    @BindView(R.id.rlPoint) RelativeLayout rlPoint;
    @BindView(R.id.tvPoint) TextView tvPoint;
    @BindView(R.id.tvDiscountPoint) TextView tvDiscountPoint;
    @BindView(R.id.tvValidDate) TextView tvValidDate;

    @BindView(R.id.cardMember) CardView cardMember;
    @BindView(R.id.tvMembershipId) TextView tvMembershipId;
    @BindView(R.id.tvOfferId) TextView tvOfferId;
    @BindView(R.id.tvDateOfUse) TextView tvDateOfUse;
    @BindView(R.id.tvOutlet) TextView tvOutlet;

    @BindView(R.id.tvVoucherDetails) TextView tvVoucherDetails;
    @BindView(R.id.tvTermsAndConditions) TextView tvTermsAndConditions;

    /**
     * Starts as the current time, so if no server timestamp ever parses, today's date is
     * displayed; each successful parse overwrites it for later steps.
     */
    private Date date = new Date();
    private Calendar calendar = Calendar.getInstance();
    /**
     * serverFormat reads timestamps from the model strings, while dateFormat and dateTimeFormat
     * render them; month names and the AM/PM marker follow the device locale.
     */
    private SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy hh.mma", Locale.getDefault());

    /**
     * Whichever of these is non-null decides the branch in getVoucher, with voucherList winning
     * when both are set; if neither is set, the views keep their layout defaults.
     */
    private VoucherList voucherList;
    private VoucherHistoryList voucherHistoryList;

    private String appToken, authorization;
    private JSONObject jsonObjectError;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_voucher);
        // Must follow setContentView, because the binding looks the views up in the already
        // inflated window.
        ButterKnife.bind(this);
        
        func = new Function(this);

        // Both extras arrive as JSON strings and are decoded back into model objects.
        if (getIntent().hasExtra("voucherList")){
            voucherList = new Gson().fromJson(getIntent().getExtras().getString("voucherList"), VoucherList.class);
        }
        if (getIntent().hasExtra("voucherHistoryList")){
            voucherHistoryList = new Gson().fromJson(getIntent().getExtras().getString("voucherHistoryList"), VoucherHistoryList.class);
        }

        // Refreshing only re-renders the objects already held; getVoucher fetches nothing new.
        refreshLayout.setOnRefreshListener(this::getVoucher);

        linearLayoutReport.setOnClickListener(v -> {
            Intent intent = new Intent(LoyaltyVoucherActivity.this, WebviewActivity.class);
            intent.putExtra("title", "Contact Us");
            // The "bearer " prefix is stripped before the token is passed, so "bearer abc" becomes
            // "abc"; the match is case-sensitive, and authorization is already loaded by the time
            // any click can occur.
            intent.putExtra("url", "https://service.example/contact_us?token="+authorization.replace("bearer ", ""));
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        // The offer is forwarded as JSON; in the redeemed branch this button is hidden.
        btnRedeem.setOnClickListener(v -> {
            Intent intent = new Intent(LoyaltyVoucherActivity.this, LoyaltyRedeemConfirmActivity.class);
            if (voucherList != null) {
                intent.putExtra("voucherList", new Gson().toJson(voucherList));
            }
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // The dismiss listener runs on any dismissal, including the OK press, clearing all stored
        // preferences and opening login with task-clearing flags so Back cannot return here.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(dialog -> {
                    EasyPreference.with(LoyaltyVoucherActivity.this, "MitsubishiApp").clearAll().save();

                    Intent intent = new Intent(LoyaltyVoucherActivity.this, LoginActivity.class);
                    intent.putExtra("logout", "logout");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                })
                .build();

        // Both values default to an empty string when nothing is stored.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        getVoucher();
    }

    private void getVoucher(){
        // getVoucher does its work synchronously, so the spinner is switched off again in the same
        // pass.
        refreshLayout.setRefreshing(true);

        if (voucherList != null) {
            Picasso.get().load(voucherList.getImage()).fit().centerCrop().into(ivVoucher);
            tvVoucherName.setText(voucherList.getName());
            tvVoucherDescription.setText(voucherList.getTitle());

            tvPointRequire.setText(R.string.points_required);
            // The original price row appears only when the points differ: with 500 original and
            // 400 current, 500 is shown and 400 is red; with 500 and 500, the row is hidden and
            // 500 is black.
            rlPoint.setVisibility(voucherList.getPointValue() == voucherList.getOriginalPointValue() ? View.GONE : View.VISIBLE);
            tvPoint.setText(String.valueOf(voucherList.getOriginalPointValue()));
            tvDiscountPoint.setText(String.valueOf(voucherList.getPointValue()));
            tvDiscountPoint.setTextColor(getResources().getColor(R.color.red2));
            tvDiscountPoint.setTextColor(getResources().getColor(voucherList.getPointValue() != voucherList.getOriginalPointValue() ? R.color.red2 : R.color.black));
            tvValidThrough.setText(R.string.valid_through);

            // If validTo is missing or fails to parse, the previously held date is shown instead of
            // a blank.
            if (voucherList.getValidTo() != null) try {date = serverFormat.parse(voucherList.getValidTo());} catch (ParseException e) {e.printStackTrace();}
            calendar.setTime(date);
            tvValidDate.setText(dateFormat.format(calendar.getTime()));

            cardMember.setVisibility(View.GONE);
            // String.valueOf turns a null description or terms into the literal text "null".
            tvVoucherDetails.setText(String.valueOf(voucherList.getDescription()));
            tvTermsAndConditions.setText(String.valueOf(voucherList.getTerms()));

            btnRedeem.setVisibility(View.VISIBLE);
        }else if (voucherHistoryList != null){
            // The redeemed entry wraps its voucher; when that is null, image, name and detail
            // texts keep whatever they showed before.
            VoucherList voucher = voucherHistoryList.getVoucher();
            if (voucher != null) {
                Picasso.get().load(voucher.getImage()).fit().centerCrop().into(ivVoucher);
                tvVoucherName.setText(voucher.getName());
                tvVoucherDescription.setText(voucher.getTitle());

                tvVoucherDetails.setText(String.valueOf(voucher.getDescription()));
                tvTermsAndConditions.setText(String.valueOf(voucher.getTerms()));
            }

            // Labels switch to the redeemed wording, and tvDiscountPoint shows the points spent.
            tvPointRequire.setText(R.string.redeemed_with);
            rlPoint.setVisibility(View.GONE);
            tvDiscountPoint.setText(String.valueOf(voucherHistoryList.getVoucherPointValue()));
            tvDiscountPoint.setTextColor(getResources().getColor(R.color.black));
            tvValidThrough.setText(R.string.expires_on);

            if (voucherHistoryList.getExpiresAt() != null) try {date = serverFormat.parse(voucherHistoryList.getExpiresAt());} catch (ParseException e) {e.printStackTrace();}
            calendar.setTime(date);
            tvValidDate.setText(dateFormat.format(calendar.getTime()));

            btnRedeem.setVisibility(View.GONE);
            cardMember.setVisibility(View.VISIBLE);

            tvMembershipId.setText(voucherHistoryList.getMembershipId());
            tvOfferId.setText(voucherHistoryList.getOfferId());
            // Reuses date, so if usedAt is missing or fails to parse, the expiry date set above is
            // shown as the date of use.
            if (voucherHistoryList.getUsedAt() != null) try {date = serverFormat.parse(voucherHistoryList.getUsedAt());} catch (ParseException e) {e.printStackTrace();}
            calendar.setTime(date);
            // dateTimeFormat renders a time of 14:05 as 02.05 followed by the locale's PM marker.
            tvDateOfUse.setText(dateTimeFormat.format(calendar.getTime()));
            // The outlet text is left unchanged when no service center is present.
            if (voucherHistoryList.getServiceCenter() != null) tvOutlet.setText(voucherHistoryList.getServiceCenter().getTitle());
        }

        refreshLayout.setRefreshing(false);
    }

    /**
     * Posting to the decor view runs dialog.show on the main thread after pending layout work, so
     * callers need not be on the UI thread.
     */
    public void showErrorExpired(){
        getWindow().getDecorView().post(() -> dialog.show());
    }

    @OnClick(R.id.ivBack)
    public void back(){
        // onBackPressed already applies this same transition, so both calls request identical
        // animations.
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
