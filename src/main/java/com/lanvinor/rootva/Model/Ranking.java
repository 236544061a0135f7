/*
 * One ranking row: name, number, picture URL, referral code, user id, amount and verification
 * count, as public fields with getters and setters.
 */
package com.lanvinor.rootva.Model;

public class Ranking {
    /**
     * The field is spelled referCode, while its getter and setter use refer_code, so a mapper that
     * matches field names reads the key referCode.
     */
    public String name, number, profile_pic_url, referCode, user_id;
    /**
     * amount is an int, so it cannot hold fractional values.
     */
    public int amount,total_verifications;

    public int getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public String getRefer_code() {
        return referCode;
    }

    public int getTotal_verifications() {
        return total_verifications;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }

    public void setRefer_code(String referCode) {
        this.referCode = referCode;
    }

    public void setTotal_verifications(int total_verifications) {
        this.total_verifications = total_verifications;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
