/*
 * Writes one anchor to a review's page under the context path, with the permaId as both the path
 * segment and the link text.
 */
package org.apache.jsp.tag.web.review;

import java.io.IOException;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jasper.runtime.PageContextImpl;
import org.apache.taglibs.standard.functions.Functions;

/**
 * A link to a review, named by its permaId. A hoverable link shows the review's details on hover.
 */
public final class reviewLink_tag extends SimpleTagSupport {
    private String reviewPermaId;
    private Boolean isHoverable;

    public void setReviewPermaId(String reviewPermaId) {
        this.reviewPermaId = reviewPermaId;
    }

    public void setIsHoverable(Boolean isHoverable) {
        this.isHoverable = isHoverable;
    }

    public void doTag() throws IOException {
        // The permaId is escaped once and used twice, so the href and the visible text always
        // agree.
        String permaId = Functions.escapeXml(reviewPermaId);
        // Only Boolean.TRUE adds the hoverable class; a null isHoverable counts as false instead
        // of being unboxed.
        getJspContext().getOut().write("<a href=\""
                + PageContextImpl.evaluateExpression("${pageContext.request.contextPath}", String.class, (PageContext) getJspContext(), null)
                + "/cru/" + permaId + "\" class=\"reviewLink" + (Boolean.TRUE.equals(isHoverable) ? " hoverable" : "") + "\">" + permaId + "</a>");
    }
}
