/*
 * Shows a bottom-sheet list of the user's cars for a booking and reports the tapped car back to
 * the hosting activity. onCreateView reads stored preferences and the JSON arguments "carData" and
 * the optional "carModel", then setupCar fills the RecyclerView through the inner CarAdapter. A
 * tap in a row goes from the adapter's listener to setupCar's callback, which dismisses the sheet
 * and forwards the car to mListener, the host activity cast in onAttach. The lifecycle methods
 * keep BookActivity's static isCarDialogShown flag in step with the sheet's visibility.
 */
package com.galnetec.connect.user.my.activity.book.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.model.car.CarData;
import com.galnetec.connect.user.my.model.car.CarList;
import com.galnetec.connect.user.my.utils.EasyPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts must implement OnCarListener, or attaching fails, and must supply a "carData" argument
 * before the view is created.
 */
public class BookCarDialogFragment extends BottomSheetDialogFragment {

    public static final String TAG = "BookCarDialogFragment";
    /**
     * Holds the field and click bindings made in onCreateView so onDestroyView can release them.
     */
    private Unbinder unbinder;

    private String appToken;
    private String authorization;

    /**
     * Replaced by the vehicle list from carData in setupCar; the adapter shares that same list
     * instance.
     */
    private List<CarList> listCar = new ArrayList<>();
    private LinearLayoutManager carLayoutManager;
    private CarAdapter carAdapter;
    private CarData carData;
    /**
     * The car already chosen, parsed from the optional "carModel" argument; while null, rows keep
     * their layout's default check and text colour.
     */
    private CarList carModel;

    @BindView(R.id.tvBookTitle) TextView tvBookTitle;
    @BindView(R.id.tvBookClose) TextView tvBookClose;
    @BindView(R.id.rvBookCar) RecyclerView rvBookCar;

    // interface for callback to parent container
    private OnCarListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_car_dialog, container, false);

        ButterKnife.bind(getActivity());
        // Binds the three view fields and the close click to this fragment's view; the returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        appToken =
                EasyPreference.with(getActivity(), "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(getActivity(), "MitsubishiApp").getString("authorization", "");
        // Parsed before setupCar runs, which reads its vehicle list.
        carData = new Gson().fromJson(getArguments().getString("carData"), CarData.class);

        // currently selected car, if one was passed in
        Bundle carBundle = getArguments();
        // The selected car is optional, so it is parsed only when the key is present.
        if(carBundle != null && carBundle.containsKey("carModel")){
            carModel = new Gson().fromJson(getArguments().getString("carModel"), CarList.class);
        }
        rvBookCar.setHasFixedSize(true);
        rvBookCar.setItemViewCacheSize(20);
        rvBookCar.setDrawingCacheEnabled(true);
        carLayoutManager = new LinearLayoutManager(getActivity());
        rvBookCar.setLayoutManager(carLayoutManager);
        // Runs last, after the layout manager is set and carData is parsed.
        setupCar();

        return view;
    }

    public static BookCarDialogFragment newInstance() {
        return new BookCarDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the callback fails here at attach time, with its name
            // in the message.
            mListener = (OnCarListener)context;
        } catch(ClassCastException e){
            throw new ClassCastException(context.toString() + " must implement OnCarListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in both onStart and onResume and cleared in onPause, so the flag is true only while
        // the sheet is in the foreground.
        BookActivity.isCarDialogShown = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        BookActivity.isCarDialogShown = true;
    }

    @Override public void onPause() {
        super.onPause();
        BookActivity.isCarDialogShown = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a repeated call from unbinding twice.
        if(unbinder != null){
            unbinder.unbind();
            unbinder = null;
        }
    }

    public interface OnCarListener {
        void onCarClick(CarList obj);
    }

    /**
     * Renders each car as "plate | model" and hands the row's car to the listener set through
     * setOnClickListener.
     */
    public class CarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private OnCarListener onCarListener = null;
        private final List<CarList> data;

        public CarAdapter(List<CarList> data){
            this.data = data;
        }

        public void setOnClickListener(OnCarListener carListener) {
            this.onCarListener = carListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_book_car, parent,false);
            return new CarView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // A null entry leaves the recycled row exactly as it was last bound.
            final CarList item = data.get(position);
            if(null != item){
                final String plate_number = item.getPlate_number();
                final String model_name = item.getModel_name();
                ((CarView) holder).tvCar.setText(plate_number + " | " + model_name);

                // Only the first row hides viewTop, so a separator shows between rows but not
                // above the list.
                if(position == 0){
                    ((CarView) holder).viewTop.setVisibility(View.GONE);
                } else {
                    ((CarView) holder).viewTop.setVisibility(View.VISIBLE);
                }

                if (carModel != null){
                    // Ids are compared with equals; e.g. if the selected car and this row share an
                    // id, the check shows and the text turns colorPrimary, while other rows go
                    // grey with the check INVISIBLE, which keeps the row's layout space.
                    if (carModel.getId().equals(item.getId())){
                        ((CarView) holder).ivCheck.setVisibility(View.VISIBLE);
                        ((CarView) holder).tvCar.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        ((CarView) holder).ivCheck.setVisibility(View.INVISIBLE);
                        ((CarView) holder).tvCar.setTextColor(getResources().getColor(R.color.grey));
                    }
                }
                ((CarView) holder).layCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps do nothing until a listener is set.
                        if (onCarListener == null) return;
                        onCarListener.onCarClick(item);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list shows as empty rather than throwing.
            if(data == null) return 0;
            return data.size();
        }

        public class CarView extends RecyclerView.ViewHolder {
            public TextView tvCar;
            public ImageView ivCheck;
            public LinearLayout layCar;
            public View viewTop;

            public CarView(View v) {
                super(v);
                tvCar = (TextView) v.findViewById(R.id.tvCar);
                ivCheck = (ImageView) v.findViewById(R.id.ivCheck);
                layCar = (LinearLayout) v.findViewById(R.id.layCar);
                viewTop = (View) v.findViewById(R.id.viewTop);
            }
        }
    }

    @OnClick(R.id.tvBookClose) public void closeDialog(){
        getDialog().dismiss();
    }

    /**
     * With an empty vehicle list no adapter is attached, so the sheet shows no rows.
     */
    private void setupCar(){
        listCar = carData.getVehicles();

        if(listCar.size() > 0){
            carAdapter = new CarAdapter(listCar);
            rvBookCar.setAdapter(carAdapter);
            carAdapter.setOnClickListener(new OnCarListener() {
                @Override
                public void onCarClick(CarList obj) {
                    // Dismisses before notifying the host, so the sheet is gone when the host
                    // handles the chosen car.
                    getDialog().dismiss();
                    mListener.onCarClick(obj);
                }
            });
        }

    }
}
