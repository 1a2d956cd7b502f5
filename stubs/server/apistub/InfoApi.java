// API stand-in (the real server can't be had): the info paths - brochures (data/info_brochures.json), the service
// price schedule (data/info_service_prices.json) and SOS requests, answered with the support line of their type
// (data/info_sos.json) and kept.
package apistub;

import apistub.Http.Fail;
import apistub.Http.Request;
import apistub.State.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import static apistub.Http.map;

public class InfoApi {

    private final State state;
    private final JsonObject brochures;
    /** Rows of the price schedule: id, group, variant, year, mileage, month, cost, notes. */
    private final List<JsonObject> prices = new ArrayList<>();
    private final JsonObject supportNumbers;
    /** SOS requests as received: user_ic, vehicle_id, plate_number, latitude, longitude, type, remark, created_at. */
    private final List<JsonObject> sosRequests = new ArrayList<>();

    InfoApi(State state, Http http) throws IOException {
        this.state = state;
        brochures = Http.GSON.fromJson(State.read("info_brochures.json"), JsonObject.class);
        for (JsonElement e : State.json("info_service_prices.json")) {
            prices.add(e.getAsJsonObject());
        }
        supportNumbers = Http.GSON.fromJson(State.read("info_sos.json"), JsonObject.class);
        http.on("GET", ApiServer.API + "brochure/main-category", r -> map("success", true, "data",
                map("main_categories", brochures(r, "main_categories", b -> true))));
        http.on("POST", ApiServer.API + "brochure/sub-category", r -> map("success", true, "data",
                map("sub_categories", brochures(r, "sub_categories", b -> text(b, "main_category_id").equals(r.form("main_category_id"))))));
        http.on("GET", ApiServer.API + "brochure/list", this::brochureList);
        http.on("GET", ApiServer.API + "service-price-schedule/group", r -> map("data", distinct(p -> true, "group")));
        http.on("GET", ApiServer.API + "service-price-schedule/variants", r -> items(
                distinct(p -> text(p, "group").equals(r.query("variant_group")), "variant"), "variant"));
        http.on("GET", ApiServer.API + "service-price-schedule/years", r -> items(
                distinct(p -> text(p, "variant").equals(r.query("variant")), "year"), "year"));
        http.on("GET", ApiServer.API + "service-price-schedule/milleage", this::mileages);
        http.on("GET", ApiServer.API + "service-price-schedule/variant/{id}", this::price);
        http.on("POST", ApiServer.API + "sos-request/request", this::sos);
    }

    /** The SOS requests received so far. */
    public List<JsonObject> sosRequests() {
        synchronized (state) {
            return new ArrayList<>(sosRequests);
        }
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The signed-in user's view of one brochure table, filtered. */
    private List<JsonElement> brochures(Request r, String table, Predicate<JsonObject> filter) {
        state.signedIn(r);
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : brochures.getAsJsonArray(table)) {
            if (filter.test(e.getAsJsonObject())) {
                list.add(e);
            }
        }
        return list;
    }

    // brochure/list?main_category_id=&sub_category_id=: the brochures of that model (of the category's models when
    // no model is sent).
    private Object brochureList(Request r) {
        List<String> models = new ArrayList<>();
        for (JsonElement e : brochures(r, "sub_categories", b -> text(b, "main_category_id").equals(r.query("main_category_id"))
                && (r.query("sub_category_id") == null || text(b, "id").equals(r.query("sub_category_id"))))) {
            models.add(text(e.getAsJsonObject(), "id"));
        }
        return map("success", true, "data", map("brochures", map("data",
                brochures(r, "brochures", b -> models.contains(text(b, "sub_category_id"))))));
    }

    /** The values of one column over the schedule's rows that pass the filter, each once, in order. */
    private List<String> distinct(Predicate<JsonObject> filter, String column) {
        List<String> values = new ArrayList<>();
        for (JsonObject p : prices) {
            if (filter.test(p) && !values.contains(text(p, column))) {
                values.add(text(p, column));
            }
        }
        return values;
    }

    private static Object items(List<String> values, String key) {
        List<Object> items = new ArrayList<>();
        for (String value : values) {
            items.add(map(key, value));
        }
        return map("success", true, "data", map("items", items));
    }

    // service-price-schedule/milleage?variant=&year=: the service intervals of that variant and year, lowest mileage
    // first; variant_id names the row of the schedule.
    private Object mileages(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : prices) {
            if (text(p, "variant").equals(r.query("variant")) && text(p, "year").equals(r.query("year"))) {
                rows.add(p);
            }
        }
        rows.sort(Comparator.comparingInt(p -> Integer.parseInt(text(p, "mileage").replaceAll("[^0-9]", ""))));
        List<Object> items = new ArrayList<>();
        for (JsonObject p : rows) {
            items.add(map("variant_id", text(p, "id"), "mileage", text(p, "mileage")));
        }
        return map("success", true, "data", map("items", items));
    }

    // service-price-schedule/variant/{id}: one row's price details.
    private Object price(Request r) {
        for (JsonObject p : prices) {
            if (text(p, "id").equals(r.path("id"))) {
                return map("success", true, "data", map("item", map("variant", text(p, "variant"), "year", text(p, "year"),
                        "mileage", text(p, "mileage"), "month", text(p, "month"), "cost", text(p, "cost"), "notes", text(p, "notes"))));
            }
        }
        throw new Fail(404, "Service price not found.");
    }

    // sos-request/request: vehicle_id (one of the user's cars), latitude, longitude, remark, type (breakdown or
    // emergency); kept, and answered with that type's support line.
    private Object sos(Request r) {
        User user = state.signedIn(r);
        JsonObject car = state.car(user, r.form("vehicle_id"));
        String type = ApiServer.text(r.form("type"));
        if (!supportNumbers.has(type)) {
            throw new Fail(400, "Unknown SOS type.");
        }
        JsonObject request = new JsonObject();
        request.addProperty("user_ic", user.icNo);
        request.addProperty("vehicle_id", text(car, "id"));
        request.addProperty("plate_number", text(car, "plate_number"));
        request.addProperty("latitude", Objects.toString(r.form("latitude"), ""));
        request.addProperty("longitude", Objects.toString(r.form("longitude"), ""));
        request.addProperty("type", type);
        request.addProperty("remark", Objects.toString(r.form("remark"), ""));
        request.addProperty("created_at", LocalDateTime.now().withNano(0).format(State.DATE_TIME));
        sosRequests.add(request);
        return map("success", true, "data", map("support_number", text(supportNumbers, type)));
    }
}
