/*
 * Writes a hoverable link to the review's parent, through reviewLink on the same page context,
 * followed by an Unlink button.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.model.Review;

import java.io.IOException;

import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * The review's linked parent review and the button that unlinks it.
 */
public final class unlinkReview_tag extends SimpleTagSupport {
    private Review review;

    public void setReview(Review review) {
        this.review = review;
    }

    public void doTag() throws IOException {
        // Without a review or a parent no link is written, but the button is written in every
        // case.
        if (review != null && review.getParentReview() != null) {
            reviewLink_tag link = new reviewLink_tag();
            link.setJspContext(getJspContext());
            link.setParent(this);
            link.setReviewPermaId(review.getParentReview().getPermaId());
            link.setIsHoverable(true);
            link.doTag();
        }
        getJspContext().getOut().write(" <button type=\"button\" id=\"unlinkReviewButton\">Unlink</button>");
    }
}
