// API stand-in (the real server can't be had): the user's inbox - messages per user with their read time, seeded
// from data/inbox.json.
package apistub;

import apistub.State.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static apistub.Http.map;

public class InboxApi {

    private final State state;
    /** Messages: user_ic, notification_id, created_at, read_at ("" = unread), data{title, body}; newest first. */
    final List<JsonObject> messages = new ArrayList<>();

    InboxApi(State state, Http http) throws IOException {
        this.state = state;
        for (JsonElement e : State.json("inbox.json")) {
            JsonObject seed = e.getAsJsonObject();
            LocalDateTime at = LocalDateTime.now().minusDays(seed.get("days_ago").getAsLong()).withNano(0);
            JsonObject message = new JsonObject();
            message.addProperty("user_ic", seed.get("user_ic").getAsString());
            message.addProperty("notification_id", seed.get("notification_id").getAsString());
            message.addProperty("created_at", at.format(State.DATE_TIME));
            message.addProperty("read_at", seed.get("read").getAsBoolean() ? at.plusHours(1).format(State.DATE_TIME) : "");
            JsonObject data = new JsonObject();
            data.addProperty("title", seed.get("title").getAsString());
            data.addProperty("body", seed.get("body").getAsString());
            message.add("data", data);
            messages.add(message);
        }
        http.on("GET", ApiServer.API + "auth/inbox", this::inbox);
    }

    List<JsonObject> messages(User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messages) {
            if (m.get("user_ic").getAsString().equals(user.icNo)) {
                list.add(m);
            }
        }
        list.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        return list;
    }

    // auth/inbox: the user's messages, newest first, and how many are unread.
    private Object inbox(Http.Request r) {
        List<JsonObject> list = messages(state.signedIn(r));
        int unread = 0;
        for (JsonObject m : list) {
            unread += m.get("read_at").getAsString().isEmpty() ? 1 : 0;
        }
        return map("success", true, "data", map("total_unread", unread, "notifications", list));
    }
}
