/*
 * Holds a salary-progress reply parsed by Gson, with each field bound to its JSON key by
 * @SerializedName so the Java names can differ from the key names. It has getters only, so values
 * come solely from deserialization; a key missing from the JSON leaves the int counters at 0, the
 * flags at false and referCode null.
 */
package com.lanvinor.rootva.Model;

import com.google.gson.annotations.SerializedName;

public class SalaryProgressResponse {

    @SerializedName("level1_verified")
    private int level1Verified;

    @SerializedName("level2_verified")
    private int level2Verified;

    @SerializedName("level1_active")
    private int level1Active;

    @SerializedName("total_orders")
    private int totalOrders;

    /**
     * eligible and bonus_claimed are read as sent; nothing here derives them from the counters, so
     * eligible true with level1Verified 0 is kept as given.
     */
    @SerializedName("eligible")
    private boolean eligible;

    @SerializedName("bonus_claimed")
    private boolean bonusClaimed;

    @SerializedName("referCode")
    private String referCode;

    public int getLevel1Active() {
        return level1Active;
    }

    public int getLevel1Verified() {
        return level1Verified;
    }

    public int getLevel2Verified() {
        return level2Verified;
    }

    public int getTotalOrders() {
        return totalOrders;
    }

    public boolean isBonusClaimed() {
        return bonusClaimed;
    }

    public boolean isEligible() {
        return eligible;
    }

    public String getReferCode() {
        return referCode;
    }
}
