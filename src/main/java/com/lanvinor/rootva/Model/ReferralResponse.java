/*
 * Gathers referral data: a level-grouped tree in data, user lists in refer and referUsers, a
 * single referUser, three totals, a hasMore flag and a Users record.
 */
package com.lanvinor.rootva.Model;

import java.util.List;

public class ReferralResponse {
    /**
     * Each ReferralTree holds one level and its users. The list stays null if the key is missing.
     */
    private List<ReferralTree> data;
    private String message;
    private List<ReferUsers> refer;
    /**
     * referUsers and referUser have getters only; the other fields also have setters.
     */
    private List<ReferUsers> referUsers;
    private ReferUsers referUser;
    /**
     * Defaults to false when absent.
     */
    private boolean hasMore;

    /**
     * Taken as delivered. Nothing checks that verified_total plus unverified_total equals total;
     * for example, 7 and 3 against a total of 10.
     */
    private int total, verified_total, unverified_total;
    private Users user;

    public List<ReferralTree> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public List<ReferUsers> getRefer() {
        return refer;
    }

    public ReferUsers getReferUser() {return referUser;}

    public List<ReferUsers> getReferUsers() {return referUsers;}

    public int getTotal() {return total;}

    public int getUnverified_total() {
        return unverified_total;
    }

    public Users getUser() {
        return user;
    }

    public int getVerified_total() { return verified_total;}

    public boolean isHasMore() { return hasMore;}

    public void setData(List<ReferralTree> data) {this.data = data;}

    public void setHasMore(boolean hasMore) { this.hasMore = hasMore;}

    public void setMessage(String message) { this.message = message;}

    public void setRefer(List<ReferUsers> refer) { this.refer = refer;}

    public void setTotal(int total) {this.total = total;}

    public void setUnverified_total(int unverified_total) { this.unverified_total = unverified_total;}

    public void setUser(Users user) {this.user = user;}

    public void setVerified_total(int verified_total) { this.verified_total = verified_total;}
}
