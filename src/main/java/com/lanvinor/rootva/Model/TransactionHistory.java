package com.lanvinor.rootva.Model;

/**
 * One wallet or voucher transaction; type tells how amount is shown (add, withdraw, payment, ...).
 */
public class TransactionHistory {
    private double amount;
    private String type, description, refer_id, payment_gateway, update_at;

    public double getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getRefer_id() {
        return refer_id;
    }

    public String getPayment_gateway() {
        return payment_gateway;
    }

    public String getUpdate_at() {
        return update_at;
    }
}
