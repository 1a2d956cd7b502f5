// API stand-in (the real server can't be had): the profile paths - the owner's own profile, the other owners'
// profiles linked to an account by a code texted to that owner (and switching to them), and additional profiles.
package apistub;

import apistub.State.Otp;
import apistub.State.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import static apistub.ApiServer.text;
import static apistub.Http.map;

public class ProfileApi {

    /** The form fields of an additional profile and the reply keys they are kept under. */
    private static final String[][] ADDITIONAL_FIELDS = {{"title", "title"}, {"first_name", "first_name"},
            {"preferred_name", "preferred_name"}, {"gender", "gender"}, {"race", "race"}, {"phone_number", "phone_number"},
            {"home_tel", "home_tel"}, {"tel_no", "office_number"}, {"email", "email"},
            {"emergency_contact_person", "emergency_contact_person"}, {"emergency_contact_number", "emergency_contact_number"},
            {"ic_company_reg_no", "ic_company_reg_no"}, {"dob", "dob"}, {"address_1", "address_1"},
            {"address_2", "address_2"}, {"address_3", "address_3"}, {"relationship", "relationship"}};

    private final State state;
    private final Function<User, Object> loginReply;
    /** Per user's IC: the owners' profiles linked to the account, by the uuid of the link. */
    final Map<String, Map<String, String>> links = new HashMap<>();
    /** Per user's IC and owner's IC: the code last texted to the owner to link that profile. */
    private final Map<String, String> linkOtps = new HashMap<>();
    /** Per user's IC: the additional profiles, in the app's AddtionalProfile shape plus additional_profile_id. */
    final Map<String, List<JsonObject>> additional = new HashMap<>();
    private int lastAdditionalId = 0;

    ProfileApi(State state, Http http, Function<User, Object> loginReply) {
        this.state = state;
        this.loginReply = loginReply;
        http.on("POST", ApiServer.API + "auth/editProfile", this::editProfile);
        http.on("GET", ApiServer.API + "auth/get_user_group", r -> map("success", true, "data", group(state.signedIn(r))));
        http.on("GET", ApiServer.API + "auth/link_user_group", this::sendLinkCode);
        http.on("POST", ApiServer.API + "auth/add_user_group", this::addToGroup);
        http.on("GET", ApiServer.API + "auth/switch_user", this::switchUser);
        http.on("POST", ApiServer.API + "auth/additionalProfile/list/get", r -> map("success", true, "data", map(
                "data", additional(state.signedIn(r)))));
        http.on("POST", ApiServer.API + "auth/additionalProfile/new/add", this::addAdditional);
        http.on("POST", ApiServer.API + "auth/additionalProfile/update/{id}", r -> {
            save(additional(state.signedIn(r), r.path("id")), r);
            return map("success", true, "message", "Profile updated.");
        });
        http.on("POST", ApiServer.API + "auth/additionalProfile/delete/rm", r -> {
            User user = state.signedIn(r);
            additional(user).remove(additional(user, r.form("additional_profile_id")));
            return map("success", true, "message", "Profile removed.");
        });
        http.on("POST", ApiServer.API + "auth/additionalProfile/{id}", r -> map("success", true, "data", map(
                "addtional_profile", additional(state.signedIn(r), r.path("id")))));
    }

    // auth/editProfile: a JSON body of the ProfileItem keys; the IC no. names the account and stays.
    private Object editProfile(Http.Request r) {
        User user = state.signedIn(r);
        JsonObject known = state.profileItem(user);
        for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
            String key = e.getKey();
            if (!known.has(key) || e.getValue().isJsonNull() || key.equals("ic_company_reg_no") || key.equals("owner")) {
                continue;
            }
            if (key.equals("phone_number")) {
                user.phone = e.getValue().getAsString();
            } else if (key.equals("email")) {
                user.email = e.getValue().getAsString();
            } else {
                user.profile.add(key, e.getValue());
            }
        }
        return map("success", true, "message", "Profile updated.");
    }

    // ---- linked owners' profiles ----

    private List<Object> group(User user) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> link : links(user).entrySet()) {
            User owner = state.byIc(link.getValue());
            if (owner != null) {
                List<JsonObject> cars = state.cars(owner);
                list.add(map("uuid", link.getKey(), "ic_company_reg_no", owner.icNo,
                        "plate_number", cars.isEmpty() ? "" : cars.get(0).get("plate_number").getAsString()));
            }
        }
        return list;
    }

    private Map<String, String> links(User user) {
        return links.computeIfAbsent(user.icNo, ic -> new LinkedHashMap<>());
    }

    /** The owner that the IC no. names, if the user may link that profile; else a 400. */
    private User linkable(User user, String icNo) {
        User owner = state.byIc(icNo);
        if (owner == null) {
            throw new Http.Fail(400, "No account is registered with this IC / company registration no.");
        }
        if (owner == user || links(user).containsValue(owner.icNo)) {
            throw new Http.Fail(400, "This profile is already in your account.");
        }
        return owner;
    }

    // auth/link_user_group?ic_company_reg_no=: texts a code to the owner's phone; the message is that number, masked.
    private Object sendLinkCode(Http.Request r) {
        User user = state.signedIn(r);
        User owner = linkable(user, r.query("ic_company_reg_no"));
        Otp otp = state.newOtp("group", owner.icNo, owner.phone);
        linkOtps.put(user.icNo + " " + owner.icNo, otp.id);
        String phone = owner.phone;
        String masked = phone.length() > 6 ? phone.substring(0, 2) + phone.substring(2, phone.length() - 4).replaceAll(".", "*")
                + phone.substring(phone.length() - 4) : phone;
        return map("success", true, "message", "+" + masked);
    }

    // auth/add_user_group: ic_company_reg_no, otp (the code texted to that owner)
    private Object addToGroup(Http.Request r) {
        User user = state.signedIn(r);
        User owner = linkable(user, r.form("ic_company_reg_no"));
        Otp otp = state.checkOtp(linkOtps.get(user.icNo + " " + owner.icNo), text(r.form("otp")), "group", owner.icNo);
        otp.used = true;
        links(user).put(UUID.randomUUID().toString(), owner.icNo);
        return map("success", true, "message", "The profile is linked to your account.");
    }

    // auth/switch_user?uuid=: a new session of the linked owner
    private Object switchUser(Http.Request r) {
        User owner = state.byIc(links(state.signedIn(r)).get(text(r.query("uuid"))));
        if (owner == null) {
            throw new Http.Fail(400, "This profile is not linked to your account.");
        }
        return loginReply.apply(owner);
    }

    // ---- additional profiles ----

    private List<JsonObject> additional(User user) {
        return additional.computeIfAbsent(user.icNo, ic -> new ArrayList<>());
    }

    private JsonObject additional(User user, String id) {
        for (JsonObject profile : additional(user)) {
            if (profile.get("additional_profile_id").getAsString().equals(text(id))) {
                return profile;
            }
        }
        throw new Http.Fail(400, "Profile not found.");
    }

    // auth/additionalProfile/new/add: the ADDITIONAL_FIELDS, mcm_privacy, profile_privacy
    private Object addAdditional(Http.Request r) {
        User user = state.signedIn(r);
        JsonObject profile = new JsonObject();
        profile.addProperty("additional_profile_id", ++lastAdditionalId);
        profile.addProperty("last_name", "");
        for (String[] field : ADDITIONAL_FIELDS) {
            profile.addProperty(field[1], "");
        }
        save(profile, r);
        additional(user).add(profile);
        return map("success", true, "message", "Profile added.");
    }

    /** Copies the fields that the form holds (a field left out keeps its value); a relationship is required. */
    private static void save(JsonObject profile, Http.Request r) {
        ApiServer.require(r.form("relationship"), "Please select the relationship.");
        for (String[] field : ADDITIONAL_FIELDS) {
            if (r.form(field[0]) != null) {
                profile.addProperty(field[1], text(r.form(field[0])));
            }
        }
    }
}
