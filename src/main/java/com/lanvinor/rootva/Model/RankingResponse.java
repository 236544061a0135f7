package com.lanvinor.rootva.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a weekly ranking list with the week's start and end and a date, plus status and success
 * flags.
 */
public class RankingResponse {

    /**
     * The annotations route the keys start_of_week and end_of_week into camelCase fields; all
     * other fields use their own names as keys.
     */
    @SerializedName("start_of_week")
    private String startOfWeek;

    @SerializedName("end_of_week")
    private String endOfWeek;

    /**
     * success is public but has no accessor, so it is read directly; status has isStatus and
     * setStatus.
     */
    public boolean status, success;
    public String date;
    public List<Ranking> ranking;

    public String getDate() {
        return date;
    }

    public String getEndOfWeek() {
        return endOfWeek;
    }

    public List<Ranking> getRanking() {
        return ranking;
    }

    public String getStartOfWeek() {
        return startOfWeek;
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

    public void setRanking(List<Ranking> ranking) {
        this.ranking = ranking;
    }

    public void setStartOfWeek(String startOfWeek) {
        this.startOfWeek = startOfWeek;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
