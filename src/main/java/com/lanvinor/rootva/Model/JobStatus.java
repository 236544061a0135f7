/*
 * Holds twenty-two int values, one per feature area such as microjob, recharge, course or
 * spin_bonus. Each is exposed both as a public field and through a getter of matching name.
 */
package com.lanvinor.rootva.Model;

public class JobStatus {
    /**
     * These fields are public and mutable, so any code can overwrite them. A key missing from the
     * parsed data leaves its field at 0. No range is checked, so any int passes through unchanged.
     */
    public int online_service, job_post, instagram,tiktok, sim_offer, reselling_shop, freelancing_course, leadership, microjob, monthly_salary, weekly_salary, daily_bonus, email, leaderboard, math_game, spin_bonus, dollar, review, ads, facebook, recharge, course;

    public int getOnline_service() {
        return online_service;
    }

    public int getJob_post() {
        return job_post;
    }

    public int getInstagram() {
        return instagram;
    }
    /**
     * Adding a feature value means adding a field to the list above and a matching getter; the
     * field name is what a name-based mapper matches.
     */
    public int getTiktok() { return tiktok;}

    public int getSim_offer() {
        return sim_offer;
    }

    public int getReselling_shop() {
        return reselling_shop;
    }

    public int getFreelancing_course() {
        return freelancing_course;
    }

    public int getLeadership() {
        return leadership;
    }

    public int getMicrojob() {
        return microjob;
    }

    public int getMonthly_salary() {
        return monthly_salary;
    }
    public int getWeekly_salary() {
        return weekly_salary;
    }
    public int getDaily_bonus() {
        return daily_bonus;
    }
    public int getEmail() {
        return email;
    }
    public int getLeaderboard() {
        return leaderboard;
    }
    public int getMath_game() {
        return math_game;
    }
    public int getSpin_bonus() {
        return spin_bonus;
    }
    public int getDollar() {
        return dollar;
    }
    public int getReview() {
        return review;
    }
    public int getAds() {
        return ads;
    }
    public int getFacebook() {
        return facebook;
    }
    public int getRecharge() {
        return recharge;
    }
    public int getCourse() {
        return course;
    }
}
