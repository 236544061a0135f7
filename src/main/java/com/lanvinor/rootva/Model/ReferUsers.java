package com.lanvinor.rootva.Model;

import java.util.Objects;

/**
 * One user in a referral list or tree. equals compares every field, so DiffUtil sees an unchanged
 * row as the same content.
 */
public class ReferUsers {
    private int id, level, is_verified;
    private String name, number, referCode, created_at, verified_at, profile_pic_url;

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getIs_verified() {
        return is_verified;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getReferCode() {
        return referCode;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getVerified_at() {
        return verified_at;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReferUsers)) return false;
        ReferUsers that = (ReferUsers) o;
        return id == that.id && level == that.level && is_verified == that.is_verified
                && Objects.equals(name, that.name) && Objects.equals(number, that.number)
                && Objects.equals(referCode, that.referCode) && Objects.equals(created_at, that.created_at)
                && Objects.equals(verified_at, that.verified_at)
                && Objects.equals(profile_pic_url, that.profile_pic_url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, level, is_verified, name, number, referCode, created_at, verified_at, profile_pic_url);
    }
}
