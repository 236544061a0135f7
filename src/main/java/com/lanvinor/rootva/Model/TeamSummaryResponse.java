/*
 * Wraps a list of per-level TeamSummaryItem entries with status and load_time strings. getData
 * returns the stored list itself, not a copy, so a caller's changes to it show up here; it is null
 * until set or parsed.
 */
package com.lanvinor.rootva.Model;

import java.util.List;

public class TeamSummaryResponse {
    private List<TeamSummaryItem> data;
    private String status;
    private String load_time;

    public List<TeamSummaryItem> getData() {
        return data;
    }

    public String getLoad_time() {
        return load_time;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<TeamSummaryItem> data) {
        this.data = data;
    }

    public void setLoad_time(String load_time) {
        this.load_time = load_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
