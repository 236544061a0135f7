/*
 * Holds one transaction record: an amount, text fields describing it, and its time given three
 * ways as created_at, created_date and created_time. Each setter stores its argument unchanged and
 * the three time fields are independent, so setting created_at neither fills nor checks the date
 * and time parts.
 */
package com.lanvinor.rootva.Model;

public class TransactionModel {

    // Main fields
    private double amount;
    private String created_at;

    private String description;
    private String type;
    private String refer_id;
    private String title;
    private String payment_gateway;
    private String created_date;
    private String created_time;

    /**
     * The explicit no-arg constructor leaves every field at its default, 0.0 for amount and null
     * for the strings, so an empty record can be built and filled through setters or by
     * reflection.
     */
    public TransactionModel() {
    }

    // Getters
    public double getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getDescription() {
        return description;
    }

    public String getPayment_gateway() {
        return payment_gateway;
    }

    public String getRefer_id() {
        return refer_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPayment_gateway(String payment_gateway) {
        this.payment_gateway = payment_gateway;
    }

    public void setRefer_id(String refer_id) {
        this.refer_id = refer_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
