/*
 * Login reply that Gson parses into a token, its token_type, the user's name, email, state_id and
 * login_type, plus an owner flag. There are no setters.
 */
package com.galnetec.connect.user.my.model.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login {

    /**
     * Null when the reply omits it, as with every String field here.
     */
    @SerializedName("access_token")
    @Expose
    private String access_token;

    @SerializedName("token_type")
    @Expose
    private String token_type;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("state_id")
    @Expose
    private String state_id;

    @SerializedName("login_type")
    @Expose
    private String login_type;

    /**
     * A primitive boolean, so a reply without is_car_owner reads as false.
     */
    @SerializedName("is_car_owner")
    @Expose
    private boolean is_car_owner;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getState_id() {
        return state_id;
    }

    public String getLogin_type() {
        return login_type;
    }

    public boolean getIs_car_owner() {
        return is_car_owner;
    }
}
