// API stand-in (the real server can't be had): the home screen's paths - the dashboard (cars, upcoming bookings,
// news), banners and the next-service reminder with its dismiss - from State and data/banners.json, data/news.json.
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

import static apistub.Http.map;

public class HomeApi {

    /** How many news items the dashboard shows. */
    static final int HOME_NEWS = 5;

    private final State state;
    final List<JsonObject> banners = new ArrayList<>();
    /** News items, newest first, in the app's NewsList shape plus "url" (the page news/{id} answers with). */
    final List<JsonObject> news = new ArrayList<>();
    /** "ic/vehicle id" of the cars whose next-service reminder the user dismissed. */
    private final Set<String> dismissed = new HashSet<>();

    HomeApi(State state, Http http) throws IOException {
        this.state = state;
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
}
