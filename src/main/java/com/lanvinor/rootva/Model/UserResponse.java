/*
 * Wraps a user lookup reply: a status string, a Users object, a message and a flag for a
 * verification popup, each bound to its JSON key by @SerializedName. A missing
 * show_verification_popup key leaves the flag false, and a missing users key leaves getUsers
 * returning null, so callers check it before reading through it.
 */
package com.lanvinor.rootva.Model;

import com.google.gson.annotations.SerializedName;

public class UserResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("users")
    private Users users;

    @SerializedName("message")
    private String message;

    @SerializedName("show_verification_popup")
    private boolean showVerificationPopup;

    public String getMessage() {
        return message;
    }

    // Getters and Setters
    public String getStatus() {
        return status;
    }

    public Users getUsers() {
        return users;
    }

    public boolean isShowVerificationPopup() {
        return showVerificationPopup;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setShowVerificationPopup(boolean showVerificationPopup) {
        this.showVerificationPopup = showVerificationPopup;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsers(Users users) {
        this.users = users;
    }
}
