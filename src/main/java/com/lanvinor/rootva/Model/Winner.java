/*
 * Represents one winners-list entry, with user_id, profile_pic_url and total_verifications bound
 * by @SerializedName; name has no annotation, so Gson matches it by its field name under the
 * default naming policy.
 */
package com.lanvinor.rootva.Model;

import com.google.gson.annotations.SerializedName;

public class Winner {
    @SerializedName("user_id")
    private String userId;
    private String name;

    @SerializedName("profile_pic_url")
    private String profilePicUrl;

    /**
     * totalVerifications is kept as a String, so ordering entries by it compares text, where "10"
     * sorts before "9" unless the values are parsed first.
     */
    @SerializedName("total_verifications")
    private String totalVerifications;

    // Getters and Setters
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public String getTotalVerifications() {
        return totalVerifications;
    }

    public void setTotalVerifications(String totalVerifications) {
        this.totalVerifications = totalVerifications;
    }
}
