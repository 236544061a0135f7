/*
 * Holds version and maintenance details from a reply; with getters only and an empty constructor,
 * its fields are filled solely by reflection-based deserialization. is_maintenance is an int
 * rather than a boolean and maintenance_countdown is a String, so callers compare and parse them
 * themselves.
 */
package com.lanvinor.rootva.Model;

public class UpdateResponse {

    private int version_code;
    private int is_maintenance;
    private String update_message;
    private String update_link;
    private String maintenance_message;
    private String maintenance_countdown;

    public UpdateResponse() {}

    public int getIs_maintenance() {
        return is_maintenance;
    }

    public String getMaintenance_countdown() {
        return maintenance_countdown;
    }

    public String getMaintenance_message() {
        return maintenance_message;
    }

    public String getUpdate_link() {
        return update_link;
    }

    public String getUpdate_message() {
        return update_message;
    }

    public int getVersion_code() {
        return version_code;
    }
}
