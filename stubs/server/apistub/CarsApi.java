// API stand-in (the real server can't be had): the cars paths - adding and removing the user's cars (the dealer's
// records, data/vehicles.json), their road-tax and insurance reminders, their bookings (upcoming, history, cancel),
// their service orders with parts and the feedback given on them (seeded from data/cars.json).
package apistub;

import apistub.Http.Fail;
import apistub.Http.Request;
import apistub.State.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static apistub.ApiServer.text;
import static apistub.Http.map;

public class CarsApi {

    private final State state;
    /** Road-tax and insurance expiry dates ("yyyy-MM-dd", "" when unset) by user IC + "/" + vehicle id. */
    final Map<String, String> roadTax = new HashMap<>();
    final Map<String, String> insurance = new HashMap<>();
    /**
     * Service orders of the dealer's cars, newest first, in the app's BookServiceHistoryList shape (and a booking's
     * keys), without feedback.
     */
    final List<JsonObject> histories = new ArrayList<>();
    /** Feedback (booking_rates, service_rates, reviews) by user IC + "/" + sono. */
    final Map<String, JsonObject> feedback = new HashMap<>();

    CarsApi(State state, Http http) throws IOException {
        this.state = state;
        JsonObject seed = Http.GSON.fromJson(State.read("cars.json"), JsonObject.class);
        for (JsonElement e : seed.getAsJsonArray("reminders")) {
            JsonObject r = e.getAsJsonObject();
            String key = r.get("user_ic").getAsString() + "/" + r.get("vehicle_id").getAsString();
            roadTax.put(key, daysFromToday(r.get("roadtax_days")));
            insurance.put(key, daysFromToday(r.get("insurance_days")));
        }
        for (JsonElement e : seed.getAsJsonArray("service_histories")) {
            // A service order takes the car's and the outlet's fields as a booking does, dated by so_date.
            JsonObject order = e.getAsJsonObject();
            String soDate = LocalDate.now().minusDays(order.remove("days_ago").getAsLong()) + " "
                    + order.remove("time").getAsString();
            JsonObject h = State.newBooking(order, state.vehicleById(order.get("vehicle_id").getAsString()),
                    state.outlet(order.get("service_center_id").getAsString()), soDate);
            h.add("so_date", h.remove("booking_date"));
            h.add("sro_status_description", order.get("sro_status_description"));
            histories.add(h);
        }
        for (JsonElement e : seed.getAsJsonArray("feedback")) {
            JsonObject f = e.getAsJsonObject();
            feedback.put(f.remove("user_ic").getAsString() + "/" + f.remove("sono").getAsString(), f);
        }
        http.on("POST", ApiServer.API + "vehicle/add-vehicle", this::addVehicle);
        http.on("POST", ApiServer.API + "vehicle/unselect-vehicle", this::removeVehicle);
        http.on("POST", ApiServer.API + "reminder", this::reminder);
        http.on("POST", ApiServer.API + "reminder/update", this::updateReminder);
        http.on("POST", ApiServer.API + "booking/upcoming", r -> bookings(r, true));
        http.on("POST", ApiServer.API + "booking/history-list", r -> bookings(r, false));
        http.on("POST", ApiServer.API + "booking/service-history", this::serviceHistory);
        http.on("POST", ApiServer.API + "booking/cancel", this::cancel);
        http.on("POST", ApiServer.API + "feedback", this::feedback);
    }

    private static String daysFromToday(JsonElement days) {
        return days.isJsonNull() ? "" : LocalDate.now().plusDays(days.getAsLong()).toString();
    }

    // vehicle/add-vehicle: plate_number, ic_company_reg_no - a car that the dealer's records hold for that IC / company no.
    private Object addVehicle(Request r) {
        User user = state.signedIn(r);
        String plate = text(r.form("plate_number"));
        ApiServer.require(plate, "Please enter the vehicle's registration number.");
        for (String added : user.vehicles) {
            if (added.equalsIgnoreCase(plate)) {
                throw new Fail(400, "This vehicle has already been added.");
            }
        }
        for (JsonObject v : state.vehicles) {
            if (v.get("plate_number").getAsString().equalsIgnoreCase(plate)
                    && v.get("owner_ic").getAsString().equalsIgnoreCase(text(r.form("ic_company_reg_no")))) {
                user.vehicles.add(v.get("plate_number").getAsString());
                return map("success", true);
            }
        }
        throw new Fail(400, "No vehicle with this registration number is registered to this IC / company registration no.");
    }

    // vehicle/unselect-vehicle: plate_number
    private Object removeVehicle(Request r) {
        User user = state.signedIn(r);
        if (!user.vehicles.removeIf(plate -> plate.equalsIgnoreCase(text(r.form("plate_number"))))) {
            throw new Fail(400, "Vehicle not found.");
        }
        return map("success", true);
    }

    // reminder: vehicle_id - the car's warranty expiry and the road-tax and insurance expiry dates the user set.
    private Object reminder(Request r) {
        User user = state.signedIn(r);
        JsonObject car = state.car(user, r.form("vehicle_id"));
        String key = user.icNo + "/" + car.get("id").getAsString();
        return map("success", true, "data", map(
                "warranty_exp", car.getAsJsonObject("warranty").get("expire_date").getAsString(),
                "roadtax_exp", roadTax.getOrDefault(key, ""),
                "insurance_exp", insurance.getOrDefault(key, "")));
    }

    // reminder/update: vehicle_id, roadtax_exp, insurance_exp ("yyyy-MM-dd"); a date left out is cleared.
    private Object updateReminder(Request r) {
        User user = state.signedIn(r);
        String key = user.icNo + "/" + state.car(user, r.form("vehicle_id")).get("id").getAsString();
        String roadTaxDate = date(r.form("roadtax_exp"));
        String insuranceDate = date(r.form("insurance_exp"));
        roadTax.put(key, roadTaxDate);
        insurance.put(key, insuranceDate);
        return reminder(r);
    }

    private static String date(String value) {
        try {
            return text(value).isEmpty() ? "" : LocalDate.parse(text(value)).toString();
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Please choose a valid date.");
        }
    }

    // booking/upcoming, booking/history-list: vehicle_id
    private Object bookings(Request r, boolean upcoming) {
        User user = state.signedIn(r);
        state.car(user, r.form("vehicle_id"));
        return map("success", true, "data", map("bookings", state.bookings(user, r.form("vehicle_id"), upcoming)));
    }

    // booking/cancel: vehicle_id, booking_id - one of the car's upcoming bookings.
    private Object cancel(Request r) {
        User user = state.signedIn(r);
        String id = text(r.form("booking_id"));
        List<JsonObject> upcoming = state.bookings(user, text(r.form("vehicle_id")), true);
        if (upcoming.stream().noneMatch(b -> b.get("id").getAsString().equals(id))) {
            throw new Fail(400, "This booking can no longer be cancelled.");
        }
        for (JsonObject b : state.bookings) {
            if (b.get("id").getAsString().equals(id) && b.get("user_ic").getAsString().equals(user.icNo)) {
                b.addProperty("cancelled", true);
            }
        }
        return map("success", true, "message", "Your booking has been cancelled.");
    }

    // booking/service-history: vehicle_id - the car's service orders, each with whether the user gave feedback on it.
    private Object serviceHistory(Request r) {
        User user = state.signedIn(r);
        String vehicleId = state.car(user, r.form("vehicle_id")).get("id").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : histories) {
            if (h.get("vehicle_id").getAsString().equals(vehicleId)) {
                JsonObject view = h.deepCopy();
                JsonObject given = new JsonObject();
                given.addProperty("success", feedback.containsKey(user.icNo + "/" + h.get("sono").getAsString()));
                view.add("feedback", given);
                list.add(view);
            }
        }
        return map("success", true, "data", map("histories", list));
    }

    // feedback: sono, booking_rates, service_rates (1 to 5), reviews - once per completed service order of the user's car.
    private Object feedback(Request r) {
        User user = state.signedIn(r);
        String sono = text(r.form("sono"));
        for (JsonObject h : histories) {
            if (h.get("sono").getAsString().equals(sono)) {
                state.car(user, h.get("vehicle_id").getAsString());
                if (!h.get("status").getAsString().equals("COMPLETED")) {
                    throw new Fail(400, "Feedback can only be given on a completed service.");
                }
                if (feedback.containsKey(user.icNo + "/" + sono)) {
                    throw new Fail(400, "You have already given feedback on this service.");
                }
                JsonObject given = new JsonObject();
                given.addProperty("booking_rates", rate(r.form("booking_rates")));
                given.addProperty("service_rates", rate(r.form("service_rates")));
                given.addProperty("reviews", text(r.form("reviews")));
                feedback.put(user.icNo + "/" + sono, given);
                return map("success", true);
            }
        }
        throw new Fail(400, "Service order not found.");
    }

    private static int rate(String value) {
        double rate = State.number(value);
        if (rate < 1 || rate > 5 || rate != Math.rint(rate)) {
            throw new Fail(400, "Please rate from 1 to 5 stars.");
        }
        return (int) rate;
    }
}
