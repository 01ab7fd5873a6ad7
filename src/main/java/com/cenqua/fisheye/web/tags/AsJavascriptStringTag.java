package com.cenqua.fisheye.web.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * cru:asJavascriptString writes its body as one JavaScript string literal.
 */
public class AsJavascriptStringTag extends BodyTagSupport {

    @Override
    public int doEndTag() throws JspException {
        try {
            pageContext.getOut().write(toJavascriptString(bodyContent == null ? null : bodyContent.getString()));
        } catch (IOException e) {
            throw new JspException(e);
        }
        return EVAL_PAGE;
    }

    /**
     * The text as a double-quoted JavaScript string literal: quotes, backslashes and line ends are
     * escaped, and so is "</", so the literal cannot end a script element. Null gives "".
     */
    public static String toJavascriptString(String text) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; text != null && i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                case '/': sb.append(i > 0 && text.charAt(i - 1) == '<' ? "\\/" : "/"); break;
                default: sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
