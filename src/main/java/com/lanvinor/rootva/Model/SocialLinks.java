/*
 * Holds a set of link and contact strings returned as one JSON object, with every field bound to
 * its snake_case key through @SerializedName. Each field has a getter and none has a setter, so
 * the object is read-only once Gson has filled it. A key absent from the reply leaves its getter
 * returning null, so callers check before opening or displaying a value. The fields are split
 * between the top and bottom of the class; neither Java nor Gson binding depends on declaration
 * order, so a new field works in either spot.
 */
package com.lanvinor.rootva.Model;

import com.google.gson.annotations.SerializedName;

public class SocialLinks {

    @SerializedName("telegram_group")
    private String telegramGroup;

    @SerializedName("whatsapp_group")
    private String whatsappGroup;

    @SerializedName("telegram_bot")
    private String telegramBot;

    @SerializedName("telegram_reselling_group")
    private String telegramResellingGroup;

    @SerializedName("facebook_group")
    private String facebookGroup;

    /**
     * The instagram, facebook, tiktok and email groups each come as three keys ending in
     * work_submit, work_telegram and work_massenger, and the Java names keep the key's spelling
     * "massenger", so a search for "messenger" will not find these getters.
     */
    @SerializedName("instagram_work_submit")
    private String instagramWorkSubmit;

    @SerializedName("instagram_work_telegram")
    private String instagramWorkTelegram;

    @SerializedName("instagram_work_massenger")
    private String instagramWorkMassenger;

    @SerializedName("facebook_work_submit")
    private String facebookWorkSubmit;

    @SerializedName("facebook_work_telegram")
    private String facebookWorkTelegram;

    @SerializedName("facebook_work_massenger")
    private String facebookWorkMassenger;

    @SerializedName("tiktok_work_submit")
    private String tiktokWorkSubmit;

    @SerializedName("tiktok_work_telegram")
    private String tiktokWorkTelegram;

    @SerializedName("tiktok_work_massenger")
    private String tiktokWorkMassenger;

    @SerializedName("youtube_channel")
    private String youtubeChannel;

    @SerializedName("email_work_submit")
    private String emailWorkSubmit;

    @SerializedName("email_work_telegram")
    private String emailWorkTelegram;

    @SerializedName("email_work_massenger")
    private String emailWorkMassenger;

    @SerializedName("customer_meeting")
    private String customerMeeting;

    /**
     * supportNumber is a String, so leading zeros or a plus sign in the value are kept exactly as
     * sent.
     */
    @SerializedName("support_number")
    private String supportNumber;


    /**
     * getBusinessMeeting returns a field declared further down; Java resolves fields anywhere in
     * the class body, so the getter compiles despite the order.
     */
    public String getBusinessMeeting() {
        return businessMeeting;
    }

    public String getCustomerMeeting() {
        return customerMeeting;
    }

    public String getEmailWorkMassenger() {
        return emailWorkMassenger;
    }

    public String getEmailWorkSubmit() {
        return emailWorkSubmit;
    }

    public String getEmailWorkTelegram() {
        return emailWorkTelegram;
    }

    public String getFacebookGroup() {
        return facebookGroup;
    }

    public String getFacebookWorkMassenger() {
        return facebookWorkMassenger;
    }

    public String getFacebookWorkSubmit() {
        return facebookWorkSubmit;
    }

    public String getFacebookWorkTelegram() {
        return facebookWorkTelegram;
    }

    public String getInstagramWorkMassenger() {
        return instagramWorkMassenger;
    }

    public String getInstagramWorkSubmit() {
        return instagramWorkSubmit;
    }

    public String getInstagramWorkTelegram() {
        return instagramWorkTelegram;
    }

    public String getSupportFacebook() {
        return supportFacebook;
    }

    public String getSupportNumber() {
        return supportNumber;
    }

    public String getSupportPassword() {
        return supportPassword;
    }

    public String getSupportReselling() {
        return supportReselling;
    }

    public String getSupportVerify() {
        return supportVerify;
    }

    public String getTelegramBot() {
        return telegramBot;
    }

    public String getTelegramGroup() {
        return telegramGroup;
    }

    public String getTelegramResellingGroup() {
        return telegramResellingGroup;
    }

    public String getTelegramSimOfferGroup() {
        return telegramSimOfferGroup;
    }

    public String getTiktokWorkMassenger() {
        return tiktokWorkMassenger;
    }

    public String getTiktokWorkSubmit() {
        return tiktokWorkSubmit;
    }

    public String getTiktokWorkTelegram() {
        return tiktokWorkTelegram;
    }

    public String getWhatsappBusinessGroup() {
        return whatsappBusinessGroup;
    }

    public String getWhatsappGroup() {
        return whatsappGroup;
    }

    public String getYoutubeChannel() {
        return youtubeChannel;
    }

    /**
     * These remaining fields are bound the same way as those above; their getters sit in the
     * alphabetical getter block rather than next to the fields.
     */
    @SerializedName("business_meeting")
    private String businessMeeting;

    @SerializedName("support_facebook")
    private String supportFacebook;


    @SerializedName("support_reselling")
    private String supportReselling;

    @SerializedName("support_verify")
    private String supportVerify;
    @SerializedName("support_password")
    private String supportPassword;

    @SerializedName("telegram_sim_offer_group")
    private String telegramSimOfferGroup;

    @SerializedName("whatsapp_business_group")
    private String whatsappBusinessGroup;

}
