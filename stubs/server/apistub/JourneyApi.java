// API stand-in (the real server can't be had): the delivery journey of each car and its delivery checklist
// (data/info_journeys.json), for the owner of the car.
package apistub;

import apistub.Http.Fail;
import apistub.Http.Request;
import apistub.State.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import static apistub.Http.map;

public class JourneyApi {

    /** The page of a delivery; the app takes the delivery id from its last path segment. */
    static final String DELIVERY_URL = "https://portal.example/delivery/";

    private final State state;
    private final JsonObject journeys = new JsonObject();
    /** "user IC/vehicle id" of the deliveries whose checklist the user has opened. */
    private final Set<String> viewed = new HashSet<>();

    JourneyApi(State state, Http http) throws IOException {
        this.state = state;
        for (JsonElement e : State.json("info_journeys.json")) {
            journeys.add(e.getAsJsonObject().get("vehicle_id").getAsString(), e);
        }
        http.on("GET", ApiServer.API + "app-journey", this::journey);
        http.on("GET", ApiServer.API + "delivery-checklist/{id}", this::checklist);
    }

    // app-journey?vehicle_id=: the steps of one of the user's cars; status false for a car the dealer keeps no
    // delivery record of.
    private Object journey(Request r) {
        User user = state.signedIn(r);
        JsonObject car = state.car(user, r.query("vehicle_id"));
        String id = car.get("id").getAsString();
        JsonObject j = journeys.getAsJsonObject(id);
        if (j == null) {
            return map("status", false, "journey", null);
        }
        return map("status", true, "journey", map(
                "active", j.get("active").getAsInt(),
                "hide_survey", j.get("hide_survey").getAsInt(),
                "survey_url", InfoApi.text(j, "survey_url"),
                "view_delivery_detail_url", DELIVERY_URL + InfoApi.text(j, "delivery_id"),
                "total_booking", state.bookings(user, id, true).size() + state.bookings(user, id, false).size(),
                "registered", true,
                "survey_answered", false,
                "viewed_delivery_details", viewed.contains(user.icNo + "/" + id)));
    }

    // delivery-checklist/{id}: the delivery of one of the user's cars, with the car's model, image, chassis and plate.
    private Object checklist(Request r) {
        User user = state.signedIn(r);
        for (JsonObject car : state.cars(user)) {
            JsonObject j = journeys.getAsJsonObject(car.get("id").getAsString());
            if (j != null && InfoApi.text(j, "delivery_id").equals(r.path("id"))) {
                viewed.add(user.icNo + "/" + car.get("id").getAsString());
                return map("status", true, "delivery_info", map(
                        "model_title", InfoApi.text(car, "model_name"),
                        "model_image", InfoApi.text(car, "image"),
                        "color", InfoApi.text(j, "color"),
                        "rating", j.get("rating").getAsInt(),
                        "checklist", map(
                                "booking_no", InfoApi.text(j, "booking_no"),
                                "booking_date", InfoApi.text(j, "booking_date"),
                                "estimate_date", InfoApi.text(j, "estimate_date"),
                                "register_date", InfoApi.text(j, "register_date"),
                                "promotion_package", InfoApi.text(j, "promotion_package"),
                                "chassis_no", InfoApi.text(car, "chassis_no"),
                                "plate_number", InfoApi.text(car, "plate_number"),
                                "attachments", j.get("attachments"),
                                "delivery_checklist", map(
                                        "has_checklist", true,
                                        "vehicle_checklist", j.get("vehicle_checklist"),
                                        "document_checklist", j.get("document_checklist"),
                                        "product_demo", j.get("product_demo")))));
            }
        }
        throw new Fail(404, "Delivery checklist not found.");
    }
}
