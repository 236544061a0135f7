/*
 * Describes one order: its service, product, prices, status texts, reasons and contact handles.
 */
package com.lanvinor.rootva.Model;

public class OrderModel {
    /**
     * Two status strings are kept, order_status and status, each with its own getter. Both are
     * returned as-is and never reconciled here.
     */
    private String cancel_reason, created_at, order_status, product_name, reject_reason, service_name, status, telegram, whatsapp;
    private int id, service_id;
    /**
     * price and product_price are separate doubles; neither is derived from the other, so any
     * difference between them is whatever the data holds.
     */
    private double price, product_price;

    public String getCancel_reason() {
        return cancel_reason;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public double getPrice() {
        return price;
    }
    public String getProduct_name() {
        return product_name;
    }

    public double getProduct_price() {
        return product_price;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public int getService_id() {
        return service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public String getStatus() {
        return status;
    }

    public String getTelegram() {
        return telegram;
    }
    public String getWhatsapp() {
        return whatsapp;
    }
}
