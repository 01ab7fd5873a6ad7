/*
 * Tests ReviewBaseAction, ReviewUtil and ReviewData against review data read from a JSON file.
 * Each action is built from a permaId, an optional since time given as a string of epoch
 * milliseconds, and a user key. The tests then compare, in order, the ids of what the action
 * lists.
 */
package com.cenqua.crucible.actions;

import com.cenqua.crucible.model.CrucibleUser;
import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.tags.ReviewUtil;
import com.cenqua.crucible.view.CommentDO;
import com.cenqua.crucible.view.FRXDO;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.JsonParseException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The rules the review pages rest on, on the test data file.
 */
class ReviewBaseActionTest {
    /** 2026-12-02T09:00:00Z, when file revision 22 was added. */
    private static final String DEC_2_9AM = "1796202000000";

    /**
     * JUnit Jupiter makes a new instance for each test method by default, so the file is read
     * again for every test.
     */
    private final ReviewData data = read();

    private static ReviewData read() {
        // The path is relative to the working directory, so the tests expect to run from the
        // project root.
        try (Reader in = Files.newBufferedReader(Paths.get("src/test/resources/reviews.json"))) {
            return ReviewData.read(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private ReviewBaseAction action(String permaId, String since, String user) {
        return new ReviewBaseAction(permaId, since, data.users.get(user), data.reviews);
    }

    private static <T> List<Object> ids(List<T> items, Function<T, Object> id) {
        return items.stream().map(id).collect(Collectors.toList());
    }

    @Test
    void sinceKeepsWhatChangedAfterIt() {
        // since is the moment file revision 22 was added, and only 23 is listed: an addition at
        // the same instant does not count.
        ReviewBaseAction action = action("R-2", DEC_2_9AM, null);
        assertTrue(action.isWorked());
        assertEquals(List.of(23), ids(action.getEmptyFRXs(), FRXDO::getId), "added at the same time is not after");
        // When a reply is newer than since, only the reply is listed and its parent comment is
        // not.
        assertEquals(List.of(203), ids(action.getUpdatedReviewComments(), CommentDO::getId), "a reply does not bring its comment");
        assertEquals(List.of(204), ids(action.getUpdatedFileComments(), c -> c.getId()));
        assertEquals(List.of(205), ids(action.getUpdatedInlineComments(), c -> c.getId()), "edited after since, created before");
        // The nav list is not filtered by since: it keeps all three file revisions.
        assertEquals(3, action.getFrxNavList().getFrxs().size());
    }

    @Test
    void aFailedActionSaysWhyAndListsNothing() {
        // An unknown permaId gives an error message, empty lists rather than nulls, a null nav
        // list and no write access.
        ReviewBaseAction unknown = action("R-9", null, "ann");
        assertFalse(unknown.isWorked());
        assertEquals("There is no review R-9.", unknown.getErrorMsg());
        assertTrue(unknown.getUpdatedReviewComments().isEmpty() && unknown.getEmptyFRXs().isEmpty());
        assertNull(unknown.getFrxNavList());
        assertFalse(unknown.isWritable());
        // A since that cannot be parsed, such as "12:00", also leaves the action not worked, with
        // empty lists.
        ReviewBaseAction badSince = action("R-2", "12:00", "ann");
        assertFalse(badSince.isWorked());
        assertTrue(badSince.getUpdatedInlineComments().isEmpty() && badSince.getEmptyFRXs().isEmpty());
    }

    @Test
    void onlyTheParticipantsOfAReviewNotClosedMayWrite() {
        // Write access needs a user who is the author, the moderator or a reviewer, and a review
        // that is not closed.
        assertTrue(action("R-2", null, "ann").isWritable(), "author");
        assertTrue(action("R-2", null, "ben").isWritable(), "moderator");
        assertTrue(action("R-2", null, "cat").isWritable(), "reviewer");
        assertFalse(action("R-2", null, "gus").isWritable(), "not in the review");
        assertFalse(action("R-2", null, null).isWritable(), "no user");
        assertFalse(action("R-1", null, "ann").isWritable(), "closed");
    }

    @Test
    void reviewsToDoAreTheOtherOpenReviewsWaitingForTheUser() {
        // Reviews to do leave out the current review, closed and draft reviews, and those the user
        // has already completed.
        assertEquals(List.of("R-2", "R-3"), ids(action("R-1", null, "cat").getReviewsToDo(), Review::getPermaId),
                "not the closed R-1, the draft R-4, nor R-5 that cat completed");
        assertEquals(List.of("R-3"), ids(action("R-2", null, "cat").getReviewsToDo(), Review::getPermaId), "not the review itself");
        assertTrue(action("R-1", null, null).getReviewsToDo().isEmpty());
    }

    @Test
    void onlyTheModeratorMaySummarize() {
        Review review = data.reviews.get("R-3");
        assertTrue(review.isAllReviewersComplete());
        assertFalse(data.reviews.get("R-2").isAllReviewersComplete());
        // canDoReviewAction checks the user set by the last setCurrentUser call. Setting null at
        // the end is refused summarizing too.
        ReviewUtil.setCurrentUser(data.users.get("cat"));
        assertTrue(ReviewUtil.canDoReviewAction("action:summarizeReview", review));
        assertFalse(ReviewUtil.canDoReviewAction("action:closeReview", review));
        ReviewUtil.setCurrentUser(data.users.get("dan"));
        assertFalse(ReviewUtil.canDoReviewAction("action:summarizeReview", review), "a reviewer");
        ReviewUtil.setCurrentUser(null);
        assertFalse(ReviewUtil.canDoReviewAction("action:summarizeReview", review));
    }

    @Test
    void theDataFileNamesWhatItDefinedBefore() {
        Review review = data.reviews.get("R-2");
        CrucibleUser cat = data.users.get("cat");
        // assertSame checks that names in the file resolve to the very objects defined earlier,
        // not to copies.
        assertSame(cat, review.getReviewers().get(0));
        assertSame(data.reviews.get("R-1"), review.getParentReview());
        assertSame(review.getFrxs().get(1), review.getInlineComments().get(0).getFrx());
        assertSame(data.projects.get("1"), review.getProject());
        // A reference to a user the file has not yet defined makes read throw a JsonParseException
        // that names the type and the key.
        JsonParseException e = assertThrows(JsonParseException.class, () -> ReviewData.read(new StringReader(
                "{\"users\": [], \"projects\": [], \"reviews\": [{\"permaId\": \"X-1\", \"author\": \"zed\"}]}")));
        assertTrue(e.getMessage().startsWith("No CrucibleUser zed is defined before"), e.getMessage());
    }
}
