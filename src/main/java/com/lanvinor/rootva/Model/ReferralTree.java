/*
 * Groups the referred users at one level of a referral tree, which Gson fills from the keys level
 * and users.
 */
package com.lanvinor.rootva.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferralTree {
    @SerializedName("level")
    private int level;

    @SerializedName("users")
    private List<ReferUsers> users;

    /**
     * The empty constructor leaves level at 0 and users null until a setter or Gson fills them.
     */
    public ReferralTree() {}

    // Getters
    public int getLevel() { return level; }
    public List<ReferUsers> getUsers() { return users; }

    // Setters
    public void setLevel(int level) { this.level = level; }
    public void setUsers(List<ReferUsers> users) { this.users = users; }
}
