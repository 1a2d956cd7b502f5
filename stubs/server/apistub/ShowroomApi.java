// API stand-in (the real server can't be had): the online showroom and test-drive paths - showroom models with their
// views, variants, prices and colours (data/showroom.json), the loan calculator, lead bookings, test-drive options
// and dealers (data/testdrive.json) and test-drive requests.
package apistub;

import apistub.Http.Fail;
import apistub.Http.Request;
import apistub.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static apistub.ApiServer.require;
import static apistub.ApiServer.text;
import static apistub.Http.map;

public class ShowroomApi {

    /** The longest hire-purchase term, in years. */
    static final int MAX_LOAN_YEARS = 9;

    private final State state;
    /** Models: showroom_id, title, img_url, description, brochure_url, exterior and interior (image URLs), variants. */
    private final List<JsonObject> models = new ArrayList<>();
    private final JsonObject testDrive;
    /** Lead bookings as sent (the path carries no user): the form's fields. */
    public final List<JsonObject> leads = new ArrayList<>();
    /** Test-drive requests: the form's fields plus user_ic. */
    public final List<JsonObject> testDrives = new ArrayList<>();

    ShowroomApi(State state, Http http) throws IOException {
        this.state = state;
        for (JsonElement e : Http.GSON.fromJson(State.read("showroom.json"), JsonObject.class).getAsJsonArray("models")) {
            models.add(e.getAsJsonObject());
        }
        testDrive = Http.GSON.fromJson(State.read("testdrive.json"), JsonObject.class);
        http.on("GET", ApiServer.API + "virtual_showroom", this::showroom);
        http.on("GET", ApiServer.API + "virtual_showroom/view", this::view);
        http.on("GET", ApiServer.API + "virtual_showroom/summary", this::summary);
        http.on("POST", ApiServer.API + "virtual_showroom/loanCalculator", this::loan);
        http.on("GET", ApiServer.API + "lead_booking", this::leadBooking);
        http.on("POST", ApiServer.API + "lead_booking/outlets", this::showrooms);
        http.on("POST", ApiServer.API + "lead_booking/submit", this::submitLead);
        http.on("GET", ApiServer.API + "testdrive/form", this::testDriveForm);
        http.on("POST", ApiServer.API + "testdrive/model_variant", this::testDriveModels);
        http.on("POST", ApiServer.API + "testdrive/outlets", this::dealers);
        http.on("POST", ApiServer.API + "testdrive/submit", this::submitTestDrive);
    }

    private JsonObject model(String showroomId) {
        for (JsonObject m : models) {
            if (m.get("showroom_id").getAsString().equals(text(showroomId))) {
                return m;
            }
        }
        throw new Fail(400, "Showroom model not found.");
    }

    /** A variant by its id (virtual_detail_id, the app's vehicle_detail_id); else a 400. */
    private JsonObject variant(String detailId) {
        for (JsonObject m : models) {
            for (JsonElement v : m.getAsJsonArray("variants")) {
                if (v.getAsJsonObject().get("virtual_detail_id").getAsString().equals(text(detailId))) {
                    return v.getAsJsonObject();
                }
            }
        }
        throw new Fail(400, "Vehicle variant not found.");
    }

    /** Whether one of the objects has this value under key. */
    private static boolean has(JsonArray objects, String key, String value) {
        for (JsonElement o : objects) {
            if (o.getAsJsonObject().get(key).getAsString().equals(text(value))) {
                return true;
            }
        }
        return false;
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** The on-the-road price: every item of the price details but the insured value. */
    private static double otr(JsonObject variant) {
        double sum = 0;
        for (Map.Entry<String, JsonElement> item : variant.getAsJsonObject("price_details").entrySet()) {
            sum += item.getKey().equals("insured_value") ? 0 : item.getValue().getAsDouble();
        }
        return sum;
    }

    // virtual_showroom: the models
    private Object showroom(Request r) {
        state.signedIn(r);
        List<Object> list = new ArrayList<>();
        for (JsonObject m : models) {
            list.add(map("showroom_id", m.get("showroom_id").getAsInt(), "title", m.get("title").getAsString(),
                    "img_url", m.get("img_url").getAsString()));
        }
        return map("success", true, "data", list);
    }

    // virtual_showroom/view?virtual_showroom_id=&view_option=exterior|interior: the model's images of that view
    private Object view(Request r) {
        state.signedIn(r);
        JsonObject m = model(r.query("virtual_showroom_id"));
        String option = text(r.query("view_option"));
        if (!option.equals("exterior") && !option.equals("interior")) {
            throw new Fail(400, "The view option must be exterior or interior.");
        }
        List<Object> list = new ArrayList<>();
        for (JsonElement url : m.getAsJsonArray(option)) {
            list.add(map("image_url", url.getAsString()));
        }
        return map("success", true, "data", list);
    }

    // virtual_showroom/summary?virtual_showroom_id=&vehicle_detail_id= ("" = the model's first variant)
    private Object summary(Request r) {
        state.signedIn(r);
        JsonObject m = model(r.query("virtual_showroom_id"));
        JsonObject v = text(r.query("vehicle_detail_id")).isEmpty() ? m.getAsJsonArray("variants").get(0).getAsJsonObject()
                : variant(r.query("vehicle_detail_id"));
        if (!m.getAsJsonArray("variants").contains(v)) {
            throw new Fail(400, "This variant is not one of the model's.");
        }
        JsonObject prices = new JsonObject();
        for (Map.Entry<String, JsonElement> item : v.getAsJsonObject("price_details").entrySet()) {
            prices.addProperty(item.getKey(), money(item.getValue().getAsDouble()));
        }
        List<Object> variants = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("variants")) {
            variants.add(map("title", e.getAsJsonObject().get("title").getAsString(), "virtual_showroom_id",
                    m.get("showroom_id").getAsInt(), "virtual_detail_id", e.getAsJsonObject().get("virtual_detail_id").getAsInt()));
        }
        return map("success", true, "summary", map("title", v.get("title").getAsString(), "otr_price", money(otr(v)),
                "price_details", prices, "description", m.get("description").getAsString(),
                "brochure_url", m.get("brochure_url").getAsString(), "img_url", v.get("img_url").getAsString(),
                "virtual_detail_id", v.get("virtual_detail_id").getAsInt()), "variant", variants);
    }

    private static double number(Request r, String field, String name) {
        try {
            return Double.parseDouble(text(r.form(field)));
        } catch (NumberFormatException e) {
            throw new Fail(400, "Please enter the " + name + " as a number.");
        }
    }

    // virtual_showroom/loanCalculator: vehicle_price, down_payment, interest_rate (flat, % a year), duration (years)
    private Object loan(Request r) {
        double price = number(r, "vehicle_price", "vehicle price");
        double down = number(r, "down_payment", "down payment");
        double rate = number(r, "interest_rate", "interest rate");
        double years = number(r, "duration", "loan duration");
        if (price <= 0 || down < 0 || down >= price) {
            throw new Fail(400, "The down payment must be at least 0 and less than the vehicle price.");
        }
        if (rate < 0 || years < 1 || years > MAX_LOAN_YEARS || years != Math.floor(years)) {
            throw new Fail(400, "The interest rate can't be negative and the loan lasts 1 to " + MAX_LOAN_YEARS + " whole years.");
        }
        double loan = price - down;
        String monthly = money((loan + loan * rate / 100 * years) / (years * 12));
        return map("success", true, "message", "Estimated monthly repayment: RM " + monthly, "monthly_installment", monthly);
    }

    // lead_booking?vehicle_detail_id= (none = the first model's first variant): the variant and every variant
    private Object leadBooking(Request r) {
        state.signedIn(r);
        JsonObject v = r.query("vehicle_detail_id") == null ? models.get(0).getAsJsonArray("variants").get(0).getAsJsonObject()
                : variant(r.query("vehicle_detail_id"));
        List<Object> variants = new ArrayList<>();
        for (JsonObject m : models) {
            for (JsonElement e : m.getAsJsonArray("variants")) {
                variants.add(map("vehicle_detail_id", e.getAsJsonObject().get("virtual_detail_id").getAsInt(),
                        "title", e.getAsJsonObject().get("title").getAsString()));
            }
        }
        return map("success", true, "default", map("vehicle_detail_id", v.get("virtual_detail_id").getAsInt(),
                "img_url", v.get("img_url").getAsString(), "otr_price", money(otr(v)), "title", v.get("title").getAsString(),
                "vehicle_color", v.getAsJsonArray("vehicle_color")), "variant", variants);
    }

    private boolean isShowroom(JsonObject outlet) {
        return outlet.getAsJsonArray("tags").contains(new JsonPrimitive("showroom"));
    }

    // lead_booking/outlets: state_id (none = every state): the showrooms
    private Object showrooms(Request r) {
        state.signedIn(r);
        List<Object> list = new ArrayList<>();
        for (JsonObject o : state.outlets) {
            if (isShowroom(o) && (r.form("state_id") == null || o.get("state_id").getAsString().equals(r.form("state_id")))) {
                list.add(map("showroom_id", o.get("id").getAsInt(), "showroom_title", o.get("title").getAsString()));
            }
        }
        return map("success", true, "data", list);
    }

    // lead_booking/submit (app-token only): ownership_type, vehicle_detail_id, "customer name" (with a space),
    // customer_race, customer_ic, customer_contact, email, address, state_id, city, vehicle_color_id,
    // preferred_bank[0], preferred_bank[1], promocode, showroom_id
    private Object submitLead(Request r) {
        require(r.form("customer name"), "Please enter your name.");
        require(r.form("customer_ic"), "Please enter your IC no.");
        require(r.form("customer_contact"), "Please enter your contact no.");
        require(r.form("email"), "Please enter your e-mail.");
        JsonObject v = variant(r.form("vehicle_detail_id"));
        if (r.form("vehicle_color_id") != null && !has(v.getAsJsonArray("vehicle_color"), "vehicle_color_id", r.form("vehicle_color_id"))) {
            throw new Fail(400, "This colour is not offered for " + v.get("title").getAsString() + ".");
        }
        if (state.stateTitle(text(r.form("state_id"))).isEmpty()) {
            throw new Fail(400, "Please choose your state.");
        }
        JsonObject showroom = state.outlet(text(r.form("showroom_id")));
        if (!isShowroom(showroom)) {
            throw new Fail(400, "Please choose a showroom.");
        }
        leads.add(Http.GSON.toJsonTree(r.form).getAsJsonObject());
        return map("success", true, "message", "Thank you for booking the " + v.get("title").getAsString()
                + ". " + showroom.get("title").getAsString() + " will call you shortly.");
    }

    /** The test-drive types and the showroom models of each. */
    private JsonObject types() {
        return testDrive.getAsJsonObject("testDrive_option");
    }

    // testdrive/form: the options of the test-drive and lead-booking forms
    private Object testDriveForm(Request r) {
        state.signedIn(r);
        List<Object> states = new ArrayList<>();
        for (JsonElement s : state.states) {
            states.add(map("state_id", s.getAsJsonObject().get("id").getAsInt(), "state_title", s.getAsJsonObject().get("title").getAsString()));
        }
        return map("success", true, "data", map("ownership_option", testDrive.get("ownership_option"),
                "testDrive_option", types().keySet(), "state_option", states, "race_option", testDrive.get("race_option")));
    }

    /** The variants of a test-drive type's models, in the app's ModelOption shape; else a 400. */
    private List<Object> testDriveModels(String type) {
        if (!types().has(text(type))) {
            throw new Fail(400, "Please choose a test drive type.");
        }
        List<Object> list = new ArrayList<>();
        for (JsonElement id : types().getAsJsonArray(text(type))) {
            for (JsonElement e : model(id.getAsString()).getAsJsonArray("variants")) {
                JsonObject v = e.getAsJsonObject();
                list.add(map("model_variant_id", v.get("virtual_detail_id").getAsInt(), "model_variant_title",
                        v.get("title").getAsString(), "price", money(otr(v)), "img_ref", v.get("img_url").getAsString()));
            }
        }
        return list;
    }

    // testdrive/model_variant: testdrive_option
    private Object testDriveModels(Request r) {
        state.signedIn(r);
        return map("success", true, "data", map("model_option", testDriveModels(r.form("testdrive_option"))));
    }

    // testdrive/outlets: latitude, longitude; the dealers nearest first, distance in whole km
    private Object dealers(Request r) {
        state.signedIn(r);
        double lat = State.number(r.form("latitude"));
        double lng = State.number(r.form("longitude"));
        List<JsonObject> dealers = new ArrayList<>();
        for (JsonElement e : testDrive.getAsJsonArray("dealers")) {
            JsonObject dealer = e.getAsJsonObject().deepCopy();
            JsonObject outlet = state.outlet(dealer.get("service_center_id").getAsString());
            dealer.addProperty("km", State.km(lat, lng, outlet.get("latitude").getAsDouble(), outlet.get("longitude").getAsDouble()));
            dealer.addProperty("service_center_title", outlet.get("title").getAsString());
            dealer.addProperty("service_center_address", outlet.get("address").getAsString());
            dealers.add(dealer);
        }
        dealers.sort(Comparator.comparingDouble(d -> d.get("km").getAsDouble()));
        for (JsonObject dealer : dealers) {
            dealer.addProperty("distance", Math.round(dealer.remove("km").getAsDouble()));
        }
        return map("success", true, "data", map("outlet_option", dealers));
    }

    // testdrive/submit: ownerShip_option, testDrive_option, model_variant_id, location, service_center_id,
    // customer_name, customer_race, customer_ic, contact, email, address, state_id, city, booked_time, promo_code
    private Object submitTestDrive(Request r) {
        User user = state.signedIn(r);
        if (!testDrive.getAsJsonArray("ownership_option").contains(new JsonPrimitive(text(r.form("ownerShip_option"))))) {
            throw new Fail(400, "Please choose the ownership type.");
        }
        if (!has(Http.GSON.toJsonTree(testDriveModels(r.form("testDrive_option"))).getAsJsonArray(), "model_variant_id", r.form("model_variant_id"))) {
            throw new Fail(400, "This car can't be test driven as " + text(r.form("testDrive_option")) + ".");
        }
        if (!has(testDrive.getAsJsonArray("dealers"), "service_center_id", r.form("service_center_id"))) {
            throw new Fail(400, "Please choose a dealer.");
        }
        require(r.form("customer_name"), "Please enter your name.");
        require(r.form("customer_ic"), "Please enter your IC no.");
        require(r.form("contact"), "Please enter your contact no.");
        require(r.form("email"), "Please enter your e-mail.");
        if (state.stateTitle(text(r.form("state_id"))).isEmpty()) {
            throw new Fail(400, "Please choose your state.");
        }
        try {
            if (!LocalDateTime.parse(text(r.form("booked_time")), State.DATE_TIME).isAfter(LocalDateTime.now())) {
                throw new Fail(400, "Please choose a time from now on.");
            }
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Please choose the date and time.");
        }
        JsonObject request = Http.GSON.toJsonTree(r.form).getAsJsonObject();
        request.addProperty("user_ic", user.icNo);
        testDrives.add(request);
        return map("success", true, "message", "Your test drive is booked.");
    }
}
