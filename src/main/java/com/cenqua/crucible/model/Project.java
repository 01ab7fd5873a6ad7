package com.cenqua.crucible.model;

/**
 * The project a review belongs to.
 */
public class Project {
    private int id;
    private String name;
    private SuggestedReviewerConfig suggestedReviewerConfig = new SuggestedReviewerConfig();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public SuggestedReviewerConfig getSuggestedReviewerConfig() {
        return suggestedReviewerConfig;
    }

    /** Whether the review dialogs may suggest reviewers for the project's reviews. */
    public static class SuggestedReviewerConfig {
        private boolean allowSuggestion;

        public boolean isAllowSuggestion() {
            return allowSuggestion;
        }
    }
}
