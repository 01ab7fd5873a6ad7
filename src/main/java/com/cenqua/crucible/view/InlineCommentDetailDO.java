package com.cenqua.crucible.view;

/**
 * A comment on lines of a file revision. A line range is written like "10-12" or "3-4,7"; a
 * comment with neither range is hidden.
 */
public class InlineCommentDetailDO {
    private CommentDO commentDO;
    private FRXDO frx;
    private String fromLineRange;
    private String toLineRange;

    public int getId() {
        return commentDO.getId();
    }

    public CommentDO getCommentDO() {
        return commentDO;
    }

    public FRXDO getFrx() {
        return frx;
    }

    public String getFromLineRange() {
        return fromLineRange;
    }

    public String getToLineRange() {
        return toLineRange;
    }

    /** The last line of the from range, 0 without one. */
    public int getLastFrom() {
        return lastLine(fromLineRange);
    }

    /** The last line of the to range, 0 without one. */
    public int getLastTo() {
        return lastLine(toLineRange);
    }

    public String getFromRevisionStr() {
        return frx.getFromRevision();
    }

    private static int lastLine(String range) {
        if (range == null || range.isEmpty())
            return 0;
        return Integer.parseInt(range.substring(Math.max(range.lastIndexOf('-'), range.lastIndexOf(',')) + 1).trim());
    }
}
