/*
 * Groups referral and leader counters with a reward label, each a plain field with a getter and
 * setter that store values as given. None of the counts is computed from another here:
 * remaining_to_leader, for example, is whatever was set or parsed, not a difference taken from
 * verified. Unset counters read 0 and reward reads null.
 */
package com.lanvinor.rootva.Model;

public class Summary {
    private int total_referred;
    private int total_orders;
    private int verified;
    private int remaining_to_leader;
    private int total_candidates;
    private int leaders;
    private int times;
    /**
     * reward is a String, so it is shown as received rather than summed or formatted as a number.
     */
    private String reward;

    public int getLeaders() {
        return leaders;
    }

    public int getRemaining_to_leader() {
        return remaining_to_leader;
    }

    public String getReward() {
        return reward;
    }

    public int getTimes() {
        return times;
    }

    public int getTotal_candidates() {
        return total_candidates;
    }

    public int getTotal_orders() {
        return total_orders;
    }

    public int getTotal_referred() {
        return total_referred;
    }


    public int getVerified() {
        return verified;
    }

    public void setLeaders(int leaders) {
        this.leaders = leaders;
    }

    public void setRemaining_to_leader(int remaining_to_leader) {
        this.remaining_to_leader = remaining_to_leader;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTotal_candidates(int total_candidates) {
        this.total_candidates = total_candidates;
    }

    public void setTotal_orders(int total_orders) {
        this.total_orders = total_orders;
    }

    public void setTotal_referred(int total_referred) {
        this.total_referred = total_referred;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }


}
