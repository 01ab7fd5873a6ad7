package com.cenqua.crucible.view;

import java.util.Date;

/**
 * One file revision (frx) of a review: a file's path and the revisions it is reviewed between.
 */
public class FRXDO {
    private int id;
    private String path;
    private String fromRevision;
    private String toRevision;
    private Date added;

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getFromRevision() {
        return fromRevision;
    }

    public String getToRevision() {
        return toRevision;
    }

    /** When the file revision was added to the review. */
    public Date getAdded() {
        return added;
    }
}
