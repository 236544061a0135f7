/*
 * Describes a SIM offer (operator, title, details, two prices, notice, status, creation time)
 * together with a second group of fields: request_id, phone_number, offer_type and reject_reason.
 * success, notice_text, request_id, phone_number, reject_reason, price and status_on_off have no
 * setters, so they are filled only by reflection-based deserialization and otherwise stay null, 0
 * or false.
 */
package com.lanvinor.rootva.Model;

public class SimOfferResponse {    private boolean success;
    private int id;
    private String operator_name;
    private String title;
    private String offer_details;
    /**
     * offer_price and regular_price are doubles, so a value such as 49.5 keeps its fraction; the
     * String price field is not converted to or from either of them.
     */
    private double offer_price;
    private double regular_price;
    private String notice_text;
    private String status;
    private String created_at;

    private int request_id;
    private String phone_number;
    private String offer_type;
    private String reject_reason;


    private String price;
    /**
     * status_on_off is an int kept beside the String status; the two are stored independently, and
     * nothing here keeps them in step.
     */
    private int status_on_off;

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getNotice_text() {
        return notice_text;
    }

    public String getOffer_details() {
        return offer_details;
    }

    public double getOffer_price() {
        return offer_price;
    }

    public String getOffer_type() {
        return offer_type;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getPrice() {
        return price;
    }

    public double getRegular_price() {
        return regular_price;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public int getRequest_id() {
        return request_id;
    }

    public String getStatus() {
        return status;
    }

    public int getStatus_on_off() {
        return status_on_off;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Each setter writes its argument as given with no checks, so null strings and negative prices
     * are stored as they come.
     */
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOffer_details(String offer_details) {
        this.offer_details = offer_details;
    }

    public void setOffer_price(double offer_price) {
        this.offer_price = offer_price;
    }

    public void setOffer_type(String offer_type) {
        this.offer_type = offer_type;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public void setRegular_price(double regular_price) {
        this.regular_price = regular_price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
