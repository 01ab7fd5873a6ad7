/*
 * Writes a comment's author user name and display name, its message, and its created and updated
 * times. For a comment on lines it then adds the two line ranges. The result is ready to be placed
 * between a caller's braces.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.view.CommentDO;
import com.cenqua.crucible.view.InlineCommentDetailDO;

import java.io.IOException;

import javax.servlet.jsp.tagext.SimpleTagSupport;

import static com.cenqua.fisheye.web.tags.AsJavascriptStringTag.toJavascriptString;

/**
 * The fields of a comment as "key: value" members of a JavaScript object literal, with no comma
 * after the last; a comment on lines adds its line ranges.
 */
public final class JsonComment_tag extends SimpleTagSupport {
    private CommentDO commentDO;
    private InlineCommentDetailDO inlineCommentDO;

    public void setCommentDO(CommentDO commentDO) {
        this.commentDO = commentDO;
    }

    public void setInlineCommentDO(InlineCommentDetailDO inlineCommentDO) {
        this.inlineCommentDO = inlineCommentDO;
    }

    public void doTag() throws IOException {
        // Strings go through toJavascriptString, so quotes and line ends are escaped and null
        // becomes "". The dates are written as bare numbers of milliseconds since the epoch.
        getJspContext().getOut().write("userName: " + toJavascriptString(commentDO.getUser().getUserName())
                + ", displayName: " + toJavascriptString(commentDO.getUser().getDisplayName())
                + ", message: " + toJavascriptString(commentDO.getMessage())
                + ", createDate: " + commentDO.getCreateDate().getTime()
                + ", updatedDate: " + commentDO.getUpdatedDate().getTime());
        // Each extra member starts with ", ", which is why the first block ends without a comma.
        if (inlineCommentDO != null) {
            getJspContext().getOut().write(", fromLineRange: " + toJavascriptString(inlineCommentDO.getFromLineRange())
                    + ", toLineRange: " + toJavascriptString(inlineCommentDO.getToLineRange()));
        }
    }
}
