/*
 * Builds a recharge request body through one of two constructors, each setting a different group
 * of fields. The fields are private with no getters, so only reflection, such as a JSON
 * serializer, can read them.
 */
package com.lanvinor.rootva.Model;

public class RechargeRequest {

    private int user_id;

    private String number;

    private String operator;

    private String type;
    private String title;
    private String package_id;
    private String trxid;
    private String userphone;


    private int amount;

    private String secret_key;


    /**
     * Sets number, type, operator, amount, trxid and userphone. user_id stays 0, and package_id,
     * title and secret_key stay null.
     */
    public RechargeRequest(String number, String type, String operator, int amount, String trxid, String userphone) {
        this.number = number;
        this.type=type;

        this.operator = operator;
        this.amount = amount;
        this.trxid = trxid;
        this.userphone=userphone;
    }



    /**
     * Sets user_id, number, operator, package_id, title, amount and secret_key; type, trxid and
     * userphone stay null.
     */
    public RechargeRequest(int user_id, String number, String operator, String package_id, String title, int amount, String secret_key) {
        this.user_id = user_id;
        this.number = number;
        this.operator = operator;
        this.package_id = package_id;
        this.title = title;
        this.amount = amount;
        this.secret_key = secret_key;
    }
}
