/*
 * Describes one offer package: operator, title, price, duration and package id. All are strings,
 * so price must be parsed before any arithmetic.
 */
package com.lanvinor.rootva.Model;

public class DriveOfferItem {
    private String com; // এটা Json এর key name
    private String duration;
    private String operator;
    private String package_id;
    private String price;
    private String title;

    public String getCom() { return com; }

    public String getDuration() { return duration; }

    public String getOperator() { return operator; }

    public String getPackage_id() { return package_id; }

    public String getPrice() { return price; }

    public String getTitle() { return title; }
}
