package com.cenqua.crucible.tags.wiki;

import com.cenqua.crucible.model.Review;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.eclipse.mylyn.wikitext.confluence.ConfluenceLanguage;
import org.eclipse.mylyn.wikitext.parser.MarkupParser;
import org.eclipse.mylyn.wikitext.parser.builder.HtmlDocumentBuilder;

/**
 * th:wikiTextRenderer writes wiki markup of a review (a comment, a summary) as an HTML fragment.
 */
public class WikiTextRendererTag extends SimpleTagSupport {
    private String wikiText;

    public void setWikiText(String wikiText) {
        this.wikiText = wikiText;
    }

    /** The review the text belongs to; the markup renders the same in every review. */
    public void setReview(Review review) {
    }

    @Override
    public void doTag() throws IOException {
        getJspContext().getOut().write(render(wikiText));
    }

    /** The wiki markup as an HTML fragment. */
    public static String render(String wikiText) {
        StringWriter html = new StringWriter();
        HtmlDocumentBuilder builder = new HtmlDocumentBuilder(html);
        builder.setEmitAsDocument(false);
        new MarkupParser(new ConfluenceLanguage(), builder).parse(wikiText == null ? "" : wikiText);
        return html.toString();
    }
}
