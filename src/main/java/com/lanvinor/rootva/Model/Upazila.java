package com.lanvinor.rootva.Model;

/**
 * An upazila from the bd-upazilas.json asset; district_id links it to its District.
 */
public class Upazila {
    String district_id;
    String name;

    public String getDistrict_id() {
        return district_id;
    }

    public String getName() {
        return name;
    }
}
