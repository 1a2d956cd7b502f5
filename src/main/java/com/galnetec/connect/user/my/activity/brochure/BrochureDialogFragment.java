/*
 * Shows a bottom sheet listing a brochure's sub-categories and opens the car model screen for the
 * one tapped. The caller passes the sub-category data as a JSON string and a title in the argument
 * bundle. onCreateView parses both, sets up the list and fills it through setupBrochureSub. The
 * inner adapter's row holders handle a tap by dismissing the sheet and starting
 * BrochureCarModelActivity. The lifecycle callbacks keep the static visibility flags on
 * InfoActivity and BrochureActivity in step with the sheet.
 */
package com.galnetec.connect.user.my.activity.brochure;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galnetec.connect.user.my.activity.info.InfoActivity;
import com.galnetec.connect.user.my.model.brochure.BrochureSubData;
import com.galnetec.connect.user.my.model.brochure.BrochureSubList;

import java.util.ArrayList;
import java.util.List;

public class BrochureDialogFragment extends BottomSheetDialogFragment {
    public static final String TAG = "BrochureDialogFragment";

    private Unbinder unbinder;

    /**
     * Parsed from the JSON argument each time the view is created; its sub-category list backs the
     * adapter.
     */
    private BrochureSubData brochureSubModel;

    /**
     * Shown as the sheet heading and passed on to the next screen when a row is tapped.
     */
    private String brochureTitle;

    @BindView(R.id.tvBrochureTitle)
    TextView tvBrochureTitle;

    @BindView(R.id.tvBrochureClose)
    TextView tvBrochureClose;

    @BindView(R.id.rvBrochureModel)
    RecyclerView rvBrochureModel;

    private List<BrochureSubList> listBrochureModel = new ArrayList<>();

    private BrochureSubAdapter brochureSubAdapter;

    private LinearLayoutManager brochureModelLayoutManager;

    public BrochureDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brochure_dialog, container, false);

        ButterKnife.bind(getActivity());
        // Kept so onDestroyView can release the bound views; this binding fills the three view
        // fields used below.
        unbinder = ButterKnife.bind(this, view);

        // getArguments is read without a null check, so the caller must set a bundle holding a
        // JSON string under this key and the title under brochureTitle before the sheet is shown;
        // newInstance adds no arguments.
        brochureSubModel = new Gson().fromJson(getArguments().getString("brochureSubModel"), BrochureSubData.class);

        brochureTitle = getArguments().getString("brochureTitle");

        rvBrochureModel.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows bound, so scrolling back to them needs no rebinding.
        rvBrochureModel.setItemViewCacheSize(20);
        rvBrochureModel.setDrawingCacheEnabled(true);
        brochureModelLayoutManager = new LinearLayoutManager(getActivity());
        rvBrochureModel.setLayoutManager(brochureModelLayoutManager);

        setupBrochureSub();

        return view;
    }

    public static BrochureDialogFragment newInstance() {
        return new BrochureDialogFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // These shared flags are true from onStart or onResume until the next onPause, so a
        // paused but still visible sheet reads as not shown.
        InfoActivity.isBrochureDialogShown = true;
        BrochureActivity.isBrochureDialogShown = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        InfoActivity.isBrochureDialogShown = true;
        BrochureActivity.isBrochureDialogShown = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        InfoActivity.isBrochureDialogShown = false;
        BrochureActivity.isBrochureDialogShown = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; a second unbind on the same binding throws, so
        // each view creation must be paired with exactly one unbind.
        unbinder.unbind();
    }

    /**
     * Sets the heading and attaches the adapter only when the parsed model has a non-empty
     * sub-category list. With a null or empty list no adapter is set, the list stays empty and the
     * heading keeps its layout text.
     */
    private void setupBrochureSub() {
        if (brochureSubModel.getSub_categories() != null) {
            listBrochureModel = brochureSubModel.getSub_categories();
            if (listBrochureModel != null && listBrochureModel.size() > 0) {
                tvBrochureTitle.setText(brochureTitle);
                brochureSubAdapter = new BrochureSubAdapter(listBrochureModel);
                rvBrochureModel.setAdapter(brochureSubAdapter);
            }
        }
    }

    @OnClick(R.id.tvBrochureClose)
    public void closeDialog() {
        getDialog().dismiss();
    }

    /**
     * An inner class, so that row taps can reach the sheet's dialog, its activity and the title
     * field.
     */
    public class BrochureSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
        private final List<BrochureSubList> data;

        public BrochureSubAdapter(List<BrochureSubList> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_brochure_model, viewGroup, false);
            return new BrochureSubView(v);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
            BrochureSubList sampleData = data.get(i);
            // A null entry leaves the row unbound instead of throwing.
            if(sampleData != null){
                String title = sampleData.getTitle();
                ((BrochureSubView) holder).tvBrochureModel.setText(title);
            }
        }

        @Override
        public int getItemCount() {
            // Reports zero for a null list, so the RecyclerView shows no rows.
            return data == null ? 0 : data.size();
        }

        public class BrochureSubView extends RecyclerView.ViewHolder implements View.OnClickListener  {
            public View viewTop;
            public TextView tvBrochureModel;
            public View viewBottom;

            public BrochureSubView(View view) {
                super(view);
                // The whole row is the click target, not only its text view.
                view.setOnClickListener(this);
                tvBrochureModel = (TextView) view.findViewById(R.id.tvBrochureModel);
            }

            @Override
            public void onClick(View view) {
                // Uses the row's current adapter position. With three entries, a tap on the second
                // reads index 1 and sends that entry's main category id and its own id.
                BrochureSubList brochureSubModel = data.get(getAdapterPosition());
                // The sheet is dismissed before the new screen starts, and getActivity is still
                // used afterwards for the intent and the transition.
                getDialog().dismiss();

                Intent brochureModel = new Intent(getActivity(), BrochureCarModelActivity.class);
                brochureModel.putExtra("brochureId",brochureSubModel.getMain_category_id());
                brochureModel.putExtra("brochureSubId",brochureSubModel.getId());
                brochureModel.putExtra("brochureTitle",brochureTitle);
                startActivity(brochureModel);
                // Slides the new screen in from the right while the current one slides out to the
                // left.
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }
}
