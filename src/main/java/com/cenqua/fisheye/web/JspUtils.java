package com.cenqua.fisheye.web;

/**
 * Settings the pages read through the page-scoped "utils" bean.
 */
public class JspUtils {
    private static volatile boolean signupAllowed;

    /** Set from the signupAllowed setting when the application starts. */
    public static void setSignupAllowed(boolean allowed) {
        signupAllowed = allowed;
    }

    /** May reviews invite people who have no account yet? */
    public boolean isSignupAllowed() {
        return signupAllowed;
    }
}
