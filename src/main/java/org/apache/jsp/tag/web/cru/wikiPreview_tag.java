package org.apache.jsp.tag.web.cru;

import java.io.IOException;

import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * The preview control of the wiki text field beside it: a toggle and the area the preview shows in.
 */
public final class wikiPreview_tag extends SimpleTagSupport {

    public void doTag() throws IOException {
        getJspContext().getOut().write("<div class=\"wikiPreview\">\n    <a href=\"#\" class=\"wikiPreviewToggle\">Preview</a>\n"
                + "    <div class=\"wikiPreviewContent markup\" style=\"display:none\"></div>\n</div>");
    }
}
