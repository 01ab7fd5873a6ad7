package com.cenqua.crucible.view;

/**
 * A comment on a whole file revision.
 */
public class FRXCommentDO {
    private CommentDO commentDO;
    private FRXComment frxComment;

    public int getId() {
        return commentDO.getId();
    }

    public CommentDO getCommentDO() {
        return commentDO;
    }

    public FRXComment getFrxComment() {
        return frxComment;
    }

    /** Where the comment stands: the file revision it is about. */
    public static class FRXComment {
        private FRXDO frx;

        public FRXDO getFrx() {
            return frx;
        }
    }
}
