/*
 * Shows the loyalty activities a user can earn points from, grouped by category in a vertical
 * list. onCreate builds the dialogs and reads the saved app token and authorization header from
 * preferences. onViewCreated wires pull-to-refresh and starts the first fetch. Each successful
 * fetch replaces listActivities, and setupActivityRecyclerView rebuilds the category groups and a
 * new adapter from it. A 401 reply opens the expired-token dialog; dismissing it clears the saved
 * preferences and restarts at the login screen in a fresh task.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.loyalty.ActivityList;
import com.galnetec.connect.user.my.response.loyalty.ActivityListResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoyaltyEarnPointMoreFragment extends Fragment {

    /**
     * dialog is the expired-token prompt; callbacks check isShowing on it so several failing
     * replies cannot stack more than one prompt.
     */
    private MaterialDialog pDialog, dialog;

    private Function func;
    private JSONObject jsonObjectError;

    /**
     * Read once in onCreate and sent with every request; an empty string is used when nothing is
     * stored, so a later login does not update them until the fragment is recreated.
     */
    private String appToken, authorization;

    SwipeRefreshLayout refreshLayout;
    RecyclerView rvEarnPointMore;

    /**
     * Raw list from the last successful fetch, kept across view recreation because it lives on the
     * fragment instance rather than the view.
     */
    private List<ActivityList> listActivities = new ArrayList<>();
    /**
     * Buckets parallel to the category list built in setupActivityRecyclerView: get(i) holds every
     * activity of the i-th category.
     */
    private List<List<ActivityList>> listActivitiesGroup = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        func = new Function(getContext());
        pDialog = new MaterialDialog.Builder(getContext()).title(getString(R.string.loading)).content(getString(R.string.please_wait)).progress(true, 0)
                .cancelable(false).canceledOnTouchOutside(false).build();
        dialog = new MaterialDialog.Builder(getContext()).title(getString(R.string.sorry)).content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok)).dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clears every saved value, including both credentials, before leaving for
                        // login.
                        EasyPreference.with(getContext(), "MitsubishiApp").clearAll().save();
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // NEW_TASK with CLEAR_TASK empties the whole back stack, so Back from the
                        // login screen cannot return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // The login intent carries a "logout" extra; getContext is cast to
                        // Activity, so this only works while the fragment is attached to an
                        // activity.
                        startActivity(intent);
                        ((Activity) getContext()).finish();
                        ((Activity) getContext()).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }).build();

        appToken = EasyPreference.with(getContext(), "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(getContext(), "MitsubishiApp").getString("authorization", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loyalty_earn_point_more, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        rvEarnPointMore = view.findViewById(R.id.rvEarnPointMore);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getActivityList();
            }
        });

        // Draws whatever list the fragment already holds; on first creation it is empty, so
        // nothing appears until the fetch callback calls setup again.
        getActivityList();
        setupActivityRecyclerView();
    }

    private void getActivityList() {
        // The spinner is shown for both the first load and pull-to-refresh; both callback paths
        // turn it off.
        refreshLayout.setRefreshing(true);
        RetrofitClient.getLoyaltyApiService().getActivityList(appToken, authorization).enqueue(new Callback<ActivityListResult>() {
            @Override
            public void onResponse(Call<ActivityListResult> call, Response<ActivityListResult> response) {
                // The reply can arrive after the fragment is detached, when getString and
                // getContext no longer work, so it is dropped.
                if (!isAdded()) return;
                refreshLayout.setRefreshing(false);
                // Only code 200 counts as success; any other code, including other 2xx codes,
                // takes the error branch. A 200 reply whose success flag is not 1 leaves the
                // screen unchanged.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        ActivityListResult result = response.body();
                        if (result.getSuccess() == 1) {
                            listActivities = result.getData().getData();
                            setupActivityRecyclerView();
                        }
                    }
                } else {
                    try {
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // If the expired-token prompt is already up, later errors are ignored so no
                    // second dialog appears over it.
                    if (dialog.isShowing()) {
                        return;
                    }
                    if (response.code() == 401) {
                        showErrorExpired();
                    } else {
                        func.showError(getString(R.string.error), getString(R.string.error_response));
                    }
                }
            }

            @Override
            public void onFailure(Call<ActivityListResult> call, Throwable t) {
                if (!isAdded()) return;
                refreshLayout.setRefreshing(false);
                // Function decides whether the throwable is a connectivity problem; other failures
                // show the exception's own message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    private void setupActivityRecyclerView() {
        // Null or empty data does nothing, so an adapter set by an earlier fetch stays on screen.
        if (listActivities != null && !listActivities.isEmpty()) {

            // Cleared first because this runs on every refresh; without it new buckets would be
            // appended after the old ones and no longer line up with categories.
            listActivitiesGroup.clear();

            ArrayList<String> categories = new ArrayList<>();

            // Group activities by category, keeping the order in which categories first appear
            for (ActivityList activity : listActivities) {
                if (!categories.contains(activity.getCategoryName())) {
                    categories.add(activity.getCategoryName());
                    listActivitiesGroup.add(new ArrayList<ActivityList>());
                }
            }

            // Second pass fills each bucket in list order. Example: a1 (X), b2 (Y), a3 (X) give
            // categories [X, Y] and groups [[a1, a3], [b2]]. indexOf returns the position where
            // the first pass added both the category and its empty bucket.
            for (String category : categories) {

                int index = categories.indexOf(category);

                for (ActivityList activity : listActivities) {
                    if (category.equals(activity.getCategoryName())) {
                        if (listActivitiesGroup != null) {
                            if (listActivitiesGroup.size() > index) {
                                listActivitiesGroup.get(index).add(activity);
                            }
                        }
                    }
                }
            }


            // A new adapter is built each time; categories and listActivitiesGroup are matched by
            // position.
            LoyaltyEarnPointMoreAdapter adapter = new LoyaltyEarnPointMoreAdapter(categories, listActivitiesGroup, getContext());

            rvEarnPointMore.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            rvEarnPointMore.setNestedScrollingEnabled(false);
            rvEarnPointMore.setAdapter(adapter);
        }
    }


    /**
     * Posts to the host window's decor view so the prompt is shown in a later main-thread message,
     * not inside the network callback; the context cast needs an attached fragment.
     */
    public void showErrorExpired() {
        ((Activity) getContext()).getWindow().getDecorView().post(() -> dialog.show());
    }

}
