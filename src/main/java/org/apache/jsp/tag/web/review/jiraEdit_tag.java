/*
 * Writes a heading row and a text input named issueKey, filled in with the review's linked issue
 * key.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.view.ReviewDO;

import java.io.IOException;

import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * The field with the key of the issue the review is linked to.
 */
public final class jiraEdit_tag extends SimpleTagSupport {
    private ReviewDO reviewDO;

    public void setReviewDO(ReviewDO reviewDO) {
        this.reviewDO = reviewDO;
    }

    public void doTag() throws IOException {
        // The key is XML-escaped because it sits inside the quotes of the value attribute.
        getJspContext().getOut().write("<div class=\"row\"><h4>Linked Issue:</h4></div>\n"
                + "<div class=\"row\"><input name=\"issueKey\" id=\"issueKey\" class=\"text\" type=\"text\" size=\"15\" value=\""
                + Functions.escapeXml(reviewDO.getReview().getIssueKey()) + "\"></div>");
    }
}
