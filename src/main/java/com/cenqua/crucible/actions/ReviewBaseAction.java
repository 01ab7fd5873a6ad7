package com.cenqua.crucible.actions;

import com.cenqua.crucible.model.CrucibleUser;
import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.view.CommentDO;
import com.cenqua.crucible.view.FRXCommentDO;
import com.cenqua.crucible.view.FRXDO;
import com.cenqua.crucible.view.FRXNavList;
import com.cenqua.crucible.view.InlineCommentDetailDO;
import com.cenqua.crucible.view.ReviewDO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * What the review pages render, found under the name "this": one review as the current user sees
 * it, and what changed in it since the time the page's script last asked. When the review or that
 * time cannot be found, errorMsg says why and worked is false.
 */
public class ReviewBaseAction {
    private final String permaId;
    private final Review review;
    private final CrucibleUser currentUser;
    private final Map<String, Review> reviews;
    private Date since;
    private String errorMsg;

    /**
     * @param since milliseconds since the epoch, or null for everything
     * @param reviews every review, by permaId
     */
    public ReviewBaseAction(String permaId, String since, CrucibleUser currentUser, Map<String, Review> reviews) {
        this.permaId = permaId;
        this.review = reviews.get(permaId);
        this.currentUser = currentUser;
        this.reviews = reviews;
        if (review == null) {
            errorMsg = "There is no review " + permaId + ".";
        } else if (since != null) {
            try {
                this.since = new Date(Long.parseLong(since));
            } catch (NumberFormatException e) {
                errorMsg = "The time since when to look for updates is not a number: " + since;
            }
        }
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isWorked() {
        return errorMsg == null;
    }

    public String getPermaId() {
        return permaId;
    }

    public Review getReview() {
        return review;
    }

    public ReviewDO getReviewDO() {
        return new ReviewDO(review);
    }

    public CrucibleUser getCurrentUser() {
        return currentUser;
    }

    /** True when the current user takes part in the review and the review is not closed. */
    public boolean isWritable() {
        return review != null && review.getState() != Review.State.CLOSED && currentUser != null
                && (currentUser.equals(review.getAuthor()) || currentUser.equals(review.getModerator())
                    || review.getReviewers().contains(currentUser));
    }

    public FRXNavList getFrxNavList() {
        return review == null ? null : new FRXNavList(review.getFrxs());
    }

    /** The file revisions added since. */
    public List<FRXDO> getEmptyFRXs() {
        return since(Review::getFrxs, FRXDO::getAdded);
    }

    /** The general comments created or edited since. */
    public List<CommentDO> getUpdatedReviewComments() {
        return since(Review::getGeneralComments, CommentDO::getUpdatedDate);
    }

    public List<FRXCommentDO> getUpdatedFileComments() {
        return since(Review::getFileComments, c -> c.getCommentDO().getUpdatedDate());
    }

    public List<InlineCommentDetailDO> getUpdatedInlineComments() {
        return since(Review::getInlineComments, c -> c.getCommentDO().getUpdatedDate());
    }

    /**
     * The other open reviews that wait for the current user: those the user still has to review,
     * and those the user moderates.
     */
    public List<Review> getReviewsToDo() {
        List<Review> toDo = new ArrayList<>();
        for (Review other : reviews.values()) {
            boolean open = other.getState() == Review.State.REVIEW || other.getState() == Review.State.SUMMARIZE;
            boolean waiting = currentUser != null && (currentUser.equals(other.getModerator())
                    || other.getReviewers().contains(currentUser) && !other.getCompletedReviewers().contains(currentUser));
            if (other != review && open && waiting)
                toDo.add(other);
        }
        return toDo;
    }

    /** The items that changed after since, all of them without since, none when the action failed. */
    private <T> List<T> since(Function<Review, List<T>> items, Function<T, Date> changed) {
        List<T> result = new ArrayList<>();
        if (!isWorked())
            return result;
        for (T item : items.apply(review)) {
            if (since == null || changed.apply(item).after(since))
                result.add(item);
        }
        return result;
    }
}
