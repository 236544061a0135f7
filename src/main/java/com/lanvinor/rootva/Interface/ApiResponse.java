/*
 * Holds the reply shape shared by many endpoints: one object carries flags, a message and every
 * optional payload, and each reply fills only the keys it sends. Gson sets fields directly, so a
 * key missing from a reply leaves a boolean false and an object or list null. Callers therefore
 * null-check any list or object getter before use.
 */
package com.lanvinor.rootva.Interface;

import com.google.gson.annotations.SerializedName;
import com.lanvinor.rootva.Model.LeaderboardUser;
import com.lanvinor.rootva.Model.Microjob;
import com.lanvinor.rootva.Model.OnlineServices;
import com.lanvinor.rootva.Model.OrderModel;
import com.lanvinor.rootva.Model.RechargeHistory;
import com.lanvinor.rootva.Model.ReviewJobSocials;
import com.lanvinor.rootva.Model.SocialLinks;

import java.util.List;

public class ApiResponse {
    /**
     * error and success are separate flags; if a reply carries only error, isSuccess stays false
     * even when error is false.
     */
    @SerializedName("error")boolean error;
    @SerializedName("admin_note") private String admin_note;

    private boolean success;
    private String message;
    private String status;
    String password_updated_at;
    private String otp;
    private String response;
     private String tran_id;
     /**
      * Maps the JSON key social_links onto this camel-case field. review_job_socials below has no
      * annotation, so its key comes from the field name through the naming policy.
      */
     @SerializedName("social_links")
    private SocialLinks socialLinks;
     private ReviewJobSocials review_job_socials;
    List<Microjob> microjobs;
    List<OrderModel> orders;
    List<OnlineServices> services;

    // 🟢 payment numbers
    @SerializedName("bkash")
    String bkash;

    @SerializedName("nagad")
    String nagad;

    @SerializedName("rocket")
    String rocket;

    @SerializedName("upay")
    String upay;

    @SerializedName("verify_amount")
    String verify_amount;

    /**
     * data is the one list typed for leaderboard rows and is read from the generic key data.
     */
    public  List<LeaderboardUser> data;

    List<RechargeHistory> rechargeHistory;

    public String getMessage() {
        return message;
    }
    public boolean isError() {
        return error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getStatus() {
        return status;
    }

    public String getOtp() {
        return otp;
    }

    public String getResponse() {
        return response;
    }

    public SocialLinks getSocialLinks() {
        return socialLinks;
    }

    public List<Microjob> getMicrojobs() {
        return microjobs;
    }

    public List<OrderModel> getOrders() {
        return orders;
    }

    public List<OnlineServices> getServices() {
        return services;
    }

    public String getBkash() {
        return bkash;
    }

    public String getNagad() {
        return nagad;
    }

    public String getRocket() {
        return rocket;
    }

    public String getUpay() {
        return upay;
    }

    public List<LeaderboardUser> getData() {
        return data;
    }

    public List<RechargeHistory> getRechargeHistory() {
        return rechargeHistory;
    }

    public String getPassword_updated_at() {
        return password_updated_at;
    }

    public String getAdmin_note() {
        return admin_note;
    }

    /**
     * Setters exist for only some fields; the others are set by deserialization alone.
     */
    public void setError(boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPassword_updated_at(String password_updated_at) {
        this.password_updated_at = password_updated_at;
    }

    public void setAdmin_note(String admin_note) {
        this.admin_note = admin_note;
    }

    public void setBkash(String bkash) {
        this.bkash = bkash;
    }

    public void setNagad(String nagad) {
        this.nagad = nagad;
    }

    public void setRocket(String rocket) {
        this.rocket = rocket;
    }

    public void setUpay(String upay) {
        this.upay = upay;
    }

    public String getTran_id() {
        return tran_id;
    }

    public ReviewJobSocials getReviewJobSocials() {
        return review_job_socials;
    }

    public String getVerify_amount() {
        return verify_amount;
    }

    public void setVerify_amount(String verify_amount) {
        this.verify_amount = verify_amount;
    }
}
