/*
 * Shows a bottom sheet that lists maintenance types parsed from a JSON argument and reports the
 * tapped type to the host activity. onCreateView binds the views, parses the list and the optional
 * current selection, and setupMaintenanceType then builds the adapter. A row tap goes from the
 * adapter listener to an inner listener that dismisses the dialog, then to the host's
 * OnMaintenanceTypeListener captured in onAttach. The host must implement that interface, and the
 * fragment keeps BookActivity.isMaintenanceDialogShown in step with its visible lifecycle.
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
import com.galnetec.connect.user.my.model.maintenance.MaintenanceType;
import com.galnetec.connect.user.my.model.maintenance.MaintenanceTypeData;

import java.util.ArrayList;
import java.util.List;

public class BookMaintenanceTypeDialogFragment extends BottomSheetDialogFragment {
    public static final String TAG = "BookMaintenanceTypeDialogFragment";

    /**
     * Host context cast in onAttach; it receives the final choice after the sheet is dismissed.
     */
    private OnMaintenanceTypeListener mListener;
    private Unbinder unbinder;
    private MaintenanceTypeData maintenanceTypeData;
    /**
     * Selected type passed in by the caller, or null when the arguments carry no
     * maintenanceTypeModel key; it is used only to highlight its row.
     */
    private MaintenanceType maintenanceTypeModel;
    private List<MaintenanceType> listMaintenanceType = new ArrayList<>();
    private MaintenanceTypeAdapter maintenanceTypeAdapter;
    private LinearLayoutManager maintenanceLayoutManager;

    @BindView(R.id.rvBookMaintenanceType)
    RecyclerView rvBookMaintenanceType;
    @BindView(R.id.tvBookClose)
    TextView tvBookClose;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_book_maintenance_type_dialog, container, false);
        ButterKnife.bind(getActivity());
        // The returned Unbinder is kept so onDestroyView can release the bound view fields when
        // the view is torn down.
        unbinder = ButterKnife.bind(this, view);

        Gson gson = new Gson();
        // The arguments are expected to hold a JSON string under maintenanceTypeData; Gson maps it
        // onto MaintenanceTypeData, whose list supplies the rows.
        maintenanceTypeData = gson.fromJson(getArguments().getString("maintenanceTypeData"), MaintenanceTypeData.class);

        if(getArguments() != null) {
            if(getArguments().containsKey("maintenanceTypeModel")){
                Gson gsonMaintenanceType = new Gson();
                maintenanceTypeModel = gsonMaintenanceType.fromJson(getArguments().getString("maintenanceTypeModel"), MaintenanceType.class);
            }
        }

        // setHasFixedSize tells RecyclerView that adapter changes will not alter its own size, and
        // up to 20 off-screen row views are cached before recycling.
        rvBookMaintenanceType.setHasFixedSize(true);
        rvBookMaintenanceType.setItemViewCacheSize(20);
        rvBookMaintenanceType.setDrawingCacheEnabled(true);
        maintenanceLayoutManager = new LinearLayoutManager(getActivity());
        rvBookMaintenanceType.setLayoutManager(maintenanceLayoutManager);

        setupMaintenanceType();

        return view;
    }

    public BookMaintenanceTypeDialogFragment() {
    }

    public static BookMaintenanceTypeDialogFragment newInstance() {
        BookMaintenanceTypeDialogFragment fragment = new BookMaintenanceTypeDialogFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rethrowing here makes a host that lacks the interface fail as soon as the fragment
        // attaches, instead of at the first tap.
        try {
            mListener = (OnMaintenanceTypeListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnMaintenanceTypeListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // This static flag is shared by all instances and is true from onStart or onResume until
        // the next onPause.
        BookActivity.isMaintenanceDialogShown = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        BookActivity.isMaintenanceDialogShown = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        BookActivity.isMaintenanceDialogShown = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(unbinder != null){
            unbinder.unbind();
            unbinder = null;
        }
    }

    public interface OnMaintenanceTypeListener {
        void onMaintenanceClick(MaintenanceType maintenanceTypeModel);
    }

    /**
     * The adapter is created only when the parsed list has at least one entry; with an empty list
     * no adapter is set and no rows appear.
     */
    private void setupMaintenanceType(){
        listMaintenanceType = maintenanceTypeData.getMaintenance_types();

        if(listMaintenanceType.size() > 0){
            maintenanceTypeAdapter = new MaintenanceTypeAdapter(listMaintenanceType);
            rvBookMaintenanceType.setAdapter(maintenanceTypeAdapter);

            maintenanceTypeAdapter.setOnClickListener(new OnMaintenanceTypeListener() {
                @Override
                public void onMaintenanceClick(MaintenanceType maintenanceTypeModel) {
                    // The sheet is dismissed first, and only then is the host called with the
                    // tapped type.
                    getDialog().dismiss();
                    mListener.onMaintenanceClick(maintenanceTypeModel);
                }
            });
        }
    }

    /**
     * Adapter over the parsed list. It reads the fragment's maintenanceTypeModel directly to
     * decide which row is checked, and it forwards row taps to a listener set after construction.
     */
    public class MaintenanceTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private final List<MaintenanceType> data;
        private OnMaintenanceTypeListener onMaintenanceTypeListener = null;

        public MaintenanceTypeAdapter(List<MaintenanceType> data){
            this.data = data;
        }

        public void setOnClickListener(OnMaintenanceTypeListener onMaintenanceTypeListener){
            this.onMaintenanceTypeListener = onMaintenanceTypeListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_book_maintenance_type, viewGroup,false);
            return new BookMaintenanceView(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            final MaintenanceType item = data.get(position);

            if(item != null){
                String title =  item.getTitle();
                BookMaintenanceView bookMaintenanceView = (BookMaintenanceView) viewHolder;

                bookMaintenanceView.tvMaintenanceType.setText(title);

                // The divider above a row is hidden only for position 0; with three rows, for
                // example, dividers show above rows 1 and 2.
                if(position == 0){
                    bookMaintenanceView.viewTop.setVisibility(View.GONE);
                }else{
                    bookMaintenanceView.viewTop.setVisibility(View.VISIBLE);
                }

                // Highlighting happens only when a selection exists. Ids are compared with equals,
                // so the matching row gets the check in colorPrimary and the other rows are greyed
                // with the check hidden.
                if(maintenanceTypeModel != null){
                    if(maintenanceTypeModel.getId().equals(item.getId())){
                        bookMaintenanceView.ivCheck.setVisibility(View.VISIBLE);
                        bookMaintenanceView.tvMaintenanceType.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }else{
                        bookMaintenanceView.ivCheck.setVisibility(View.INVISIBLE);
                        bookMaintenanceView.tvMaintenanceType.setTextColor(getResources().getColor(R.color.grey));
                    }
                }

                bookMaintenanceView.layMaintenanceType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that come before setOnClickListener is called are ignored.
                        if(onMaintenanceTypeListener == null) return;

                        onMaintenanceTypeListener.onMaintenanceClick(item);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows.
            return (data == null) ? 0 : data.size();
        }

        public class BookMaintenanceView extends RecyclerView.ViewHolder{
            public TextView tvMaintenanceType;
            public ImageView ivCheck;
            public View viewTop;
            public LinearLayout layMaintenanceType;

            public BookMaintenanceView(View itemView) {
                super(itemView);

                tvMaintenanceType = itemView.findViewById(R.id.tvMaintenanceType);
                ivCheck = itemView.findViewById(R.id.ivCheck);
                viewTop = itemView.findViewById(R.id.viewTop);
                layMaintenanceType = itemView.findViewById(R.id.layMaintenanceType);
            }
        }
    }

    /**
     * Bound to the close label; it dismisses the sheet without notifying the host.
     */
    @OnClick(R.id.tvBookClose)
    public void closeDialog(){
        getDialog().dismiss();
    }
}
