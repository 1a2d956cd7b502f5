/*
 * Displays one inbox message passed in as JSON, marks it read on the server when opened, and lets
 * the user delete it. onCreate parses the inboxModel extra with Gson, fills the title and body and
 * calls markAsRead. The delete button calls deleteInbox, which blocks the screen with a progress
 * dialog and closes the activity once the server answers 200. Both requests send the stored app
 * token and authorization values.
 */
package com.galnetec.connect.user.my.activity.notification;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.inbox.InboxItem;
import com.galnetec.connect.user.my.response.inbox.InboxModelResponse;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDetailActivity extends AppCompatActivity {

    @BindView(R.id.txt_detail)
    TextView tvDetail;
    @BindView(R.id.txt_title)
    TextView tvTitle;
    private InboxItem inboxItem;
    /**
     * Indeterminate progress dialog built once in onCreate and reused for each delete; back
     * presses and outside touches cannot close it, so only the delete callbacks dismiss it.
     */
    private MaterialDialog pDialog;
    private String appToken, authorization;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        ButterKnife.bind(this);
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        pDialog = new MaterialDialog.Builder(NotificationDetailActivity.this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        String inboxDetail = getIntent().getStringExtra("inboxModel");
        // Gson returns null for a missing extra, in which case the views keep their layout text
        // and no read request is sent.
        inboxItem = new Gson().fromJson(inboxDetail, InboxItem.class);

        if (inboxItem != null) {
            tvDetail.setText(inboxItem.getContent());
            tvTitle.setText(inboxItem.getTitle());
            markAsRead(inboxItem.getId());
        }

    }

    @OnClick(R.id.ivBack)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.ivDelete)
    public void onDeleteClick() {
        deleteInbox(inboxItem.getId());
    }

    /**
     * Neither the response nor a failure changes the screen, so the message stays shown whether or
     * not the server marks it read.
     */
    private void markAsRead(String itemID) {

        retrofit2.Call<InboxModelResponse> call = RetrofitClient.getApiService()
                .markInboxRead(appToken, authorization, itemID);
        call.enqueue(new Callback<InboxModelResponse>() {
            @Override
            public void onResponse(Call<InboxModelResponse> call, Response<InboxModelResponse> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.isSuccessful()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<InboxModelResponse> call, Throwable t) {
            }
        });
    }

    private void deleteInbox(String itemID) {
        pDialog.show();

        // The delete endpoint takes a list of ids; here it holds just this message's id.
        List<String> list = new ArrayList<String>();
        list.add(itemID);

        retrofit2.Call<InboxModelResponse> call = RetrofitClient.getApiService()
                .deleteItemsInbox(appToken, authorization, list);
        call.enqueue(new Callback<InboxModelResponse>() {
            @Override
            public void onResponse(Call<InboxModelResponse> call, Response<InboxModelResponse> response) {
                // Dismissed on every response and on failure, so the blocking dialog never stays
                // up; only a 200 closes the activity, and otherwise the user stays on the message.
                pDialog.dismiss();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.isSuccessful()) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<InboxModelResponse> call, Throwable t) {
                pDialog.dismiss();
            }
        });
    }
}
