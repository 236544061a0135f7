/*
 * Holds one worker's proof for a micro job. Gson annotations map the JSON keys to camelCase
 * fields, so the Java names can differ from the keys.
 */
package com.lanvinor.rootva.Model;

import com.google.gson.annotations.SerializedName;

public class MicrojobSubmission {
    @SerializedName("proof_image_url")
    private String proofImageUrl;
    /**
     * The JSON key is name, but the field is workerName and is read through getWorkerName.
     */
    @SerializedName("name")
    private String workerName;

    @SerializedName("proof_message")
    private String proofMessage;

    @SerializedName("status")
    private String status;

    @SerializedName("reject_reason")
    private String rejectReason;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Has no annotation, so Gson matches the key id by the field name.
     */
    private int id;

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getProofImageUrl() {
        return proofImageUrl;
    }

    public String getProofMessage() {
        return proofMessage;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getStatus() {
        return status;
    }

    public String getWorkerName() {
        return workerName;
    }

    /**
     * Only rejectReason and status have setters, so they are the only fields that can change after
     * parsing.
     */
    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
