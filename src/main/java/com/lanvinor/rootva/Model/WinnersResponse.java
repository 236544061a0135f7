/*
 * Wraps a winners list with a status flag, a date and week start and end strings, all kept as
 * received. status, winner and date are public and unannotated, so Gson reads them by field name
 * and code may also change them directly; startOfWeek and endOfWeek are private and bound through
 * @SerializedName. getWinner returns the list itself, null if the key is absent.
 */
package com.lanvinor.rootva.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WinnersResponse {
    public boolean status;
    public List<Winner> winner;

    public String date;

    @SerializedName("start_of_week")
    private String startOfWeek;

    @SerializedName("end_of_week")
    private String endOfWeek;


    public String getDate() {
        return date;
    }

    public String getEndOfWeek() {
        return endOfWeek;
    }

    public String getStartOfWeek() {
        return startOfWeek;
    }

    public List<Winner> getWinner() {
        return winner;
    }

    public boolean isStatus() {
        return status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndOfWeek(String endOfWeek) {
        this.endOfWeek = endOfWeek;
    }

    public void setStartOfWeek(String startOfWeek) {
        this.startOfWeek = startOfWeek;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setWinner(List<Winner> winner) {
        this.winner = winner;
    }
}
