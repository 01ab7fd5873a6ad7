package org.apache.jsp.tag.web.review.frx;

import com.cenqua.crucible.actions.ReviewBaseAction;
import com.cenqua.crucible.view.FRXDO;

import java.io.IOException;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jasper.runtime.PageContextImpl;
import org.apache.taglibs.standard.functions.Functions;

/**
 * The shell of one file revision: a header with its path and revisions, and an empty content area
 * that the page's script fills when it loads the file revision.
 */
public final class frxOuter_tag extends SimpleTagSupport {
    private FRXDO frxDO;
    private ReviewBaseAction rba;

    public void setFrxDO(FRXDO frxDO) {
        this.frxDO = frxDO;
    }

    public void setRba(ReviewBaseAction rba) {
        this.rba = rba;
    }

    public void doTag() throws IOException {
        int id = frxDO.getId();
        getJspContext().getOut().write("<div class=\"frx\" id=\"frx" + id + "\">\n    <div class=\"frxHeader\">"
                + "<a class=\"frxPath\" href=\""
                + PageContextImpl.evaluateExpression("${pageContext.request.contextPath}", String.class, (PageContext) getJspContext(), null)
                + "/cru/" + Functions.escapeXml(rba.getPermaId()) + "#frx" + id + "\">" + Functions.escapeXml(frxDO.getPath()) + "</a>"
                + " <span class=\"frxRevisions\">" + Functions.escapeXml(frxDO.getFromRevision()) + " - " + Functions.escapeXml(frxDO.getToRevision())
                + "</span></div>\n    <div class=\"frxContent\" id=\"frxContent" + id + "\"></div>\n</div>");
    }
}
