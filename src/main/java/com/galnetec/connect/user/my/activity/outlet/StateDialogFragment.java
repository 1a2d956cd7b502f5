/*
 * Shows a bottom sheet listing states and lets the user pick one, clear the choice or close.
 * onCreateView decodes the state list and any earlier choice from JSON arguments, starts from the
 * saved stateId preference, and fills a RecyclerView through the inner StateAdapter. Tapping a row
 * only records the pick in selectState and stateId and redraws the list; the host, which onAttach
 * requires to implement OnStateListener, hears of it only when Confirm or Clear is pressed. The
 * lifecycle methods keep OutletActivity.isStateDialog in step with the sheet being visible.
 */
package com.galnetec.connect.user.my.activity.outlet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.outlet.StateData;
import com.galnetec.connect.user.my.model.outlet.StateList;
import com.galnetec.connect.user.my.utils.EasyPreference;

import java.util.ArrayList;
import java.util.List;

public class StateDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.tvStateClose)
    TextView tvStateClose;
    @BindView(R.id.rvState)
    RecyclerView rvState;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.tvClear)
    TextView tvClear;

    public static final String TAG = "StateDialogFragment";
    /**
     * Decoded from the "stateModel" argument; its getStates list backs the adapter.
     */
    private StateData stateModel;
    /**
     * stateId is the id drawn as checked; the selectState argument and row taps overwrite the
     * preference value.
     */
    private String appToken, authorization, stateId;

    private Unbinder unbinder;
    private LinearLayoutManager stateLayoutManager;
    private List<StateList> listState = new ArrayList<>();
    private StateAdapter stateAdapter;
    /**
     * The pending choice, sent to the host only on Confirm; null means nothing picked yet or the
     * choice was cleared.
     */
    private StateList selectState;

    /**
     * The host context, cast in onAttach; it receives the confirmed state, or null on clear.
     */
    private OnStateListener mListener;

    /**
     * Used twice: by the host for the final result and by the adapter for single row taps.
     */
    public interface OnStateListener {
        void onStateClick(StateList obj);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_state_dialog, container, false);

        ButterKnife.bind(this.getActivity());
        unbinder = ButterKnife.bind(this, view);

        appToken = EasyPreference.with(this.getActivity(), "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this.getActivity(), "MitsubishiApp").getString("authorization", "");
        stateId = EasyPreference.with(this.getActivity(), "MitsubishiApp").getString("stateId", "");

        // Arguments carry models as JSON strings decoded with Gson; "stateModel" is read without
        // checking that it is present.
        stateModel = new Gson().fromJson(getArguments().getString("stateModel"), StateData.class);
        // A passed-in selection overrides the saved stateId, so the sheet opens with that row
        // checked and Confirm returns it even without a new tap.
        if (getArguments() != null && getArguments().containsKey("selectState")) {
            selectState = new Gson().fromJson(getArguments().getString("selectState"), StateList.class);
            stateId = selectState.getId();
        }

        listState = stateModel.getStates();

        rvState.setHasFixedSize(true);
        rvState.setItemViewCacheSize(20);
        rvState.setDrawingCacheEnabled(true);
        stateLayoutManager = new LinearLayoutManager(getActivity());
        rvState.setLayoutManager(stateLayoutManager);
        stateAdapter = new StateAdapter(listState);
        rvState.setAdapter(stateAdapter);

        // A row tap changes only local state; the full refresh re-runs onBindViewHolder so the
        // check mark moves from the old row to the new one.
        stateAdapter.setOnClickListener(new OnStateListener() {
            @Override
            public void onStateClick(StateList obj) {
                selectState = obj;
                stateId = obj.getId();
                stateAdapter.notifyDataSetChanged();
            }
        });

        return view;

    }

    /**
     * No arguments are set here; the caller must add "stateModel", and optionally "selectState",
     * before the sheet is shown, since onCreateView reads them.
     */
    public static StateDialogFragment newInstance() {
        return new StateDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnStateListener; otherwise the sheet fails at attach with a
        // message naming the context.
        try {
            mListener = (OnStateListener) context;

        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnStateListener");
        }

    }

    /**
     * Binds each state to a row, marking the row whose id equals the fragment's stateId.
     */
    public class StateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<StateList> data;
        private OnStateListener onStateListener = null;

        public StateAdapter(List<StateList> data) {
            this.data = data;
        }

        public void setOnClickListener(OnStateListener onStateListener) {
            this.onStateListener = onStateListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_state, parent, false);
            StateView itemView = new StateView(v);
            return itemView;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final StateList item = data.get(position);
            if (item != null) {
                final String title = item.getTitle();
                StateView holderView = (StateView) holder;

                holderView.tvState.setText(title);
                // The first row hides its top view; every other row shows it.
                if (position == 0) {
                    holderView.viewTop.setVisibility(View.GONE);
                } else {
                    holderView.viewTop.setVisibility(View.VISIBLE);
                }
                // With stateId empty neither branch runs, so the check icon and text color stay as
                // the row layout or its previous binding left them. Example: stateId "5" checks
                // and colors the row whose item id is "5" and greys every other row.
                if (!stateId.equals("")) {
                    if (stateId.equals(item.getId())) {
                        holderView.ivCheck.setVisibility(View.VISIBLE);
                        holderView.tvState.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        holderView.ivCheck.setVisibility(View.INVISIBLE);
                        holderView.tvState.setTextColor(getResources().getColor(R.color.grey));
                    }
                }
                // The adapter's listener is read at click time, so rows bound before
                // setOnClickListener still reach it; a null listener makes the tap do nothing.
                holderView.layState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onStateListener == null) {
                            return;
                        }
                        onStateListener.onStateClick(item);
                    }
                });

            }

        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return (data == null) ? 0 : data.size();
        }

        public class StateView extends RecyclerView.ViewHolder {
            public TextView tvState;
            public ImageView ivCheck;
            public LinearLayout layState;
            public View viewTop;

            public StateView(View itemView) {
                super(itemView);
                tvState = itemView.findViewById(R.id.tvState);
                ivCheck = itemView.findViewById(R.id.ivCheck);
                layState = itemView.findViewById(R.id.layState);
                viewTop = itemView.findViewById(R.id.viewTop);

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // This static flag is set in onStart and onResume and reset in onPause, so it tracks a visible
        // sheet, not an existing one.
        OutletActivity.isStateDialog = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        OutletActivity.isStateDialog = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        OutletActivity.isStateDialog = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views and click listeners bound in onCreateView; unbinding a second time
        // would throw.
        unbinder.unbind();
    }

    /**
     * Dismisses first, then reports the pending choice; with nothing picked the host is not called
     * at all.
     */
    @OnClick(R.id.btnConfirm)
    public void confirmState() {
        if (selectState != null) {
            getDialog().dismiss();
            mListener.onStateClick(selectState);
        } else {
            getDialog().dismiss();
        }
    }

    /**
     * Sends null to the host as the signal for no selection, whether or not a state was picked
     * before.
     */
    @OnClick(R.id.tvClear)
    public void clearState() {
        getDialog().dismiss();
        selectState = null;
        mListener.onStateClick(null);
    }

    /**
     * Leaves the choice unreported; the host keeps whatever it last received.
     */
    @OnClick(R.id.tvStateClose)
    public void closeDialog() {
        getDialog().dismiss();
    }
}
