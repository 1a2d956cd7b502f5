/*
 * Shows a bottom sheet where the user picks an outlet, optionally after changing the state and
 * narrowing the list by category. onCreateView reads the saved state id from preferences, parses
 * the outlet data and an optional preselected outlet from JSON arguments, then runs setupState,
 * setupCategory and setupOutlet in that order. Category taps filter the outlet list through
 * OutletAdapter's Filter. A chosen state or outlet is passed to the host activity, which must
 * implement OnStateListener and OnOutletListener. The host can later push new outlet data through
 * updateList.
 */
package com.galnetec.connect.user.my.activity.book.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyRedeemConfirmActivity;
import com.galnetec.connect.user.my.model.outlet.OutletCategory;
import com.galnetec.connect.user.my.model.outlet.OutletData;
import com.galnetec.connect.user.my.model.outlet.OutletList;
import com.galnetec.connect.user.my.model.outlet.StateData;
import com.galnetec.connect.user.my.model.outlet.StateList;
import com.galnetec.connect.user.my.utils.EasyPreference;

import java.util.ArrayList;
import java.util.List;

public class BookOutletDialogFragment extends BottomSheetDialogFragment {

    public static final String TAG = "BookOutletDialogFragment";

    private CategoryAdapter categoryAdapter;
    private OutletAdapter outletAdapter;
    private OnOutletListener outletListener;
    private OnStateListener stateListener;
    private Unbinder unbinder;
    private LinearLayoutManager categoryLayoutManager, outletLayoutManager;
    /**
     * Filled by setupCategory; setupOutlet and updateList read index 0, so it must be filled
     * before either runs.
     */
    private List<OutletCategory> listCategory = new ArrayList<>();
    /**
     * Replaced only when the host supplies stateData; while it stays empty, selectState does
     * nothing.
     */
    private List<StateList> listState = new ArrayList<>();
    private List<OutletList> listOutlet = new ArrayList<OutletList>();
    /**
     * Titles kept in the same order as listState, so an index picked in the state dialog maps
     * straight back to its StateList.
     */
    private List<String> listStateName;
    private StateList stateList;
    /**
     * Outlet passed in through the optional "outletModel" argument; when set, OutletAdapter marks
     * the row with the same id.
     */
    private OutletList outletModel;
    private OutletData outletData;
    private StateData stateData;
    private String stateId;
    /**
     * At most one of these two is set in onCreateView, depending on the host's class; setupState
     * reads stateData from whichever one is set.
     */
    private BookActivity bookActivity;
    private LoyaltyRedeemConfirmActivity loyaltyRedeemConfirmActivity;

    @BindView(R.id.tvBookClose)
    TextView tvBookClose;
    @BindView(R.id.tvBookTitle)
    TextView tvBookTitle;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.rvBookOutlet)
    RecyclerView rvBookOutlet;
    @BindView(R.id.tvState)
    TextView tvState;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_book_outlet_dialog, container, false);

        ButterKnife.bind(getActivity());
        unbinder = ButterKnife.bind(this, view);
        // Records the concrete host so setupState can read its stateData; any other host leaves
        // both fields null.
        if (getActivity() instanceof BookActivity) {
            bookActivity = (BookActivity) getActivity();
        } else if (getActivity() instanceof LoyaltyRedeemConfirmActivity) {
            loyaltyRedeemConfirmActivity = (LoyaltyRedeemConfirmActivity) getActivity();
        }
        // Saved state id, with an empty default; setupState shows the title of the state whose id
        // matches it.
        stateId = EasyPreference.with(getActivity(), "MitsubishiApp").getString("stateId", "");

        Bundle bundle = this.getArguments();
        // Outlet data arrives as a JSON string under "outletData" and is parsed with Gson. The
        // optional "outletModel" argument is parsed the same way.
        outletData = new Gson().fromJson(getArguments().getString("outletData"), OutletData.class);
        if (bundle != null && bundle.containsKey("outletModel")) {
            outletModel = new Gson().fromJson(getArguments().getString("outletModel"), OutletList.class);
        }

        rvCategory.setHasFixedSize(true);
        rvCategory.setItemViewCacheSize(20);
        rvCategory.setDrawingCacheEnabled(true);
        rvCategory.setNestedScrollingEnabled(false);
        // The category strip scrolls horizontally, while the outlet list below uses a vertical
        // layout.
        categoryLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvCategory.setLayoutManager(categoryLayoutManager);

        rvBookOutlet.setHasFixedSize(true);
        rvBookOutlet.setItemViewCacheSize(20);
        rvBookOutlet.setDrawingCacheEnabled(true);
        outletLayoutManager = new LinearLayoutManager(getActivity());
        rvBookOutlet.setLayoutManager(outletLayoutManager);

        // Order matters: setupState needs the host fields set above, and setupOutlet selects
        // listCategory.get(0), which setupCategory has just filled.
        setupState();
        setupCategory();
        setupOutlet();
        return view;
    }

    public static BookOutletDialogFragment newInstance() {
        return new BookOutletDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Both listeners are taken from the host context. A host lacking either interface
            // fails here with a ClassCastException naming it, rather than later on a tap.
            stateListener = (OnStateListener) context;
            outletListener = (OnOutletListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnOutletListener & OnStateListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Static flags on both host classes are raised on start and resume and lowered on pause.
        // Both are set whichever activity actually hosts the sheet.
        BookActivity.isOutletDialogShown = true;
        LoyaltyRedeemConfirmActivity.isOutletDialogShown= true;
    }

    @Override
    public void onResume() {
        super.onResume();
        BookActivity.isOutletDialogShown = true;
        LoyaltyRedeemConfirmActivity.isOutletDialogShown = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        BookActivity.isOutletDialogShown = false;
        LoyaltyRedeemConfirmActivity.isOutletDialogShown = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so the check skips unbinding when no view was
        // created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.tvBookClose)
    public void closeDialog() {
        getDialog().dismiss();
    }

    /**
     * Each call builds the two fixed categories, servicecenter and bodypaint, as new objects with
     * a new adapter. The click listener reads the outletAdapter field at tap time, so it filters
     * whichever outlet adapter is current.
     */
    private void setupCategory() {
        listCategory.clear();
        listCategory.add(new OutletCategory("servicecenter", getString(R.string.service_center), R.drawable.ic_car_repair));
        listCategory.add(new OutletCategory("bodypaint", getString(R.string.body_paint), R.drawable.ic_car_paint));

        categoryAdapter = new CategoryAdapter(listCategory);
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();

        categoryAdapter.setOnCategoryListener(new OnCategoryListener() {
            @Override
            public void onCategoryClick(View view, OutletCategory obj, int pos) {
                // Single selection: every flag is cleared, then the tapped category is marked, the
                // strip redrawn and the outlets filtered by its id. For example, tapping body
                // paint passes "bodypaint" to the filter.
                for (OutletCategory outletCategory : listCategory) {
                    outletCategory.setSelected(false);
                }
                obj.setSelected(true);
                categoryAdapter.notifyDataSetChanged();
                // No outlet adapter exists if the first outlet list was empty; in that case the
                // tap only moves the highlight.
                if (outletAdapter != null) {
                    outletAdapter.getFilter().filter(obj.getId());
                }
            }
        });
    }

    private void setupOutlet() {
        listOutlet = outletData.getService_centers();
        // With an empty service-center list nothing is bound, and outletAdapter stays null.
        if (listOutlet.size() > 0) {
            outletAdapter = new OutletAdapter(listOutlet);
            rvBookOutlet.setAdapter(outletAdapter);
            outletAdapter.notifyDataSetChanged();
            for (OutletCategory outletCategory : listCategory) {
                outletCategory.setSelected(false);
            }
            // Starts on the first category, servicecenter, and filters to it, so at first only
            // outlets tagged servicecenter show.
            listCategory.get(0).setSelected(true);
            categoryAdapter.notifyDataSetChanged();
            outletAdapter.notifyDataSetChanged();
            outletAdapter.getFilter().filter(listCategory.get(0).getId());

            // A row tap closes the sheet first, then hands the chosen outlet to the host's
            // listener obtained in onAttach.
            outletAdapter.setOnClickListener(new OnOutletListener() {
                @Override
                public void onOutletClick(OutletList obj) {
                    getDialog().dismiss();
                    outletListener.onOutletClick(obj);
                }
            });
        }
    }

    private void setupState() {
        if (bookActivity != null) {
            stateData = bookActivity.stateData;
        } else if (loyaltyRedeemConfirmActivity != null) {
            stateData = loyaltyRedeemConfirmActivity.stateData;
        }
        // Without stateData, listState stays empty and listStateName stays null.
        if (stateData != null) {
            listState = stateData.getStates();
            listStateName = new ArrayList<>();
            // Sets the label to the title of each state whose id equals the saved stateId, so the
            // last match wins. With no match, tvState keeps its layout text.
            for (int i = 0; i < stateData.getStates().size(); i++) {
                if (stateId.equals(stateData.getStates().get(i).getId())) {
                    tvState.setText(stateData.getStates().get(i).getTitle());
                }
            }
            // Titles are built in listState order so that selectState's index lines up.
            for (StateList obj : listState) {
                listStateName.add(obj.getTitle());
            }
        }
    }

    @OnClick(R.id.tvState)
    public void selectState() {
        // Opens a list dialog of state titles. The picked index selects the matching StateList,
        // updates the label and tells the host. Nothing opens when no states were loaded.
        if (listState.size() > 0) {
            new MaterialDialog.Builder(getActivity())
                    .title("State List")
                    .items(listStateName)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            stateList = listState.get(which);
                            tvState.setText(listStateName.get(which));
                            stateListener.onStateClick(stateList);
                        }
                    }).show();
        }
    }

    /**
     * Implemented by the host activity to receive the state picked in selectState.
     */
    public interface OnStateListener {
        void onStateClick(StateList obj);
    }

    /**
     * Adapter for the category strip. It shares the listCategory object, so selection flags set by
     * the fragment appear after notifyDataSetChanged.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<OutletCategory> data;
        private OnCategoryListener onCategoryListener = null;

        public CategoryAdapter(List<OutletCategory> data) {
            this.data = data;
        }

        public void setOnCategoryListener(OnCategoryListener onCategoryListener) {
            this.onCategoryListener = onCategoryListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_outlet_category_text, parent, false);
            return new CategoryAdapter.CategoryView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final OutletCategory item = data.get(position);
            if (item != null) {
                String title = item.getTitle();

                CategoryAdapter.CategoryView categoryView = (CategoryAdapter.CategoryView) holder;
                categoryView.tvTitle.setText(title);
                // getPhoto holds a drawable resource id, loaded through the fragment's resources.
                categoryView.ivLogo.setImageDrawable(getResources().getDrawable(item.getPhoto()));

                // The selected category gets a white title and white icon tint on the selected
                // background; the others use black_80.
                if (item.getSelected()) {
                    categoryView.layCategory.setSelected(true);
                    categoryView.tvTitle.setTextColor(getResources().getColor(R.color.white));
                    categoryView.ivLogo.setSelected(true);
                    categoryView.ivLogo.setColorFilter(getResources().getColor(R.color.white));
                } else {
                    categoryView.layCategory.setSelected(false);
                    categoryView.tvTitle.setTextColor(getResources().getColor(R.color.black_80));
                    categoryView.ivLogo.setSelected(false);
                    categoryView.ivLogo.setColorFilter(getResources().getColor(R.color.black_80));
                }


                // The listener captures this item and position. Taps made before
                // setOnCategoryListener is called are ignored.
                categoryView.layCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCategoryListener == null) return;
                        onCategoryListener.onCategoryClick(v, item, position);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        public class CategoryView extends RecyclerView.ViewHolder {

            public TextView tvTitle;
            public LinearLayout layCategory;
            public ImageView ivLogo;

            public CategoryView(View v) {
                super(v);
                tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                layCategory = (LinearLayout) v.findViewById(R.id.layCategory);
                ivLogo = (ImageView) v.findViewById(R.id.ivLogo);
            }
        }
    }

    /**
     * Internal callback from CategoryAdapter rows to the selection logic in setupCategory.
     */
    public interface OnCategoryListener {
        void onCategoryClick(View view, OutletCategory obj, int pos);
    }

    /**
     * Adapter for outlet rows, filtered by category tag. data is the list passed in and is
     * rewritten in place by each filter pass. dataFull is a copy taken at construction and is the
     * source every pass filters from, so narrowing and then widening still finds every outlet.
     */
    public class OutletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

        private final List<OutletList> dataFull;
        private final List<OutletList> data;
        private OnOutletListener onOutletListener = null;

        public OutletAdapter(List<OutletList> data) {
            this.data = data;
            dataFull = new ArrayList<>(data);
        }

        public void setOnClickListener(OnOutletListener onOutletListener) {
            this.onOutletListener = onOutletListener;
        }

        @Override
        public Filter getFilter() {
            return dataFilter;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_book_outlet, parent, false);
            return new BookOutletView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final OutletList item = data.get(position);
            if (item != null) {
                String title = item.getTitle();
                String address = item.getAddress();

                BookOutletView bookView = (BookOutletView) holder;
                // Rows flagged by isIconShow get the "Default" label; all other rows get an empty
                // label.
                bookView.tvShowIcon.setText(item.isIconShow() ? "Default" : "");
                bookView.tvOutlet.setText(title);
                bookView.tvAddress.setText(address);
                // The top divider is hidden on the first row only.
                if (position == 0) {
                    bookView.viewTop.setVisibility(View.GONE);
                } else {
                    bookView.viewTop.setVisibility(View.VISIBLE);
                }
                // Distance is shown with a KM suffix, so "3.2" becomes "3.2KM". Rows without a
                // distance hide the field.
                if (item.getDistance() != null) {
                    String distance = item.getDistance();
                    bookView.tvDistance.setText(distance + "KM");
                    bookView.tvDistance.setVisibility(View.VISIBLE);
                } else {
                    bookView.tvDistance.setText("");
                    bookView.tvDistance.setVisibility(View.GONE);
                }

                // With a preselected outlet, the row with the same id gets a check mark and a
                // primary-colored title, and every other row gets a grey title. Without one, these
                // views keep their layout defaults.
                if (outletModel != null) {
                    if (outletModel.getId().equals(item.getId())) {
                        bookView.ivCheck.setVisibility(View.VISIBLE);
                        bookView.tvOutlet.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        bookView.ivCheck.setVisibility(View.INVISIBLE);
                        bookView.tvOutlet.setTextColor(getResources().getColor(R.color.grey));
                    }
                }

                // Taps go to the listener set through setOnClickListener, which the fragment
                // points at its dismiss-and-forward handler.
                bookView.layOutlet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onOutletListener == null) return;
                        onOutletListener.onOutletClick(item);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        /**
         * Android runs performFiltering off the main thread and publishResults on it, so only
         * publishResults touches data and the view.
         */
        private Filter dataFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<OutletList> filterData = new ArrayList<>();

                // A null or empty constraint restores every outlet. Otherwise the trimmed
                // constraint, a category id, keeps the items whose tags contain it, such as
                // "servicecenter".
                if (charSequence == null || charSequence.length() == 0) {
                    filterData.addAll(dataFull);
                } else {
                    String filterPattern = charSequence.toString().trim();
                    for (OutletList item : dataFull) {
                        if (item.getTags().contains(filterPattern)) {
                            filterData.add(item);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filterData;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The contents are replaced rather than the list object, since data is final and
                // is the same list the adapter was given.
                data.clear();
                data.addAll((List) results.values);
                notifyDataSetChanged();
            }
        };

        public class BookOutletView extends RecyclerView.ViewHolder {

            public TextView tvOutlet, tvAddress, tvDistance, tvShowIcon;
            public ImageView ivCheck;
            public LinearLayout layOutlet;
            public View viewTop;

            public BookOutletView(View v) {
                super(v);
                tvOutlet = (TextView) v.findViewById(R.id.tvOutlet);
                tvAddress = (TextView) v.findViewById(R.id.tvAddress);
                tvDistance = (TextView) v.findViewById(R.id.tvDistance);
                ivCheck = (ImageView) v.findViewById(R.id.ivCheck);
                viewTop = (View) v.findViewById(R.id.viewTop);
                layOutlet = (LinearLayout) v.findViewById(R.id.layOutlet);
                tvShowIcon = (TextView) v.findViewById(R.id.tvIconShow);
            }
        }
    }

    /**
     * Implemented by the host to receive the chosen outlet. It is also reused internally as
     * OutletAdapter's row callback.
     */
    public interface OnOutletListener {
        void onOutletClick(OutletList obj);
    }

    /**
     * Lets the host push new outlet data. The categories are rebuilt first. Then, if the new list
     * is non-empty, a new adapter is bound, the first category is selected and the list is
     * filtered to it. An empty list leaves the previous outlet adapter in place.
     */
    public void updateList(OutletData data) {
        setupCategory();
        outletData = data;
        listOutlet = outletData.getService_centers();
        if (listOutlet.size() > 0) {
            outletAdapter = new OutletAdapter(listOutlet);
            rvBookOutlet.setAdapter(outletAdapter);
            outletAdapter.notifyDataSetChanged();

            listCategory.get(0).setSelected(true);
            categoryAdapter.notifyDataSetChanged();
            outletAdapter.getFilter().filter(listCategory.get(0).getId());

            outletAdapter.setOnClickListener(new OnOutletListener() {
                @Override
                public void onOutletClick(OutletList obj) {
                    getDialog().dismiss();
                    outletListener.onOutletClick(obj);
                }
            });
        }
    }
}
