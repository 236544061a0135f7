/*
 * One leaderboard row: user id, name, picture URL, rank and referral count, as public fields with
 * getters.
 */
package com.lanvinor.rootva.Model;

public class LeaderboardUser {
    public int id;
    public String name;
    public String profile_pic_url;
    /**
     * Taken as delivered; nothing here sorts rows or checks rank against total_referrals.
     */
    public int rank;
    public int total_referrals;

    public int getId() {
        return id;
    }


    public String getName() {
        return name;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public int getRank() {
        return rank;
    }

    public int getTotal_referrals() {
        return total_referrals;
    }
}
