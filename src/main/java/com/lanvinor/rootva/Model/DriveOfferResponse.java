/*
 * Wraps an offer lookup result: a status flag, a message, a transaction id, and a Data object that
 * splits the offers into drive and regular lists.
 */
package com.lanvinor.rootva.Model;

import java.util.List;

public class DriveOfferResponse {
    private Data data;
    private String message;
    private String response;
    private boolean status;
    private String tran_id;

    public Data getData() {return data;}

    public String getMessage() {return message;}

    public String getResponse() {return response;}

    public String getTran_id() {return tran_id;}

    public boolean isStatus() {return status;}

    /**
     * Static nested, so it can be created without an outer instance. Either list stays null if the
     * response leaves it out.
     */
    public static class Data {
        private List<DriveOfferItem>drive;
        private List<DriveOfferItem>regular;

        public List<DriveOfferItem> getDrive() {return drive;}

        public List<DriveOfferItem> getRegular() {return regular;}
    }
}
