/*
 * Carries a city's English and Bangla names, its city corporation, and the ids of the district and
 * division it belongs to, all as strings.
 */
package com.lanvinor.rootva.Model;

public class DhakaCity {
   String bn_name;
   String city_corporation;
   String district_id;
   String division_id;
   String name;

    public String getBn_name() {return bn_name;}

    public String getCity_corporation() {return city_corporation;}

    public String getDistrict_id() {return district_id;}

    public String getDivision_id() {return division_id;}

    public String getName() {return name;}
}
