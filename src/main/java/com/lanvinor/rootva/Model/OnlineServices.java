package com.lanvinor.rootva.Model;

/**
 * An online service offered for resale; image_url is a full URL.
 */
public class OnlineServices {
    private int id;
    private String name, image_url;
    private double price, resell_price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getResell_price() {
        return resell_price;
    }

    public String getImage_url() {
        return image_url;
    }
}
