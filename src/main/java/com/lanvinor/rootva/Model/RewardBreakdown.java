/*
 * Holds one int per reward tier, with all values defaulting to 0 when absent.
 */
package com.lanvinor.rootva.Model;

import com.google.gson.annotations.SerializedName;

public class RewardBreakdown {
    /**
     * Gson matches these capitalized names by default, so the keys are Top, Diamond, Gold and
     * Silver. The setters work by case difference alone, as in Top = top.
     */
    private int Top, Diamond, Gold, Silver;
    /**
     * The key contains a space, which no Java identifier can hold, so the annotation maps it to
     * the field rootvaLeader.
     */
    @SerializedName("Rootva Leader")
    private int rootvaLeader;

    // Getters
    public int getTop() { return Top; }
    public int getDiamond() { return Diamond; }
    public int getGold() { return Gold; }
    public int getSilver() { return Silver; }
    public int getRootvaLeader() { return rootvaLeader; }

    // Setters
    public void setTop(int top) { Top = top; }
    public void setDiamond(int diamond) { Diamond = diamond; }
    public void setGold(int gold) { Gold = gold; }
    public void setSilver(int silver) { Silver = silver; }
    public void setRootvaLeader(int rootvaleader) { this.rootvaLeader = rootvaleader; }
}
