/*
 * Loops over items with buffered bodies. doStartTag puts the first item in var, each doAfterBody
 * collects the body and moves to the next item, and doEndTag writes everything collected and
 * removes var. For three items the output is body, sep, body, sep, body.
 */
package com.cenqua.fisheye.web.tags;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * cru:join writes its body once for each of the items, with the item in the page attribute var,
 * and sep between the outputs.
 */
public class JoinTag extends BodyTagSupport {
    private String var;
    private Object items;
    private String sep;
    private Iterator<?> iterator;
    private StringBuilder joined;

    public void setVar(String var) {
        this.var = var;
    }

    public void setItems(Object items) {
        this.items = items;
    }

    public void setSep(String sep) {
        this.sep = sep;
    }

    @Override
    public int doStartTag() {
        // items must be a Collection or null. Null loops zero times, so the body is skipped and an
        // empty string is written.
        iterator = items == null ? Collections.emptyIterator() : ((Collection<?>) items).iterator();
        joined = new StringBuilder();
        return next() ? EVAL_BODY_BUFFERED : SKIP_BODY;
    }

    @Override
    public int doAfterBody() {
        joined.append(bodyContent.getString());
        // The buffered body is reused on each pass, so it is cleared to keep the earlier item's
        // output out of the next one.
        bodyContent.clearBody();
        // next() runs before sep is appended, so sep goes only between outputs and never after the
        // last.
        if (!next())
            return SKIP_BODY;
        joined.append(sep);
        return EVAL_BODY_AGAIN;
    }

    @Override
    public int doEndTag() throws JspException {
        pageContext.removeAttribute(var, PageContext.PAGE_SCOPE);
        try {
            pageContext.getOut().write(joined.toString());
        } catch (IOException e) {
            throw new JspException(e);
        }
        return EVAL_PAGE;
    }

    private boolean next() {
        if (!iterator.hasNext())
            return false;
        pageContext.setAttribute(var, iterator.next());
        return true;
    }
}
