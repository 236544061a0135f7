/*
 * Holds one district's id, its English and Bangla names, its parent division id, and its latitude
 * and longitude, all as strings.
 */
package com.lanvinor.rootva.Model;

public class District {
    String bn_name;
    String division_id;
    String id;
    String lat;
    String name;
    /**
     * The underscore is needed because long is a Java keyword. The coordinates are strings, so
     * they must be parsed before any arithmetic.
     */
    String _long;

    public String getBn_name() {
        return bn_name;
    }

    public String getDivision_id() {
        return division_id;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getName() {
        return name;
    }

    public String get_long() {
        return _long;
    }
}
