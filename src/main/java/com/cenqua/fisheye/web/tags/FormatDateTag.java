/*
 * Writes the value date to the page when the tag ends, formatted with the pattern and XML-escaped;
 * a null value writes nothing. DateTag builds on it by setting the pattern.
 */
package com.cenqua.fisheye.web.tags;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * cru:formatDate writes a date in a SimpleDateFormat pattern; no date writes nothing.
 */
public class FormatDateTag extends TagSupport {
    private Date value;
    private String pattern;

    public void setValue(Date value) {
        this.value = value;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public int doEndTag() throws JspException {
        try {
            // A new SimpleDateFormat is made on each call, so no formatter state is shared between
            // requests; Locale.ENGLISH keeps month names the same whatever the server locale.
            if (value != null)
                pageContext.getOut().write(Functions.escapeXml(new SimpleDateFormat(pattern, Locale.ENGLISH).format(value)));
        } catch (IOException e) {
            throw new JspException(e);
        }
        return EVAL_PAGE;
    }
}
