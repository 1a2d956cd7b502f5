/*
 * Declares the Retrofit contract for the app's backend: each abstract method stands for one HTTP
 * request, built from its annotations for verb, relative path, headers and form or query values.
 * Retrofit generates the implementation at runtime from this interface. Almost every method takes
 * an app-token header, and most also take an Authorization header whose full value the caller
 * passes in as it should be sent. Form-encoded methods put their @Field arguments in the request
 * body, and Retrofit leaves out any field, query or header argument that is null. A method only
 * builds a Call, and nothing goes over the network until the caller runs execute() or enqueue() on
 * it.
 */
package com.galnetec.connect.user.my.webservice;

import com.galnetec.connect.user.my.model.breakfast.BreakfastModel;
import com.galnetec.connect.user.my.model.fieldfix.FieldFixResponse;
import com.galnetec.connect.user.my.model.lead_booking.LeadBookingResponse;
import com.galnetec.connect.user.my.model.other_profile.OtherProfile;
import com.galnetec.connect.user.my.model.outlet.OutletResponse;
import com.galnetec.connect.user.my.model.profile.ProfileItem;
import com.galnetec.connect.user.my.model.showroom.ShowRoomResponse;
import com.galnetec.connect.user.my.model.showroom_car.ShowRoomCarResponse;
import com.galnetec.connect.user.my.model.submit.SubmitResponse;
import com.galnetec.connect.user.my.model.summary.SummaryResponse;
import com.galnetec.connect.user.my.response.banner.BannerModel;
import com.galnetec.connect.user.my.response.book.BookAddResult;
import com.galnetec.connect.user.my.response.book.BookCancelResult;
import com.galnetec.connect.user.my.response.book.BookEstimatePrice;
import com.galnetec.connect.user.my.response.book.BookFeedbackResult;
import com.galnetec.connect.user.my.response.book.BookHistoryListResult;
import com.galnetec.connect.user.my.response.book.BookServiceHistoryListResult;
import com.galnetec.connect.user.my.response.book.BookUpcomingListResult;
import com.galnetec.connect.user.my.response.brochure.BrochureInnerResult;
import com.galnetec.connect.user.my.response.brochure.BrochureMainResult;
import com.galnetec.connect.user.my.response.brochure.BrochureSubResult;
import com.galnetec.connect.user.my.response.car.CarAddResult;
import com.galnetec.connect.user.my.response.car.CarDeleteResult;
import com.galnetec.connect.user.my.response.car.CarListResult;
import com.galnetec.connect.user.my.response.delete_account.DeleteAccountResult;
import com.galnetec.connect.user.my.response.home.HomeResult;
import com.galnetec.connect.user.my.response.home.NextServiceResult;
import com.galnetec.connect.user.my.response.inbox.InboxModelResponse;
import com.galnetec.connect.user.my.response.journey.DeliveryChecklistResult;
import com.galnetec.connect.user.my.response.journey.JourneyResult;
import com.galnetec.connect.user.my.response.loyalty.ActivityListResult;
import com.galnetec.connect.user.my.response.loyalty.ExpiryPointResult;
import com.galnetec.connect.user.my.response.loyalty.LoyaltyUserPointResult;
import com.galnetec.connect.user.my.response.loyalty.OwnerClubResult;
import com.galnetec.connect.user.my.response.loyalty.TransactionHistoryListResult;
import com.galnetec.connect.user.my.response.loyalty.VoucherHistoryListResult;
import com.galnetec.connect.user.my.response.loyalty.VoucherListResult;
import com.galnetec.connect.user.my.response.loyalty.VoucherRedeemResult;
import com.galnetec.connect.user.my.response.loyalty.VoucherUseResult;
import com.galnetec.connect.user.my.response.main.AddGroupResult;
import com.galnetec.connect.user.my.response.main.CheckVersionResult;
import com.galnetec.connect.user.my.response.main.LinkOtpResult;
import com.galnetec.connect.user.my.response.main.LinkUserResult;
import com.galnetec.connect.user.my.response.main.LoanResult;
import com.galnetec.connect.user.my.response.main.MLoginResult;
import com.galnetec.connect.user.my.response.main.SendOTPResult;
import com.galnetec.connect.user.my.response.maintenance.MaintenanceTypeResult;
import com.galnetec.connect.user.my.response.mileage.MileageListResult;
import com.galnetec.connect.user.my.response.news.NewsDetailsResult;
import com.galnetec.connect.user.my.response.news.NewsListResult;
import com.galnetec.connect.user.my.response.outlet.OutletDateResult;
import com.galnetec.connect.user.my.response.outlet.OutletListResult;
import com.galnetec.connect.user.my.response.outlet.OutletTimeResult;
import com.galnetec.connect.user.my.response.outlet.StateListResult;
import com.galnetec.connect.user.my.response.password.ChangePasswordResult;
import com.galnetec.connect.user.my.response.password.ForgotPasswordResult;
import com.galnetec.connect.user.my.response.profile.ProfileResult;
import com.galnetec.connect.user.my.response.reminder.ReminderResult;
import com.galnetec.connect.user.my.response.service_pricing.ServicYearResult;
import com.galnetec.connect.user.my.response.service_pricing.ServiceGroupResult;
import com.galnetec.connect.user.my.response.service_pricing.ServiceMileageResult;
import com.galnetec.connect.user.my.response.service_pricing.ServicePricingResult;
import com.galnetec.connect.user.my.response.service_pricing.ServiceVariantResult;
import com.galnetec.connect.user.my.response.sos.RequestSOSResult;
import com.galnetec.connect.user.my.response.testdrive.selectdealer.SelectDealerModel;
import com.galnetec.connect.user.my.response.testdrive.testdrivecar.TestDriveCar;
import com.galnetec.connect.user.my.response.testdrive.testone.TestDriveFirstModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * None of the relative paths starts with a slash, so each is appended to the base URL's path
 * instead of replacing it: "auth/login" against API_URL resolves to API_URL followed by
 * auth/login. Arguments bind by position, not by name. Callers must follow each method's own
 * parameter order, and that order is not the same in every method.
 */
public interface APIService {

    /**
     * Base for the main endpoints. Retrofit rejects a base URL that does not end in a slash, and
     * the relative paths below depend on that slash to resolve under the api segment.
     */
    String API_URL = "https://service.example/api/";

    /**
     * Base for the loyalty endpoints after the LOYALTY EXTEND marker. Their annotations carry only
     * relative paths, so they reach this service only when the interface is created from a
     * Retrofit instance built with this base.
     */
    String API_LOYALTY_URL = "https://service.example/clp/api/mobile/v1/";

    /**
     * Sends the registration number and password as form fields with only an app-token header,
     * since no Authorization value is taken. It returns the same MLoginResult type as loginSocial
     * and registerUser.
     */
    @FormUrlEncoded
    @POST("auth/login")
    Call<MLoginResult> loginUser(
            @Header("app-token") String appToken,
            @Field("ic_company_reg_no") String ic_company_reg_no,
            @Field("password") String password
    );
    /**
     * Social sign-in sends the provider's id and name along with email and first name. Because the
     * result type matches loginUser, callers can handle all three login responses the same way.
     */
    @FormUrlEncoded
    @POST("auth/social")
    Call<MLoginResult> loginSocial(
            @Header("app-token") String appToken,
            @Field("email") String email,
            @Field("firstname") String firstname,
            @Field("provider_id") String provider_id,
            @Field("provider_name") String provider_name

    );

    /**
     * The header order here is Authorization first, then app-token, the reverse of most methods.
     * If a caller swaps the two arguments, each value goes out under the other header's name.
     */
    @FormUrlEncoded
    @POST("app-version/check")
    Call<CheckVersionResult> checkVersion(
            @Header("Authorization") String tokenType,
            @Header("app-token") String appToken,
            @Field("os") String os,
            @Field("device_app_version_number") String device_app_version_number,
            @Field("app_id") String app_id,
            @Field("fcm_code") String fcm_code
    );

    /**
     * Sends the device token under the form name fcm_code and reuses CheckVersionResult as its
     * response type. Unlike checkVersion, app-token comes before Authorization in the parameter
     * list.
     */
    @FormUrlEncoded
    @POST("fcm-code/update")
    Call<CheckVersionResult> updateFCM(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("fcm_code") String deviceToken
    );

    /**
     * This is one of three methods that post to otp/send. They differ only in the fields and
     * headers they send. The sign-up form sends registration number, phone number and email, with
     * no Authorization header.
     */
    @FormUrlEncoded
    @POST("otp/send")
    Call<SendOTPResult> sendOTPSignUp(
            @Header("app-token") String appToken,
            @Field("ic_company_reg_no") String ic_company_reg_no,
            @Field("phone_number") String phone_number,
            @Field("email") String email
    );
    /**
     * Sends the account fields, both passwords and the otp_check_data/otp pair together in a
     * single form. Any null argument is left out of the body instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("auth/register")
    Call<MLoginResult> registerUser(
            @Header("app-token") String appToken,
            @Field("ic_company_reg_no") String ic_company_reg_no,
            @Field("phone_number") String phone_number,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String password_confirmation,
            @Field("otp_check_data") String otp_check_data,
            @Field("otp") String otp
    );

    /**
     * The smallest otp/send request: it sends only the registration number, with no phone number,
     * email or Authorization header.
     */
    @FormUrlEncoded
    @POST("otp/send")
    Call<SendOTPResult> sendOTPForgotPassword(
            @Header("app-token") String appToken,
            @Field("ic_company_reg_no") String ic_company_reg_no
    );

    /**
     * Completes a password reset with the same password, password_confirmation and OTP field set
     * as registerUser, but without phone number or email.
     */
    @FormUrlEncoded
    @POST("auth/forgot-password")
    Call<ForgotPasswordResult> forgotPassword(
            @Header("app-token") String appToken,
            @Field("ic_company_reg_no") String ic_company_reg_no,
            @Field("password") String password,
            @Field("password_confirmation") String password_confirmation,
            @Field("otp_check_data") String otp_check_data,
            @Field("otp") String otp
    );

    /**
     * The only otp/send variant that sends an Authorization header. It decodes the reply as
     * LinkOtpResult instead of SendOTPResult.
     */
    @FormUrlEncoded
    @POST("otp/send")
    Call<LinkOtpResult> sentOtp(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("ic_company_reg_no") String ic_company_reg_no,
            @Field("phone_number") String phone_number
    );

    /**
     * This is a GET, so the registration number goes into the URL as ?ic_company_reg_no=… instead
     * of into a body.
     */
    @GET("auth/link_user_group")
    Call<LinkOtpResult> sentLinkUserGroup(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Query("ic_company_reg_no") String ic_company_reg_no
    );

    /**
     * Sends registration number, phone number and OTP as one form, and decodes the reply as
     * LinkUserResult.
     */
    @FormUrlEncoded
    @POST("auth/link_user")
    Call<LinkUserResult> linkUser(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("ic_company_reg_no") String ic_company_reg_no,
            @Field("phone_number") String phone_number,
            @Field("otp") String otp
    );

    /**
     * Same header pair as linkUser but no phone number. The reply shares the LinkOtpResult type
     * with sentOtp.
     */
    @FormUrlEncoded
    @POST("auth/add_user_group")
    Call<LinkOtpResult> addUserGroup(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("ic_company_reg_no") String ic_company_reg_no,
            @Field("otp") String otp
    );

    /**
     * A GET with headers only; the user group list comes back in AddGroupResult.
     */
    @GET("auth/get_user_group")
    Call<AddGroupResult> getUserGroup(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * The uuid goes into the query string; when it is null, Retrofit drops the parameter from the
     * URL entirely.
     */
    @GET("auth/switch_user")
    Call<LinkUserResult> switchUser(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Query("uuid") String uuid
    );

    /**
     * A GET with headers only, so the server selects the content from the tokens alone.
     */
    @GET("home")
    Call<HomeResult> homeScreen(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * Reminders are fetched with a form POST, not a GET, using vehicle_id as the key.
     */
    @FormUrlEncoded
    @POST("reminder")
    Call<ReminderResult> getReminder(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id
    );
    /**
     * Four methods post to reminder/update, and each one fixes which expiry fields appear in the
     * body. This one sends both roadtax_exp and insurance_exp.
     */
    @FormUrlEncoded
    @POST("reminder/update")
    Call<ReminderResult> updateReminderAll(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id,
            @Field("roadtax_exp") String roadtax_exp,
            @Field("insurance_exp") String insurance_exp
    );
    /**
     * Sends vehicle_id alone, with neither expiry field in the body.
     */
    @FormUrlEncoded
    @POST("reminder/update")
    Call<ReminderResult> updateReminderEmpty(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id
    );
    /**
     * Sends only the road tax expiry for the vehicle; insurance_exp is absent from the body.
     */
    @FormUrlEncoded
    @POST("reminder/update")
    Call<ReminderResult> updateReminderRoadTax(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id,
            @Field("roadtax_exp") String roadtax_exp
    );
    /**
     * Sends only the insurance expiry for the vehicle; roadtax_exp is absent from the body.
     */
    @FormUrlEncoded
    @POST("reminder/update")
    Call<ReminderResult> updateReminderInsurance(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id,
            @Field("insurance_exp") String insurance_exp
    );
    /**
     * Reads the next-service reminder for one vehicle and decodes it as NextServiceResult.
     */
    @FormUrlEncoded
    @POST("reminder/next-service")
    Call<NextServiceResult> getNextService(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id
    );
    /**
     * Sends the dismiss flag as a string form value, so the caller decides its textual form.
     */
    @FormUrlEncoded
    @POST("reminder/next-service/update")
    Call<NextServiceResult> updateNextService(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id,
            @Field("dismiss") String dismiss
    );

    /**
     * A POST with no form or body parameter, so Retrofit sends it with an empty request body.
     */
    @POST("vehicle/get-vehicle-list")
    Call<CarListResult> getCarList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * Sends the plate number together with the registration number. The result type is
     * CarAddResult.
     */
    @FormUrlEncoded
    @POST("vehicle/add-vehicle")
    Call<CarAddResult> addCar(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("plate_number") String plate_number,
            @Field("ic_company_reg_no") String ic_company_reg_no
    );
    /**
     * Posts to vehicle/unselect-vehicle, keyed by plate number instead of vehicle_id, and decodes
     * the reply as CarDeleteResult.
     */
    @FormUrlEncoded
    @POST("vehicle/unselect-vehicle")
    Call<CarDeleteResult> deleteCar(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("plate_number") String plate_number
    );

    //Booking
    @FormUrlEncoded
    @POST("booking/history-list")
    Call<BookHistoryListResult> getBookHistoryList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id
    );
    /**
     * Same single vehicle_id form as getBookHistoryList, but a different path and result type.
     */
    @FormUrlEncoded
    @POST("booking/upcoming")
    Call<BookUpcomingListResult> getBookUpcomingList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id
    );
    /**
     * Both vehicle_id and booking_id are sent, so the caller needs both values to cancel a
     * booking.
     */
    @FormUrlEncoded
    @POST("booking/cancel")
    Call<BookCancelResult> cancelBooking(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id,
            @Field("booking_id") String booking_id

    );
    /**
     * Another POST with an empty body; the maintenance types come back in MaintenanceTypeResult.
     */
    @POST("booking/maintenance-type")
    Call<MaintenanceTypeResult> getMaintenanceType(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * Latitude and longitude go in as strings. A null state_id is dropped from the form, which
     * leaves only the two coordinates.
     */
    @FormUrlEncoded
    @POST("service-center")
    Call<OutletListResult> getOutletList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("state_id") String state_id
    );
    /**
     * A GET with headers only that returns the state list.
     */
    @GET("states")
    Call<StateListResult> getStateList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );
    /**
     * Takes the same three fields as getOutletTime; the two methods differ only in path and result
     * type.
     */
    @FormUrlEncoded
    @POST("v2/booking/get-booking-date")
    Call<OutletDateResult> getOutletDate(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id,
            @Field("service_center_id") String service_center_id,
            @Field("date") String date
    );
    /**
     * Same vehicle, service centre and date fields as getOutletDate, decoded as OutletTimeResult.
     */
    @FormUrlEncoded
    @POST("v2/booking/get-booking-time")
    Call<OutletTimeResult> getOutletTime(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id,
            @Field("service_center_id") String service_center_id,
            @Field("date") String date
    );
    /**
     * All ten form fields are strings, so any number formatting for mileage or hours happens in
     * the caller. A null argument leaves that field out of the form.
     */
    @FormUrlEncoded
    @POST("v2/booking/add")
    Call<BookAddResult> addBooking(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id,
            @Field("service_center_id") String service_center_id,
            @Field("maintenance_mileage_id") String maintenance_mileage_id,
            @Field("booking_datetime") String booking_datetime,
            @Field("entered_mileage") String entered_mileage,
            @Field("maintenance_type_id") String maintenance_type_id,
            @Field("remark") String remark,
            @Field("technician_name") String technician_name,
            @Field("hour_required") String hour_required,
            @Field("contact_no") String contact_no
    );

    /**
     * Sends only app-token, with no Authorization header and an empty POST body.
     */
    @POST("news/list")
    Call<NewsListResult> getNewsList(
            @Header("app-token") String appToken
    );
    /**
     * Same single vehicle_id form as the other booking lists, decoded as
     * BookServiceHistoryListResult.
     */
    @FormUrlEncoded
    @POST("booking/service-history")
    Call<BookServiceHistoryListResult> getBookServiceHistoryList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id
    );

    /**
     * Feedback is keyed by sono, not by booking or vehicle id. The two ratings go as strings
     * alongside the review text.
     */
    @FormUrlEncoded
    @POST("feedback")
    Call<BookFeedbackResult> bookingFeedback(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("sono") String sono,
            @Field("booking_rates") String booking_rates,
            @Field("service_rates") String service_rates,
            @Field("reviews") String reviews
    );

    /**
     * Sends vehicle, service centre and mileage, and decodes the result as BookEstimatePrice.
     */
    @FormUrlEncoded
    @POST("dms/service-package")
    Call<BookEstimatePrice> getEstimatePrice(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id") String vehicle_id,
            @Field("service_center_id") String service_center_id,
            @Field("mileage") String mileage
    );


    //profile
    @POST("auth/me")
    Call<ProfileResult> getProfile(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * Builds exactly the same request as getProfile: an empty-bodied POST to auth/me with both
     * headers and the same ProfileResult type.
     */
    @POST("auth/me")
    Call<ProfileResult> getOwnerProfile(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * Keyed by plate number; the reply is decoded as FieldFixResponse.
     */
    @FormUrlEncoded
    @POST("booking/fieldFixForm")
    Call<FieldFixResponse> getFieldFix(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("plate_number") String plate_number
    );

    //My Mileage
    @FormUrlEncoded
    @POST("booking/get-mileages")
    Call<MileageListResult> getMileageList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("plate_number") String plate_number
    );


    /**
     * The only request here keyed by outlet_id; its reply is decoded as BreakfastModel.
     */
    @FormUrlEncoded
    @POST("breakfast")
    Call<BreakfastModel> getBreakfast(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("outlet_id") String outlet_id
    );

    //service pricing
    @GET("service-price-schedule/group")
    Call<ServiceGroupResult> getServiceGroup(
            @Header("app-token") String appToken

    );
    /**
     * Like the other service-pricing lookups, this sends only app-token. variant_group goes into
     * the query string.
     */
    @GET("service-price-schedule/variants")
    Call<ServiceVariantResult> getServiceVariant(
            @Header("app-token") String appToken,
            @Query("variant_group")String variant_group
    );
    /**
     * The journey_id argument fills the {variant_id} segment, so "42" yields
     * service-price-schedule/variant/42. Retrofit percent-encodes the value and throws
     * IllegalArgumentException when it is null.
     */
    @GET("service-price-schedule/variant/{variant_id}")
    Call<ServicePricingResult> getServicePricingDetails(
            @Header("app-token") String appToken,
            @Path("variant_id")String journey_id
    );
    /**
     * Sends the variant as a query parameter and returns the years available for it.
     */
    @GET("service-price-schedule/years")
    Call<ServicYearResult> getServiceYear(
            @Header("app-token") String appToken,
            @Query("variant")String variant
    );
    /**
     * Sends variant and year as two query parameters, for example ?variant=X&year=Y. A null value
     * drops only its own parameter.
     */
    @GET("service-price-schedule/milleage")
    Call<ServiceMileageResult> getServiceMileage(
            @Header("app-token") String appToken,
            @Query("variant")String variant,
            @Query("year")String year
    );

    //get journey
    @GET("app-journey")
    Call<JourneyResult> getJourney(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Query("vehicle_id")String journey_id
    );

    //inbox
    @FormUrlEncoded
    @POST("auth/inbox/markRead")
    Call<InboxModelResponse> markInboxRead(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("notification_id")String notification_id
    );

    /**
     * A POST with an empty body, since the headers alone identify whose inbox is marked.
     */
    @POST("auth/inbox/markAllRead")
    Call<InboxModelResponse> markInboxReadAll(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * Sends a single id form field to auth/inbox/delete.
     */
    @FormUrlEncoded
    @POST("auth/inbox/delete")
    Call<InboxModelResponse> deleteAllInbox(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("id")String id
    );

    /**
     * Each list element becomes its own notification_id[] pair, so [a, b] is sent as
     * notification_id[]=a and notification_id[]=b, with the brackets percent-encoded. An empty
     * list adds no pairs.
     */
    @FormUrlEncoded
    @POST("auth/inbox/delete/multiple")
    Call<InboxModelResponse> deleteItemsInbox(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("notification_id[]")List<String> notification_id
    );

    /**
     * A GET with headers only that returns the inbox as InboxModelResponse.
     */
    @GET("auth/inbox")
    Call<InboxModelResponse> getInboxList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * news_id fills the path segment. Like getNewsList, this takes no Authorization header.
     */
    @GET("news/{news_id}")
    Call<NewsDetailsResult> getNewsDetails(
            @Header("app-token") String appToken,
            @Path("news_id")String news_id
    );

    /**
     * The raw body is returned as a String, so the Retrofit instance needs a converter that can
     * produce String, and any parsing is left to the caller.
     */
    @GET("auth/privacy")
    Call<String> getPrivacyPolicy(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * checklist_id fills the path segment, percent-encoded, and a null value is rejected when the
     * request is built.
     */
    @GET("delivery-checklist/{checklist_id}")
    Call<DeliveryChecklistResult> getDeliveryChecklist(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Path("checklist_id")String checklist_id
    );

    /**
     * The top level of the brochure hierarchy: main categories, then sub-categories, then the
     * brochure list.
     */
    @GET("brochure/main-category")
    Call<BrochureMainResult> getBrochureMain(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * The sub-category lookup is a form POST, while the next level, getBrochureInner, is a GET
     * with query parameters.
     */
    @FormUrlEncoded
    @POST("brochure/sub-category")
    Call<BrochureSubResult> getBrochureSub(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("main_category_id")String main_category_id
    );

    /**
     * Both category ids go into the query string; a null sub_category_id drops only that
     * parameter.
     */
    @GET("brochure/list")
    Call<BrochureInnerResult> getBrochureInner(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Query("main_category_id")String main_category_id,
            @Query("sub_category_id")String sub_category_id
    );
    /**
     * A POST with an empty body, since the headers alone identify the account.
     */
    @POST("auth/account/delete")
    Call<DeleteAccountResult> getDeleteAccount(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * Longitude comes before latitude here, the reverse of getOutletList, so callers must follow
     * this method's own order.
     */
    @FormUrlEncoded
    @POST("testdrive/outlets")
    Call<SelectDealerModel> getDealerList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude
    );

    /**
     * A GET with headers only, returning TestDriveFirstModel.
     */
    @GET("testdrive/form")
    Call<TestDriveFirstModel> getTestDrive(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * Sends the chosen test-drive option and returns TestDriveCar.
     */
    @FormUrlEncoded
    @POST("testdrive/model_variant")
    Call<TestDriveCar> getTestDriveCar(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("testdrive_option")String testdrive_option
    );

    /**
     * Fifteen string fields are posted in one form, and any null one is omitted. The reply is
     * decoded as TestDriveCar, the same type as getTestDriveCar.
     */
    @FormUrlEncoded
    @POST("testdrive/submit")
    Call<TestDriveCar> submitTestDrive(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("ownerShip_option")String ownerShip_option,
            @Field("testDrive_option")String testDrive_option,
            @Field("model_variant_id")String model_variant_id,
            @Field("location")String location,
            @Field("service_center_id")String service_center_id,
            @Field("customer_name")String customer_name,
            @Field("customer_race")String customer_race,
            @Field("customer_ic")String customer_ic,
            @Field("contact")String contact,
            @Field("email")String email,
            @Field("address")String address,
            @Field("state_id")String state_id,
            @Field("city")String city,
            @Field("booked_time")String booked_time,
            @Field("promo_code")String promo_code
    );

    @FormUrlEncoded
    @POST("sos-request/request")
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    Call<RequestSOSResult>  requestSOS(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("vehicle_id")String vehicle_id,
            @Field("latitude")String latitude,
            @Field("longitude")String longitude,
            @Field("remark")String remark,
            @Field("type")String type
    );

    /**
     * Sends the current password with the new one and its confirmation in one form.
     */
    @FormUrlEncoded
    @POST("auth/change-password")
    Call<ChangePasswordResult>  changePassword(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("current_password")String current_password,
            @Field("password")String password,
            @Field("password_confirmation")String password_confirmation
    );

    /**
     * The path id is the first argument, ahead of the headers, unlike the other profile methods.
     * The reply comes back as a raw String.
     */
    @FormUrlEncoded
    @POST("auth/additionalProfile/update/{id}")
    Call<String> updateOtherProfile(
            @Path("id")String id,
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("title")String title,
            @Field("first_name")String first_name,
            @Field("preferred_name")String preferred_name,
            @Field("gender")String gender,
            @Field("race")String race,
            @Field("phone_number")String phone_number,
            @Field("home_tel")String home_tel,
            @Field("tel_no")String tel_no,
            @Field("email")String email,
            @Field("emergency_contact_person")String emergency_contact_person,
            @Field("emergency_contact_number")String emergency_contact_number,
            @Field("ic_company_reg_no")String ic_company_reg_no,
            @Field("dob")String dob,
            @Field("address_1")String address_1,
            @Field("address_2")String address_2,
            @Field("address_3")String address_3,
            @Field("relationship")String relationship,
            @Field("mcm_privacy")String mcm_privacy,
            @Field("profile_privacy")String profile_privacy
    );

    /**
     * Takes the same nineteen form fields as updateOtherProfile, without the path id, and also
     * returns a raw String.
     */
    @FormUrlEncoded
    @POST("auth/additionalProfile/new/add")
    Call<String> addNewOtherProfile(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("title")String title,
            @Field("first_name")String first_name,
            @Field("preferred_name")String preferred_name,
            @Field("gender")String gender,
            @Field("race")String race,
            @Field("phone_number")String phone_number,
            @Field("home_tel")String home_tel,
            @Field("tel_no")String tel_no,
            @Field("email")String email,
            @Field("emergency_contact_person")String emergency_contact_person,
            @Field("emergency_contact_number")String emergency_contact_number,
            @Field("ic_company_reg_no")String ic_company_reg_no,
            @Field("dob")String dob,
            @Field("address_1")String address_1,
            @Field("address_2")String address_2,
            @Field("address_3")String address_3,
            @Field("relationship")String relationship,
            @Field("mcm_privacy")String mcm_privacy,
            @Field("profile_privacy")String profile_privacy
    );

    /**
     * A POST with an empty body; the list comes back as an unparsed String.
     */
    @POST("auth/additionalProfile/list/get")
    Call<String> getListOtherProfile(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * Unlike the neighbouring additional-profile calls, this decodes its reply into OtherProfile
     * instead of a String.
     */
    @POST("auth/additionalProfile/{id}")
    Call<OtherProfile> getOtherProfile(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Path("id")String id
    );

    /**
     * Removes one additional profile by sending additional_profile_id as a form field.
     */
    @FormUrlEncoded
    @POST("auth/additionalProfile/delete/rm")
    Call<String> removeListOtherProfile(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("additional_profile_id")String additional_profile_id
    );

    //update own profile
    @POST("auth/editProfile")
    Call<String> updateOwnerProfile(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Body ProfileItem profileItem
    );


    //PROSALES
    @GET("virtual_showroom/view")
    Call<ShowRoomResponse> getVirtualShowRoom(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Query("virtual_showroom_id") String virtual_showroom_id,
            @Query("view_option") String view_option

    );

    /**
     * A GET with headers only that returns the showroom car list.
     */
    @GET("virtual_showroom")
    Call<ShowRoomCarResponse>getVirtualShowRoomCarList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * Takes no Authorization header. The four numbers go as strings, and the computed result comes
     * back in LoanResult, so nothing is calculated locally.
     */
    @FormUrlEncoded
    @POST("virtual_showroom/loanCalculator")
    Call<LoanResult>loanCalculator(
            @Header("app-token") String appToken,
            @Field("down_payment") String down_payment,
            @Field("interest_rate") String interest_rate,
            @Field("duration") String duration,
            @Field("vehicle_price") String vehicle_price

    );

    /**
     * Sends both ids as query parameters and decodes the reply as SummaryResponse.
     */
    @GET("virtual_showroom/summary")
    Call<SummaryResponse> getSummary(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Query("virtual_showroom_id") String virtual_showroom_id,
            @Query("vehicle_detail_id") String vehicle_detail_id

    );

    /**
     * A GET with headers only, returning BannerModel.
     */
    @GET("banner")
    Call<BannerModel>getBanner(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * state_id is an Integer, written into the form through its string form, so 5 is sent as "5".
     * A null value leaves the field out.
     */
    @FormUrlEncoded
    @POST("lead_booking/outlets")
    Call<OutletResponse>getOutlets(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("state_id") Integer state_id

    );

    /**
     * Sends vehicle_detail_id as a query parameter and returns LeadBookingResponse.
     */
    @GET("lead_booking")
    Call<LeadBookingResponse>getLeadBooking(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Query("vehicle_detail_id") String vehicle_detail_id

    );

    /**
     * Takes no Authorization header and mixes Integer and String fields. Exactly two
     * preferred_bank slots exist, and a null second bank simply omits that pair.
     */
    @FormUrlEncoded
    @POST("lead_booking/submit")
    Call<SubmitResponse>getLeadBookingSubmit(
            @Header("app-token") String appToken,
            @Field("ownership_type") String ownership_type,
            @Field("vehicle_detail_id") Integer vehicle_detail_id,
            @Field("customer name") String customer_name,
            @Field("customer_race") String customer_race,
            @Field("customer_ic") String customer_ic,
            @Field("customer_contact") String customer_contact,
            @Field("email") String email,
            @Field("address") String address,
            @Field("state_id") Integer state_id,
            @Field("city") String city,
            @Field("vehicle_color_id") Integer vehicle_color_id,
            @Field("preferred_bank[0]") String preferred_bank0,
            @Field("preferred_bank[1]") String preferred_bank1,
            @Field("promocode") String promocode,
            @Field("showroom_id") Integer showroom_id

    );

    //LOYALTY EXTEND
    @GET("get-user-points")
    Call<LoyaltyUserPointResult>getUserPoint(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );


    /**
     * Like the other loyalty calls, this sends both headers on a bodiless GET.
     */
    @GET("transactions/upcoming-expiry-points")
    Call<ExpiryPointResult>getExpiryPointList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * Active and past vouchers share the VoucherHistoryListResult type and differ only by path.
     */
    @GET("vouchers/my-active-vouchers")
    Call<VoucherHistoryListResult>getActiveVoucherList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * Same result type as getActiveVoucherList, read from the history path instead.
     */
    @GET("vouchers/my-history-vouchers")
    Call<VoucherHistoryListResult>getHistoryVoucherList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * A GET with headers only, returning ActivityListResult.
     */
    @GET("activity/list")
    Call<ActivityListResult>getActivityList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );

    /**
     * Paging parameters go in the query string as strings: item_per_page sets the page size and
     * page picks the page. A null value drops its parameter.
     */
    @GET("transactions/list")
    Call<TransactionHistoryListResult>getTransactionHistoryList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Query("card_id") String card_id,
            @Query("item_per_page") String item_per_page,
            @Query("page") String page
    );

    /**
     * filter goes into the query string; when it is null, the request carries no filter.
     */
    @GET("vouchers")
    Call<VoucherListResult>getVoucherList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Query("filter") String filter
    );
    /**
     * Sends the voucher, service centre and chosen date-time as string form fields.
     */
    @FormUrlEncoded
    @POST("transactions/redeem-voucher")
    Call<VoucherRedeemResult> redeemVoucher(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("voucher_id") String voucher_id,
            @Field("service_center_id") String service_center_id,
            @Field("selected_date_time") String selected_date_time
    );
    /**
     * Keyed by transaction_uuid instead of voucher_id, and decoded as VoucherUseResult.
     */
    @FormUrlEncoded
    @POST("transactions/use-voucher")
    Call<VoucherUseResult>useVoucher(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType,
            @Field("transaction_uuid") String transaction_uuid
    );

    //CLP
    @GET("owner-clubs")
    Call<OwnerClubResult>getOwnerClubList(
            @Header("app-token") String appToken,
            @Header("Authorization") String tokenType
    );


}
