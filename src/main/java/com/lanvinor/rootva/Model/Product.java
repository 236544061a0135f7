package com.lanvinor.rootva.Model;

/**
 * A product of one category; image is a file name under the store's uploads path.
 */
public class Product {
    private int id;
    private String name, description, image;
    private double price, reselling_price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getReselling_price() {
        return reselling_price;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
