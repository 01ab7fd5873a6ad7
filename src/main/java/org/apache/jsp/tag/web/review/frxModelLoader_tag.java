package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.view.FRXDO;

import java.io.IOException;

import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * The script that registers a file revision with the page, saying whether its content is loaded.
 */
public final class frxModelLoader_tag extends SimpleTagSupport {
    private FRXDO frxDO;
    private Boolean isLoaded;

    public void setFrxDO(FRXDO frxDO) {
        this.frxDO = frxDO;
    }

    public void setIsLoaded(Boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    public void doTag() throws IOException {
        getJspContext().getOut().write("<script type=\"text/javascript\">AJS.CRU.FRX.registerFrx(" + frxDO.getId() + ", "
                + Boolean.TRUE.equals(isLoaded) + ");</script>");
    }
}
