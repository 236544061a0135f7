/*
 * Holds an id, a creation time and two social link URLs, each returned unchanged by its getter.
 */
package com.lanvinor.rootva.Model;

public class ReviewJobSocials {
    private String created_at, facebook_url, whatsapp_url;

    private int id;

    public String getCreated_at() {
        return created_at;
    }

    public String getFacebook_url() {
        return facebook_url;
    }

    public int getId() {
        return id;
    }

    public String getWhatsapp_url() {
        return whatsapp_url;
    }
}
