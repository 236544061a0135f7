/*
 * Carries the result of a signup call: a message, a user id, a verification value and a password
 * timestamp, each with a getter and setter that store the value unchanged.
 */
package com.lanvinor.rootva.Model;

public class SignupResponse {

    private String password_updated_at;
    private String message;
    private int userId;

    /**
     * is_verified is an int rather than a boolean, so callers compare numbers, and it reads 0
     * until it is set or filled.
     */
    private int is_verified;

    // getter
    public String getPassword_updated_at() {
        return password_updated_at;
    }

    public String getMessage() {
        return message;
    }

    public int getUserId() {
        return userId;
    }

    public int getIs_verified() {
        return is_verified;
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPassword_updated_at(String password_updated_at) {
        this.password_updated_at = password_updated_at;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
