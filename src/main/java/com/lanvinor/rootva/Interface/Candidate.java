/*
 * A package-private bean describing a candidate with an id, a name, a verified-referral count, a
 * leader flag and a count of leader times.
 */
package com.lanvinor.rootva.Interface;

class Candidate {
    private int id;
    private String name;
    private int verified_referrals;
    private boolean is_leader;
    private int leader_times;

    // Constructor
    public Candidate() {}

    // ✅ Getters
    public int getId() { return id; }
    public String getName() { return name; }
    public int getVerified_referrals() { return verified_referrals; }
    /**
     * The getter for the boolean field is_leader adds the is-prefix again, so its name repeats it.
     */
    public boolean isIs_leader() { return is_leader; }
    public int getLeader_times() { return leader_times; }

    // ✅ Setters
    public void setId(int id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    public void setVerified_referrals(int verified_referrals) { this.verified_referrals = verified_referrals; }
    public void setIs_leader(boolean is_leader) { this.is_leader = is_leader; }
    public void setLeader_times(int leader_times) { this.leader_times = leader_times; }
}
