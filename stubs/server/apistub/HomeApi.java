// API stand-in (the real server can't be had): the home screen's paths - the dashboard (cars, upcoming bookings,
// news), banners, the next-service reminder with its dismiss, news, field fix campaigns and the owner link - from
// State and data/banners.json, data/news.json.
package apistub;

import apistub.State.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import static apistub.Http.map;

public class HomeApi {

    /** How many news items the dashboard shows. */
    static final int HOME_NEWS = 5;

    private final State state;
    private final Function<User, Object> loginReply;
    final List<JsonObject> banners = new ArrayList<>();
    /** News items, newest first, in the app's NewsList shape plus "url" (the page news/{id} answers with). */
    final List<JsonObject> news = new ArrayList<>();
    /** "ic/vehicle id" of the cars whose next-service reminder the user dismissed. */
    private final Set<String> dismissed = new HashSet<>();

    HomeApi(State state, Http http, Function<User, Object> loginReply) throws IOException {
        this.state = state;
        this.loginReply = loginReply;
        for (JsonElement e : State.json("banners.json")) {
            banners.add(e.getAsJsonObject());
        }
        for (JsonElement e : State.json("news.json")) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("publish_at", LocalDateTime.now().minusDays(item.remove("days_ago").getAsLong()).withNano(0).format(State.DATE_TIME));
            news.add(item);
        }
        news.sort((a, b) -> b.get("publish_at").getAsString().compareTo(a.get("publish_at").getAsString()));
        http.on("GET", ApiServer.API + "home", this::home);
        http.on("GET", ApiServer.API + "banner", r -> map("success", true, "banner", banners));
        http.on("POST", ApiServer.API + "reminder/next-service", r -> nextService(r, false));
        http.on("POST", ApiServer.API + "reminder/next-service/update", r -> nextService(r, "1".equals(r.form("dismiss"))));
        http.on("POST", ApiServer.API + "news/list", r -> map("success", true, "data", map("news", map("data", news))));
        http.on("GET", ApiServer.API + "news/{id}", this::newsItem);
        http.on("POST", ApiServer.API + "booking/fieldFixForm", this::fieldFix);
        http.on("POST", ApiServer.API + "auth/link_user", this::linkUser);
    }

    // home: the user's cars, upcoming bookings (soonest first) and the latest news.
    private Object home(Http.Request r) {
        User user = state.signedIn(r);
        return map("success", true, "data", map(
                "vehicles", state.cars(user),
                "upcoming", state.bookings(user, null, true),
                "news", news.subList(0, Math.min(HOME_NEWS, news.size()))));
    }

    // reminder/next-service: vehicle_id; .../update also dismiss ("1" dismisses the car's reminder).
    private Object nextService(Http.Request r, boolean dismiss) {
        User user = state.signedIn(r);
        JsonObject car = state.car(user, ApiServer.text(r.form("vehicle_id")));
        String key = user.icNo + "/" + car.get("id").getAsString();
        if (dismiss) {
            dismissed.add(key);
        }
        return map("success", true, "data", map(
                "next_service_date", car.get("next_service_date").getAsString(),
                "remind_next_service_dismissed", dismissed.contains(key)));
    }

    // news/{id}: the item's page.
    private Object newsItem(Http.Request r) {
        for (JsonObject item : news) {
            if (item.get("id").getAsString().equals(r.path("id"))) {
                return map("success", true, "data", map("news", map("url", item.get("url").getAsString())));
            }
        }
        throw new Http.Fail(404, "News not found.");
    }

    // booking/fieldFixForm: plate_number of one of the user's cars; the campaigns that fix its chassis.
    private Object fieldFix(Http.Request r) {
        User user = state.signedIn(r);
        for (JsonObject car : state.cars(user)) {
            if (car.get("plate_number").getAsString().equalsIgnoreCase(ApiServer.text(r.form("plate_number")))) {
                List<Object> items = new ArrayList<>();
                for (JsonObject fix : state.fieldFixes) {
                    if (fix.getAsJsonArray("chassis_no").contains(car.get("chassis_no"))) {
                        items.add(map("field_fix_id", fix.get("field_fix_id").getAsInt(), "title", fix.get("title").getAsString(),
                                "body", fix.get("body").getAsString()));
                    }
                }
                return map("success", true, "data", map("field_fix_items", items));
            }
        }
        throw new Http.Fail(400, "Vehicle not found.");
    }

    // auth/link_user: ic_company_reg_no, phone_number, otp (the code otp/send texted to the owner's phone). The signed-in
    // social account's sign-in moves to the owner's account, whose new session is the reply.
    private Object linkUser(Http.Request r) {
        User user = state.signedIn(r);
        String icNo = ApiServer.text(r.form("ic_company_reg_no"));
        State.Otp otp = state.checkOtp(state.lastOtpId("link", icNo, State.msisdn(r.form("phone_number"))),
                ApiServer.text(r.form("otp")), "link", icNo);
        otp.used = true;
        User owner = state.byIc(icNo);
        owner.provider = user.provider;
        owner.providerId = user.providerId;
        state.remove(user);
        return loginReply.apply(owner);
    }
}
