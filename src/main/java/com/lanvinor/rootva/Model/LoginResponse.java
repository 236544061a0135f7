/*
 * Holds a login reply: a verification flag, a message, the password change time and the user id,
 * each with a getter and a setter.
 */
package com.lanvinor.rootva.Model;

public class LoginResponse {
    /**
     * An int, not a boolean. Any value is passed on unchanged, including 0 when the key is absent.
     */
    private int is_verified;
    private String message;
    /**
     * Kept as a raw string; no parsing or format check happens here.
     */
    private String password_updated_at;
    private int userId;

    // ✨ Getter এবং Setter Methods ✨

    public int getIs_verified() {
        return is_verified;
    }

    public String getMessage() {
        return message;
    }

    public String getPassword_updated_at() {
        return password_updated_at;
    }

    public int getUserId() {
        return userId;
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
