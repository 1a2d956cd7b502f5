/*
 * A pair of id and name fixed by the constructor; since there are no setters, neither value
 * changes afterwards.
 */
package com.galnetec.connect.user.my.model.main;

public class CountryCode {

    private String id;

    private String name;

    public CountryCode(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
