/*
 * Shows a bottom sheet of mileage ranges parsed from a JSON argument. The user picks a range by
 * tapping a row or by typing an exact mileage, and the result goes to the host context on confirm.
 * The selection lives in mileageModel, which the row tap listener and the text watcher write and
 * the adapter reads on every bind to decide which row is checked. confirmMileage then calls
 * OnMileageListener for a range alone, or OnMileageSpecificListener for a range plus a typed value
 * inside it. The host must implement both interfaces, and BookActivity.isMileageDialogShown
 * follows the sheet's visible lifecycle.
 */
package com.galnetec.connect.user.my.activity.book.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.model.mileage.MileageData;
import com.galnetec.connect.user.my.model.mileage.MileageList;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class BookMileageDialogFragment extends BottomSheetDialogFragment {
    public static final String TAG = "BookMileageDialogFragment";

    private OnMileageListener mileageListener;
    private OnMileageSpecificListener mileageSpecificListener;
    private Unbinder unbinder;
    private MileageData mileageData;
    /**
     * Current range selection. It starts from the mileageModel argument if present, is replaced by
     * a row tap or by a typed value that falls inside a range, and is cleared when the input is
     * emptied.
     */
    private MileageList mileageModel;
    private List<MileageList> listMileage = new ArrayList<>();
    private MileageAdapter mileageAdapter;
    private LinearLayoutManager mileageLayoutManager;
    private String appToken, authorization;

    @BindView(R.id.tvBookClose)
    TextView tvBookClose;
    @BindView(R.id.tvBookTitle)
    TextView tvBookTitle;
    @BindView(R.id.rvBookMileage)
    RecyclerView rvBookMileage;
    @BindView(R.id.etMileage)
    EditText etMileage;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_book_mileage_dialog, container, false);
        ButterKnife.bind(getActivity());
        unbinder = ButterKnife.bind(this, view);

        appToken = EasyPreference.with(getActivity(), "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(getActivity(), "MitsubishiApp").getString("authorization", "");

        Gson gson = new Gson();
        // The mileageData argument is a JSON string mapped by Gson; its getMileages list supplies
        // both the rows and the ranges that the text watcher checks against.
        mileageData = gson.fromJson(getArguments().getString("mileageData"), MileageData.class);

        if(getArguments() != null) {
            if(getArguments().containsKey("mileageModel")){
                Gson gsonMileage = new Gson();
                mileageModel = gsonMileage.fromJson(getArguments().getString("mileageModel"), MileageList.class);
            }
        }

        rvBookMileage.setHasFixedSize(true);
        rvBookMileage.setItemViewCacheSize(20);
        rvBookMileage.setDrawingCacheEnabled(true);
        // Rows are laid out horizontally, so scrolling to a matched range moves the strip
        // sideways.
        mileageLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvBookMileage.setLayoutManager(mileageLayoutManager);

        setupMileage();

        etMileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = s.length();

                // For non-empty input every range is tested with inclusive bounds, and the loop
                // has no break, so if ranges overlap the last match wins. For example, with ranges
                // 0–10000 and 10001–20000, typing 15000 selects the second range and scrolls to
                // index 1. If no range contains the value, the previous selection stays.
                if(len > 0){
                    for(int i = 0; i < mileageData.getMileages().size(); i++){
                        // The typed text and both bounds are parsed on each pass, so all three
                        // must be plain decimal integers within int range for parseInt to succeed.
                        int mileageTyped = Integer.parseInt(s.toString());
                        int mileageStart = Integer.parseInt(mileageData.getMileages().get(i).getMileage_start());
                        int mileageEnd = Integer.parseInt(mileageData.getMileages().get(i).getMileage_end());

                        if(mileageTyped >= mileageStart && mileageTyped <= mileageEnd){
                            mileageModel = mileageData.getMileages().get(i);
                            // Scrolling only brings the matched index into view;
                            // notifyDataSetChanged then rebinds the rows so the check moves to it.
                            rvBookMileage.getLayoutManager().scrollToPosition(i);
                            mileageAdapter.notifyDataSetChanged();
                        }
                    }
                }else{
                    // Clearing the field drops the selection and returns the strip to the first
                    // range.
                    mileageModel = null;
                    rvBookMileage.scrollToPosition(0);
                    if(mileageAdapter != null){
                        mileageAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        new KeyboardUtil(getActivity(), view);

        return view;
    }

    public BookMileageDialogFragment() {
    }

    public static BookMileageDialogFragment newInstance() {
        BookMileageDialogFragment fragment = new BookMileageDialogFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mileageListener = (OnMileageListener) context;
            // Both casts must succeed, so the host context has to implement both listener
            // interfaces.
            mileageSpecificListener = (OnMileageSpecificListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement onExpensesListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // This static flag is shared by all instances and is true from onStart or onResume until
        // the next onPause.
        BookActivity.isMileageDialogShown = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set again on resume because onPause clears it, so returning from a pause without a new
        // onStart still marks the sheet as shown.
        BookActivity.isMileageDialogShown = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        BookActivity.isMileageDialogShown = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(unbinder != null){
            unbinder.unbind();
            unbinder = null;
        }
    }

    public interface OnMileageListener {
        void onMileageClick(MileageList mileageModel);
    }

    public interface OnMileageSpecificListener {
        void onMileageSpecificClick(MileageList mileageModel, String mileageInput);
    }

    /**
     * Rows are created only for a non-empty list. A tap only records the tapped range and rebinds
     * all rows, and the sheet stays open until confirm.
     */
    private void setupMileage(){
        listMileage = mileageData.getMileages();

        if(listMileage.size() > 0){
            mileageAdapter = new MileageAdapter(listMileage);
            rvBookMileage.setAdapter(mileageAdapter);

            mileageAdapter.setOnClickListener(new OnMileageListener() {
                @Override
                public void onMileageClick(MileageList mileageModel) {
                    // The qualified assignment is needed because the parameter shadows the field
                    // of the same name.
                    BookMileageDialogFragment.this.mileageModel = mileageModel;
                    mileageAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Adapter over the parsed ranges; it reads the fragment's mileageModel on each bind to decide
     * which row shows the check.
     */
    public class MileageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private final List<MileageList> data;
        private OnMileageListener onMileageListener = null;

        public MileageAdapter(List<MileageList> data){
            this.data = data;
        }

        public void setOnClickListener(OnMileageListener onMileageListener){
            this.onMileageListener = onMileageListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_book_mileage, viewGroup,false);
            return new MileageView(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            final MileageList item = data.get(position);

            if(item != null){
                String title =  item.getTitle();
                MileageView mileageView = (MileageView) viewHolder;

                mileageView.tvMileage.setText(title);

                // Every path sets both the check visibility and the text colour, so a recycled row
                // view never keeps the state of the row it showed before.
                if(mileageModel != null){
                    if(mileageModel.getId().equals(item.getId())){
                        mileageView.ivCheck.setVisibility(View.VISIBLE);
                        mileageView.tvMileage.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }else{
                        mileageView.ivCheck.setVisibility(View.INVISIBLE);
                        mileageView.tvMileage.setTextColor(getResources().getColor(R.color.grey));
                    }
                }else{
                    mileageView.ivCheck.setVisibility(View.INVISIBLE);
                    mileageView.tvMileage.setTextColor(getResources().getColor(R.color.grey));
                }

                mileageView.layMileage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onMileageListener == null) return;

                        onMileageListener.onMileageClick(item);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return (data == null) ? 0 : data.size();
        }

        public class MileageView extends RecyclerView.ViewHolder{
            public TextView tvMileage;
            public ImageView ivCheck;
            public LinearLayout layMileage;

            public MileageView(View itemView) {
                super(itemView);

                tvMileage = itemView.findViewById(R.id.tvMileage);
                ivCheck = itemView.findViewById(R.id.ivCheck);
                layMileage = itemView.findViewById(R.id.layMileage);
            }
        }
    }

    /**
     * Dismisses the sheet without calling either listener.
     */
    @OnClick(R.id.tvBookClose)
    public void closeDialog(){
        getDialog().dismiss();
    }

    @OnClick(R.id.btnConfirm)
    public void confirmMileage(){
        // Confirm needs a selected range. With an empty field the range alone is sent through
        // onMileageClick; otherwise the typed value must lie within the selected range's inclusive
        // bounds.
        if(mileageModel != null){
            if(etMileage.getText().toString().isEmpty()){
                getDialog().dismiss();
                mileageListener.onMileageClick(mileageModel);
            }else{
                int mileageStart = Integer.parseInt(mileageModel.getMileage_start());
                int mileageEnd = Integer.parseInt(mileageModel.getMileage_end());
                int mileageTyped = Integer.parseInt(etMileage.getText().toString());

                // Example: with the range 10001–20000 selected, the input 0150 parses to 150,
                // which is out of range and shows the toast. The input 15000 passes and is
                // reported as the string 15000, and because the value goes through
                // Integer.toString, any leading zeros are dropped.
                if(mileageTyped <= mileageEnd && mileageTyped >= mileageStart){
                    // The sheet is dismissed before the host callback runs.
                    getDialog().dismiss();
                    mileageSpecificListener.onMileageSpecificClick(mileageModel, Integer.toString(mileageTyped));
                }else{
                    Toast.makeText(getActivity(), "Mileage inserted is not within the range", Toast.LENGTH_SHORT).show();
                }
            }
        }else{
            Toast.makeText(getActivity(), "Please select your car's mileage", Toast.LENGTH_SHORT).show();
        }
    }
}
