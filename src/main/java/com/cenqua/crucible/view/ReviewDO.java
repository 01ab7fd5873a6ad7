package com.cenqua.crucible.view;

import com.cenqua.crucible.model.Review;

/**
 * The review as the review dialogs show it.
 */
public class ReviewDO {
    private final Review review;

    public ReviewDO(Review review) {
        this.review = review;
    }

    public Review getReview() {
        return review;
    }
}
