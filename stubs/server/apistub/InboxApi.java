// API stand-in (the real server can't be had): the user's inbox - messages per user with their read time, seeded
// from data/inbox.json; read marks and deletes.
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
    /** Numbers the messages sent after the seed's. */
    private int sent = 2000;

    InboxApi(State state, Http http) throws IOException {
        this.state = state;
        for (JsonElement e : State.json("inbox.json")) {
            JsonObject seed = e.getAsJsonObject();
            LocalDateTime at = LocalDateTime.now().minusDays(seed.get("days_ago").getAsLong()).withNano(0);
            add(seed.get("user_ic").getAsString(), seed.get("notification_id").getAsString(), at,
                    seed.get("read").getAsBoolean() ? at.plusHours(1).format(State.DATE_TIME) : "",
                    seed.get("title").getAsString(), seed.get("body").getAsString());
        }
        http.on("GET", ApiServer.API + "auth/inbox", this::inbox);
        http.on("POST", ApiServer.API + "auth/inbox/markRead", this::markRead);
        http.on("POST", ApiServer.API + "auth/inbox/delete/multiple", this::delete);
    }

    /** Puts a new, unread message in the user's inbox, as the dealer's system sends one; gives its id. */
    public String send(String icNo, String title, String body) {
        synchronized (state) {
            return add(icNo, "n-" + (++sent), LocalDateTime.now().withNano(0), "", title, body);
        }
    }

    private String add(String icNo, String id, LocalDateTime at, String readAt, String title, String body) {
        JsonObject message = new JsonObject();
        message.addProperty("user_ic", icNo);
        message.addProperty("notification_id", id);
        message.addProperty("created_at", at.format(State.DATE_TIME));
        message.addProperty("read_at", readAt);
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("body", body);
        message.add("data", data);
        messages.add(message);
        return id;
    }

    /** The user's message with this id, or null. */
    public JsonObject message(User user, String id) {
        synchronized (state) {
            for (JsonObject m : messages(user)) {
                if (m.get("notification_id").getAsString().equals(id)) {
                    return m;
                }
            }
            return null;
        }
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

    // auth/inbox/markRead: notification_id, one of the user's messages; read now unless it was read before.
    private Object markRead(Http.Request r) {
        JsonObject message = message(state.signedIn(r), r.form("notification_id"));
        if (message == null) {
            throw new Http.Fail(404, "Message not found.");
        }
        if (message.get("read_at").getAsString().isEmpty()) {
            message.addProperty("read_at", LocalDateTime.now().withNano(0).format(State.DATE_TIME));
        }
        return map("success", true);
    }

    // auth/inbox/delete/multiple: notification_id[] repeated; deletes those of the user's messages.
    private Object delete(Http.Request r) {
        User user = state.signedIn(r);
        for (String id : r.forms("notification_id[]")) {
            messages.remove(message(user, id));
        }
        return map("success", true);
    }
}
