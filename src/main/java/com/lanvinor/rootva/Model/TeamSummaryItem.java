/*
 * Holds the counts for one team level; total, verified and unverified are stored separately, and
 * nothing here keeps total equal to verified plus unverified, so a caller needing that check must
 * make it.
 */
package com.lanvinor.rootva.Model;

public class TeamSummaryItem {
    private int level;
    private int total;
    private int verified;
    private int unverified;

    public int getLevel() {
        return level;
    }

    public int getTotal() {
        return total;
    }

    public int getUnverified() {
        return unverified;
    }

    public int getVerified() {
        return verified;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUnverified(int unverified) {
        this.unverified = unverified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }


}
