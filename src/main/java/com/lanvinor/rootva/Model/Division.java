/*
 * Holds a division's id, English and Bangla names and string coordinates; the field is named _long
 * because long is a reserved word.
 */
package com.lanvinor.rootva.Model;

public class Division {
    String bn_name;
    String id;
    String lat;
    String name;
    String _long;

    public String getBn_name() {return bn_name;}

    public String getId() {return id;}

    public String getLat() {return lat;}

    public String getName() {return name;}

    public String get_long() {return _long;}
}
