package com.lanvinor.rootva.Model;

/**
 * A shop category; image is a file name under the store's uploads path.
 */
public class ProductsCategoryModel {
    private int id;
    private String name, image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
