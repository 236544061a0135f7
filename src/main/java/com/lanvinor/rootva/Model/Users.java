package com.lanvinor.rootva.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user (or an upline) as the server sends it; profile_pic_url and gender are "" when
 * not set.
 */
public class Users {
    private int id, math_game;
    private String name, number, referCode, email, gender, address, profile_pic_url, created_at, verified_at;

    @SerializedName("is_verified")
    private int isVerified;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getReferCode() {
        return referCode;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }

    public int getMath_game() {
        return math_game;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getVerified_at() {
        return verified_at;
    }
}
