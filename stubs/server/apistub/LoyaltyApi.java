// API stand-in (the real server can't be had): the loyalty paths (the app's loyalty base URL) - members, their point
// transactions (seeded from data/loyalty.json) and the points they add up to.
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

public class LoyaltyApi {

    /** Earned points expire this many days after they were earned; "to be expired" looks this many days ahead. */
    static final int POINTS_VALID_DAYS = 365;
    static final int EXPIRY_NOTICE_DAYS = 90;

    private final State state;
    /** IC numbers of the loyalty programme's active members. */
    final Set<String> members = new HashSet<>();
    /** Point transactions: user_ic, activity_title or voucher_title, points (+ earned, - spent), created_at. */
    final List<JsonObject> transactions = new ArrayList<>();

    LoyaltyApi(State state, Http http) throws IOException {
        this.state = state;
        JsonObject seed = Http.GSON.fromJson(State.read("loyalty.json"), JsonObject.class);
        for (JsonElement e : seed.getAsJsonArray("members")) {
            members.add(e.getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("created_at", LocalDateTime.now().minusDays(t.remove("days_ago").getAsLong()).withNano(0).format(State.DATE_TIME));
            transactions.add(t);
        }
        http.on("GET", ApiServer.LOYALTY + "get-user-points", this::userPoints);
    }

    /** The sum of the user's transactions. */
    int points(User user) {
        int sum = 0;
        for (JsonObject t : transactions(user)) {
            sum += t.get("points").getAsInt();
        }
        return sum;
    }

    List<JsonObject> transactions(User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : transactions) {
            if (t.get("user_ic").getAsString().equals(user.icNo)) {
                list.add(t);
            }
        }
        return list;
    }

    static LocalDateTime expiresAt(JsonObject transaction) {
        return LocalDateTime.parse(transaction.get("created_at").getAsString(), State.DATE_TIME).plusDays(POINTS_VALID_DAYS);
    }

    // get-user-points: the balance, the earned points that expire within the notice period (at most the balance) and
    // the first of those expiry dates (a year ahead when none), is_active 1 for members.
    private Object userPoints(Http.Request r) {
        User user = state.signedIn(r);
        LocalDateTime now = LocalDateTime.now();
        int balance = points(user);
        int expiring = 0;
        LocalDateTime first = null;
        for (JsonObject t : transactions(user)) {
            LocalDateTime at = expiresAt(t);
            if (t.get("points").getAsInt() > 0 && at.isAfter(now) && at.isBefore(now.plusDays(EXPIRY_NOTICE_DAYS))) {
                expiring += t.get("points").getAsInt();
                first = first == null || at.isBefore(first) ? at : first;
            }
        }
        return map("success", 1, "data", map(
                "available_points", balance,
                "to_be_expired_points", Math.min(expiring, Math.max(balance, 0)),
                "points_to_be_expires_at", (first == null ? now.plusDays(POINTS_VALID_DAYS) : first).withNano(0).format(State.DATE_TIME),
                "is_active", members.contains(user.icNo) ? 1 : 0));
    }
}
