/*
 * Models replies from spin-related calls: progress toward eligibility (level counts, eligible,
 * claimed, amount), spin state (free_spin_used, last_spin_at, spin_balance, total_balance,
 * is_free_spin) and the outcome of a spin (new_balance, message, transaction_id, error). Gson
 * fills each field from its annotated key; a key missing from a reply leaves 0, false or null, so
 * one type can hold replies that carry only some keys. The first eleven fields are public and can
 * be read or written directly as well as through accessors, while message, transaction_id and
 * error go through accessors only.
 */
package com.lanvinor.rootva.Model;

import com.google.gson.annotations.SerializedName;

public class SpinProgressResponse {


    @SerializedName("level1_verified")
    public int level1Verified;

    @SerializedName("level2_verified")
    public int level2Verified;

    @SerializedName("eligible")
    public boolean eligible;

    @SerializedName("claimed")
    public boolean claimed;

    @SerializedName("amount")
    public int amount;
    @SerializedName("free_spin_used")
    public int free_spin_used;

    /**
     * last_spin_at is kept as the raw String from the reply; no date parsing happens in this
     * class.
     */
    @SerializedName("last_spin_at")
    public String last_spin_at;

    @SerializedName("spin_balance")
    public int spin_balance;

    @SerializedName("total_balance")
    public int total_balance;

    @SerializedName("is_free_spin")
    public boolean is_free_spin;

    /**
     * new_balance is a double while spin_balance and total_balance are ints, so only new_balance
     * keeps a fractional part such as 10.5.
     */
    @SerializedName("new_balance")
    public double new_balance;

    @SerializedName("message")
    private String message;
    @SerializedName("transaction_id")
    private String transaction_id;

    /**
     * error is a flag separate from message; a reply can carry either without the other, and a
     * missing key reads as false.
     */
    @SerializedName("error")
    private boolean error;



    public boolean isIs_free_spin() {
        return is_free_spin;
    }
    public String getLast_spin_at() {
        return last_spin_at;
    }

    public int getFree_spin_used() {
        return free_spin_used;
    }
    public int getSpin_balance() {
        return spin_balance;
    }
    public int getTotal_balance() {
        return total_balance;
    }

    public double getNew_balance() {
        return new_balance;
    }

    public String getMessage() { return message; }

    public String getTransaction_id() {
        return transaction_id;
    }


// Getters + Setters
    public int getLevel1Verified() {
        return level1Verified;
    }

    public int getLevel2Verified() {
        return level2Verified;
    }

    public boolean isEligible() {
        return eligible;
    }

    public boolean isClaimed() {
        return claimed;
    }

    public int getAmount() {
        return amount;
    }


    /**
     * Get free_spin_used (alias of getFree_spin_used)
     */
    public int getFree_spins_used() {
        return free_spin_used;
    }

    public boolean isError() {
        return error;
    }


    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public void setError(boolean error) {
        this.error = error;
    }



    public void setFree_spin_used(int free_spin_used) {
        this.free_spin_used = free_spin_used;
    }

    /**
     * setFree_spins_used and setFree_spin_used write the same field, so after
     * setFree_spins_used(2) both getFree_spin_used() and getFree_spins_used() return 2.
     */
    public void setFree_spins_used(int free_spin_used) {
        this.free_spin_used = free_spin_used;
    }



    public void setIs_free_spin(boolean is_free_spin) {
        this.is_free_spin = is_free_spin;
    }
    public void setLast_spin_at(String last_spin_at) {
        this.last_spin_at = last_spin_at;
    }

    public void setLevel1Verified(int level1Verified) {
        this.level1Verified = level1Verified;
    }

    public void setLevel2Verified(int level2Verified) {
        this.level2Verified = level2Verified;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setNew_balance(double new_balance) {
        this.new_balance = new_balance;
    }

    public void setSpin_balance(int spin_balance) {
        this.spin_balance = spin_balance;
    }

    public void setTotal_balance(int total_balance) {
        this.total_balance = total_balance;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }
}
