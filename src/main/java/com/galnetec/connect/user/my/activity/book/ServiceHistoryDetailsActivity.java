/*
 * Shows one past service booking that the previous screen passes in as JSON: outlet, car, mileage,
 * status, a formatted service date and the list of service items. onCreate binds the views,
 * decodes the model and calls setupServiceHistoryDetails, which fills every view from that one
 * model. A swipe refresh calls the same method again, so it only re-renders the decoded model and
 * fetches nothing. From here the user can open the outlet on a map after a Play services check or,
 * for completed bookings, go to the feedback screen, which replaces this one.
 */
package com.galnetec.connect.user.my.activity.book;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.book.BookServiceHistoryItem;
import com.galnetec.connect.user.my.model.book.BookServiceHistoryList;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ServiceHistoryDetailsActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.tvOutletName)
    TextView tvOutletName;
    @BindView(R.id.tvOutletAddress)
    TextView tvOutletAddress;
    @BindView(R.id.layOutletAddress)
    LinearLayout layOutletAddress;
    @BindView(R.id.tvCarModel)
    TextView tvCarModel;
    @BindView(R.id.tvCarPlate)
    TextView tvCarPlate;
    @BindView(R.id.tvMileage)
    TextView tvMileage;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvItems)
    TextView tvItems;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.btnFeedback)
    Button btnFeedback;

    private LinearLayoutManager itemLayoutManager;
    private ServiceItemAdapter serviceItemAdapter;

    private Function func;
    /**
     * appToken and authorization are read from shared preferences in onCreate and default to empty
     * strings when nothing is stored.
     */
    private String appToken, authorization, module;

    /**
     * Decoded once from the "historyModel" intent extra; every view and both outgoing intents read
     * from it.
     */
    private BookServiceHistoryList bookServiceHistoryModel;
    private List<BookServiceHistoryItem> listItem;

    /**
     * date and calendar are reused by each setup call, which overwrites them from the model's
     * so_date.
     */
    private Date date = new Date();
    private Calendar calendar = Calendar.getInstance();
    /**
     * serverFormat parses so_date, and the other three build the shown text "dd MMM yyyy, EEEE  |
     * hh:mm aa", so a 13:05 time shows as 01:05 PM in an English locale; month and day names
     * follow the device locale.
     */
    private SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    private SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
    private SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_history_details);
        // Must run right after setContentView, because it fills the bound view fields and click
        // handlers that every later line uses.
        ButterKnife.bind(this);

        func = new Function(this);

        // The fixed size and the 20-view cache spare the list relayout and rebinding, and with
        // nested scrolling off the list does not take scroll gestures itself.
        rvItems.setHasFixedSize(true);
        rvItems.setItemViewCacheSize(20);
        rvItems.setDrawingCacheEnabled(true);
        rvItems.setNestedScrollingEnabled(false);

        itemLayoutManager = new LinearLayoutManager(this);
        rvItems.setLayoutManager(itemLayoutManager);

        appToken = EasyPreference.with(this,"MitsubishiApp").getString("appToken","");
        authorization = EasyPreference.with(this,"MitsubishiApp").getString("authorization","");

        // The previous screen sends the booking as JSON under "historyModel", and feedback()
        // passes it on under the same key.
        bookServiceHistoryModel = new Gson().fromJson(getIntent().getStringExtra("historyModel"), BookServiceHistoryList.class);

        setupServiceHistoryDetails();

        // Refreshing reruns setup on the same in-memory model, and setup stops the spinner as its
        // first step.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setupServiceHistoryDetails();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);
        // Opening or returning to this screen clears every notification this app has posted.
        notificationManager.cancelAll();
    }

    /**
     * The back icon and the system back button both finish with the same slide animation, so the
     * two exits look alike.
     */
    @OnClick(R.id.ivBack)
    public void back(){
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void setupServiceHistoryDetails(){
        // Stops the spinner first, since setup finishes at once and nothing else turns it off.
        refreshLayout.setRefreshing(false);

        tvOutletName.setText(bookServiceHistoryModel.getCenter_name());
        tvOutletAddress.setText(bookServiceHistoryModel.getCenter_name_address());
        tvCarModel.setText(bookServiceHistoryModel.getModel());
        tvCarPlate.setText(bookServiceHistoryModel.getPlate_number());
        tvMileage.setText(bookServiceHistoryModel.getCurrent_mileage());
        tvStatus.setText(bookServiceHistoryModel.getStatus());

        // so_date is expected as yyyy-MM-dd HH:mm:ss; if it fails to parse, the raw string is
        // shown instead.
        try {
            date = serverFormat.parse(bookServiceHistoryModel.getSo_date());

            calendar.setTime(date);

            tvDate.setText(dateFormat.format(calendar.getTime()) + ", " + dayFormat.format(calendar.getTime())
                    + "  |  " + timeFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            tvDate.setText(bookServiceHistoryModel.getSo_date());
        }

        // The feedback button is hidden once feedback succeeded and otherwise is shown only for
        // COMPLETED bookings; with no feedback object its visibility is left as it is.
        if(bookServiceHistoryModel.getFeedback() != null) {
            if (bookServiceHistoryModel.getFeedback().getSuccess()) {
                btnFeedback.setVisibility(View.GONE);
            } else {
                if (bookServiceHistoryModel.getStatus().equals("COMPLETED")) {
                    btnFeedback.setVisibility(View.VISIBLE);
                } else {
                    btnFeedback.setVisibility(View.GONE);
                }
            }
        }

        // An empty item list hides the RecyclerView and shows the tvItems text instead, while a
        // non-empty list gets a fresh adapter on each setup call.
        listItem = bookServiceHistoryModel.getItems();

        if(listItem.size() > 0) {
            rvItems.setVisibility(View.VISIBLE);
            tvItems.setVisibility(View.GONE);

            serviceItemAdapter = new ServiceItemAdapter(listItem);
            rvItems.setAdapter(serviceItemAdapter);
        } else {
            rvItems.setVisibility(View.GONE);
            tvItems.setVisibility(View.VISIBLE);
        }

        layContent.setVisibility(View.VISIBLE);

        // Tapping the address opens the outlet on a map only when Google Play services are
        // available. A problem the user can resolve shows Play's own dialog, and any other problem
        // shows a toast. The listener is set again on each refresh and replaces the previous one.
        layOutletAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
                int result = googleAPI.isGooglePlayServicesAvailable(ServiceHistoryDetailsActivity.this);
                if (result != ConnectionResult.SUCCESS) {
                    if (googleAPI.isUserResolvableError(result)) {
                        googleAPI.getErrorDialog(ServiceHistoryDetailsActivity.this, result, 2404).show();
                    } else {
                        Toast.makeText(ServiceHistoryDetailsActivity.this, getString(R.string.error_google_services), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The map screen gets the outlet's name, address and coordinates as extras.
                    Intent startBookDetailsMap = new Intent(ServiceHistoryDetailsActivity.this, BookDetailsMapActivity.class);
                    startBookDetailsMap.putExtra("title", bookServiceHistoryModel.getCenter_name());
                    startBookDetailsMap.putExtra("address", bookServiceHistoryModel.getCenter_name_address());
                    startBookDetailsMap.putExtra("latitude", bookServiceHistoryModel.getCenter_latitude());
                    startBookDetailsMap.putExtra("longitude", bookServiceHistoryModel.getCenter_longitude());
                    startActivity(startBookDetailsMap);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        });
    }

    /**
     * Finishes this screen before launching feedback, so backing out of feedback does not return
     * here; the model is serialized again so feedback gets the same booking data.
     */
    @OnClick(R.id.btnFeedback)
    public void feedback(){
        finish();
        Intent startBookFeedback = new Intent(ServiceHistoryDetailsActivity.this, BookFeedbackActivity.class);
        startBookFeedback.putExtra("historyModel", new Gson().toJson(bookServiceHistoryModel));
        startActivity(startBookFeedback);
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    /**
     * Shows one row per service item with its part description, using the model's own list by
     * reference.
     */
    public class ServiceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<BookServiceHistoryItem> data;

        public ServiceItemAdapter(List<BookServiceHistoryItem> data){
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_history_item, parent, false);
            return new ServiceItemView(view);
        }

        public class ServiceItemView extends RecyclerView.ViewHolder{
            public TextView tvServiceItem;

            public ServiceItemView(View v) {
                super(v);
                tvServiceItem = v.findViewById(R.id.tvServiceItem);
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Null entries are skipped, and the row is left untouched.
            BookServiceHistoryItem model = data.get(position);

            if(model != null){
                String name = model.getPart_description();
                ((ServiceItemView)holder).tvServiceItem.setText(name);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return data == null ? 0 : data.size();
        }

    }
}
