package com.cenqua.crucible.view;

import java.util.List;

/**
 * The file revisions of a review, in the order the review's file tree lists them.
 */
public class FRXNavList {
    private final List<FRXDO> frxs;

    public FRXNavList(List<FRXDO> frxs) {
        this.frxs = frxs;
    }

    public List<FRXDO> getFrxs() {
        return frxs;
    }
}
