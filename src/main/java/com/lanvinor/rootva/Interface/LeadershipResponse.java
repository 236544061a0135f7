/*
 * Holds one leadership reply. There is a candidate list and a summary for each of four tiers, plus
 * a level-1 list with its summary, the reward text, a reward breakdown, a status string and the
 * user id. Every member is a plain field with a getter and setter, and nothing is computed or
 * checked. With Gson's default naming, the snake_case field names are the JSON keys, so renaming a
 * field changes which key fills it.
 */
package com.lanvinor.rootva.Interface;

import com.lanvinor.rootva.Model.RewardBreakdown;
import com.lanvinor.rootva.Model.Summary;

import java.util.List;

public class LeadershipResponse {
    /**
     * Object fields stay null and user_id stays 0 when they are never set or when the key is
     * missing from parsed input.
     */
    private List<Candidate> diamond_candidates;
    private Summary diamond_summary;
    private List<Candidate> gold_candidates;
    private Summary gold_summary;
    private List<Level1Detail> level1_details;
    private Summary level1_summary;
    private String reward;
    /**
     * Package-private, unlike its neighbours, so code in this package can read it directly as well
     * as through the getter.
     */
    RewardBreakdown reward_breakdown;
    private List<Candidate> silver_candidates;
    private Summary silver_summary;
    /**
     * A free-form string, like reward; no set of allowed values is enforced here.
     */
    private String status;
    private List<Candidate> top_candidates;
    private Summary top_summary;
    private int user_id;

    /**
     * Getters return the stored list itself, so a caller's changes to it are seen by this object.
     */
    public List<Candidate> getDiamond_candidates() {
        return this.diamond_candidates;
    }

    public Summary getDiamond_summary() {
        return this.diamond_summary;
    }

    public List<Candidate> getGold_candidates() {
        return this.gold_candidates;
    }

    public Summary getGold_summary() {
        return this.gold_summary;
    }

    public List<Level1Detail> getLevel1_details() {
        return this.level1_details;
    }

    public Summary getLevel1_summary() {
        return this.level1_summary;
    }

    public String getReward() {
        return this.reward;
    }

    public RewardBreakdown getReward_breakdown() {
        return this.reward_breakdown;
    }

    public List<Candidate> getSilver_candidates() {
        return this.silver_candidates;
    }

    public Summary getSilver_summary() {
        return this.silver_summary;
    }

    public String getStatus() {
        return this.status;
    }

    public List<Candidate> getTop_candidates() {
        return this.top_candidates;
    }

    public Summary getTop_summary() {
        return this.top_summary;
    }

    public int getUser_id() {
        return this.user_id;
    }

    /**
     * Setters keep the caller's list reference, not a copy.
     */
    public void setDiamond_candidates(List<Candidate> list) {
        this.diamond_candidates = list;
    }

    public void setDiamond_summary(Summary summary) {
        this.diamond_summary = summary;
    }

    public void setGold_candidates(List<Candidate> list) {
        this.gold_candidates = list;
    }

    public void setGold_summary(Summary summary) {
        this.gold_summary = summary;
    }

    public void setLevel1_details(List<Level1Detail> list) {
        this.level1_details = list;
    }

    public void setLevel1_summary(Summary summary) {
        this.level1_summary = summary;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setReward_breakdown(RewardBreakdown rewardBreakdown) {
        this.reward_breakdown = rewardBreakdown;
    }

    public void setSilver_candidates(List<Candidate> list) {
        this.silver_candidates = list;
    }

    public void setSilver_summary(Summary summary) {
        this.silver_summary = summary;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTop_candidates(List<Candidate> list) {
        this.top_candidates = list;
    }

    public void setTop_summary(Summary summary) {
        this.top_summary = summary;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
