package com.cenqua.crucible.tags;

import com.cenqua.crucible.model.CrucibleUser;
import com.cenqua.crucible.model.Review;

/**
 * Review permissions, as the EL function crev:canDoInReview asks for them.
 */
public final class ReviewUtil {
    private static final ThreadLocal<CrucibleUser> currentUser = new ThreadLocal<>();

    private ReviewUtil() {
    }

    /** Names the user of the request this thread serves; null for none. */
    public static void setCurrentUser(CrucibleUser user) {
        currentUser.set(user);
    }

    /**
     * May the current user of this request do the action in the review? Summarizing
     * ("action:summarizeReview") is the moderator's.
     */
    public static boolean canDoReviewAction(String action, Review review) {
        CrucibleUser user = currentUser.get();
        return "action:summarizeReview".equals(action) && user != null && user.equals(review.getModerator());
    }
}
