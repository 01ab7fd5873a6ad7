package com.cenqua.crucible.model;

import com.cenqua.fisheye.user.FEUser;

/**
 * A user of the review server. Two users are equal when their user names are, which is what EL
 * "==" and cru:contains compare.
 */
public class CrucibleUser {
    private int id;
    private String userName;
    private String displayName;
    private String email;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public FEUser getFEUser() {
        return new FEUser(userName, displayName, email);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CrucibleUser && userName.equals(((CrucibleUser) o).userName);
    }

    @Override
    public int hashCode() {
        return userName.hashCode();
    }
}
