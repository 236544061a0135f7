/*
 * Wraps a notification fetch: a success flag and a list, which Gson fills from the keys success
 * and notifications.
 */
package com.lanvinor.rootva.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {

    @SerializedName("success")
    private boolean success;

    /**
     * Stays null, not empty, when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("notifications")
    private List<NotificationModel> notifications;

    // Getters and Setters
    public boolean isSuccess() { return success; }
    public List<NotificationModel> getNotifications() { return notifications; }
    public void setSuccess(boolean success) { this.success = success; }
    public void setNotifications(List<NotificationModel> notifications) { this.notifications = notifications; }
}
