package com.lanvinor.rootva.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One notification; image is a full URL and isRead is 0 until the user has read it.
 */
public class NotificationModel {

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private String link;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("is_read")
    private int isRead;

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getImage() { return image; }
    public String getLink() { return link; }
    public String getCreatedAt() { return createdAt; }
    public int getIsRead() { return isRead; }
}
