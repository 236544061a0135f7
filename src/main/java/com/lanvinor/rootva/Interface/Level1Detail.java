/*
 * Carries one entry of LeadershipResponse's level1_details list as plain mutable fields, stored as
 * given with no validation.
 */
package com.lanvinor.rootva.Interface;

/**
 * Package-private, so only classes in this package can name this type.
 */
class Level1Detail {

    private int id;
    private boolean is_leader;
    private int leader_times;
    private String name;
    private int verified_referrals;

    /**
     * Leaves every field at its Java default (0, false, null) until a setter or a parser fills it.
     */
    public Level1Detail() {
    }

    public int getId() {
        return this.id;
    }

    public int getLeader_times() {
        return this.leader_times;
    }

    public String getName() {
        return this.name;
    }

    public int getVerified_referrals() {
        return this.verified_referrals;
    }

    public boolean isIs_leader() {
        return this.is_leader;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_leader(boolean is_leader) {
        this.is_leader = is_leader;
    }

    public void setLeader_times(int leader_times) {
        this.leader_times = leader_times;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVerified_referrals(int verified_referrals) {
        this.verified_referrals = verified_referrals;
    }
}
