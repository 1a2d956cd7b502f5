/*
 * Lists the user's vehicles with their warranty expiry dates, fetched from the car-list web
 * service with the appToken and authorization strings stored in preferences. onCreate reads those
 * strings, builds a reusable expired-session dialog, sets up the list and calls setupCar; each
 * pull-to-refresh calls setupCar again. setupCar swaps in the response's vehicle list and a new
 * CarAdapter on success. On a non-200 reply it hides the content and shows the dialog, whose
 * dismissal wipes preferences and opens login. Tapping a row opens WarrantyWebViewActivity and
 * finishes this screen, and back always starts MoreActivity.
 */
package com.galnetec.connect.user.my.activity.more.warranty;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.more.MoreActivity;
import com.galnetec.connect.user.my.model.car.CarData;
import com.galnetec.connect.user.my.model.car.CarList;
import com.galnetec.connect.user.my.response.car.CarListResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WarrantyActivity extends AppCompatActivity
{
	@BindView(R.id.ivBack)
	ImageView ivBack;
	@BindView(R.id.rvCar)
	RecyclerView rvCar;
	@BindView(R.id.layContent)
	LinearLayout layContent;
	@BindView(R.id.refreshLayout)
	SwipeRefreshLayout refreshLayout;
	
	/**
	 * Each successful load replaces this reference with the response's list rather than filling it
	 * in place, while CarAdapter keeps whichever list object it was built with.
	 */
	private List<CarList> listCar = new ArrayList<>();
	private CarAdapter carAdapter;
	/**
	 * Both are read once in onCreate with an empty-string default, so every refresh resends the
	 * same values.
	 */
	private String authorization, appToken;
	private Function func;
	private CarList carModel;
	private CarData carData;
	private LinearLayoutManager carLayoutManager;
	/**
	 * Built once and reused; the isShowing check in setupCar keeps repeated failed refreshes from
	 * opening it twice.
	 */
	private MaterialDialog dialog;
	private JSONObject jsonObjectError;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warranty);
		ButterKnife.bind(this);
		
		func = new Function(this);
		
		appToken = EasyPreference.with(this, "MitsubishiApp")
		                         .getString("appToken", "");
		authorization =
				EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
		
		// Closing the expired-token dialog wipes the stored session and returns to login
		dialog = new MaterialDialog.Builder(this).title(getString(R.string.sorry))
		                                         .content(getString(R.string.token_has_expired_please_re_login))
		                                         .positiveText(getString(R.string.ok))
		                                         .dismissListener(new DialogInterface.OnDismissListener()
		                                         {
			                                         @Override
			                                         public void onDismiss(DialogInterface dialogInterface)
			                                         {
				                                         // Preferences are cleared and saved before
				                                         // LoginActivity starts, so the stored tokens are
				                                         // already gone when login runs.
				                                         EasyPreference.with(WarrantyActivity.this, "MitsubishiApp")
				                                                       .clearAll()
				                                                       .save();
				
				                                         Intent intent =
						                                         new Intent(WarrantyActivity.this, LoginActivity.class);
				                                         intent.putExtra("logout", "logout");
				                                         // These flags start login in a fresh task and clear
				                                         // the existing one, so back from login cannot return
				                                         // to this screen or earlier ones.
				                                         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				                                         startActivity(intent);
				                                         finish();
				                                         overridePendingTransition(android.R.anim.fade_in,
				                                                                   android.R.anim.fade_out);
			                                         }
		                                         })
		                                         .build();
		rvCar.setHasFixedSize(true);
		rvCar.setItemViewCacheSize(20);
		rvCar.setDrawingCacheEnabled(true);
		rvCar.setNestedScrollingEnabled(false);
		carLayoutManager = new LinearLayoutManager(this);
		rvCar.setLayoutManager(carLayoutManager);
		
		setupCar();
		
		// Each swipe sends a new request; setupCar turns the spinner on and both callbacks turn it
		// off.
		refreshLayout.setOnRefreshListener(() -> setupCar());
	}
	
	public void showErrorExpired()
	{
		// Posting to the decor view queues the show on the main thread instead of showing it
		// during the response callback itself.
		getWindow().getDecorView()
		           .post(() -> dialog.show());
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		// Every notification this app has posted is cancelled each time the screen becomes
		// visible.
		NotificationManager nMgr =
				(NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
		nMgr.cancelAll();
	}
	
	private void setupCar()
	{
		refreshLayout.setRefreshing(true);
		RetrofitClient.getApiService()
		              .getCarList(appToken, authorization)
		              .enqueue(new Callback<CarListResult>()
		              {
			              @Override
			              public void onResponse(Call<CarListResult> call,
			                                     Response<CarListResult> response)
			              {
				              refreshLayout.setRefreshing(false);
				              if(response.code() == 200)
				              {
					              if(response.isSuccessful())
					              {
						              CarListResult carListResult = response.body();
						              // When success is false nothing changes: the old rows stay,
						              // content visibility is untouched and no message appears.
						              if(carListResult.getSuccess())
						              {
							              // At this point listCar is still the object the current
							              // adapter holds, so clearing it empties that adapter's
							              // rows; for example 3 old cars and 0 new ones leave an
							              // empty list instead of 3 stale rows.
							              listCar.clear();
							              if(carAdapter != null)
								              carAdapter.notifyDataSetChanged();
							              listCar = carListResult.getData()
							                                     .getVehicles();
							              carData = carListResult.getData();
							              // An empty result keeps the old adapter attached, whose
							              // list was just cleared and notified above.
							              if(listCar.size() > 0)
							              {
								              // A new adapter is attached on every non-empty load;
								              // with 3 vehicles its getItemCount is 3.
								              carAdapter = new CarAdapter(listCar);
								              rvCar.setAdapter(carAdapter);
								              carAdapter.notifyDataSetChanged();
							              }
							              // Content becomes visible whenever success is true,
							              // including when no vehicles came back.
							              layContent.setVisibility(View.VISIBLE);
						              }
					              }
				              }
				              else
				              {
					              // Any non-200 answer is treated as an expired token
					              layContent.setVisibility(View.GONE);
					              try
					              {
						              // The error body is parsed only into jsonObjectError; a read
						              // or parse failure is just printed, and the dialog below is
						              // still shown.
						              jsonObjectError = new JSONObject(response.errorBody()
						                                                       .string());
					              }
					              catch(JSONException e)
					              {
						              e.printStackTrace();
					              }
					              catch(IOException e)
					              {
						              e.printStackTrace();
					              }
					              if(!dialog.isShowing())
						              showErrorExpired();
				              }
			              }
			
			              @Override
			              public void onFailure(Call<CarListResult> call, Throwable t)
			              {
				              refreshLayout.setRefreshing(false);
				              layContent.setVisibility(View.GONE);
				              // onFailure means no HTTP response arrived, so the session dialog is
				              // not used; Function.isNetworkError picks network-error text, and
				              // other throwables show their own message.
				              if(func.isNetworkError(t))
					              func.showError(MyApplication.context.getString(R.string.network_error_title),
					                             MyApplication.context.getString(R.string.error_network_error_desc));
				              else
					              func.showError(getString(R.string.error), t.getMessage());
			              }
		              });
	}
	
	@OnClick(R.id.ivBack)
	public void back()
	{
		// Back starts a new MoreActivity and finishes this one instead of popping the back stack;
		// onBackPressed does the same.
		Intent intent = new Intent(WarrantyActivity.this, MoreActivity.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	public void onBackPressed()
	{
		Intent intent = new Intent(WarrantyActivity.this, MoreActivity.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// If the expired dialog is still showing, dismissing it runs its dismiss listener, so the
		// session is cleared and login starts even without tapping OK.
		dialog.dismiss();
	}
	
	/**
	 * Binds each CarList to a row_car view, reading from the list object passed to the
	 * constructor.
	 */
	public class CarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
	{
		private final List<CarList> data;
		
		public CarAdapter(List<CarList> data)
		{
			this.data = data;
		}
		
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			final View view = LayoutInflater.from(parent.getContext())
			                                .inflate(R.layout.row_car, parent, false);
			return new CarListView(view);
		}
		
		@Override
		public void onBindViewHolder(final RecyclerView.ViewHolder holder,
		                             final int position)
		{
			// A null entry leaves the recycled row showing whatever it held before.
			final CarList carList = data.get(position);
			if(carList != null)
			{
				final String carImg = carList.getImage();
				final String carName = carList.getModel_name();
				final String carPlate = carList.getPlate_number();
				
				CarListView carView = (CarListView) holder;
				carView.tvCarName.setText(carName);
				carView.tvCarPlate.setText(carPlate);
				
				// With an empty image URL nothing is loaded, and the recycled row's banner is
				// cleared.
				if(!carImg.equals(""))
				{
					Picasso.get()
					       .load(carImg)
					       .into(carView.ivCarBanner);
				}
				else
				{
					Picasso.get()
					       .cancelRequest(carView.ivCarBanner);
					carView.ivCarBanner.setImageDrawable(null);
				}
				
				// The expiry date is shown either way; status true colours date and days with
				// colorPrimary and shows tvExpired, false greys them and hides it. tvRoadTaxDays
				// is only recoloured here, never given text.
				if(carList.getWarranty()
				          .getStatus() == true)
				{
					carView.tvRoadTaxDate.setText(carList.getWarranty()
					                                     .getExpire_date());
					carView.tvRoadTaxDate.setTextColor(getResources().getColor(R.color.colorPrimary));
					carView.tvRoadTaxDays.setTextColor(getResources().getColor(R.color.colorPrimary));
					carView.tvExpired.setVisibility(View.VISIBLE);
				}
				else
				{
					carView.tvRoadTaxDate.setText(carList.getWarranty()
					                                     .getExpire_date());
					carView.tvRoadTaxDate.setTextColor(getResources().getColor(R.color.darker_grey));
					carView.tvRoadTaxDays.setTextColor(getResources().getColor(R.color.darker_grey));
					carView.tvExpired.setVisibility(View.GONE);
				}
			}
		}
		
		@Override
		public int getItemCount()
		{
			if(data == null)
			{
				return 0;
			}
			else
			{
				return data.size();
			}
		}
		
		/**
		 * Returns its argument unchanged.
		 */
		public int getItemPosition(int position)
		{
			return position;
		}
		
		public class CarListView extends RecyclerView.ViewHolder implements View.OnClickListener
		{
			public ImageView ivCarBanner;
			public TextView tvCarName, tvCarPlate, tvRoadTaxDate, tvRoadTaxDays,
					tvExpired;
			
			public CarListView(View view)
			{
				super(view);
				
				// The whole row is clickable, with the holder acting as its own listener.
				view.setOnClickListener(this);
				ivCarBanner = (ImageView) view.findViewById(R.id.ivCarBanner);
				tvCarName = (TextView) view.findViewById(R.id.tvCarName);
				tvCarPlate = (TextView) view.findViewById(R.id.tvCarPlate);
				tvRoadTaxDate = (TextView) view.findViewById(R.id.tvRoadTaxDate);
				tvRoadTaxDays = (TextView) view.findViewById(R.id.tvRoadTaxDays);
				tvExpired = (TextView) view.findViewById(R.id.tvExpired);
			}
			
			@Override
			public void onClick(View v)
			{
				int position = getAdapterPosition();
				// NO_POSITION occurs when the row was removed or the data changed before layout
				// caught up, and such a tap is ignored.
				if(position == RecyclerView.NO_POSITION)
					return;
				CarList carList = data.get(position);
				// The intent carries no extras, so the same page opens for every vehicle;
				// finishing here means the web screen's back creates a new WarrantyActivity, which
				// reloads the list.
				Intent intent = new Intent(WarrantyActivity.this,
				                           WarrantyWebViewActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		}
	}
}
