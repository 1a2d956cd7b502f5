/*
 * Shows a pull-to-refresh list of news items fetched from the API and opens a tapped item's full
 * details on another screen. onCreate reads the stored app token, sets up the RecyclerView and
 * calls setupNewsList, which the swipe gesture calls again. Each successful load replaces listNews
 * and installs a fresh NewsListAdapter over it. A tap on a row goes through NewsListView.onClick
 * to getNewsDetails, which fetches that item by id and passes it, serialized with Gson, to
 * NewsWebViewActivity. Both requests run asynchronously through Retrofit, whose Android callbacks
 * run on the main thread, and they report through the refresh indicator, the content layout's
 * visibility and Function's error dialog.
 */
package com.galnetec.connect.user.my.activity.news;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.news.NewsDetails;
import com.galnetec.connect.user.my.model.news.NewsList;
import com.galnetec.connect.user.my.response.news.NewsDetailsResult;
import com.galnetec.connect.user.my.response.news.NewsListResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsActivity extends AppCompatActivity {

    @BindView(R.id.rvNews)
    RecyclerView rvNews;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * Helper bound to this activity; it decides whether a failure is a network error and shows the
     * error dialogs.
     */
    private Function func;
    private LinearLayoutManager newsListLayoutManager;
    private NewsListAdapter newsListAdapter;
    private NewsDetails newsDetails;
    /**
     * Starts empty and is replaced, not cleared, by each successful list response; the adapter
     * reads the same list instance it was given.
     */
    private List<NewsList> listNews = new ArrayList<NewsList>();
    /**
     * Holds the parsed body of the last 400 or 401 response from either request.
     */
    private JSONObject jsonObjectError;
    private String appToken, authorization;
    /**
     * date and calendar are scratch values reused by every row bind rather than created per row.
     * Neither date pattern sets a locale, so the month name follows the device default locale.
     */
    private Date date;
    private SimpleDateFormat newsServerDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat newsDateFormat = new SimpleDateFormat("dd MMM yyyy");
    private Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Must come after setContentView, since the bound fields are looked up in the layout it
        // inflates; binding earlier would find no views.
        ButterKnife.bind(this);
        func = new Function(NewsActivity.this);
        // Both values come from the same named preference store and fall back to an empty string
        // when missing; only appToken is sent by the requests in this screen.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        // Row changes never resize the RecyclerView itself, so it can skip a full relayout; up to
        // 20 off-screen rows are kept bound before they are recycled.
        rvNews.setHasFixedSize(true);
        rvNews.setItemViewCacheSize(20);
        rvNews.setDrawingCacheEnabled(true);
        newsListLayoutManager = new LinearLayoutManager(this);
        rvNews.setLayoutManager(newsListLayoutManager);
        // The first load runs at once, and the listener below repeats the same call for each
        // swipe.
        setupNewsList();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setupNewsList();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Clears every notification this app has posted each time the screen becomes visible,
        // including on return from the details screen.
        notificationManager.cancelAll();
    }

    private void setupNewsList() {
        // Turning the indicator on here makes the automatic first load look the same as a swipe;
        // every callback path below turns it off again.
        refreshLayout.setRefreshing(true);
        retrofit2.Call<NewsListResult> call = RetrofitClient.getApiService().getNewsList(appToken);
        call.enqueue(new Callback<NewsListResult>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<NewsListResult> call, @NonNull Response<NewsListResult> response) {
                refreshLayout.setRefreshing(false);
                // Only a 200 whose body reports success updates the list. A 200 with success false
                // leaves the list and visibility as they were, and codes other than 200, 400 and
                // 401 only stop the indicator.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        NewsListResult result = response.body();
                        if (result.getSuccess()) {
                            listNews = result.getData().getNews().getData();
                            // An empty result also replaces any previous adapter, so earlier
                            // rows are cleared.
                            newsListAdapter = new NewsActivity.NewsListAdapter(listNews);
                            rvNews.setAdapter(newsListAdapter);
                            layContent.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (response.code() == 400) {
                    // Client and authorization errors hide the content and keep the error body as
                    // JSON; a body that cannot be read or parsed only prints a stack trace.
                    layContent.setVisibility(View.GONE);
                    try {
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                    layContent.setVisibility(View.GONE);
                    try {
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<NewsListResult> call, @NonNull Throwable t) {
                refreshLayout.setRefreshing(false);
                layContent.setVisibility(View.GONE);
                // Network failures get the fixed network message from string resources, while any
                // other failure shows the throwable's own message under a generic error title.
                if (func.isNetworkError(t)) {
                    func.showError(
                            MyApplication.context.getString(R.string.network_error_title),
                            MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(
                            NewsActivity.this.getString(R.string.error),
                            t.getMessage());
                }
            }
        });
    }

    /**
     * Binds each NewsList entry to a row_news_list view. It holds the given list by reference, and
     * a null list counts as zero rows.
     */
    public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<NewsList> data;

        public NewsListAdapter(List<NewsList> newsList) {
            this.data = newsList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

            // Inflating against the parent gives the row its layout parameters, and passing false
            // leaves attaching the row to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_news_list, parent, false);
            return new NewsListAdapter.NewsListView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // A null entry leaves the holder's views untouched.
            NewsList newsData = data.get(position);
            if (newsData != null) {
                String newsBannerPath = newsData.getFeature_image();
                String newsTitle = newsData.getTitle();
                String newsDesc = newsData.getSub_title();
                ((NewsListAdapter.NewsListView) holder).tvNewsTitle.setText(newsTitle);
                ((NewsListAdapter.NewsListView) holder).tvNewsDesc.setText(newsDesc);
                // A missing publish time leaves the date view as it is; a parse failure prints the
                // stack trace and also leaves it as it is.
                if (newsData.getPublish_at() != null) {
                    try {
                        // A value in yyyy-MM-dd HH:mm:ss form is parsed and printed again as a
                        // two-digit day, a short month name and a four-digit year, dropping hours,
                        // minutes and seconds.
                        date = newsServerDateFormat.parse(newsData.getPublish_at());
                        calendar.setTime(date);
                        ((NewsListAdapter.NewsListView) holder).tvNewsDate.setText(newsDateFormat.format(calendar.getTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // An empty path skips loading and clears the recycled banner. fit() waits for the
                // ImageView to be measured and resizes to its bounds, and centerCrop fills them.
                if (newsBannerPath != null && !newsBannerPath.equals("")) {
                    Picasso.get().load(newsBannerPath).fit().centerCrop().into(((NewsListAdapter.NewsListView) holder).ivNewsBanner);
                } else {
                    Picasso.get().cancelRequest(((NewsListAdapter.NewsListView) holder).ivNewsBanner);
                    ((NewsListAdapter.NewsListView) holder).ivNewsBanner.setImageDrawable(null);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Guards against a null list so the RecyclerView sees an empty adapter instead of
            // failing.
            return data == null ? 0 : data.size();
        }

        /**
         * Finds the four row views once per inflated row and handles taps anywhere on the row.
         */
        public class NewsListView extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView ivNewsBanner;
            public TextView tvNewsTitle, tvNewsDesc, tvNewsDate;


            public NewsListView(View v) {
                super(v);
                v.setOnClickListener(this);
                ivNewsBanner = (ImageView) v.findViewById(R.id.ivNewsBanner);
                tvNewsTitle = (TextView) v.findViewById(R.id.tvNewsTitle);
                tvNewsDesc = (TextView) v.findViewById(R.id.tvNewsDesc);
                tvNewsDate = (TextView) v.findViewById(R.id.tvNewsDate);
            }

            @Override
            public void onClick(View v) {
                // NO_POSITION means the row no longer maps to an adapter item, for example while a
                // data change is still pending in layout; indexing the list with it would throw.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                NewsList newsData = data.get(position);
                // Only the id is passed on; the list stays on screen while the details request
                // runs.
                getNewsDetails(newsData.getId());
            }
        }
    }

    /**
     * Fetches one news item by id and, on success with a non-null item, opens NewsWebViewActivity
     * with that item as a JSON string extra named newsDetails.
     */
    private void getNewsDetails(String newsId) {
        retrofit2.Call<NewsDetailsResult> call = RetrofitClient.getApiService().getNewsDetails(appToken, newsId);
        call.enqueue(new Callback<NewsDetailsResult>() {
            @Override
            public void onResponse(@NonNull Call<NewsDetailsResult> call, @NonNull Response<NewsDetailsResult> response) {
                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        NewsDetailsResult result = response.body();

                        if (result.getSuccess()) {
                            newsDetails = result.getData().getNews();
                            if (newsDetails != null) {
                                Intent it = new Intent(NewsActivity.this, NewsWebViewActivity.class);
                                // Gson turns the model into a string so it can travel as an Intent
                                // extra; the transition override follows startActivity so it
                                // applies to that launch.
                                it.putExtra("newsDetails", new Gson().toJson(newsDetails));
                                startActivity(it);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }
                        }
                    }
                } else if (response.code() == 400) {
                    // Handled the same way as the list request: the list content is hidden and the
                    // error body kept as JSON.
                    layContent.setVisibility(View.GONE);
                    try {
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                    layContent.setVisibility(View.GONE);
                    try {
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<NewsDetailsResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                layContent.setVisibility(View.GONE);
                // Same split as the list request: a fixed network message or the throwable's own
                // message.
                if (func.isNetworkError(t)) {
                    func.showError(
                            MyApplication.context.getString(R.string.network_error_title),
                            MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(
                            NewsActivity.this.getString(R.string.error),
                            t.getMessage());
                }
            }
        });
    }

    /**
     * The back arrow goes through onBackPressed, so it finishes the activity with the same slide
     * transition as the system back button.
     */
    @OnClick(R.id.ivBack)
    public void back() {
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide transition replaces the default animation for this
        // finish.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
