package com.lanvinor.rootva.Model;

/**
 * A slide of the home banners or reviews; image_url is a full URL.
 */
public class Banners {
    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}
