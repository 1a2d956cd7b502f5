/*
 * Shows the user's expiring loyalty points in a pull-to-refresh list, fetched with the app token
 * and authorization values stored in preferences. onCreate builds the token-expired dialog and
 * reads both credentials. onViewCreated wires the refresh gesture and starts the first fetch. On
 * success, getExpiryPoints replaces the listExpiryPoints field, and setupExpiryRecyclerView then
 * builds an adapter from it. A 401 response shows the token-expired dialog, whose dismissal wipes
 * saved preferences and restarts at the login screen; other failures are reported through
 * Function.showError.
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
import com.galnetec.connect.user.my.model.loyalty.ExpiryPointList;
import com.galnetec.connect.user.my.response.loyalty.ExpiryPointResult;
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

public class LoyaltyEarnPointExpireFragment extends Fragment {

    SwipeRefreshLayout refreshLayout;
    RecyclerView rvEarnPointExpire;

    /**
     * Starts empty and is replaced as a whole by each successful fetch rather than edited, and
     * each new adapter is handed this list directly.
     */
    private List<ExpiryPointList> listExpiryPoints = new ArrayList<>();
    private Function func;
    private JSONObject jsonObjectError;
    private String appToken;
    private String authorization;

    private MaterialDialog pDialog;
    /**
     * Token-expired dialog; while it is showing, its isShowing state also holds back any further
     * error messages.
     */
    private MaterialDialog dialog;

    public LoyaltyEarnPointExpireFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        func = new Function(getContext());
        pDialog = new MaterialDialog.Builder(getContext())
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        dialog = new MaterialDialog.Builder(getContext())
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Runs on any dismissal, not only the OK button, and clears every stored
                        // preference, so the credentials read below are gone and the user must log
                        // in again.
                        EasyPreference.with(getContext(), "MitsubishiApp").clearAll().save();
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from
                        // the login screen cannot return here; the logout extra is passed along to
                        // LoginActivity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        ((Activity) getContext()).finish();
                        ((Activity) getContext()).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // Both values are read once, with empty-string defaults, and reused for every refresh
        // until the fragment is created again.
        appToken = EasyPreference.with(getContext(), "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(getContext(), "MitsubishiApp").getString("authorization", "");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_loyalty_earn_point_expire, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        rvEarnPointExpire = view.findViewById(R.id.rvEarnPointExpire);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getExpiryPoints();
            }
        });

        // The request is asynchronous, so the setup call that follows sees only the list already
        // held; on a new fragment that list is empty and nothing is attached until the response
        // arrives.
        getExpiryPoints();
        setupExpiryRecyclerView();
    }

    private void getExpiryPoints() {
        // The spinner is shown for the first load as well as for a swipe, and every callback path
        // turns it off again.
        refreshLayout.setRefreshing(true);

        RetrofitClient.getLoyaltyApiService()
                .getExpiryPointList(appToken, authorization)
                .enqueue(new Callback<ExpiryPointResult>() {
                    @Override
                    public void onResponse(Call<ExpiryPointResult> call, Response<ExpiryPointResult> response) {
                        // The callback can arrive after the fragment is detached, when getString
                        // and getContext would fail, so the response is dropped.
                        if (!isAdded()) return;
                        refreshLayout.setRefreshing(false);
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                ExpiryPointResult data = response.body();
                                if (data.getSuccess() == 1) {
                                    // Only a body with success == 1 replaces the list; an empty
                                    // result leaves any adapter from an earlier fetch on screen,
                                    // because setup skips empty lists.
                                    listExpiryPoints = data.getData();
                                    setupExpiryRecyclerView();
                                }
                            }

                        } else {
                            // Parse or read failures are only printed, so the error dialogs below
                            // still appear.
                            try {
                                jsonObjectError = new JSONObject(response.errorBody().string());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // While the expiry dialog is up, no further error is shown, so
                            // repeated 401s from refreshes do not stack messages on top of it.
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
                    public void onFailure(Call<ExpiryPointResult> call, Throwable t) {
                        if (!isAdded()) return;
                        refreshLayout.setRefreshing(false);
                        // Network failures get their own title and text, read through the
                        // application context; any other throwable shows its own message.
                        if (func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                        } else {
                            func.showError(getString(R.string.error), t.getMessage());
                        }
                    }
                });
    }

    /**
     * Each call builds a new adapter and vertical layout manager, so every successful fetch
     * rebinds the whole list; nested scrolling is turned off on the list.
     */
    private void setupExpiryRecyclerView() {
        if (!listExpiryPoints.isEmpty()) {
            LoyaltyEarnPointExpiryAdapter pointExpiryAdapter = new LoyaltyEarnPointExpiryAdapter(listExpiryPoints, getContext());
            rvEarnPointExpire.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            rvEarnPointExpire.setNestedScrollingEnabled(false);
            rvEarnPointExpire.setAdapter(pointExpiryAdapter);
        }
    }

    /**
     * Posting to the host window's decor view runs the show later on the main thread's queue,
     * after the current callback returns; getContext must be an Activity for the cast.
     */
    public void showErrorExpired() {
        ((Activity) getContext()).getWindow().getDecorView().post(() -> {
            dialog.show();
        });
    }
}
