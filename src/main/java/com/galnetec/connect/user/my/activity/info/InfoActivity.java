/*
 * Shows an information screen that loads news items and brochure categories from the web service
 * and links to other info pages. onStart and the pull-to-refresh gesture both call setupNews and
 * setupBrochureMain. Their callbacks replace listNews and listBrochureMain, build fresh adapters
 * and show or hide the news, brochure and content sections. Tapping a news row fetches that item's
 * details and opens a web-view screen with them as JSON. Tapping a brochure row fetches its
 * subcategories and shows them in a dialog fragment. Any non-200 response hides the content and
 * queues the shared session-expired dialog, whose dismissal wipes stored preferences and returns
 * to login.
 */
package com.galnetec.connect.user.my.activity.info;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.brochure.BrochureActivity;
import com.galnetec.connect.user.my.activity.brochure.BrochureDialogFragment;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.more.service.ServiceMaintenanceGroupActivity;
import com.galnetec.connect.user.my.activity.news.NewsActivity;
import com.galnetec.connect.user.my.activity.news.NewsWebViewActivity;
import com.galnetec.connect.user.my.activity.webview.WebviewActivity;
import com.galnetec.connect.user.my.model.brochure.BrochureMainList;
import com.galnetec.connect.user.my.model.brochure.BrochureSubData;
import com.galnetec.connect.user.my.model.news.NewsDetails;
import com.galnetec.connect.user.my.model.news.NewsList;
import com.galnetec.connect.user.my.response.brochure.BrochureMainResult;
import com.galnetec.connect.user.my.response.brochure.BrochureSubResult;
import com.galnetec.connect.user.my.response.news.NewsDetailsResult;
import com.galnetec.connect.user.my.response.news.NewsListResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfoActivity extends AppCompatActivity {

    @BindView(R.id.rvNews)
    RecyclerView rvNews;
    @BindView(R.id.rvRecentNews)
    RecyclerView rvRecentNews;
    @BindView(R.id.tvNewsViewAll)
    TextView tvNewsViewAll;
    @BindView(R.id.tvBrochureViewAll)
    TextView tvBrochureViewAll;
    @BindView(R.id.rvBrochure)
    RecyclerView rvBrochure;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.layNews)
    LinearLayout layNews;
    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.layBrochure)
    LinearLayout layBrochure;
    @BindView(R.id.layFAQ)
    LinearLayout layFAQ;
    @BindView(R.id.layTerms)
    LinearLayout layTerms;
    @BindView(R.id.layPolicy)
    LinearLayout layPolicy;
    @BindView(R.id.contact_us)
    LinearLayout layoutContactUs;

    /**
     * Adapters are rebuilt on every successful load; the three layout managers are created once in
     * onCreate and kept for the lifetime of the screen.
     */
    private NewsAdapter newsAdapter;
    private LinearLayoutManager newsLayoutManager;
    private RecentNewsAdapter recentNewsAdapter;
    private LinearLayoutManager recentNewsLayoutManager;
    private BrochureAdapter brochureAdapter;
    private LinearLayoutManager brochureLayoutManager;

    private Function func;
    /**
     * dialog is the single session-expired dialog shared by every request callback, which check
     * isShowing before queuing it again. dialogLogin asks the user to log in and opens
     * LoginActivity on the positive button without finishing this screen.
     */
    private MaterialDialog dialog, dialogLogin;
    /**
     * Both values are read once in onCreate from the shared preference store, defaulting to an
     * empty string when absent. News requests send only appToken; brochure requests send both.
     */
    private String appToken, authorization;
    private JSONObject jsonObjectError;

    /**
     * Both lists start empty and are replaced wholesale by the list from each successful response,
     * never appended to.
     */
    private List<NewsList> listNews = new ArrayList<>();
    private List<BrochureMainList> listBrochureMain = new ArrayList<>();

    /**
     * Hold the most recently fetched news detail and brochure subcategory data; each is serialized
     * to JSON before being handed to the next screen or dialog.
     */
    private NewsDetails newsDetails;
    private BrochureSubData brochureSubModel;
    /**
     * Static, so it is shared across instances; while it is true, a successful subcategory
     * response opens no dialog.
     */
    public static boolean isBrochureDialogShown;

    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout; every later view access in this class depends on it.
        ButterKnife.bind(this);

        func = new Function(this);
        // The same preference store is cleared entirely when the session-expired dialog is
        // dismissed, so after re-login these fields are read again by a fresh instance.
        appToken = EasyPreference.with(InfoActivity.this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(InfoActivity.this, "MitsubishiApp").getString("authorization", "");

        // The dismiss listener fires on any dismissal, whether by OK, back or touching outside, so
        // once shown the user always ends up on the login screen. It clears all stored
        // preferences, passes a "logout" extra, clears the task stack and finishes this activity.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(dialog -> {
                    EasyPreference.with(InfoActivity.this, "MitsubishiApp").clearAll().save();

                    Intent intent = new Intent(InfoActivity.this, LoginActivity.class);
                    intent.putExtra("logout", "logout");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                })
                .build();

        dialogLogin = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.error_please_login_first_to_proceed_this_page))
                .positiveText(getString(R.string.ok))
                .onPositive((dialog, which) -> {
                    Intent intent = new Intent(InfoActivity.this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                })
                .negativeText(getString(R.string.cancel))
                .build();

        // Item views are cached up to twenty per list, and nested scrolling is disabled so the
        // enclosing scrolling layout moves the lists rather than each list scrolling on its own.
        rvNews.setHasFixedSize(true);
        rvNews.setItemViewCacheSize(20);
        rvNews.setDrawingCacheEnabled(true);
        rvNews.setNestedScrollingEnabled(false);

        rvBrochure.setHasFixedSize(true);
        rvBrochure.setItemViewCacheSize(20);
        rvBrochure.setDrawingCacheEnabled(true);
        rvBrochure.setNestedScrollingEnabled(false);

        // The news strip scrolls horizontally while the recent-news list below it is vertical;
        // both are fed the same listNews instance.
        newsLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvNews.setLayoutManager(newsLayoutManager);

        rvRecentNews.setHasFixedSize(true);
        rvRecentNews.setItemViewCacheSize(20);
        rvRecentNews.setDrawingCacheEnabled(true);
        rvRecentNews.setNestedScrollingEnabled(false);

        recentNewsLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvRecentNews.setLayoutManager(recentNewsLayoutManager);

        brochureLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvBrochure.setLayoutManager(brochureLayoutManager);

        // A refresh reruns both loads; the spinner is cleared by the brochure callback.
        refreshLayout.setOnRefreshListener(() -> {
            setupNews();
            setupBrochureMain();
        });

        // Opens the contact page in the in-app web view with the authorization value appended as a
        // query token. The lowercase "bearer " prefix is stripped first, so "bearer abc123"
        // becomes "abc123"; replace is case-sensitive, so "Bearer abc123" would pass through
        // unchanged.
        View.OnClickListener listener = view -> {
            Intent intent = new Intent(InfoActivity.this, WebviewActivity.class);
            intent.putExtra("title", "Contact Us");
            intent.putExtra("url", "https://booking.example/contact_us?token=" + authorization.replace("bearer ", ""));
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        };

        layoutContactUs.setOnClickListener(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // Loading here rather than in onCreate means both lists are fetched again whenever the
        // user returns from another screen.
        setupNews();
        setupBrochureMain();
    }

    private void setupNews() {
        refreshLayout.setRefreshing(true);

        // The request is asynchronous; Retrofit delivers onResponse and onFailure on the main
        // thread, which lets the callbacks touch views directly.
        Call<NewsListResult> caller = RetrofitClient.getApiService().getNewsList(appToken);
        caller.enqueue(new Callback<NewsListResult>() {
            @Override
            public void onResponse(Call<NewsListResult> call, Response<NewsListResult> response) {
                // Only status 200 reaches the parsing branch, so the isSuccessful check inside
                // always passes. Every other status, including server errors, is treated as an
                // expired session.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        NewsListResult model = response.body();

                        if (model.getSuccess()) {
                            // The response list replaces listNews outright; both adapters created
                            // below hold that same list reference.
                            listNews = model.getData().getNews().getData();

                            // An empty news list hides only the news section; layContent is still
                            // shown so the brochure section and links remain visible.
                            if (listNews.size()>0) {
                                layNews.setVisibility(View.VISIBLE);

                                newsAdapter = new NewsAdapter(listNews);
                                rvNews.setAdapter(newsAdapter);

                                recentNewsAdapter = new RecentNewsAdapter(listNews);
                                rvRecentNews.setAdapter(recentNewsAdapter);
                            }
                            else {
                                layNews.setVisibility(View.GONE);
                            }

                            layContent.setVisibility(View.VISIBLE);
                        }
                    }
                }

                else {
                    layContent.setVisibility(View.GONE);
                    if (!dialog.isShowing()) {
                        InfoActivity.this.showErrorExpired();
                    }
                }
            }

            @Override
            public void onFailure(Call<NewsListResult> call, Throwable t) {
                // A failed news request only hides the content and shows no message; the parallel
                // brochure request reports the error to the user.
                layContent.setVisibility(View.GONE);
            }
        });
    }

    private void setupBrochureMain() {
        refreshLayout.setRefreshing(true);
        Call<BrochureMainResult> caller = RetrofitClient.getApiService().getBrochureMain(appToken, authorization);
        caller.enqueue(new Callback<BrochureMainResult>() {
            @Override
            public void onResponse(Call<BrochureMainResult> call, Response<BrochureMainResult> response) {
                // The spinner is cleared first, so it stops on success, on an empty result and on
                // an expired session alike.
                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        BrochureMainResult model = response.body();

                        if (model.getSuccess()) {
                            listBrochureMain = model.getData().getMain_categories();
                            // Zero categories hide the brochure section but keep the rest of the
                            // content visible.
                            if (listBrochureMain.size()>0) {
                                layBrochure.setVisibility(View.VISIBLE);

                                brochureAdapter = new BrochureAdapter(listBrochureMain);
                                rvBrochure.setAdapter(brochureAdapter);
                            }
                            else {
                                layBrochure.setVisibility(View.GONE);
                            }

                            layContent.setVisibility(View.VISIBLE);
                        }
                    }
                }

                else {
                    layContent.setVisibility(View.GONE);
                    if (!dialog.isShowing()) {
                        InfoActivity.this.showErrorExpired();
                    }
                }
            }

            @Override
            public void onFailure(Call<BrochureMainResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                layContent.setVisibility(View.GONE);

                // Network failures get the generic network-error title and text; any other
                // throwable shows its own message under the generic error title.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                }

                else {
                    func.showError(InfoActivity.this.getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * categoryId and title come from the tapped brochure row; the title is forwarded unchanged to
     * the dialog as its heading.
     */
    private void setupBrochureSub(String categoryId, String title) {
        Call<BrochureSubResult> caller = RetrofitClient.getApiService().getBrochureSub(appToken, authorization, categoryId);
        caller.enqueue(new Callback<BrochureSubResult>() {
            @Override
            public void onResponse(Call<BrochureSubResult> call, Response<BrochureSubResult> response) {
                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        BrochureSubResult model = response.body();

                        if (model.getSuccess()) {
                            brochureSubModel = model.getData();
                            if (brochureSubModel.getSub_categories().size() > 0) {
                                // Showing a fragment after the activity has saved its state would
                                // throw an IllegalStateException on commit, so a response arriving
                                // while the screen is stopped is dropped.
                                if (!isBrochureDialogShown && !getSupportFragmentManager().isStateSaved()) {
                                    Bundle args = new Bundle();
                                    // The subcategory data travels as a Gson JSON string under the
                                    // "brochureSubModel" key, alongside the title under
                                    // "brochureTitle".
                                    args.putString("brochureSubModel", new Gson().toJson(brochureSubModel));
                                    args.putString("brochureTitle", title);
                                    BrochureDialogFragment fragment = BrochureDialogFragment.newInstance();
                                    fragment.setArguments(args);
                                    fragment.show(getSupportFragmentManager(), "BrochureDialogFragment");
                                }
                            }
                            else {
                                // A category with no subcategories gives only a short toast and
                                // leaves the screen unchanged.
                                Toast.makeText(InfoActivity.this, "No data for this category", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                else {
                    // As in the other callbacks, any non-200 status hides the whole content area,
                    // not just the brochure dialog.
                    layContent.setVisibility(View.GONE);
                    if (!dialog.isShowing()) {
                        InfoActivity.this.showErrorExpired();
                    }
                }
            }

            @Override
            public void onFailure(Call<BrochureSubResult> call, Throwable t) {
                // No spinner or visibility change happens here; only the error message is shown.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                }

                else {
                    func.showError(InfoActivity.this.getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * Despite its name, slug receives the row's id from both news adapters.
     */
    private void getNewsDetails(String slug) {
        Call<NewsDetailsResult> caller = RetrofitClient.getApiService().getNewsDetails(appToken, slug);
        caller.enqueue(new Callback<NewsDetailsResult>() {
            @Override
            public void onResponse(Call<NewsDetailsResult> call, Response<NewsDetailsResult> response) {
                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        NewsDetailsResult model = response.body();

                        if (model.getSuccess()) {
                            newsDetails = model.getData().getNews();
                            // A successful response without a news object silently does nothing.
                            if (newsDetails != null) {
                                Intent intent = new Intent(InfoActivity.this, NewsWebViewActivity.class);
                                // The details object is passed as a JSON string extra under
                                // "newsDetails" for the web-view screen to rebuild.
                                intent.putExtra("newsDetails", new Gson().toJson(newsDetails));
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }
                        }
                    }
                }
                else {
                    layContent.setVisibility(View.GONE);
                    if (!dialog.isShowing()) {
                        InfoActivity.this.showErrorExpired();
                    }
                }
            }

            @Override
            public void onFailure(Call<NewsDetailsResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                layContent.setVisibility(View.GONE);

                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                }

                else {
                    func.showError(InfoActivity.this.getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    public void showErrorExpired() {
        // Posting to the decor view defers the show until the current callback returns and the
        // window is attached, so it can be called from any callback while the activity is alive.
        getWindow().getDecorView().post(() -> dialog.show());
    }

    @OnClick(R.id.tvNewsViewAll)
    public void viewAllNews() {
        Intent intent = new Intent(InfoActivity.this, NewsActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.tvBrochureViewAll)
    public void viewAllBrochure() {
        Intent intent = new Intent(InfoActivity.this, BrochureActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Unlike the other links, this one finishes the info screen after starting the service-pricing
     * screen with type "info", so pressing back there does not return here.
     */
    @OnClick(R.id.layServicePricing)
    public void navigateServicePricing() {
        Intent intent = new Intent(InfoActivity.this, ServiceMaintenanceGroupActivity.class);
        intent.putExtra("type", "info");
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.layFAQ)
    public void navigateFAQ() {
        Intent intent = new Intent(InfoActivity.this, FaqActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.layTerms)
    public void navigateTerms() {
        Intent intent = new Intent(InfoActivity.this, TermsConditionActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.layPolicy)
    public void navigatePolicy() {
        Intent intent = new Intent(InfoActivity.this, PrivacyPolicyActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.chatLayout)
    public void chatBtn(){
        // Fixed link to a messaging page, opened through an ACTION_VIEW intent.
        String url = "http://m.me/ExampleMotorsPage";

        // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK. The intent is
        // first pinned to one browser package; if that package is absent, startActivity throws
        // ActivityNotFoundException and the catch retries with no package so the system picks a
        // handler.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setPackage("com.android.chrome");
        try {
            MyApplication.context.startActivity(i);
        }
        catch (ActivityNotFoundException e) {
            // Chrome browser presumably not installed so allow user to choose instead

            i.setPackage(null);
            MyApplication.context.startActivity(i);
        }
    }

    @OnClick(R.id.button_back)
    public void back() {
        // Delegates to onBackPressed so the toolbar button and the system back key close the
        // screen with the same slide animation.
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity; the transition set afterwards replaces the
        // default exit animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Backs the horizontal news strip. It keeps a reference to the list it is given rather than a
     * copy, and each row tap fetches that item's details.
     */
    public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<NewsList> data;

        public NewsAdapter(List<NewsList> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflates without attaching to the parent; RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news_main, parent, false);

            return new NewsView(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // A null entry leaves the recycled row exactly as its previous item left it.
            NewsList model = data.get(position);

            if (model != null) {
                final String feature_image = model.getFeature_image();
                final String title = model.getTitle();
                final String sub_title = model.getSub_title();

                ((NewsView) holder).tvNewsTitle.setText(title);
                ((NewsView) holder).tvNewsDesc.setText(sub_title);

                // An empty image URL cancels any load still pending for this recycled ImageView
                // and clears it, so a row never shows a previous item's banner. Non-empty URLs are
                // scaled to fill the view and center-cropped.
                if (!feature_image.equals("")) {
                    Picasso.get()
                            .load(feature_image)
                            .fit()
                            .centerCrop()
                            .into(((NewsView) holder).ivNewsBanner);
                }
                else {
                    Picasso.get().cancelRequest(((NewsView) holder).ivNewsBanner);
                    ((NewsView) holder).ivNewsBanner.setImageDrawable(null);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of failing.
            if (data == null) {
                return 0;
            }
            else {
                return data.size();
            }
        }

        public class NewsView extends RecyclerView.ViewHolder implements View.OnClickListener {

            public ImageView ivNewsBanner;
            public TextView tvNewsTitle;
            public TextView tvNewsDesc;

            public NewsView(View itemView) {
                super(itemView);

                itemView.setOnClickListener(this);

                ivNewsBanner = itemView.findViewById(R.id.ivNewsBanner);
                tvNewsTitle = itemView.findViewById(R.id.tvNewsTitle);
                tvNewsDesc = itemView.findViewById(R.id.tvNewsDesc);
            }

            @Override
            public void onClick(View view) {
                // getAdapterPosition gives the row's current position in the adapter, so the tap
                // resolves to the item shown now even after recycling.
                NewsList model = data.get(getAdapterPosition());

                InfoActivity.this.getNewsDetails(model.getId());
            }
        }
    }

    /**
     * Same binding and click behaviour as NewsAdapter, but it inflates the recent-news row layout
     * for the vertical list and has its own NewsView holder class.
     */
    public class RecentNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<NewsList> data;

        public RecentNewsAdapter(List<NewsList> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recent_news_main, parent, false);

            return new NewsView(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // Null entries are skipped here too, leaving the recycled row unchanged.
            NewsList model = data.get(position);

            if (model != null) {
                final String feature_image = model.getFeature_image();
                final String title = model.getTitle();
                final String sub_title = model.getSub_title();

                ((NewsView) holder).tvNewsTitle.setText(title);
                ((NewsView) holder).tvNewsDesc.setText(sub_title);

                // Empty URLs clear the banner and cancel pending loads, as in the news strip.
                if (!feature_image.equals("")) {
                    Picasso.get()
                            .load(feature_image)
                            .fit()
                            .centerCrop()
                            .into(((NewsView) holder).ivNewsBanner);
                }
                else {
                    Picasso.get().cancelRequest(((NewsView) holder).ivNewsBanner);
                    ((NewsView) holder).ivNewsBanner.setImageDrawable(null);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            if (data == null) {
                return 0;
            }
            else {
                return data.size();
            }
        }

        public class NewsView extends RecyclerView.ViewHolder implements View.OnClickListener {

            public ImageView ivNewsBanner;
            public TextView tvNewsTitle;
            public TextView tvNewsDesc;

            public NewsView(View itemView) {
                super(itemView);

                itemView.setOnClickListener(this);

                ivNewsBanner = itemView.findViewById(R.id.ivNewsBanner);
                tvNewsTitle = itemView.findViewById(R.id.tvNewsTitle);
                tvNewsDesc = itemView.findViewById(R.id.tvNewsDesc);
            }

            @Override
            public void onClick(View view) {
                // The tapped item's id is sent to getNewsDetails, which opens the detail screen on
                // success.
                NewsList model = data.get(getAdapterPosition());

                InfoActivity.this.getNewsDetails(model.getId());
            }
        }
    }

    /**
     * Backs the horizontal brochure-category strip; a tap loads that category's subcategories into
     * a dialog.
     */
    public class BrochureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<BrochureMainList> data;

        public BrochureAdapter(List<BrochureMainList> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_brochure_main, parent, false);

            return new BrochureView(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // Null entries keep the recycled row's previous content.
            BrochureMainList model = data.get(position);

            if (model != null) {
                final String category_image = model.getCategory_image();
                final String title = model.getTitle();

                ((BrochureView) holder).tvBrochureTitle.setText(title);

                // Category images are loaded without fit or centerCrop, so the ImageView's own
                // scale type decides how they are drawn. An empty URL cancels any pending load and
                // clears the image.
                if (!category_image.equals("")) {
                    Picasso.get()
                            .load(category_image)
                            .into(((BrochureView) holder).ivBrochureBanner);
                }
                else {
                    Picasso.get().cancelRequest(((BrochureView) holder).ivBrochureBanner);
                    ((BrochureView) holder).ivBrochureBanner.setImageDrawable(null);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            if (data == null) {
                return 0;
            }
            else {
                return data.size();
            }
        }

        public class BrochureView extends RecyclerView.ViewHolder implements View.OnClickListener {

            public ImageView ivBrochureBanner;
            public TextView tvBrochureTitle;

            public BrochureView(View itemView) {
                super(itemView);

                itemView.setOnClickListener(this);

                ivBrochureBanner = itemView.findViewById(R.id.ivBrochureBanner);
                tvBrochureTitle = itemView.findViewById(R.id.tvBrochureTitle);
            }

            @Override
            public void onClick(View view) {
                // Passes both id and title so the dialog opened after the subcategory request can
                // show the category name.
                BrochureMainList model = data.get(getAdapterPosition());

                InfoActivity.this.setupBrochureSub(model.getId(), model.getTitle());
            }
        }
    }
}
