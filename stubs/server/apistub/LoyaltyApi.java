// API stand-in (the real server can't be had): the loyalty paths (the app's loyalty base URL) - members, their point
// transactions (seeded from data/loyalty.json) and the points they add up to; rewards (data/loyalty_rewards.json)
// redeemed for vouchers at an outlet and date, then used; ways to earn (data/loyalty_activities.json) and owner clubs
// (data/loyalty_clubs.json).
package apistub;

import apistub.Http.Fail;
import apistub.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import static apistub.Http.map;

public class LoyaltyApi {

    /** Earned points expire this many days after they were earned; "to be expired" looks this many days ahead. */
    static final int POINTS_VALID_DAYS = 365;
    static final int EXPIRY_NOTICE_DAYS = 90;
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);
    /** The outlet visit chosen at redemption, as the app sends it. */
    private static final DateTimeFormatter SELECTED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final State state;
    /** IC numbers of the loyalty programme's active members. */
    final Set<String> members = new HashSet<>();
    /** Point transactions: user_ic, activity_title or voucher_title, points (+ earned, - spent), created_at. */
    final List<JsonObject> transactions = new ArrayList<>();
    /** Rewards in the app's VoucherList shape (without user_current_point and redeemable) plus "published_at". */
    final List<JsonObject> rewards = new ArrayList<>();
    /** Redeemed vouchers: id, uuid, user_ic, reward (its uuid), service_center_id, selected_date_time, expires_at, used_at. */
    final List<JsonObject> vouchers = new ArrayList<>();
    private final JsonArray activities;
    private final JsonArray clubs;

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
        for (JsonElement e : State.json("loyalty_rewards.json")) {
            JsonObject reward = e.getAsJsonObject();
            reward.addProperty("published_at", LocalDateTime.now().minusDays(reward.remove("published_days_ago").getAsLong()).withNano(0).format(State.DATE_TIME));
            reward.addProperty("valid_to", LocalDate.now().plusDays(reward.remove("valid_days").getAsLong()) + " 23:59:59");
            rewards.add(reward);
        }
        activities = State.json("loyalty_activities.json");
        for (JsonElement e : activities) {
            e.getAsJsonObject().addProperty("point_expiration", POINTS_VALID_DAYS);
            e.getAsJsonObject().addProperty("expiration_unit", "days");
        }
        clubs = State.json("loyalty_clubs.json");
        http.on("GET", ApiServer.LOYALTY + "get-user-points", this::userPoints);
        http.on("GET", ApiServer.LOYALTY + "transactions/list", this::transactionList);
        http.on("GET", ApiServer.LOYALTY + "transactions/upcoming-expiry-points", this::expiryPoints);
        http.on("GET", ApiServer.LOYALTY + "activity/list", r -> {
            member(r);
            return map("success", 1, "data", map("data", activities));
        });
        http.on("GET", ApiServer.LOYALTY + "vouchers", this::rewardList);
        http.on("POST", ApiServer.LOYALTY + "transactions/redeem-voucher", this::redeem);
        http.on("GET", ApiServer.LOYALTY + "vouchers/my-active-vouchers", r -> myVouchers(member(r), true));
        http.on("GET", ApiServer.LOYALTY + "vouchers/my-history-vouchers", r -> myVouchers(member(r), false));
        http.on("POST", ApiServer.LOYALTY + "transactions/use-voucher", this::useVoucher);
        http.on("GET", ApiServer.LOYALTY + "owner-clubs", r -> {
            member(r);
            return map("success", 1, "data", clubs);
        });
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

    /** Whether the time under this key ("yyyy-MM-dd HH:mm:ss") is still ahead. */
    private static boolean ahead(JsonObject o, String key) {
        return LocalDateTime.parse(o.get(key).getAsString(), State.DATE_TIME).isAfter(LocalDateTime.now());
    }

    static LocalDateTime expiresAt(JsonObject transaction) {
        return LocalDateTime.parse(transaction.get("created_at").getAsString(), State.DATE_TIME).plusDays(POINTS_VALID_DAYS);
    }

    /** The earned points the user still holds that have not expired, by expiry date: spending uses the oldest first. */
    private TreeMap<LocalDateTime, Integer> heldPoints(User user) {
        List<JsonObject> earned = new ArrayList<>();
        int spent = 0;
        for (JsonObject t : transactions(user)) {
            if (t.get("points").getAsInt() > 0) {
                earned.add(t);
            } else {
                spent -= t.get("points").getAsInt();
            }
        }
        earned.sort(Comparator.comparing(t -> t.get("created_at").getAsString()));
        TreeMap<LocalDateTime, Integer> held = new TreeMap<>();
        for (JsonObject t : earned) {
            int used = Math.min(spent, t.get("points").getAsInt());
            spent -= used;
            if (t.get("points").getAsInt() > used && expiresAt(t).isAfter(LocalDateTime.now())) {
                held.merge(expiresAt(t), t.get("points").getAsInt() - used, Integer::sum);
            }
        }
        return held;
    }

    /** The signed-in user if a member; others get the server's "coming soon" refusal (400 with code 403). */
    private User member(Http.Request r) {
        User user = state.signedIn(r);
        if (!members.contains(user.icNo)) {
            throw new Fail(400, "Our loyalty programme is coming soon to your account. Stay tuned!", "code", 403);
        }
        return user;
    }

    // get-user-points: the balance, the held points that expire within the notice period and the first of their
    // expiry dates (a year ahead when none), is_active 1 for members.
    private Object userPoints(Http.Request r) {
        User user = state.signedIn(r);
        LocalDateTime now = LocalDateTime.now();
        int balance = points(user);
        int expiring = 0;
        LocalDateTime first = null;
        for (Map.Entry<LocalDateTime, Integer> held : heldPoints(user).headMap(now.plusDays(EXPIRY_NOTICE_DAYS)).entrySet()) {
            expiring += held.getValue();
            first = first == null ? held.getKey() : first;
        }
        return map("success", 1, "data", map(
                "available_points", balance,
                "to_be_expired_points", Math.min(expiring, Math.max(balance, 0)),
                "points_to_be_expires_at", (first == null ? now.plusDays(POINTS_VALID_DAYS) : first).withNano(0).format(State.DATE_TIME),
                "is_active", members.contains(user.icNo) ? 1 : 0));
    }

    // transactions/list: card_id (the member's one card), item_per_page, page; newest first, with the month they fall in.
    private Object transactionList(Http.Request r) {
        List<JsonObject> list = transactions(member(r));
        list.sort(Comparator.comparing((JsonObject t) -> t.get("created_at").getAsString()).reversed());
        int size = (int) State.number(r.query("item_per_page"));
        int from = size <= 0 ? 0 : Math.min(list.size(), size * Math.max(0, (int) State.number(r.query("page")) - 1));
        List<Object> page = new ArrayList<>();
        for (JsonObject t : list.subList(from, size <= 0 ? list.size() : Math.min(list.size(), from + size))) {
            page.add(map("month_group", LocalDateTime.parse(t.get("created_at").getAsString(), State.DATE_TIME).format(MONTH),
                    "voucher_title", t.get("voucher_title"), "activity_title", t.get("activity_title"),
                    "points", t.get("points").getAsInt(), "created_at", t.get("created_at").getAsString()));
        }
        return map("success", 1, "data", map("data", page));
    }

    // transactions/upcoming-expiry-points: the held points by the month they expire in, soonest first.
    private Object expiryPoints(Http.Request r) {
        TreeMap<YearMonth, Integer> months = new TreeMap<>();
        for (Map.Entry<LocalDateTime, Integer> held : heldPoints(member(r)).entrySet()) {
            months.merge(YearMonth.from(held.getKey()), held.getValue(), Integer::sum);
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<YearMonth, Integer> month : months.entrySet()) {
            list.add(map("month_group", month.getKey().toString(), "expiring_points", month.getValue(),
                    "display_expiry_month", month.getKey().format(MONTH)));
        }
        return map("success", 1, "data", list);
    }

    /** A reward as the app's VoucherList for this member: redeemable when their points cover it. */
    private JsonObject rewardView(JsonObject reward, int balance) {
        JsonObject view = reward.deepCopy();
        view.remove("published_at");
        view.addProperty("user_current_point", String.valueOf(balance));
        view.addProperty("redeemable", balance >= reward.get("point_value").getAsInt());
        return view;
    }

    // vouchers: filter ("latest" = newest first); the rewards still valid.
    private Object rewardList(Http.Request r) {
        int balance = points(member(r));
        List<JsonObject> valid = new ArrayList<>();
        for (JsonObject reward : rewards) {
            if (ahead(reward, "valid_to")) {
                valid.add(reward);
            }
        }
        if ("latest".equals(r.query("filter"))) {
            valid.sort(Comparator.comparing((JsonObject reward) -> reward.get("published_at").getAsString()).reversed());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject reward : valid) {
            list.add(rewardView(reward, balance));
        }
        return map("success", 1, "data", map("data", list));
    }

    private JsonObject reward(String uuid) {
        for (JsonObject reward : rewards) {
            if (reward.get("uuid").getAsString().equals(uuid)) {
                return reward;
            }
        }
        throw new Fail(400, "This reward is no longer available.");
    }

    // transactions/redeem-voucher: voucher_id (the reward's uuid), service_center_id, selected_date_time "yyyy-MM-dd HH:mm".
    private Object redeem(Http.Request r) {
        User user = member(r);
        JsonObject reward = reward(r.form("voucher_id"));
        if (!ahead(reward, "valid_to")) {
            throw new Fail(400, "This reward is no longer available.");
        }
        int cost = reward.get("point_value").getAsInt();
        if (points(user) < cost) {
            throw new Fail(400, "You need " + cost + " points to redeem this reward; you have " + points(user) + ".");
        }
        ApiServer.require(r.form("service_center_id"), "Please select a service center.");
        JsonObject outlet = state.outlet(r.form("service_center_id"));
        LocalDateTime selected;
        try {
            selected = LocalDateTime.parse(ApiServer.text(r.form("selected_date_time")), SELECTED);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Please select a date and time.");
        }
        if (!selected.isAfter(LocalDateTime.now())) {
            throw new Fail(400, "Please select a date and time ahead.");
        }
        issue(user, reward, outlet, selected);
        return map("success", 1, "message", "Your reward has been redeemed.");
    }

    /** Spends the reward's points on a voucher of it for the user's visit to the outlet at the selected time. */
    private void issue(User user, JsonObject reward, JsonObject outlet, LocalDateTime selected) {
        String now = LocalDateTime.now().withNano(0).format(State.DATE_TIME);
        JsonObject spent = new JsonObject();
        spent.addProperty("user_ic", user.icNo);
        spent.add("activity_title", null);
        spent.addProperty("voucher_title", reward.get("name").getAsString());
        spent.addProperty("points", -reward.get("point_value").getAsInt());
        spent.addProperty("created_at", now);
        transactions.add(spent);
        JsonObject voucher = new JsonObject();
        voucher.addProperty("id", vouchers.size() + 1);
        voucher.addProperty("uuid", UUID.randomUUID().toString());
        voucher.addProperty("user_ic", user.icNo);
        voucher.addProperty("reward", reward.get("uuid").getAsString());
        voucher.addProperty("service_center_id", outlet.get("id").getAsString());
        voucher.addProperty("selected_date_time", selected.format(State.DATE_TIME));
        voucher.addProperty("expires_at", reward.get("valid_to").getAsString());
        voucher.add("used_at", null);
        vouchers.add(voucher);
    }

    private static boolean canUse(JsonObject voucher) {
        return voucher.get("used_at").isJsonNull() && ahead(voucher, "expires_at");
    }

    /** A redeemed voucher as the app's VoucherHistoryList. */
    private Object voucherView(User user, JsonObject voucher) {
        JsonObject reward = reward(voucher.get("reward").getAsString());
        JsonObject outlet = state.outlet(voucher.get("service_center_id").getAsString());
        return map("id", voucher.get("id").getAsInt(), "uuid", voucher.get("uuid").getAsString(),
                "voucher_title", reward.get("name").getAsString(),
                "expires_at", voucher.get("expires_at").getAsString(), "used_at", voucher.get("used_at"),
                "voucher_selected_datetime", voucher.get("selected_date_time").getAsString(),
                "voucher_service_center_code", outlet.get("id").getAsString(),
                "voucher_point_value", reward.get("point_value").getAsInt(),
                "membership_id", "M" + user.icNo, "offer_id", reward.get("uuid").getAsString(),
                "still_can_use", canUse(voucher), "voucher", rewardView(reward, points(user)),
                "service_center", map("title", outlet.get("title").getAsString()));
    }

    // vouchers/my-active-vouchers (unused and unexpired, soonest visit first), vouchers/my-history-vouchers (used or
    // expired, latest first).
    private Object myVouchers(User user, boolean active) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject voucher : vouchers) {
            if (voucher.get("user_ic").getAsString().equals(user.icNo) && canUse(voucher) == active) {
                mine.add(voucher);
            }
        }
        Comparator<JsonObject> order = active ? Comparator.comparing(v -> v.get("selected_date_time").getAsString())
                : Comparator.comparing((JsonObject v) -> v.get("used_at").isJsonNull() ? v.get("expires_at").getAsString() : v.get("used_at").getAsString()).reversed();
        mine.sort(order);
        List<Object> list = new ArrayList<>();
        for (JsonObject voucher : mine) {
            list.add(voucherView(user, voucher));
        }
        return map("success", 1, "data", map("data", list));
    }

    // transactions/use-voucher: transaction_uuid (the redeemed voucher's uuid).
    private Object useVoucher(Http.Request r) {
        User user = member(r);
        for (JsonObject voucher : vouchers) {
            if (voucher.get("user_ic").getAsString().equals(user.icNo) && voucher.get("uuid").getAsString().equals(r.form("transaction_uuid"))) {
                if (!canUse(voucher)) {
                    throw new Fail(400, voucher.get("used_at").isJsonNull() ? "This voucher has expired." : "This voucher has already been used.");
                }
                voucher.addProperty("used_at", LocalDateTime.now().withNano(0).format(State.DATE_TIME));
                return map("success", 1, "message", "Your voucher has been used.", "data", voucherView(user, voucher));
            }
        }
        throw new Fail(400, "Voucher not found.");
    }

    // ---- for tests ----

    /** Makes the account an active member of the loyalty programme. */
    public void addMember(String icNo) {
        synchronized (state) {
            members.add(icNo);
        }
    }

    /** Gives the account points earned by an activity this many days ago. */
    public void addPoints(String icNo, String activityTitle, int points, int daysAgo) {
        synchronized (state) {
            JsonObject t = new JsonObject();
            t.addProperty("user_ic", icNo);
            t.addProperty("activity_title", activityTitle);
            t.add("voucher_title", null);
            t.addProperty("points", points);
            t.addProperty("created_at", LocalDateTime.now().minusDays(daysAgo).withNano(0).format(State.DATE_TIME));
            transactions.add(t);
        }
    }

    /** Redeems a reward for the account, as the app does, for a visit to the outlet this many days ahead at 10:00. */
    public void redeem(String icNo, String rewardUuid, String outletId, int daysAhead) {
        synchronized (state) {
            issue(state.byIc(icNo), reward(rewardUuid), state.outlet(outletId), LocalDate.now().plusDays(daysAhead).atTime(10, 0));
        }
    }
}
