/*
 * Writes an unordered list with one item per file revision, in the nav list's order. Each item
 * links by fragment to the shell with the same id.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.view.FRXDO;
import com.cenqua.crucible.view.FRXNavList;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * The navigation list of a review's files: one entry per file revision, linking to its shell.
 */
public final class reviewFrxNavList_tag extends SimpleTagSupport {
    private FRXNavList frxNavList;

    public void setFrxNavList(FRXNavList frxNavList) {
        this.frxNavList = frxNavList;
    }

    public void doTag() throws IOException {
        JspWriter out = getJspContext().getOut();
        out.write("<ul class=\"frxNavList\">");
        // A null nav list writes an empty ul.
        if (frxNavList != null) {
            // The href #frx plus the id matches the id that frxOuter gives its shell, so id 22
            // links to #frx22.
            for (FRXDO frx : frxNavList.getFrxs())
                out.write("<li id=\"frxNav" + frx.getId() + "\"><a href=\"#frx" + frx.getId() + "\">" + Functions.escapeXml(frx.getPath()) + "</a></li>");
        }
        out.write("</ul>");
    }
}
