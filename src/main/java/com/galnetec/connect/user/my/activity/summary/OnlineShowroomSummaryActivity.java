/*
 * Shows the summary screen for one vehicle in a virtual showroom and lets the user switch variant,
 * open a brochure, start a booking or estimate a loan. getData fetches the summary for the
 * showroom id from the launching intent plus the current detailId, then fills the price, title,
 * image, variant list and a two-group expandable list. The variant picker and the loan dialog both
 * depend on state that getData stores: the variant list, the Summary and detailId. A successful
 * loan calculation rebuilds the same expandable list with a monthly-repayment row added, so the
 * two paths must stay in step when pricing rows change.
 */
package com.galnetec.connect.user.my.activity.summary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.booknow.BookNowActivity;
import com.galnetec.connect.user.my.databinding.ActivityOnlineShowroomSummaryBinding;
import com.galnetec.connect.user.my.model.summary.ExpandableContent;
import com.galnetec.connect.user.my.model.summary.Summary;
import com.galnetec.connect.user.my.model.summary.SummaryResponse;
import com.galnetec.connect.user.my.model.summary.Variant;
import com.galnetec.connect.user.my.response.main.LoanResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.galnetec.connect.user.my.webservice.RetrofitVersionClient;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the last fetched summary in fields that the click listeners read later, so every handler
 * sees whatever the most recent successful getData response stored.
 */
public class OnlineShowroomSummaryActivity extends AppCompatActivity {

    private ActivityOnlineShowroomSummaryBinding binding;
    /**
     * Replaced wholesale by each successful summary response; the variant dialog adapter and its
     * click handler both read this field, so positions map onto the latest server list.
     */
    private List<Variant> list = new ArrayList<>();
    private int virtualRoomId = 0;
    private String appToken = "";
    private String authorization = "";
    /**
     * Sent with every summary request and passed to BookNowActivity; it is overwritten by each
     * response with the server's vehicle detail id, or by a variant pick before a refetch.
     */
    private String detailId = "";
    /**
     * Stays null until the first successful summary response, which is why the loan button does
     * nothing before then.
     */
    private Summary summary;
    /**
     * Pre-fills the loan dialog and is replaced by the user's rate after each successful
     * calculation, so reopening the dialog shows the last accepted rate rather than 2.5.
     */
    private double interestRate = 2.5;
    List<String> expandableListTitle;
    /**
     * Both collections are rebuilt from scratch on every summary or loan result and handed
     * straight to a new adapter.
     */
    HashMap<String, List<ExpandableContent>> expandableListDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnlineShowroomSummaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Missing extra yields 0, which is then sent to the server as the string "0".
        virtualRoomId = getIntent().getIntExtra("show_room_id", 0);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Both credentials come from the same preference store and are read once here, so getData
        // and the loan call use these values for the life of the activity.
        appToken = EasyPreference.with(this, "MitsubishiApp")
                .getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp")
                .getString("authorization", "");

        // The two-argument fromHtml overload exists only from API 24; older devices fall back to
        // the deprecated single-argument form with the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.desc.setText(Html.fromHtml("*Price quoted are on-the-road price (10% SST inclusive) without insurance<br> *Price estimation for <b>individual</b> & Region: <b>Peninsular Malaysia</b>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.desc.setText(Html.fromHtml("*Price quoted are on-the-road price (10% SST inclusive) without insurance<br> *Price estimation for <b>individual</b> & Region: <b>Peninsular Malaysia</b>"));
        }

        // Opens a list of the variants from the last response; picking one refetches the summary
        // for that variant.
        binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(OnlineShowroomSummaryActivity.this);
                View view = LayoutInflater.from(OnlineShowroomSummaryActivity.this).
                        inflate(R.layout.dialog_showcar, findViewById(android.R.id.content), false);
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(OnlineShowroomSummaryActivity.this, LinearLayoutManager.VERTICAL, false));
                // The adapter gets the current list reference, so it shows the variants from the
                // latest response at the time the dialog opens.
                VariantAdapter adapter = new VariantAdapter(OnlineShowroomSummaryActivity.this, list);
                recyclerView.setAdapter(adapter);
                alert.setView(view);
                AlertDialog alertDialog = alert.create();
                alertDialog.show();
                adapter.setClickListener(new VariantAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Variant pos = list.get(position);
                        // Store the chosen id before getData so the request is built with it; the
                        // response then overwrites detailId with the server's own id.
                        detailId = "" + pos.getVirtualDetailId();
                        getData();
                        alertDialog.dismiss();
                    }
                });
            }
        });
        // Initial fetch runs after the variant button is wired but before the book and loan
        // buttons; those handlers only read fields, so this order does not matter for them.
        getData();

        // Passes whatever detailId holds at click time, which is the last response's vehicle id or
        // a just-picked variant whose refetch may still be pending.
        binding.bookNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(OnlineShowroomSummaryActivity.this, BookNowActivity.class);
                i.putExtra("detail_id", detailId);
                startActivity(i);
            }
        });

        binding.calculateLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the dialog, which reads the OTR price and price details from summary.
                if (summary == null) {
                    return;
                }
                final Dialog dialog = new Dialog(OnlineShowroomSummaryActivity.this);
                dialog.setContentView(R.layout.dialog_loan);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                final EditText estimateValue = dialog.findViewById(R.id.estimatedValue);
                // The OTR price string is shown as is; the down payment below parses it as a
                // double.
                estimateValue.setText(summary.getOtrPrice());
                final EditText downPayment = dialog.findViewById(R.id.downPaymentValue);
                // Default down payment is one tenth of the OTR price, e.g. "100000" gives 10000.0.
                downPayment.setText("" + (Double.parseDouble(summary.getOtrPrice()) / 10));
                final EditText interestValue = dialog.findViewById(R.id.interestValue);
                interestValue.setText("" + interestRate);
                final EditText durationYears = dialog.findViewById(R.id.durationValue);
                // Layout params are copied from the dialog window and widened to match the parent,
                // then applied back here after the fields are filled.
                durationYears.setText("9");
                dialog.getWindow().setAttributes(lp);
                TextView cancel = dialog.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView done = dialog.findViewById(R.id.done);
                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All four inputs are sent as the raw text the user left in the fields,
                        // with no local validation or parsing.
                        Call<LoanResult> call = RetrofitVersionClient.getApiService().loanCalculator(appToken, downPayment.getText().toString(),
                                interestValue.getText().toString(), durationYears.getText().toString(), estimateValue.getText().toString());
                        call.enqueue(new Callback<LoanResult>() {
                            @Override
                            public void onResponse(Call<LoanResult> call, Response<LoanResult> response) {

                                // A 200 reply only changes the screen when the body reports
                                // success; its message is toasted either way.
                                if (response.code() == 200) {
                                    if (response.isSuccessful()) {
                                        LoanResult loanResult = response.body();
                                        Toast.makeText(OnlineShowroomSummaryActivity.this, loanResult.getMessage(), Toast.LENGTH_SHORT).show();
                                        if (loanResult.getSuccess()) {
                                            List<ExpandableContent> features = new ArrayList<>();
                                            ExpandableContent expandableContent = new ExpandableContent();
                                            expandableContent.setTitle(summary.getDescription());
                                            expandableContent.setContent("");
                                            features.add(expandableContent);
                                            // Saved from the field only on success, so a failed
                                            // calculation keeps the previous rate for the note
                                            // below and the next dialog.
                                            interestRate = Double.parseDouble(interestValue.getText().toString());
                                            List<ExpandableContent> pricing = new ArrayList<>();
                                            ExpandableContent expandable = new ExpandableContent();
                                            expandable.setTitle("Selling Pricing");
                                            expandable.setContent(summary.getPriceDetails().getSellingPrice());
                                            pricing.add(expandable);
                                            expandable = new ExpandableContent();
                                            expandable.setTitle("Inspection & Handling Fee");
                                            expandable.setContent(summary.getPriceDetails().getInspectionHandlingfee());
                                            pricing.add(expandable);
                                            expandable = new ExpandableContent();
                                            expandable.setTitle("Signwriting");
                                            expandable.setContent(summary.getPriceDetails().getSignwriting());
                                            pricing.add(expandable);
                                            expandable = new ExpandableContent();
                                            expandable.setTitle("Number Plate");
                                            expandable.setContent(summary.getPriceDetails().getNumberPlate());
                                            pricing.add(expandable);
                                            expandable = new ExpandableContent();
                                            expandable.setTitle("Road Tax");
                                            expandable.setContent(summary.getPriceDetails().getRoadTax());
                                            pricing.add(expandable);
                                            expandable = new ExpandableContent();
                                            expandable.setTitle("Register Fee");
                                            expandable.setContent(summary.getPriceDetails().getRegistrationFee());
                                            pricing.add(expandable);
                                            expandable = new ExpandableContent();
                                            expandable.setTitle("Insured Value");
                                            expandable.setContent(summary.getPriceDetails().getInsuredValue());
                                            pricing.add(expandable);
                                            expandable = new ExpandableContent();
                                            // This row is the only addition over getData's pricing
                                            // list, flagged red by the adapter flag.
                                            expandable.setTitle("Estimated Monthly Repayment");
                                            expandable.setContent(loanResult.getMonthly_installment());
                                            expandable.setRed(true);
                                            pricing.add(expandable);
                                            expandable = new ExpandableContent();
                                            // The note quotes the rate just used, e.g. "based on
                                            // 3.0%" when the user entered 3.
                                            expandable.setTitle("*Estimated monthly repayment is based on " + interestRate + "% Click Calculate Repayment to view new estimated amount.");
                                            expandable.setContent("");
                                            pricing.add(expandable);

                                            expandableListDetail = new HashMap<>();
                                            expandableListDetail.put("Features", features);
                                            expandableListDetail.put("Product Pricing", pricing);
                                            // HashMap keeps no insertion order, so the group
                                            // titles follow the map's iteration order rather than
                                            // the order of the put calls.
                                            expandableListTitle = new ArrayList<>(expandableListDetail.keySet());
                                            binding.expandableList.setAdapter(new CustomExpandableListAdapter(OnlineShowroomSummaryActivity.this, expandableListTitle, expandableListDetail));
                                            // Expands the first group in that iteration order,
                                            // which is not guaranteed to be "Features".
                                            binding.expandableList.expandGroup(0);
                                            dialog.dismiss();
                                        }
                                    }
                                } else {
                                    // Non-200 replies are expected to carry a JSON body with a
                                    // "message" field; a missing field or unreadable body is only
                                    // logged.
                                    try {
                                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                                        Toast.makeText(OnlineShowroomSummaryActivity.this, jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<LoanResult> call, Throwable t) {
                                Toast.makeText(OnlineShowroomSummaryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Fetches the summary for virtualRoomId and detailId and rebuilds the whole screen from it;
     * non-200 replies are ignored silently and only transport failures are toasted.
     */
    private void getData() {
        Call<SummaryResponse> call = RetrofitClient.getApiService().getSummary(appToken, authorization, "" + virtualRoomId, detailId);
        call.enqueue(new Callback<SummaryResponse>() {
            @Override
            public void onResponse(Call<SummaryResponse> call, Response<SummaryResponse> response) {
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        // A fresh listener is installed on each successful response, capturing
                        // that response so the brochure link always follows the latest variant.
                        binding.downloadBrochure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = response.body().getSummary().getBrochureUrl();
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Chrome is tried first by pinning the package; if it is not
                                // installed, startActivity throws and the intent is retried with
                                // no package so the system picks a handler.
                                i.setPackage("com.android.chrome");
                                try {
                                    MyApplication.context.startActivity(i);
                                } catch (ActivityNotFoundException ex) {
                                    // Chrome browser presumably not installed so allow user to choose instead
                                    i.setPackage(null);
                                    // Started from the application context, which is why
                                    // FLAG_ACTIVITY_NEW_TASK is set above; this retry has no
                                    // further catch.
                                    MyApplication.context.startActivity(i);
                                }
                            }
                        });
                        // The change-variant button is shown only when the server returns more
                        // than one variant; a single variant or an empty list hides it.
                        list = response.body().getVariant();
                        if (!list.isEmpty() && list.size() > 1) {
                            binding.cardViewBtn.setVisibility(View.VISIBLE);
                        } else {
                            binding.cardViewBtn.setVisibility(View.GONE);
                        }
                        // Adopt the server's vehicle detail id so later requests and the booking
                        // screen use the variant actually shown.
                        detailId = "" + response.body().getSummary().getVehicleDetailId();
                        // The OTR price arrives as a string and is parsed here; the loan dialog
                        // later parses the same field again.
                        double money = Double.parseDouble(response.body().getSummary().getOtrPrice());
                        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "MY"));
                        // The Malaysian currency format is lowercased and its "rm" prefix
                        // stripped, e.g. 123456.5 becomes "OTR:123,456.50".
                        binding.price.setText("OTR:" + format.format(money).toLowerCase(Locale.ROOT).replace("rm", ""));
                        binding.title.setText(response.body().getSummary().getTitle());
                        Glide.with(binding.image.getContext()).load(response.body().getSummary().getImgUrl()).into(binding.image);
                        List<ExpandableContent> features = new ArrayList<>();
                        ExpandableContent expandableContent = new ExpandableContent();
                        // Saving the summary here is what enables the loan button and supplies the
                        // description and price rows that a loan result later rebuilds.
                        summary = response.body().getSummary();
                        expandableContent.setTitle(response.body().getSummary().getDescription());
                        expandableContent.setContent("");
                        features.add(expandableContent);
                        List<ExpandableContent> pricing = new ArrayList<>();
                        ExpandableContent expandable = new ExpandableContent();
                        expandable.setTitle("Selling Pricing");
                        expandable.setContent(response.body().getSummary().getPriceDetails().getSellingPrice());
                        pricing.add(expandable);
                        expandable = new ExpandableContent();
                        expandable.setTitle("Inspection & Handling Fee");
                        expandable.setContent(response.body().getSummary().getPriceDetails().getInspectionHandlingfee());
                        pricing.add(expandable);
                        expandable = new ExpandableContent();
                        expandable.setTitle("Signwriting");
                        expandable.setContent(response.body().getSummary().getPriceDetails().getSignwriting());
                        pricing.add(expandable);
                        expandable = new ExpandableContent();
                        expandable.setTitle("Number Plate");
                        expandable.setContent(response.body().getSummary().getPriceDetails().getNumberPlate());
                        pricing.add(expandable);
                        expandable = new ExpandableContent();
                        expandable.setTitle("Road Tax");
                        expandable.setContent(response.body().getSummary().getPriceDetails().getRoadTax());
                        pricing.add(expandable);
                        expandable = new ExpandableContent();
                        expandable.setTitle("Register Fee");
                        expandable.setContent(response.body().getSummary().getPriceDetails().getRegistrationFee());
                        pricing.add(expandable);
                        expandable = new ExpandableContent();
                        expandable.setTitle("Insured Value");
                        expandable.setContent(response.body().getSummary().getPriceDetails().getInsuredValue());
                        pricing.add(expandable);

                        // Same two groups as the loan path, minus the repayment rows, so a new
                        // summary drops any earlier loan estimate.
                        expandableListDetail = new HashMap<>();
                        expandableListDetail.put("Features", features);
                        expandableListDetail.put("Product Pricing", pricing);
                        expandableListTitle = new ArrayList<>(expandableListDetail.keySet());
                        binding.expandableList.setAdapter(new CustomExpandableListAdapter(OnlineShowroomSummaryActivity.this, expandableListTitle, expandableListDetail));
                        // Group 0 is whichever key the HashMap iterates first, as in the loan
                        // path.
                        binding.expandableList.expandGroup(0);
                    }
                }
            }

            @Override
            public void onFailure(Call<SummaryResponse> call, Throwable t) {
                // Only transport failures reach here; the toast shows the throwable's message.
                Toast.makeText(OnlineShowroomSummaryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button, returning to the previous
     * screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
