package org.apache.jsp.tag.web.cru;

import java.io.IOException;

import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * The preview control of the wiki text field beside it: a toggle and the area the preview shows in.
 * The toggle shows the field's text as the server renders it (POST /json/wikiPreview), and hides
 * it on the next click.
 */
public final class wikiPreview_tag extends SimpleTagSupport {

    public void doTag() throws IOException {
        getJspContext().getOut().write("<div class=\"wikiPreview\">\n    <a href=\"#\" class=\"wikiPreviewToggle\">Preview</a>\n"
                + "    <div class=\"wikiPreviewContent markup\" style=\"display:none\"></div>\n</div>\n"
                + "<script type=\"text/javascript\">\n"
                + "    AJS.$(\".wikiPreviewToggle\").last().click(function (e) {\n"
                + "        e.preventDefault();\n"
                + "        var $preview = AJS.$(this).closest(\".wikiPreview\");\n"
                + "        var $content = $preview.children(\".wikiPreviewContent\");\n"
                + "        if ($content.is(\":visible\")) {\n"
                + "            $content.hide();\n"
                + "        } else {\n"
                + "            $content.load(AJS.CRU.UTIL.jsonUrlBase() + \"/wikiPreview\", {wikiText: $preview.siblings(\"textarea\").val()}, function () {\n"
                + "                $content.show();\n"
                + "            });\n"
                + "        }\n"
                + "    });\n"
                + "</script>");
    }
}
