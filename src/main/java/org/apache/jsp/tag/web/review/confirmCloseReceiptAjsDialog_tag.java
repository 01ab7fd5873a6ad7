/*
 * Writes a script block that, once the browser document is ready, opens a 640 by 480 dialog saying
 * a review is closed. The dialog's panel holds an HTML summary of the review and a table of other
 * reviews that still need the user's attention. doTag drives the whole run: it creates the tag
 * handler pools, puts the review into page scope, sets permaId, and then writes the JavaScript.
 * Three asJavascriptString bodies are spliced into that script: the panel content and two
 * navigation URLs. Each private helper sets up one JSTL or custom tag, runs its body loop and
 * hands the handler back to its pool, and nested helpers receive the enclosing tag as their
 * parent. The pools last for a single doTag call, because they are created at its start and
 * released in its finally block.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.tags.ReviewUtil;
import com.cenqua.crucible.tags.wiki.WikiTextRendererTag;
import com.cenqua.fisheye.user.FEUser;
import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;
import com.cenqua.fisheye.web.tags.DateTag;

import java.io.IOException;
import java.util.Date;

import javax.servlet.ServletConfig;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.cru.linkToUser_tag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;

// Generated JSP-tag
public final class confirmCloseReceiptAjsDialog_tag extends SimpleTagSupport
        implements JspSourceDependent {
    /**
     * Binds the EL function crev:canDoInReview to ReviewUtil.canDoReviewAction(String, Review).
     * Only the Summarize/Review test in _jspx_meth_c_when_1 passes this map to evaluateExpression,
     * so that expression is the only one here that can call the function.
     */
    private static ProtectedFunctionMapper _jspx_fnmap_0;

    static {
        _jspx_fnmap_0 = ProtectedFunctionMapper.getMapForFunction("crev:canDoInReview", ReviewUtil.class, "canDoReviewAction", new Class[]{String.class, Review.class});
    }

    /**
     * Paths of the fragments and tag files whose content this handler renders. getDependants
     * returns them under the JspSourceDependent contract, so a container can check any of them for
     * changes.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(5);
        _jspx_dependants.add("/WEB-INF/jsp/crucible/review/monolithic/confirmContentForCloseReceipt.jspf");
        _jspx_dependants.add("/WEB-INF/jsp/crucible/review/monolithic/confirmContentReviewsTodo.jspf");
        _jspx_dependants.add("/WEB-INF/tags/review/reviewLink.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/linkToUser.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/gravatarimg.tag");
    }

    /**
     * The wrapper built in setJspContext. Every EL evaluation and every write in this class goes
     * through it rather than through the context the caller passed in.
     */
    private JspContext jspContext;
    /**
     * One pool per tag type and attribute set. _jspx_initTagPools fills them at the start of doTag
     * and _jspDestroy releases them in its finally block, so no helper may run before doTag has
     * created them.
     */
    private TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
    private TagHandlerPool _jspx_tagPool_cru_asJavascriptString;
    private TagHandlerPool _jspx_tagPool_c_choose;
    private TagHandlerPool _jspx_tagPool_c_when_test;
    private TagHandlerPool _jspx_tagPool_c_otherwise;
    private TagHandlerPool _jspx_tagPool_c_if_test;
    private TagHandlerPool _jspx_tagPool_c_forEach_varStatus_var_items;
    private TagHandlerPool _jspx_tagPool_cru_date_inline_date_nobody;
    /**
     * Consulted before each non-pooled simple tag (the wiki renderer, reviewLink and linkToUser)
     * is configured. When it is null, injection is skipped and the tag is used as constructed.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * The superclass still stores the caller's context, but the wrapper passes null for all four
     * of its further arguments, and getJspContext below is overridden so that every lookup in this
     * class sees the wrapper instead.
     */
    @Override
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);
        this.jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx, null, null, null, null);
    }

    /**
     * The helpers cast this result to PageContext for evaluateExpression, and doTag casts the
     * stored field the same way. Both casts rely on the wrapper being a PageContext.
     */
    public JspContext getJspContext() {
        return this.jspContext;
    }

    /**
     * Set by whoever uses the tag. doTag copies it into page scope under "review" so that
     * expressions such as ${review.permaId} can reach it.
     */
    private Review review;

    public Review getReview() {
        return review;
    }

    public void setReview(Review review) {
        this.review = review;
    }

    public Object getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds a fresh pool for each tag type from the servlet config. It runs once per doTag, so
     * handlers are shared only within one rendering. For example, the c:choose pool serves
     * choose_0 once, then choose_1 and choose_2 on every table row.
     */
    private void _jspx_initTagPools(javax.servlet.ServletConfig config) {
        _jspx_tagPool_c_set_var_value_nobody = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_cru_asJavascriptString = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_forEach_varStatus_var_items = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_cru_date_inline_date_nobody = TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Releases every pool. doTag calls it from its finally block, so pooled handlers are released
     * even when rendering throws. The fields keep pointing at the released pools until the next
     * doTag replaces them.
     */
    public void _jspDestroy() {
        _jspx_tagPool_c_set_var_value_nobody.release();
        _jspx_tagPool_cru_asJavascriptString.release();
        _jspx_tagPool_c_choose.release();
        _jspx_tagPool_c_when_test.release();
        _jspx_tagPool_c_otherwise.release();
        _jspx_tagPool_c_if_test.release();
        _jspx_tagPool_c_forEach_varStatus_var_items.release();
        _jspx_tagPool_cru_date_inline_date_nobody.release();
    }

    /**
     * The order of steps matters. The pools must exist before any helper runs, the review
     * attribute must be in scope before c:set evaluates ${review.permaId}, and c:set must finish
     * before the script reads ${permaId}.
     */
    public void doTag() throws JspException, IOException {
        PageContext pageContext = (PageContext) jspContext;
        ServletConfig config = pageContext.getServletConfig();
        JspWriter out = jspContext.getOut();
        _jspx_initTagPools(config);
        // When the review is null, no attribute is stored, so the expressions that read "review"
        // get no value from this field.
        if (getReview() != null) {
            pageContext.setAttribute("review", getReview());
        }
        try {
            // Runs first because the script below reads the permaId variable it sets. A true
            // result would end output here. A SKIP_PAGE from a tag arrives instead as a
            // SkipPageException, handled by the catch.
            if (_jspx_meth_c_set_0(pageContext)) return;
            out.write("\n" +
                    "<script type=\"text/javascript\">\n" +
                    "AJS.$(document).ready(function () {\n" +
                    "\n" +
                    "    var dialog = AJS.CRU.DIALOG.ajaxDialog(640, 480);\n" +
                    "    AJS.$('#ajax-dialog-container')\n" +
                    "        .data('dialog', dialog)\n" +
                    "        .data('permaId', '");
            // Inserts the permaId variable set by _jspx_meth_c_set_0 directly between the single
            // quotes, so the dialog container carries it as its 'permaId' data value.
            out.write((String) PageContextImpl.evaluateExpression("${permaId}", String.class, (PageContext) getJspContext(), null));
            out.write("');\n" +
                    "\n" +
                    "    dialog\n" +
                    "        .addHeader('Review Closed')\n" +
                    "        .addPanel('Review Closed', ");
            // Supplies the second argument of addPanel. Whatever the asJavascriptString tag writes
            // when it ends, after buffering the closed-review HTML, lands between
            // "addPanel('Review Closed', " and ");".
            if (_jspx_meth_cru_asJavascriptString_0(pageContext)) return;
            out.write(");\n" +
                    "\n" +
                    "    if (AJS.CRU.UTIL.isReviewPage()) {\n" +
                    "        dialog\n" +
                    "            .addButton('Dashboard', function (dialog) {\n" +
                    "                dialog.remove();\n" +
                    "                window.location = ");
            // Target of the Dashboard button, which the script adds only when
            // AJS.CRU.UTIL.isReviewPage() is true in the browser. Both this URL and the View
            // Review URL are written into the script; the browser picks one.
            if (_jspx_meth_cru_asJavascriptString_1(pageContext)) return;
            out.write(";\n" +
                    "            });\n" +
                    "    } else {\n" +
                    "        dialog\n" +
                    "            .addButton('View Review', function (dialog) {\n" +
                    "                dialog.remove();\n" +
                    "                window.location = ");
            // Target of the View Review button, used when the dialog is shown off the review page.
            // Unlike the Dashboard URL, it includes the review's perma id.
            if (_jspx_meth_cru_asJavascriptString_2(pageContext)) return;
            out.write(";\n" +
                    "            });\n" +
                    "    }\n" +
                    "\n" +
                    "    dialog\n" +
                    "        .addButton('Close', function (dialog) {\n" +
                    "            dialog.remove();\n" +
                    "            window.location.reload();\n" +
                    "        });\n" +
                    "\n" +
                    "    dialog.gotoPanel(0);\n" +
                    "    dialog.show();\n" +
                    "});\n" +
                    "</script>\n");
        } catch (Throwable t) {
            // SkipPageException, IOException, IllegalStateException and JspException are rethrown
            // unchanged. Any other throwable, including runtime failures from tags or EL and even
            // Errors, is wrapped in a JspException so that doTag keeps its declared throws list.
            if (t instanceof SkipPageException)
                throw (SkipPageException) t;
            if (t instanceof IOException)
                throw (IOException) t;
            if (t instanceof IllegalStateException)
                throw (IllegalStateException) t;
            if (t instanceof JspException)
                throw (JspException) t;
            throw new JspException(t);
        } finally {
            ((org.apache.jasper.runtime.JspContextWrapper) jspContext).syncEndTagFile();

            // Runs after every call, whether it succeeds or fails. The next doTag builds new pools
            // through _jspx_initTagPools.
            _jspDestroy();
        }
    }

    /**
     * Stores ${review.permaId} as the page-scope variable "permaId" through a pooled c:set
     * handler. The tag has no body, so the result of doStartTag is ignored.
     */
    private boolean _jspx_meth_c_set_0(PageContext pageContext)
            throws Throwable {
        //  c:set
        SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        _jspx_th_c_set_0.setPageContext(pageContext);
        _jspx_th_c_set_0.setParent(null);
        _jspx_th_c_set_0.setVar("permaId");
        _jspx_th_c_set_0.setValue(PageContextImpl.evaluateExpression("${review.permaId}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_0.doStartTag();
        // The handler goes back to its pool before SkipPageException is thrown, so the pool gets
        // it back on this path too. Every pooled helper below follows the same pattern.
        if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
        return false;
    }

    /**
     * Renders the dialog panel's HTML as the body of asJavascriptString. The HTML has a summary
     * section and the to-do section, and the tag receives that body before producing the text
     * spliced into addPanel.
     */
    private boolean _jspx_meth_cru_asJavascriptString_0(PageContext pageContext)
            throws Throwable {
        // A local writer that the pushBody below may replace. Body writes therefore go to the
        // buffer while the outer writer stays untouched.
        JspWriter out = pageContext.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_0 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_0.setPageContext(pageContext);
        _jspx_th_cru_asJavascriptString_0.setParent(null);
        int _jspx_eval_cru_asJavascriptString_0 = _jspx_th_cru_asJavascriptString_0.doStartTag();
        // SKIP_BODY skips the HTML entirely. EVAL_BODY_INCLUDE writes it straight to the current
        // writer. Any other value pushes a BodyContent, hands it to the tag, and collects the body
        // there until the matching popBody restores the previous writer.
        if (_jspx_eval_cru_asJavascriptString_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_cru_asJavascriptString_0.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_0.doInitBody();
            }
            do {
                out.write("\n" +
                        "<div class=\"lingo\">\n" +
                        "    <div class=\"review-closed\">\n" +
                        "        <h3>Review Summary</h3>\n" +
                        "        <div class=\"summary markup\">\n" +
                        "            ");
                // Fills the summary div with either the rendered summary or "No summary.". A true
                // result from the nested helper unwinds straight back to doTag, leaving the pushed
                // body in place.
                if (_jspx_meth_c_choose_0(_jspx_th_cru_asJavascriptString_0, pageContext)) return true;
                out.write("\n" +
                        "        </div>\n" +
                        "    </div>\n" +
                        "    ");
                out.write("\n" +
                        "<div class=\"review-todo-all\">\n" +
                        "    ");
                if (_jspx_meth_c_if_0(_jspx_th_cru_asJavascriptString_0, pageContext)) return true;
                out.write("\n" +
                        "</div>");
                out.write("\n" +
                        "</div>\n");
                // The body is written again each time doAfterBody returns EVAL_BODY_AGAIN, and any
                // other value ends the loop. Every tag helper here uses this loop shape.
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        // Runs after popBody, so anything the tag writes in doEndTag goes to the enclosing writer,
        // inside the script's addPanel call.
        if (_jspx_th_cru_asJavascriptString_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_0);
        return false;
    }

    /**
     * Groups the summary choice. The ChooseTag parent lets only the first matching c:when or
     * c:otherwise child render its body.
     */
    private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_cru_asJavascriptString_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:choose
        ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(pageContext);
        _jspx_th_c_choose_0.setParent((Tag) _jspx_th_cru_asJavascriptString_0);
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n                ");
                if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, pageContext)) return true;
                out.write("\n                ");
                if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, pageContext)) return true;
                out.write("\n            ");
                int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }

    private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:when
        WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(pageContext);
        _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
        // EL "empty" is true for a null summary and for a zero-length string. Either case makes
        // the c:when body skip and lets c:otherwise print "No summary." instead.
        _jspx_th_c_when_0.setTest((Boolean) PageContextImpl.evaluateExpression("${!empty this.review.summary}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n                    ");
                if (_jspx_meth_th_wikiTextRenderer_0(_jspx_th_c_when_0, pageContext)) return true;
                out.write("\n                ");
                int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }

    /**
     * The wiki renderer is a simple tag, so it is created new for each use rather than pooled, and
     * nothing returns it anywhere. It gets the same page context, so its output lands in whatever
     * writer is current, which is the asJavascriptString buffer whenever that tag asked for
     * buffering.
     */
    private boolean _jspx_meth_th_wikiTextRenderer_0(JspTag _jspx_th_c_when_0, PageContext pageContext)
            throws Throwable {
        //  th:wikiTextRenderer
        WikiTextRendererTag _jspx_th_th_wikiTextRenderer_0 = new WikiTextRendererTag();
        if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_th_wikiTextRenderer_0);
        _jspx_th_th_wikiTextRenderer_0.setJspContext(pageContext);
        _jspx_th_th_wikiTextRenderer_0.setParent(_jspx_th_c_when_0);
        // The raw summary text is passed together with the review itself, so the renderer has the
        // review's context while rendering the markup.
        _jspx_th_th_wikiTextRenderer_0.setWikiText((String) PageContextImpl.evaluateExpression("${this.review.summary}", String.class, (PageContext) getJspContext(), null));
        _jspx_th_th_wikiTextRenderer_0.setReview((Review) PageContextImpl.evaluateExpression("${this.review}", Review.class, (PageContext) getJspContext(), null));
        _jspx_th_th_wikiTextRenderer_0.doTag();
        return false;
    }

    private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:otherwise
        OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(pageContext);
        _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n                    No summary.\n                ");
                int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }

    /**
     * Tests ${!empty this.reviewsToDo}. A null or empty collection skips the heading and the
     * table, leaving no content in the to-do section.
     */
    private boolean _jspx_meth_c_if_0(JspTag _jspx_th_cru_asJavascriptString_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:if
        IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_0.setPageContext(pageContext);
        _jspx_th_c_if_0.setParent((Tag) _jspx_th_cru_asJavascriptString_0);
        _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.evaluateExpression("${!empty this.reviewsToDo}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n" +
                        "        <p>\n" +
                        "            Reviews requiring your attention:\n" +
                        "        </p>\n" +
                        "        <div class=\"review-todo\">\n" +
                        "            <table>\n" +
                        "                <thead>\n" +
                        "                <th class=\"task\">Task</th>\n" +
                        "                <th class=\"link\">Review</th>\n" +
                        "                <th class=\"owner\">Owner</th>\n" +
                        "                <th class=\"due\">Due</th>\n" +
                        "                </thead>\n" +
                        "                <tbody>\n" +
                        "                ");
                // Emits one table row per review. The thead and tbody wrapper around the rows is
                // written once, outside the loop.
                if (_jspx_meth_c_forEach_0(_jspx_th_c_if_0, pageContext)) return true;
                out.write("\n" +
                        "                </tbody>\n" +
                        "            </table>\n" +
                        "\n" +
                        "        </div>\n" +
                        "    ");
                int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        return false;
    }

    private boolean _jspx_meth_c_forEach_0(JspTag _jspx_th_c_if_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:forEach
        ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_varStatus_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(pageContext);
        _jspx_th_c_forEach_0.setParent((Tag) _jspx_th_c_if_0);
        _jspx_th_c_forEach_0.setVar("todoReview");
        _jspx_th_c_forEach_0.setItems(PageContextImpl.evaluateExpression("${this.reviewsToDo}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_forEach_0.setVarStatus("counter");
        // Counts bodies pushed while inside the loop, so that the catch below can pop exactly that
        // many and restore the writer after a failure. The row helpers receive the array for that
        // purpose.
        int[] _jspx_push_body_count_c_forEach_0 = new int[]{0};
        try {
            int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
                do {
                    out.write("\n                    ");
                    out.write("\n" +
                            "                    <tr ");
                    if (_jspx_meth_c_if_1(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write(">\n" +
                            "                    <td class=\"task\">\n" +
                            "                        ");
                    if (_jspx_meth_c_choose_1(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n" +
                            "                    </td>\n" +
                            "                    <td class=\"link\">");
                    if (_jspx_meth_review_reviewLink_0(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("</td>\n" +
                            "                    <td class=\"owner\">");
                    if (_jspx_meth_rend_linkToUser_0(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("</td>\n" +
                            "                    <td class=\"due\">");
                    if (_jspx_meth_c_choose_2(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("</td>\n" +
                            "                    </tr>\n" +
                            "                ");
                    int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // Unlike the other helpers, this SkipPageException is thrown inside the try. It is
            // therefore caught just below and passed to doCatch along with any other failure.
            if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            // Pops one writer per recorded pushBody, decrementing the counter to zero. Then
            // doCatch gets the exception, so the loop tag decides how it propagates.
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
                out = pageContext.popBody();
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
            return false;
        } finally {
            // Runs on every exit, including the early "return true" paths inside the loop. The
            // handler is therefore always finished and returned to its pool exactly once.
            _jspx_th_c_forEach_0.doFinally();
            _jspx_tagPool_c_forEach_varStatus_var_items.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }

    /**
     * Writes class="zebra" into the open <tr tag on even rows. counter.count starts at 1, so for
     * four rows the test is false, true, false, true, and rows 2 and 4 get the class.
     */
    private boolean _jspx_meth_c_if_1(JspTag _jspx_th_c_forEach_0, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:if
        IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_1.setPageContext(pageContext);
        _jspx_th_c_if_1.setParent((Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.evaluateExpression("${counter.count % 2 == 0}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
            do {
                out.write("class=\"zebra\"");
                int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        return false;
    }

    /**
     * Chooses the task label for the row. The label is "Summarize" when the review is ready for
     * the user to summarize, and "Review" otherwise.
     */
    private boolean _jspx_meth_c_choose_1(JspTag _jspx_th_c_forEach_0, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:choose
        ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_1.setPageContext(pageContext);
        _jspx_th_c_choose_1.setParent((Tag) _jspx_th_c_forEach_0);
        int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
        if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n                            ");
                if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, pageContext, _jspx_push_body_count_c_forEach_0))
                    return true;
                out.write("\n                            ");
                if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_1, pageContext, _jspx_push_body_count_c_forEach_0))
                    return true;
                out.write("\n                        ");
                int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
        return false;
    }

    private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_1, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:when
        WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_1.setPageContext(pageContext);
        _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
        // EL "and" stops at a false left side, so canDoReviewAction runs only when all reviewers
        // are complete. A review that is complete but where the summarize action is not allowed
        // falls through to c:otherwise and shows "Review".
        _jspx_th_c_when_1.setTest((Boolean) PageContextImpl.evaluateExpression("${todoReview.allReviewersComplete and crev:canDoInReview('action:summarizeReview', todoReview)}", Boolean.class, (PageContext) getJspContext(), _jspx_fnmap_0));
        int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
        if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n                                Summarize\n                            ");
                int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
        return false;
    }

    private boolean _jspx_meth_c_otherwise_1(JspTag _jspx_th_c_choose_1, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:otherwise
        OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_1.setPageContext(pageContext);
        _jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
        int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
        if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n                                Review\n                            ");
                int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
        return false;
    }

    /**
     * Links the row to the review by its perma id, with hover enabled. The ${true} literal is
     * coerced to a Boolean for setIsHoverable.
     */
    private boolean _jspx_meth_review_reviewLink_0(JspTag _jspx_th_c_forEach_0, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        //  review:reviewLink
        reviewLink_tag _jspx_th_review_reviewLink_0 = new reviewLink_tag();
        if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_review_reviewLink_0);
        _jspx_th_review_reviewLink_0.setJspContext(pageContext);
        _jspx_th_review_reviewLink_0.setParent(_jspx_th_c_forEach_0);
        _jspx_th_review_reviewLink_0.setReviewPermaId((String) PageContextImpl.evaluateExpression("${todoReview.permaId}", String.class, (PageContext) getJspContext(), null));
        _jspx_th_review_reviewLink_0.setIsHoverable((Boolean) PageContextImpl.evaluateExpression("${true}", Boolean.class, (PageContext) getJspContext(), null));
        _jspx_th_review_reviewLink_0.doTag();
        return false;
    }

    private boolean _jspx_meth_rend_linkToUser_0(JspTag _jspx_th_c_forEach_0, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        //  rend:linkToUser
        linkToUser_tag _jspx_th_rend_linkToUser_0 = new linkToUser_tag();
        if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_rend_linkToUser_0);
        _jspx_th_rend_linkToUser_0.setJspContext(pageContext);
        _jspx_th_rend_linkToUser_0.setParent(_jspx_th_c_forEach_0);
        _jspx_th_rend_linkToUser_0.setUser((FEUser) PageContextImpl.evaluateExpression("${todoReview.author.FEUser}", FEUser.class, (PageContext) getJspContext(), null));
        _jspx_th_rend_linkToUser_0.setShowText((Boolean) PageContextImpl.evaluateExpression("${false}", Boolean.class, (PageContext) getJspContext(), null));
        _jspx_th_rend_linkToUser_0.setShowAvatar((Boolean) PageContextImpl.evaluateExpression("${true}", Boolean.class, (PageContext) getJspContext(), null));
        _jspx_th_rend_linkToUser_0.setNoHover((Boolean) PageContextImpl.evaluateExpression("${false}", Boolean.class, (PageContext) getJspContext(), null));
        _jspx_th_rend_linkToUser_0.setAvatarSize(new java.lang.Integer(16));
        _jspx_th_rend_linkToUser_0.doTag();
        return false;
    }

    /**
     * Writes no whitespace around its children, so the due cell contains exactly '-' or the
     * formatted date.
     */
    private boolean _jspx_meth_c_choose_2(JspTag _jspx_th_c_forEach_0, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        //  c:choose
        ChooseTag _jspx_th_c_choose_2 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_2.setPageContext(pageContext);
        _jspx_th_c_choose_2.setParent((Tag) _jspx_th_c_forEach_0);
        int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
        if (_jspx_eval_c_choose_2 != Tag.SKIP_BODY) {
            do {
                if (_jspx_meth_c_when_2(_jspx_th_c_choose_2, pageContext, _jspx_push_body_count_c_forEach_0))
                    return true;
                if (_jspx_meth_c_otherwise_2(_jspx_th_c_choose_2, pageContext, _jspx_push_body_count_c_forEach_0))
                    return true;
                int evalDoAfterBody = _jspx_th_c_choose_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_choose_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
        return false;
    }

    private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_2, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:when
        WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_2.setPageContext(pageContext);
        _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_2);
        // A review with no due date writes a single '-' character. Any other value goes to
        // c:otherwise and is formatted by cru:date.
        _jspx_th_c_when_2.setTest((Boolean) PageContextImpl.evaluateExpression("${empty todoReview.dueDate}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
        if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
            do {
                out.write('-');
                int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
        return false;
    }

    private boolean _jspx_meth_c_otherwise_2(JspTag _jspx_th_c_choose_2, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        //  c:otherwise
        OtherwiseTag _jspx_th_c_otherwise_2 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_2.setPageContext(pageContext);
        _jspx_th_c_otherwise_2.setParent((Tag) _jspx_th_c_choose_2);
        int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
        if (_jspx_eval_c_otherwise_2 != Tag.SKIP_BODY) {
            do {
                if (_jspx_meth_cru_date_0(_jspx_th_c_otherwise_2, pageContext, _jspx_push_body_count_c_forEach_0))
                    return true;
                int evalDoAfterBody = _jspx_th_c_otherwise_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
        return false;
    }

    /**
     * Formats the due date through a pooled DateTag with inline style "brief". The tag has no
     * body, so only its start and end calls run.
     */
    private boolean _jspx_meth_cru_date_0(JspTag _jspx_th_c_otherwise_2, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        //  cru:date
        DateTag _jspx_th_cru_date_0 = (DateTag) _jspx_tagPool_cru_date_inline_date_nobody.get(DateTag.class);
        _jspx_th_cru_date_0.setPageContext(pageContext);
        _jspx_th_cru_date_0.setParent((Tag) _jspx_th_c_otherwise_2);
        _jspx_th_cru_date_0.setDate((Date) PageContextImpl.evaluateExpression("${todoReview.dueDate}", Date.class, (PageContext) getJspContext(), null));
        _jspx_th_cru_date_0.setInline("brief");
        _jspx_th_cru_date_0.doStartTag();
        if (_jspx_th_cru_date_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_date_inline_date_nobody.reuse(_jspx_th_cru_date_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_date_inline_date_nobody.reuse(_jspx_th_cru_date_0);
        return false;
    }

    /**
     * Builds the Dashboard URL from ${global.siteUrl} followed by the literal "cru/". A site URL
     * ending in "/" gives ".../cru/", while one without a trailing slash runs straight into
     * "cru/". The buffering and end-tag handling match _jspx_meth_cru_asJavascriptString_0.
     */
    private boolean _jspx_meth_cru_asJavascriptString_1(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_1 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_1.setPageContext(pageContext);
        _jspx_th_cru_asJavascriptString_1.setParent(null);
        int _jspx_eval_cru_asJavascriptString_1 = _jspx_th_cru_asJavascriptString_1.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_1 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_cru_asJavascriptString_1.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_1.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${global.siteUrl}", String.class, (PageContext) getJspContext(), null));
                out.write("cru/");
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_1 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_1);
        return false;
    }

    /**
     * Builds the View Review URL as the site URL, then "cru/", then the perma id. The perma id is
     * read from ${review.permaId} directly, not from the permaId variable that c:set stored.
     */
    private boolean _jspx_meth_cru_asJavascriptString_2(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_2 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_2.setPageContext(pageContext);
        _jspx_th_cru_asJavascriptString_2.setParent(null);
        int _jspx_eval_cru_asJavascriptString_2 = _jspx_th_cru_asJavascriptString_2.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_2 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_2 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_cru_asJavascriptString_2.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_2.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${global.siteUrl}", String.class, (PageContext) getJspContext(), null));
                out.write("cru/");
                out.write((String) PageContextImpl.evaluateExpression("${review.permaId}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_2 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_2);
        return false;
    }
}
