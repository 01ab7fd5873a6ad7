/*
 * Writes a fixed footer div with one paragraph; it takes no attributes and reads nothing from the
 * page.
 */
package org.apache.jsp.tag.web.cru;

import java.io.IOException;

import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * The footer of every page.
 */
public final class footer_tag extends SimpleTagSupport {

    public void doTag() throws IOException {
        getJspContext().getOut().write("<div id=\"footer\">\n    <p class=\"footer-body\">Code review</p>\n</div>\n");
    }
}
