package com.cenqua.crucible.view;

import com.cenqua.crucible.model.CrucibleUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A comment and the replies to it.
 */
public class CommentDO {
    private int id;
    private CrucibleUser user;
    private String message;
    private Date createDate;
    private Date updatedDate;
    private List<CommentDO> replies = new ArrayList<>();
    private transient CommentDO replyTo;

    public int getId() {
        return id;
    }

    public CrucibleUser getUser() {
        return user;
    }

    /** The message in wiki markup. */
    public String getMessage() {
        return message;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /** When the comment last changed: its last edit, or its creation when it was never edited. */
    public Date getUpdatedDate() {
        return updatedDate != null ? updatedDate : createDate;
    }

    /** The direct replies. */
    public List<CommentDO> getReplies() {
        return replies;
    }

    /** The comment this one replies to; known once the descendants of that comment were asked for. */
    public CommentDO getReplyTo() {
        return replyTo;
    }

    /** Every reply below this comment, depth first. */
    public List<CommentDO> getCommentDescendants() {
        List<CommentDO> descendants = new ArrayList<>();
        for (CommentDO reply : replies) {
            reply.replyTo = this;
            descendants.add(reply);
            descendants.addAll(reply.getCommentDescendants());
        }
        return descendants;
    }
}
