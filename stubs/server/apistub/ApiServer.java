// API stand-in (the real server can't be had): the REST paths the app calls, served from State on 127.0.0.1.
package apistub;

import apistub.Http.Fail;
import apistub.Http.Request;
import apistub.State.Otp;
import apistub.State.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static apistub.Http.map;

public class ApiServer {

    /** The paths of the app's two base URLs (APIService.API_URL and API_LOYALTY_URL). */
    public static final String API = "/api/";
    public static final String LOYALTY = "/clp/api/mobile/v1/";

    private final State state = new State();
    private final Http http;
    /** The loyalty paths' state, for tests to make members and give points. */
    public final LoyaltyApi loyalty;
    /** The users' inboxes, which tests send messages to. */
    public final InboxApi inbox;
    /** The showroom leads and test-drive requests, which tests read. */
    public final ShowroomApi showroom;
    /** The info paths, whose SOS requests tests read. */
    public final InfoApi info;

    /** Starts the stand-in on 127.0.0.1:port; 0 picks a free port. */
    public ApiServer(int port) throws IOException {
        state.load();
        http = new Http(port, state);
        http.on("POST", API + "app-version/check", this::checkVersion);
        http.on("POST", API + "fcm-code/update", this::updateFcm);
        http.on("POST", API + "otp/send", this::sendOtp);
        http.on("POST", API + "auth/register", this::register);
        http.on("POST", API + "auth/login", this::login);
        http.on("POST", API + "auth/social", this::social);
        http.on("POST", API + "auth/me", this::me);
        http.on("POST", API + "auth/forgot-password", this::forgotPassword);
        http.on("POST", API + "auth/change-password", this::changePassword);
        http.on("POST", API + "auth/account/delete", this::deleteAccount);
        http.on("POST", API + "vehicle/get-vehicle-list", r -> map("success", true, "data", map("vehicles", state.cars(signedIn(r)))));
        http.on("GET", API + "states", r -> map("success", true, "data", map("states", state.states)));
        http.on("POST", API + "service-center", r -> map("success", true, "data", map("service_centers",
                state.outlets(r.form("state_id"), r.form("latitude"), r.form("longitude")))));
        // Each area's paths are served by its own class, which registers them here.
        loyalty = new LoyaltyApi(state, http);
        new HomeApi(state, http, this::loginReply);
        inbox = new InboxApi(state, http);
        new ProfileApi(state, http, this::loginReply);
        showroom = new ShowroomApi(state, http);
        new BookApi(state, http);
        new CarsApi(state, http);
        info = new InfoApi(state, http);
        new JourneyApi(state, http);
        http.start();
    }

    public int port() {
        return http.port();
    }

    /** The value for the app's "api.origin" system property. */
    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in running at " + server.origin() + API + " (loyalty: " + server.origin() + LOYALTY + ")");
        System.out.println("Point the app at it with -Dapi.origin=" + server.origin());
    }

    private User signedIn(Request r) {
        return state.signedIn(r);
    }

    static String text(String value) {
        return value == null ? "" : value.trim();
    }

    static void require(String value, String message) {
        if (text(value).isEmpty()) {
            throw new Fail(400, message);
        }
    }

    private Object loginReply(User user) {
        return map("success", true, "message", "Login successful.", "data", map(
                "access_token", state.newToken(user),
                "token_type", "bearer",
                "name", user.name(),
                "email", user.email,
                "state_id", user.stateId,
                "login_type", user.loginType,
                "is_car_owner", user.carOwner));
    }

    // app-version/check: os, device_app_version_number, app_id, fcm_code; works signed in or not.
    private Object checkVersion(Request r) {
        User user = state.byToken(r.accessToken());
        if (user != null && !text(r.form("fcm_code")).isEmpty()) {
            user.deviceToken = r.form("fcm_code");
        }
        boolean update = state.needsUpdate(text(r.form("os")), r.form("device_app_version_number"));
        return map("success", true, "data", map("got_update", update));
    }

    // fcm-code/update: fcm_code
    private Object updateFcm(Request r) {
        User user = signedIn(r);
        user.deviceToken = r.form("fcm_code");
        return map("success", true, "message", "Device token updated.");
    }

    // otp/send, three callers: with Authorization = link an owner account (ic, phone); with phone_number = sign-up
    // (ic, phone, email); with the IC no. alone = forgot password (sent to the account's phone).
    private Object sendOtp(Request r) {
        String icNo = text(r.form("ic_company_reg_no"));
        if (r.accessToken() != null) {
            signedIn(r);
            User owner = state.byIc(icNo);
            String phone = State.msisdn(r.form("phone_number"));
            if (owner == null || !owner.phone.equals(phone)) {
                throw new Fail(400, "No owner account matches this IC / company registration no. and phone number.");
            }
            state.newOtp("link", owner.icNo, phone);
            return map("success", true, "message", "Verification code is sent to your phone number.");
        }
        require(icNo, "Please enter your IC / company registration no.");
        Otp otp;
        if (r.form("phone_number") != null) {
            require(r.form("phone_number"), "Please enter your phone number.");
            if (state.byIc(icNo) != null) {
                throw new Fail(400, "This IC / company registration no. is already registered.");
            }
            otp = state.newOtp("register", icNo, State.msisdn(r.form("phone_number")));
        } else {
            User user = state.byIc(icNo);
            if (user == null) {
                throw new Fail(400, "No account is registered with this IC / company registration no.");
            }
            otp = state.newOtp("forgot", user.icNo, user.phone);
        }
        return map("success", true, "message", "Verification code is sent to your phone number.", "data", map(
                "otp_check_data", otp.id,
                "expire_ts_utc", otp.expiresAtMillis / 1000));
    }

    // auth/register: ic_company_reg_no, phone_number, email, password, password_confirmation, otp_check_data, otp
    private Object register(Request r) {
        String icNo = text(r.form("ic_company_reg_no"));
        require(icNo, "Please enter your IC / company registration no.");
        require(r.form("password"), "Please enter a password.");
        if (!text(r.form("password")).equals(text(r.form("password_confirmation")))) {
            throw new Fail(400, "The password confirmation does not match.");
        }
        Otp otp = state.checkOtp(r.form("otp_check_data"), text(r.form("otp")), "register", icNo);
        if (state.byIc(icNo) != null) {
            throw new Fail(400, "This IC / company registration no. is already registered.");
        }
        otp.used = true;
        User user = new User();
        user.icNo = icNo;
        user.phone = otp.phone;
        user.email = text(r.form("email"));
        user.password = text(r.form("password"));
        state.users.add(user);
        return loginReply(user);
    }

    // auth/login: ic_company_reg_no, password
    private Object login(Request r) {
        User user = state.byIc(r.form("ic_company_reg_no"));
        if (user == null || user.password == null || !user.password.equals(r.form("password"))) {
            throw new Fail(401, "Invalid IC / company registration no. or password.");
        }
        return loginReply(user);
    }

    // auth/social: email, firstname, provider_id, provider_name ("google" / "facebook")
    private Object social(Request r) {
        String providerId = text(r.form("provider_id"));
        String email = text(r.form("email"));
        require(providerId, "Social sign-in failed. Please try again.");
        User user = state.byProvider(r.form("provider_name"), providerId);
        if (user == null && !email.isEmpty()) {
            user = state.byEmail(email);
        }
        if (user == null) {
            user = new User();
            user.email = email;
            user.loginType = "social_media";
            user.profile.addProperty("first_name", text(r.form("firstname")));
            state.users.add(user);
        }
        user.provider = r.form("provider_name");
        user.providerId = providerId;
        return loginReply(user);
    }

    // auth/me (getProfile, getOwnerProfile)
    private Object me(Request r) {
        User user = signedIn(r);
        List<Object> vehicleList = new ArrayList<>();
        for (com.google.gson.JsonObject car : state.cars(user)) {
            vehicleList.add(map("title", car.get("model_name").getAsString() + " (" + car.get("plate_number").getAsString() + ")"));
        }
        return map("success", true, "data", map(
                "item", state.profileItem(user),
                "vehicle_list", vehicleList));
    }

    // auth/forgot-password: ic_company_reg_no, password, password_confirmation, otp_check_data, otp
    private Object forgotPassword(Request r) {
        String icNo = text(r.form("ic_company_reg_no"));
        require(r.form("password"), "Please enter a password.");
        if (!text(r.form("password")).equals(text(r.form("password_confirmation")))) {
            throw new Fail(400, "The password confirmation does not match.");
        }
        Otp otp = state.checkOtp(r.form("otp_check_data"), text(r.form("otp")), "forgot", icNo);
        User user = state.byIc(icNo);
        if (user == null) {
            throw new Fail(400, "No account is registered with this IC / company registration no.");
        }
        otp.used = true;
        user.password = text(r.form("password"));
        return map("success", true, "message", "Your password has been reset. Please log in with your new password.");
    }

    // auth/change-password: current_password, password, password_confirmation
    private Object changePassword(Request r) {
        User user = signedIn(r);
        if (user.password == null || !user.password.equals(r.form("current_password"))) {
            throw new Fail(400, "The current password is incorrect.");
        }
        require(r.form("password"), "Please enter a new password.");
        if (!r.form("password").equals(r.form("password_confirmation"))) {
            throw new Fail(400, "The password confirmation does not match.");
        }
        user.password = r.form("password");
        return map("success", true, "message", "Your password has been changed.");
    }

    // auth/account/delete: no fields
    private Object deleteAccount(Request r) {
        state.remove(signedIn(r));
        return map("success", true, "message", "Your account has been deleted.");
    }
}
