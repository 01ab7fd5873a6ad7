/*
 * Holds one review as read from the review data file: Gson fills the fields by name, and
 * ReviewData resolves the project, users and parent review given there by key. ReviewBaseAction
 * reads the author, moderator, reviewers and state to decide who may write and which reviews wait
 * on a user, and it reads the frxs and comment lists to find what changed after a given time.
 */
package com.cenqua.crucible.model;

import com.cenqua.crucible.view.CommentDO;
import com.cenqua.crucible.view.FRXCommentDO;
import com.cenqua.crucible.view.FRXDO;
import com.cenqua.crucible.view.InlineCommentDetailDO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A review: its details, the people in it, its file revisions (frxs) and its comments.
 */
public class Review {

    /** The states a review passes through. */
    public enum State {
        DRAFT, REVIEW, SUMMARIZE, CLOSED;

        public boolean isSummarizeState() {
            return this == SUMMARIZE;
        }
    }

    private String permaId;
    private String name;
    private String description;
    private String summary;
    /**
     * Kept when the data file gives no state, since Gson builds the object through the no-argument
     * constructor and sets only the fields it finds.
     */
    private State state = State.REVIEW;
    private Project project;
    private CrucibleUser author;
    private CrucibleUser moderator;
    /**
     * Because the lists start empty, they stay non-null when the file leaves them out, so callers
     * can iterate without checks.
     */
    private List<CrucibleUser> reviewers = new ArrayList<>();
    private List<CrucibleUser> completedReviewers = new ArrayList<>();
    private boolean allowReviewerToJoin;
    private List<String> invitees = new ArrayList<>();
    private Date dueDate;
    /**
     * In the data file this is a permaId that must name a review defined earlier in the file.
     */
    private Review parentReview;
    private String issueKey;
    private List<FRXDO> frxs = new ArrayList<>();
    private List<CommentDO> generalComments = new ArrayList<>();
    private List<FRXCommentDO> fileComments = new ArrayList<>();
    private List<InlineCommentDetailDO> inlineComments = new ArrayList<>();

    public String getPermaId() {
        return permaId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        return summary;
    }

    public State getState() {
        return state;
    }

    public Project getProject() {
        return project;
    }

    public CrucibleUser getAuthor() {
        return author;
    }

    public CrucibleUser getModerator() {
        return moderator;
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes change the review.
     */
    public List<CrucibleUser> getReviewers() {
        return reviewers;
    }

    public List<CrucibleUser> getCompletedReviewers() {
        return completedReviewers;
    }

    /** True when every reviewer has completed the review. */
    public boolean isAllReviewersComplete() {
        // Matches users by userName through CrucibleUser.equals; reviewers [a, b] with completed
        // [b] give false, and an empty reviewers list gives true.
        return completedReviewers.containsAll(reviewers);
    }

    public boolean isAllowReviewerToJoin() {
        return allowReviewerToJoin;
    }

    public List<String> getInvitees() {
        return invitees;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public Review getParentReview() {
        return parentReview;
    }

    /** The key of the issue the review is linked to. */
    public String getIssueKey() {
        return issueKey;
    }

    public List<FRXDO> getFrxs() {
        return frxs;
    }

    public List<CommentDO> getGeneralComments() {
        return generalComments;
    }

    public List<FRXCommentDO> getFileComments() {
        return fileComments;
    }

    public List<InlineCommentDetailDO> getInlineComments() {
        return inlineComments;
    }
}
