/*
 * Writes a comment as a div holding a header, the wiki-rendered body, optional actions and, nested
 * inside, each reply rendered the same way. The header and body come from child tags (linkToUser,
 * DateTag, WikiTextRendererTag). This tag creates them by hand and points them at its own page
 * context, so their output lands in order in the same writer.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.model.CrucibleUser;
import com.cenqua.crucible.tags.wiki.WikiTextRendererTag;
import com.cenqua.crucible.view.CommentDO;
import com.cenqua.crucible.view.FRXCommentDO;
import com.cenqua.crucible.view.InlineCommentDetailDO;
import com.cenqua.fisheye.web.tags.DateTag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jsp.tag.web.cru.linkToUser_tag;
import org.apache.taglibs.standard.functions.Functions;

/**
 * Renders one comment, general (commentDO), on a file (fcDO) or on lines (icDO), with its replies:
 * the author, the date and the message rendered from wiki markup. When writable is "true" each
 * comment offers Reply, and Edit to its own author.
 */
public final class commentRenderer_tag extends SimpleTagSupport {
    private CommentDO commentDO;
    private FRXCommentDO fcDO;
    private InlineCommentDetailDO icDO;
    private CrucibleUser currentUser;
    private String writable;
    private String idPrefix;
    private String reviewPermaId;
    private String frxId;

    public void setCommentDO(CommentDO commentDO) {
        this.commentDO = commentDO;
    }

    public void setFcDO(FRXCommentDO fcDO) {
        this.fcDO = fcDO;
    }

    public void setIcDO(InlineCommentDetailDO icDO) {
        this.icDO = icDO;
    }

    public void setCurrentUser(CrucibleUser currentUser) {
        this.currentUser = currentUser;
    }

    public void setWritable(String writable) {
        this.writable = writable;
    }

    public void setIdPrefix(String idPrefix) {
        this.idPrefix = idPrefix;
    }

    public void setReviewPermaId(String reviewPermaId) {
        this.reviewPermaId = reviewPermaId;
    }

    public void setFrxId(String frxId) {
        this.frxId = frxId;
    }

    public void doTag() throws JspException, IOException {
        // The first of commentDO, fcDO and icDO that is set wins. With none set, the icDO branch
        // throws a NullPointerException, so the caller must set one.
        render(commentDO != null ? commentDO : fcDO != null ? fcDO.getCommentDO() : icDO.getCommentDO());
    }

    private void render(CommentDO comment) throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        // The id joins idPrefix, "Comment" and the comment id, so prefix "rc" and id 7 give
        // rcComment7. Replies get the same prefix and data attributes.
        out.write("<div class=\"comment\" id=\"" + Functions.escapeXml(idPrefix) + "Comment" + comment.getId() + "\" data-review=\""
                + Functions.escapeXml(reviewPermaId) + "\" data-frx=\"" + Functions.escapeXml(frxId) + "\">\n<div class=\"commentHeader\">");
        linkToUser_tag author = new linkToUser_tag();
        author.setJspContext(getJspContext());
        author.setParent(this);
        author.setUser(comment.getUser().getFEUser());
        author.setShowAvatar(true);
        author.doTag();
        out.write(" <span class=\"commentDate\">");
        // DateTag is a classic tag, so it takes the page context cast to PageContext and only
        // doEndTag is called. Its default pattern shows both date and time.
        DateTag date = new DateTag();
        date.setPageContext((PageContext) getJspContext());
        date.setDate(comment.getCreateDate());
        date.doEndTag();
        out.write("</span></div>\n<div class=\"commentBody markup\">");
        WikiTextRendererTag message = new WikiTextRendererTag();
        message.setJspContext(getJspContext());
        message.setParent(this);
        message.setWikiText(comment.getMessage());
        message.doTag();
        out.write("</div>\n");
        // Only the exact string "true" shows the actions; null or "TRUE" hides them.
        if ("true".equals(writable)) {
            out.write("<div class=\"commentActions\"><a href=\"#\" class=\"replyLink\">Reply</a>");
            if (comment.getUser().equals(currentUser))
                out.write(" <a href=\"#\" class=\"editLink\">Edit</a>");
            out.write("</div>\n");
        }
        // Replies are rendered before the parent's closing div, so each one nests inside the
        // comment it answers, to any depth.
        for (CommentDO reply : comment.getReplies())
            render(reply);
        out.write("</div>\n");
    }
}
