package com.galnetec.connect.user.my.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Chained access to one named SharedPreferences file: the add and clear calls are collected and
 * written by save(); objects are kept as their Gson JSON, so getString reads them back as JSON.
 */
public class EasyPreference {

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    private EasyPreference(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static EasyPreference with(Context context, String name) {
        return new EasyPreference(context, name);
    }

    public EasyPreference addString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public EasyPreference addBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    public EasyPreference addObject(String key, Object value) {
        editor.putString(key, new Gson().toJson(value));
        return this;
    }

    public EasyPreference clearAll() {
        editor.clear();
        return this;
    }

    public void save() {
        editor.apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public <T> T getObject(String key, Class<T> type) {
        return new Gson().fromJson(preferences.getString(key, null), type);
    }
}
