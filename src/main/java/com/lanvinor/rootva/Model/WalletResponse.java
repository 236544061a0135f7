/*
 * Carries wallet figures with a success flag and a message. The getters use camelCase while the
 * fields stay snake_case, the names a mapper without @SerializedName matches against reply keys.
 * Only message and wallet_balance have setters.
 */
package com.lanvinor.rootva.Model;

public class WalletResponse {

    private boolean success;
    private String message;
    private double voucher_balance;
    private double wallet_balance;

    private int math_income;

    public int getMathIncome() {
        return math_income;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public double getVoucherBalance() {
        return voucher_balance;
    }

    public double getWalletBalance() {
        return wallet_balance;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWalletBalance(double wallet_balance) {
        this.wallet_balance = wallet_balance;
    }

}
