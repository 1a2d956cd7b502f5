/*
 * Shows the dealer outlets near a location passed in by the previous step, and forwards the one
 * the user taps to the next step. onCreate reads the stored tokens and the lat/lon extras, starts
 * the asynchronous dealer request, and sets up the RecyclerView. The request callback hides the
 * progress views, then either hands the response to initAdapter or shows an error. A tap on a row
 * turns the chosen outlet into JSON and starts TestDriveStepThreeActivity, passing along the
 * extras this activity received.
 */
package com.galnetec.connect.user.my.activity.test_drive;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.response.testdrive.selectdealer.OutletOption;
import com.galnetec.connect.user.my.response.testdrive.selectdealer.SelectDealerModel;
import com.galnetec.connect.user.my.response.testdrive.testdrivecar.ModelOption;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestDriveStepTwoActivity extends AppCompatActivity {

    @BindView(R.id.rvDealer)
    RecyclerView rvDealer;
    @BindView(R.id.tvEmptyDealer)
    TextView tvEmptyDealer;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Loading dialog that the user cannot dismiss; both request callbacks dismiss it.
     */
    private MaterialDialog pDialog;
    private Function func;
    /**
     * Body of the last successful dealer response; it is kept after the list is built from it.
     */
    private SelectDealerModel testDriveResponse;
    private ModelOption modelOption;
    /**
     * Read from preferences in onCreate, empty when not stored, and passed as the first two
     * arguments of the dealer request.
     */
    private String authorization,appToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_drive_step_two);
        // Must run after setContentView so the @BindView fields find their views; before it
        // rvDealer, tvEmptyDealer and progressBar are null.
        ButterKnife.bind(this);
        pDialog =  new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        func = new Function(this);
        appToken = EasyPreference.with(this,"MitsubishiApp").getString("appToken","");
        authorization = EasyPreference.with(this,"MitsubishiApp").getString("authorization","");
        Intent intent = getIntent();
        // Missing extras fall back to 0.0, and string concatenation turns the double into text,
        // e.g. 3.1 becomes "3.1" and a missing value becomes "0.0".
        String lat = ""+intent.getDoubleExtra("lat",0.00);
        String lon = ""+intent.getDoubleExtra("lon",0.00);
        // The request is enqueued and its callback runs later on the main thread, so the layout
        // manager set below is in place before initAdapter attaches the adapter.
        taskTestDrive(lat,lon);

        rvDealer.setHasFixedSize(true);
        rvDealer.setItemViewCacheSize(20);
        rvDealer.setDrawingCacheEnabled(true);
        rvDealer.setNestedScrollingEnabled(false);

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvDealer.setLayoutManager(llm);

    }

    private void taskTestDrive(String lat, String lon){
        // The call takes longitude before latitude.
        Call<SelectDealerModel> call = RetrofitClient.getApiService().getDealerList(appToken,authorization,lon,lat);
        call.enqueue(new Callback<SelectDealerModel>() {
            @Override
            public void onResponse(Call<SelectDealerModel> call, Response<SelectDealerModel> response) {
                progressBar.setVisibility(View.GONE);
                pDialog.dismiss();
                // Only a 200 response fills the list, and then only when the body is non-null; for
                // other codes, 401 shows the expired-session error and every other code shows no
                // message.
                if(response.code() == 200){
                    if (response.isSuccessful()) {
                        testDriveResponse = response.body();
                        if(testDriveResponse != null){
                            initAdapter(testDriveResponse);
                        }
                    }
                }else{
                    pDialog.dismiss();
                    if (response.code() == 401) {
                        func.showErrorExpired();
                    }
                }
            }

            @Override
            public void onFailure(Call<SelectDealerModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                pDialog.dismiss();
                // Network failures get a localized title and description; any other failure shows
                // the throwable's own message.
                if (func.isNetworkError(t) == true) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title),
                            MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error),t.getMessage());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        func.clear();
        super.onDestroy();
    }

    @OnClick(R.id.ivBack)
    public void navigateBack() {
        finish();
    }

    /**
     * Any exception here, such as a null data object or outlet list, is logged. The list is then
     * hidden and the empty label shown.
     */
    private void initAdapter(SelectDealerModel data){
        try{
            DealerAdapter adapter = new DealerAdapter(data.getData().getOutletOption());
            rvDealer.setAdapter(adapter);

            // The outlet count picks what is visible: one or more outlets show the list, zero
            // hides it and shows the empty label.
            if(data.getData().getOutletOption().size() > 0){
                rvDealer.setVisibility(View.VISIBLE);
                tvEmptyDealer.setVisibility(View.GONE);
            }else{
                rvDealer.setVisibility(View.GONE);
                tvEmptyDealer.setVisibility(View.VISIBLE);
            }
        }catch (Exception exc){
            exc.printStackTrace();
            rvDealer.setVisibility(View.GONE);
            tvEmptyDealer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over the outlet list from the response; each row is an InboxView, and tapping a row
     * moves to step three.
     */
    public class DealerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<OutletOption> data;

        public DealerAdapter(List<OutletOption> data) {
            // A null list throws here; because initAdapter builds the adapter inside its try
            // block, that case ends with the empty label shown.
            Log.d("SS", "" + data.size());
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dealer, parent, false);
            return new InboxView(itemLayoutView);

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            OutletOption object = data.get(position);
            if (object != null) {
                String title = object.getServiceCenterTitle();
                String address = object.getServiceCenterAddress();
                ((InboxView) holder).tvTitle.setText(title);

                // The last comma-separated part of the address is wrapped in bold tags, e.g. "1
                // Jalan A, Shah Alam, Selangor" becomes "1 Jalan A, Shah Alam,<b> Selangor</b>";
                // the replace call acts on every occurrence of that text.
                String[] strStates = address.split(",");
                if(strStates.length > 0){
                    String strLast = strStates[strStates.length - 1];
                    address = address.replace(strLast,"<b>"+strLast+"</b>");
                }
                // The manager name goes on its own line inside tvContent, which is why
                // tvManagerName is cleared below.
                address = address+"<br>"+object.getManagerName();
                // From API 24 the flag form of fromHtml is used; older releases only have the
                // one-argument form.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    ((InboxView) holder).tvContent.setText(Html.fromHtml(address, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    ((InboxView) holder).tvContent.setText(Html.fromHtml(address));
                }
                ((InboxView) holder).tvManagerName.setText("");
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /*
        * View Holder
        * */
        public class InboxView extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView tvTitle,tvManagerName, tvContent;

            public InboxView(View v) {
                super(v);
                v.setOnClickListener(this);
                tvTitle = (TextView) v.findViewById(R.id.tvTittle);
                tvManagerName = (TextView) v.findViewById(R.id.tvManagerName);
                tvContent = (TextView) v.findViewById(R.id.tvContent);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's current position, so the outlet read here is
                // the one that was clicked.
                OutletOption object = data.get(getAdapterPosition());
                Gson gson = new Gson();

                Intent intent = new Intent(TestDriveStepTwoActivity.this, TestDriveStepThreeActivity.class);
                intent.putExtra("outletModel", gson.toJson(object));
                // The earlier steps' extras are copied unchanged, so step three receives them
                // together with the chosen outlet's JSON.
                intent.putExtra("optionModel", getIntent().getStringExtra("optionModel"));
                intent.putExtra("race", getIntent().getStringExtra("race"));
                intent.putExtra("state", getIntent().getStringExtra("state"));
                intent.putExtra("page_one", getIntent().getStringExtra("page_one"));
                startActivity(intent);
                // Slide transition for the forward move, applied right after the next activity is
                // started.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }

        }
    }
}
