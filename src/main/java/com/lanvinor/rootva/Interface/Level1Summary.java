/*
 * Holds four integer counters with plain accessors. Nothing here derives one counter from another
 * or checks them, so each keeps whatever value was set, and 0 when none was.
 */
package com.lanvinor.rootva.Interface;

public class Level1Summary {
    private int leaders;
    /**
     * Stored as given, not computed from the other counters.
     */
    private int remaining_to_leader;
    private int total_referred;
    private int verified;

    public int getLeaders() {
        return this.leaders;
    }

    public int getRemaining_to_leader() {
        return this.remaining_to_leader;
    }

    public int getTotal_referred() {
        return this.total_referred;
    }

    public int getVerified() {
        return this.verified;
    }

    public void setLeaders(int leaders) {
        this.leaders = leaders;
    }

    public void setRemaining_to_leader(int remaining_to_leader) {
        this.remaining_to_leader = remaining_to_leader;
    }

    public void setTotal_referred(int total_referred) {
        this.total_referred = total_referred;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }
}
