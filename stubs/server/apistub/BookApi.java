// API stand-in (the real server can't be had): the service-booking paths - maintenance types, mileage bands, an outlet's
// bookable days and time slots, the estimate from the price table, breakfast sets and new bookings (data/book.json).
package apistub;

import apistub.Http.Fail;
import apistub.Http.Request;
import apistub.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static apistub.Http.map;

public class BookApi {

    private final State state;
    private final JsonObject seed;

    BookApi(State state, Http http) throws IOException {
        this.state = state;
        seed = Http.GSON.fromJson(State.read("book.json"), JsonObject.class);
        http.on("POST", ApiServer.API + "booking/maintenance-type", r -> {
            state.signedIn(r);
            return map("success", true, "data", map("maintenance_types", seed.getAsJsonArray("maintenance_types")));
        });
        http.on("POST", ApiServer.API + "booking/get-mileages", this::mileages);
        http.on("POST", ApiServer.API + "v2/booking/get-booking-date", this::bookingDates);
        http.on("POST", ApiServer.API + "v2/booking/get-booking-time", this::bookingTimes);
        http.on("POST", ApiServer.API + "dms/service-package", this::estimate);
        http.on("POST", ApiServer.API + "breakfast", this::breakfast);
        http.on("POST", ApiServer.API + "v2/booking/add", this::add);
    }

    // booking/get-mileages: plate_number of one of the user's cars
    private Object mileages(Request r) {
        User user = state.signedIn(r);
        for (JsonObject car : state.cars(user)) {
            if (car.get("plate_number").getAsString().equalsIgnoreCase(ApiServer.text(r.form("plate_number")))) {
                return map("success", true, "data", map("mileages", seed.getAsJsonArray("mileages")));
            }
        }
        throw new Fail(400, "Vehicle not found.");
    }

    /**
     * The outlet's time slots on a day from its earliest booking date on that its opening hours hold (day_of_week 1 is
     * Monday; a closed day is 00:00-00:00), each with is_avalaible: not booked yet.
     */
    List<Map<String, Object>> slots(JsonObject outlet, LocalDate day) {
        List<Map<String, Object>> slots = new ArrayList<>();
        JsonArray times = seed.getAsJsonObject("slots").getAsJsonArray(outlet.get("id").getAsString());
        if (times == null || day.isBefore(earliest(outlet))) {
            return slots;
        }
        for (JsonElement e : outlet.getAsJsonArray("operation_hours")) {
            JsonObject hours = e.getAsJsonObject();
            if (!hours.get("day_of_week").getAsString().equals(String.valueOf(day.getDayOfWeek().getValue()))) {
                continue;
            }
            LocalTime open = LocalTime.parse(hours.get("start_time").getAsString());
            LocalTime close = LocalTime.parse(hours.get("end_time").getAsString());
            for (JsonElement t : times) {
                String start = t.getAsJsonArray().get(0).getAsString();
                String end = t.getAsJsonArray().get(1).getAsString();
                if (!LocalTime.parse(start).isBefore(open) && !LocalTime.parse(end).isAfter(close)) {
                    slots.add(map("time_start", start, "time_end", end, "is_avalaible", !taken(outlet, day + " " + start)));
                }
            }
        }
        return slots;
    }

    private boolean taken(JsonObject outlet, String bookingDate) {
        for (JsonObject b : state.bookings) {
            if (b.get("service_center_id").getAsString().equals(outlet.get("id").getAsString())
                    && b.get("booking_date").getAsString().equals(bookingDate) && !b.get("cancelled").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private static LocalDate earliest(JsonObject outlet) {
        return LocalDate.now().plusDays(outlet.get("earliest_booking_days").getAsLong());
    }

    /** The outlet, after checking that a given vehicle_id is one of the user's cars (the redeem screen sends none). */
    private JsonObject outlet(Request r) {
        User user = state.signedIn(r);
        if (!ApiServer.text(r.form("vehicle_id")).isEmpty()) {
            state.car(user, r.form("vehicle_id"));
        }
        return state.outlet(ApiServer.text(r.form("service_center_id")));
    }

    // v2/booking/get-booking-date: vehicle_id, service_center_id, date "yyyy-MM"; a day is available from the outlet's
    // earliest booking date on while one of its slots is free.
    private Object bookingDates(Request r) {
        JsonObject outlet = outlet(r);
        YearMonth month;
        try {
            month = YearMonth.parse(ApiServer.text(r.form("date")));
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Please choose a month.");
        }
        List<Object> days = new ArrayList<>();
        for (LocalDate day = month.atDay(1); !day.isAfter(month.atEndOfMonth()); day = day.plusDays(1)) {
            boolean free = false;
            for (Map<String, Object> slot : slots(outlet, day)) {
                free |= (Boolean) slot.get("is_avalaible");
            }
            days.add(map("date", day.toString(), "is_avalaible", free));
        }
        return map("success", true, "data", map("booking_slot", days));
    }

    // v2/booking/get-booking-time: vehicle_id (optional), service_center_id, date "yyyy-MM-dd"
    private Object bookingTimes(Request r) {
        JsonObject outlet = outlet(r);
        LocalDate day = day(r.form("date"));
        return map("success", true, "data", map("booking_slot",
                Collections.singletonList(map("date", day.toString(), "slot", slots(outlet, day)))));
    }

    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(ApiServer.text(text));
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Please choose a date.");
        }
    }

    // dms/service-package: vehicle_id, service_center_id, mileage; the price of the car model's service that is due
    // at this mileage, from the price table.
    private Object estimate(Request r) {
        JsonObject car = state.car(state.signedIn(r), r.form("vehicle_id"));
        state.outlet(ApiServer.text(r.form("service_center_id")));
        JsonArray prices = seed.getAsJsonObject("prices").getAsJsonArray(car.get("model_name").getAsString());
        long mileage = (long) State.number(r.form("mileage"));
        for (JsonElement row : prices == null ? new JsonArray() : prices) {
            if (mileage <= row.getAsJsonArray().get(0).getAsLong()) {
                return map("success", true, "data", map("estimate_price",
                        String.format(Locale.US, "RM %,.2f", row.getAsJsonArray().get(1).getAsDouble())));
            }
        }
        throw new Fail(400, "No service package is listed for this model at this mileage. Please call the service centre.");
    }

    // breakfast: outlet_id
    private Object breakfast(Request r) {
        state.signedIn(r);
        JsonObject outlet = state.outlet(ApiServer.text(r.form("outlet_id")));
        JsonArray sets = seed.getAsJsonObject("breakfast").getAsJsonArray(outlet.get("id").getAsString());
        return map("success", true, "data", map("breakfastDetail", sets == null ? new JsonArray() : sets));
    }

    private JsonObject byId(String key, String id) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // v2/booking/add: vehicle_id, service_center_id, maintenance_mileage_id ("0" = none), booking_datetime
    // "yyyy-MM-dd HH:mm", entered_mileage, maintenance_type_id, remark, technician_name, hour_required, contact_no
    private Object add(Request r) {
        User user = state.signedIn(r);
        JsonObject car = state.car(user, r.form("vehicle_id"));
        JsonObject outlet = state.outlet(ApiServer.text(r.form("service_center_id")));
        JsonObject type = byId("maintenance_types", r.form("maintenance_type_id"));
        if (type == null) {
            throw new Fail(400, "Please choose a maintenance type.");
        }
        String dateTime = ApiServer.text(r.form("booking_datetime"));
        LocalDate day = day(dateTime.split(" ")[0]);
        String start = null;
        for (Map<String, Object> slot : slots(outlet, day)) {
            if (dateTime.equals(day + " " + slot.get("time_start").toString().substring(0, 5))) {
                start = slot.get("time_start").toString();
                if (!(Boolean) slot.get("is_avalaible")) {
                    throw new Fail(400, "This time slot has just been taken. Please choose another one.");
                }
            }
        }
        if (start == null) {
            throw new Fail(400, "The service centre has no time slot at " + dateTime + ".");
        }
        JsonObject band = byId("mileages", r.form("maintenance_mileage_id"));
        String entered = ApiServer.text(r.form("entered_mileage"));
        long id = 0;
        for (JsonObject b : state.bookings) {
            id = Math.max(id, (long) State.number(b.get("id").getAsString()));
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("user_ic", user.icNo);
        fields.addProperty("id", String.valueOf(id + 1));
        fields.addProperty("service_mileage_type", band != null ? band.get("title").getAsString()
                : entered.isEmpty() ? "" : String.format(Locale.US, "%,d KM", (long) State.number(entered)));
        fields.addProperty("maintenance_type", type.get("title").getAsString());
        fields.addProperty("remark", ApiServer.text(r.form("remark")));
        state.bookings.add(State.newBooking(fields, car, outlet, day + " " + start));
        return map("success", true, "message", "Your booking has been made.");
    }
}
