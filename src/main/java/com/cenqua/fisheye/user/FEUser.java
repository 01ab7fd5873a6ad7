package com.cenqua.fisheye.user;

/**
 * The account behind a review user: what a link to the user shows.
 */
public class FEUser {
    private final String userName;
    private final String displayName;
    private final String email;

    public FEUser(String userName, String displayName, String email) {
        this.userName = userName;
        this.displayName = displayName;
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
