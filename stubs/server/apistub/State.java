// API stand-in (the real server can't be had): its in-memory state - users, tokens, OTPs, app versions, cars, field fix
// campaigns, outlets, states, bookings - seeded from data/.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {

    /** Read relative to the project root, the working directory of the tests and of the start command. */
    static final String DATA = "stubs/server/apistub/data/";

    /** The string fields of the app's ProfileItem besides IC no., phone and email; sent as "" when unset. */
    private static final String[] PROFILE_TEXT = {"title", "first_name", "last_name", "preferred_name", "dob", "gender",
            "race", "home_tel", "emergency_contact_person", "emergency_contact_number", "address_1", "address_2",
            "address_3", "preferred_language", "marital_status", "no_of_child", "industry", "occupation",
            "preferred_contact_channel"};

    public static class User {
        @SerializedName("ic_company_reg_no")
        public String icNo = "";
        @SerializedName("password")
        public String password;
        /** Kept as country code + number without "+", e.g. "60123456789". */
        @SerializedName("phone_number")
        public String phone = "";
        @SerializedName("email")
        public String email = "";
        /** "normal" for IC/password accounts, "social_media" for accounts made by Google/Facebook sign-in. */
        @SerializedName("login_type")
        public String loginType = "normal";
        @SerializedName("is_car_owner")
        public boolean carOwner;
        @SerializedName("state_id")
        public String stateId = "";
        /** The other ProfileItem fields (names, address, ...). */
        @SerializedName("profile")
        public JsonObject profile = new JsonObject();
        public String provider;
        public String providerId;
        /** The push (FCM) token last sent by the user's device. */
        public String deviceToken;
        /** Plate numbers of the dealer's cars (vehicles.json) that the user has added. */
        @SerializedName("vehicles")
        public List<String> vehicles = new ArrayList<>();

        String text(String key) {
            return profile.has(key) && !profile.get(key).isJsonNull() ? profile.get(key).getAsString() : "";
        }

        /** The name shown on sign-in. */
        public String name() {
            String name = text("preferred_name");
            if (name.isEmpty()) {
                name = (text("first_name") + " " + text("last_name")).trim();
            }
            return name.isEmpty() ? icNo : name;
        }
    }

    public static class Otp {
        /** Sent to the app as otp_check_data. */
        public String id;
        public String code;
        /** "register", "forgot" or "link". */
        public String purpose;
        public String icNo;
        public String phone;
        public long expiresAtMillis;
        public boolean used;
    }

    final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Otp> otps = new LinkedHashMap<>();
    private final Map<String, String> minimumVersions = new HashMap<>();
    private long otpValidityMillis = 5 * 60 * 1000;
    private final SecureRandom random = new SecureRandom();
    /** The dealer's records of sold cars, in the app's CarList shape plus "owner_ic". */
    final List<JsonObject> vehicles = new ArrayList<>();
    /** Field fix campaigns (data/field_fix.json): field_fix_id, title, body and the chassis numbers of the cars they fix. */
    final List<JsonObject> fieldFixes = new ArrayList<>();
    /** Outlets in the app's OutletList shape plus "state_id" and "earliest_booking_days"; no distance. */
    final List<JsonObject> outlets = new ArrayList<>();
    final JsonArray states;
    /** Bookings in the app's BookUpcomingList shape plus "user_ic", "service_center_id" and "cancelled". */
    final List<JsonObject> bookings = new ArrayList<>();

    State() {
        states = new JsonArray();
    }

    void load() throws IOException {
        List<User> seed = Http.GSON.fromJson(read("users.json"), new TypeToken<List<User>>() {
        }.getType());
        users.addAll(seed);
        JsonObject versions = Http.GSON.fromJson(read("app_versions.json"), JsonObject.class);
        for (Map.Entry<String, com.google.gson.JsonElement> e : versions.getAsJsonObject("minimum_version").entrySet()) {
            minimumVersions.put(e.getKey(), e.getValue().getAsString());
        }
        for (JsonElement e : json("vehicles.json")) {
            vehicles.add(e.getAsJsonObject());
        }
        for (JsonElement e : json("field_fix.json")) {
            fieldFixes.add(e.getAsJsonObject());
        }
        for (JsonElement e : json("outlets.json")) {
            outlets.add(e.getAsJsonObject());
        }
        states.addAll(json("states.json"));
        for (JsonElement e : json("bookings.json")) {
            JsonObject booking = e.getAsJsonObject();
            JsonObject car = vehicleById(booking.get("vehicle_id").getAsString());
            String date = LocalDate.now().plusDays(booking.get("days_from_today").getAsLong()) + " " + booking.get("time").getAsString();
            booking.remove("days_from_today");
            booking.remove("time");
            bookings.add(newBooking(booking, car, outlet(booking.get("service_center_id").getAsString()), date));
        }
    }

    static JsonArray json(String file) throws IOException {
        return Http.GSON.fromJson(read(file), JsonArray.class);
    }

    static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(DATA + file)), StandardCharsets.UTF_8);
    }

    User byIc(String icNo) {
        if (icNo == null || icNo.trim().isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (u.icNo.equalsIgnoreCase(icNo.trim())) {
                return u;
            }
        }
        return null;
    }

    User byProvider(String provider, String providerId) {
        for (User u : users) {
            if (providerId.equals(u.providerId) && String.valueOf(provider).equals(u.provider)) {
                return u;
            }
        }
        return null;
    }

    User byEmail(String email) {
        for (User u : users) {
            if (u.email.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    String newToken(User user) {
        String token = hex(20);
        tokens.put(token, user);
        return token;
    }

    User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The user whose access token the request carries; else a 401. */
    User signedIn(Http.Request r) {
        User user = byToken(r.accessToken());
        if (user == null) {
            throw new Http.Fail(401, "Unauthenticated.");
        }
        return user;
    }

    // ---- cars ----

    JsonObject vehicleById(String id) {
        for (JsonObject v : vehicles) {
            if (v.get("id").getAsString().equals(id)) {
                return v;
            }
        }
        return null;
    }

    /**
     * The user's cars in the order added, as the app's CarList (without the owner's IC); field_fix is 1 when a campaign
     * lists the car's chassis no.
     */
    List<JsonObject> cars(User user) {
        List<JsonObject> cars = new ArrayList<>();
        for (String plate : user.vehicles) {
            for (JsonObject v : vehicles) {
                if (v.get("plate_number").getAsString().equalsIgnoreCase(plate)) {
                    JsonObject car = v.deepCopy();
                    car.remove("owner_ic");
                    car.addProperty("upcoming_booking", !bookings(user, car.get("id").getAsString(), true).isEmpty());
                    boolean campaign = fieldFixes.stream().anyMatch(f -> f.getAsJsonArray("chassis_no").contains(v.get("chassis_no")));
                    car.addProperty("field_fix", campaign ? 1 : 0);
                    cars.add(car);
                }
            }
        }
        return cars;
    }

    /** One of the user's cars by its id; else a 400. */
    JsonObject car(User user, String vehicleId) {
        for (JsonObject car : cars(user)) {
            if (car.get("id").getAsString().equals(vehicleId)) {
                return car;
            }
        }
        throw new Http.Fail(400, "Vehicle not found.");
    }

    // ---- outlets ----

    JsonObject outlet(String id) {
        for (JsonObject o : outlets) {
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        throw new Http.Fail(400, "Service center not found.");
    }

    /**
     * Outlets of a state ("" or null = all), in the app's OutletList shape: nearest first with "distance" in km
     * from the given coordinates, or in their own order when none are given (0/0 or unparsable).
     */
    List<JsonObject> outlets(String stateId, String latitude, String longitude) {
        double lat = number(latitude);
        double lng = number(longitude);
        boolean located = lat != 0 || lng != 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : outlets) {
            if (stateId != null && !stateId.isEmpty() && !stateId.equals(o.get("state_id").getAsString())) {
                continue;
            }
            JsonObject outlet = o.deepCopy();
            outlet.addProperty("state", stateTitle(o.get("state_id").getAsString()));
            outlet.addProperty("earliest_booking_date", LocalDate.now().plusDays(o.get("earliest_booking_days").getAsLong()) + " 00:00:00");
            if (located) {
                double km = km(lat, lng, outlet.get("latitude").getAsDouble(), outlet.get("longitude").getAsDouble());
                outlet.addProperty("distance", String.format(java.util.Locale.US, "%.1f", km));
            }
            list.add(outlet);
        }
        if (located) {
            list.sort(Comparator.comparingDouble(o -> Double.parseDouble(o.get("distance").getAsString())));
        }
        return list;
    }

    String stateTitle(String id) {
        for (JsonElement s : states) {
            if (s.getAsJsonObject().get("id").getAsString().equals(id)) {
                return s.getAsJsonObject().get("title").getAsString();
            }
        }
        return "";
    }

    static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- bookings ----

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A new booking of the user's car at an outlet, "yyyy-MM-dd HH:mm:ss"; fields holds the user_ic, id and the rest. */
    static JsonObject newBooking(JsonObject fields, JsonObject car, JsonObject outlet, String bookingDate) {
        JsonObject b = fields.deepCopy();
        b.addProperty("vehicle_id", car.get("id").getAsString());
        b.addProperty("model", car.get("model_name").getAsString());
        b.addProperty("plate_number", car.get("plate_number").getAsString());
        b.addProperty("service_center_id", outlet.get("id").getAsString());
        b.addProperty("center_name", outlet.get("title").getAsString());
        b.addProperty("center_name_address", outlet.get("address").getAsString());
        b.addProperty("center_latitude", outlet.get("latitude").getAsString());
        b.addProperty("center_longitude", outlet.get("longitude").getAsString());
        b.addProperty("booking_date", bookingDate);
        if (!b.has("remark") || b.get("remark").isJsonNull()) {
            b.addProperty("remark", "");
        }
        b.addProperty("sro_status_description", "");
        b.addProperty("cancelled", false);
        return b;
    }

    /**
     * The user's bookings of a car ("" or null = all cars): upcoming ones (not cancelled, still ahead) soonest
     * first, or the whole history (upcoming, cancelled and past) newest first; with status and cancelable as the
     * app reads them.
     */
    List<JsonObject> bookings(User user, String vehicleId, boolean upcoming) {
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : bookings) {
            if (!b.get("user_ic").getAsString().equals(user.icNo)
                    || vehicleId != null && !vehicleId.isEmpty() && !vehicleId.equals(b.get("vehicle_id").getAsString())) {
                continue;
            }
            boolean cancelled = b.get("cancelled").getAsBoolean();
            boolean ahead = LocalDateTime.parse(b.get("booking_date").getAsString(), DATE_TIME).isAfter(now);
            if (upcoming && !(ahead && !cancelled)) {
                continue;
            }
            JsonObject view = b.deepCopy();
            view.addProperty("status", cancelled ? "cancel" : ahead ? "confirmed" : "COMPLETED");
            view.addProperty("cancelable", ahead && !cancelled);
            list.add(view);
        }
        Comparator<JsonObject> byDate = Comparator.comparing(b -> b.get("booking_date").getAsString());
        list.sort(upcoming ? byDate : byDate.reversed());
        return list;
    }

    void remove(User user) {
        users.remove(user);
        tokens.values().removeIf(u -> u == user);
    }

    /** Makes a 4-digit code and "sends" it by SMS: the stand-in logs it and keeps it for lastOtp. */
    Otp newOtp(String purpose, String icNo, String phone) {
        Otp otp = new Otp();
        otp.id = hex(16);
        otp.code = String.format("%04d", random.nextInt(10000));
        otp.purpose = purpose;
        otp.icNo = icNo;
        otp.phone = phone;
        otp.expiresAtMillis = System.currentTimeMillis() + otpValidityMillis;
        otps.put(otp.id, otp);
        System.out.println("[SMS stand-in] to +" + phone + ": your verification code is " + otp.code);
        return otp;
    }

    /** The OTP that otp_check_data names, if its code matches and it is still valid; else a 400 with the reason. */
    Otp checkOtp(String otpCheckData, String code, String purpose, String icNo) {
        Otp otp = otpCheckData == null ? null : otps.get(otpCheckData);
        if (otp == null || otp.used || !otp.purpose.equals(purpose) || !otp.icNo.equalsIgnoreCase(String.valueOf(icNo).trim())) {
            throw new Http.Fail(400, "Invalid verification code. Please request a new code.");
        }
        if (System.currentTimeMillis() >= otp.expiresAtMillis) {
            throw new Http.Fail(400, "The verification code has expired. Please request a new code.");
        }
        if (!otp.code.equals(code)) {
            throw new Http.Fail(400, "The verification code is incorrect.");
        }
        return otp;
    }

    /** The id of the latest OTP sent for this purpose, IC/company no. and phone; null if none. */
    String lastOtpId(String purpose, String icNo, String phone) {
        String id = null;
        for (Otp otp : otps.values()) {
            if (otp.purpose.equals(purpose) && otp.icNo.equalsIgnoreCase(String.valueOf(icNo).trim()) && otp.phone.equals(phone)) {
                id = otp.id;
            }
        }
        return id;
    }

    boolean needsUpdate(String os, String version) {
        String minimum = minimumVersions.get(os);
        return minimum != null && compareVersions(version, minimum) < 0;
    }

    static int compareVersions(String a, String b) {
        String[] x = String.valueOf(a).split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(x, i), number(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A phone number as kept here: digits only, country code 60 in front of the number without its leading 0. */
    static String msisdn(String phone) {
        String digits = String.valueOf(phone).replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        return digits.startsWith("60") ? digits : "60" + digits;
    }

    /** The reply item of auth/me, in the app's ProfileItem shape. */
    JsonObject profileItem(User user) {
        JsonObject item = user.profile.deepCopy();
        for (String key : PROFILE_TEXT) {
            item.addProperty(key, user.text(key));
        }
        item.addProperty("household_income", item.has("household_income") ? item.get("household_income").getAsInt() : 0);
        item.addProperty("income_range", item.has("income_range") ? item.get("income_range").getAsInt() : 0);
        item.addProperty("ic_company_reg_no", user.icNo);
        item.addProperty("phone_number", user.phone);
        item.addProperty("email", user.email);
        item.addProperty("owner", user.carOwner);
        return item;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    // ---- for tests ----

    /** The code of the latest OTP sent for this phone number or IC/company no.; null if none. */
    public synchronized String lastOtp(String phoneOrIc) {
        String code = null;
        for (Otp otp : otps.values()) {
            if (otp.icNo.equalsIgnoreCase(phoneOrIc) || otp.phone.equals(msisdn(phoneOrIc))) {
                code = otp.code;
            }
        }
        return code;
    }

    /** Adds an IC/password account, as sign-up makes one. */
    public synchronized void addUser(String icNo, String password) {
        User user = new User();
        user.icNo = icNo;
        user.password = password;
        users.add(user);
    }

    public synchronized User user(String icNo) {
        return byIc(icNo);
    }

    public synchronized boolean hasUser(String icNo) {
        return byIc(icNo) != null;
    }

    /** A user by e-mail, e.g. one made by social sign-in (which has no IC no.). */
    public synchronized User userByEmail(String email) {
        return byEmail(email);
    }

    /** Gives the account a car of the dealer's records (vehicles.json), as adding it in the app does. */
    public synchronized void giveCar(String icNo, String plate) {
        byIc(icNo).vehicles.add(plate);
    }

    /** Books a service of the account's car at an outlet, days from today at 09:00 (negative: in the past). */
    public synchronized void addBooking(String icNo, String vehicleId, String outletId, int daysFromToday) {
        JsonObject fields = new JsonObject();
        fields.addProperty("user_ic", icNo);
        fields.addProperty("id", String.valueOf(9000 + bookings.size()));
        fields.addProperty("service_mileage_type", "10,000 KM");
        fields.addProperty("maintenance_type", "Periodic Maintenance");
        bookings.add(newBooking(fields, vehicleById(vehicleId), outlet(outletId), LocalDate.now().plusDays(daysFromToday) + " 09:00:00"));
    }

    /** Devices of this os ("android", "ios") below this version are told to update. */
    public synchronized void setMinimumVersion(String os, String version) {
        minimumVersions.put(os, version);
    }

    /** How long a new OTP stays valid (0 = it is expired at once). */
    public synchronized void setOtpValiditySeconds(long seconds) {
        otpValidityMillis = seconds * 1000;
    }
}
