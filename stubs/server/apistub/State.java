// API stand-in (the real server can't be had): its in-memory state - users, tokens, OTPs, app versions - seeded from data/.
package apistub;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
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

    void load() throws IOException {
        List<User> seed = Http.GSON.fromJson(read("users.json"), new TypeToken<List<User>>() {
        }.getType());
        users.addAll(seed);
        JsonObject versions = Http.GSON.fromJson(read("app_versions.json"), JsonObject.class);
        for (Map.Entry<String, com.google.gson.JsonElement> e : versions.getAsJsonObject("minimum_version").entrySet()) {
            minimumVersions.put(e.getKey(), e.getValue().getAsString());
        }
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

    /** Devices of this os ("android", "ios") below this version are told to update. */
    public synchronized void setMinimumVersion(String os, String version) {
        minimumVersions.put(os, version);
    }

    /** How long a new OTP stays valid (0 = it is expired at once). */
    public synchronized void setOtpValiditySeconds(long seconds) {
        otpValidityMillis = seconds * 1000;
    }
}
