package com.galnetec.connect.user.my.utils;

/**
 * Lists the three supported languages, each with the locale code that LanguageUtil stores and
 * applies.
 */
public enum LanguageEnum {
    ENGLISH ("en"),
    MALAY ("ms"),
    CHINESE ("zh");

    private final String locale;

    LanguageEnum(String locale) {
        this.locale = locale;
    }

    public String getLocale() {
        return locale;
    }
}
