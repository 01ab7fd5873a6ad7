/*
 * Renders the edit-details form for one review as HTML and JavaScript. The form covers the title,
 * project, moderator, author, reviewers, invitees, due date, linked review and statement of
 * objectives. doTag receives a ReviewDO and collections of users and projects through setters and
 * copies them into the tag's page scope. It then writes literal markup interleaved with calls to
 * private helpers, one helper per embedded tag. Each pooled helper borrows a handler from a
 * per-tag pool, sets its page context, parent and attributes, runs the start/body/end cycle and
 * hands the handler back. The page variables review and useAutocomplete must be set before
 * anything reads them, and the pools exist only between _jspInit at the start of doTag and
 * _jspDestroy in its finally block.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.model.CrucibleUser;
import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.view.ReviewDO;
import com.cenqua.fisheye.web.JspUtils;
import com.cenqua.fisheye.web.tags.ExpressionUtil;
import com.cenqua.fisheye.web.tags.FormatDateTag;

import java.io.IOException;
import java.util.Collection;
import java.util.Date;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.cru.wikiPreview_tag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;

/**
 * A simple tag handler. Under the JSP simple-tag contract the container makes a fresh instance per
 * use, calls setJspContext and the attribute setters, and then calls doTag once. That is why the
 * tag pools can be created and released inside a single doTag call.
 */
public final class edit_005fdetails_tag
        extends SimpleTagSupport
        implements JspSourceDependent {

    /**
     * Binds the EL function cru:len to the static ExpressionUtil.computeLength(Object). Only the
     * useAutocomplete expression needs it, so only that evaluateExpression call passes this
     * mapper. Expressions that use no function pass null instead.
     */
    private static ProtectedFunctionMapper _jspx_fnmap_0 = ProtectedFunctionMapper.getMapForFunction("cru:len",
            ExpressionUtil.class, "computeLength", new Class[]{Object.class});

    /**
     * Binds cru:contains to ExpressionUtil.contains(Object, Object). The c:when test uses it to
     * ask whether the current loop user is among review.reviewers, which decides whether that
     * user's checkbox renders checked or unchecked.
     */
    private static ProtectedFunctionMapper _jspx_fnmap_1 = ProtectedFunctionMapper.getMapForFunction("cru:contains",
            ExpressionUtil.class, "contains", new Class[]{Object.class, Object.class});

    /**
     * Paths of the five tag files this handler depends on, returned by getDependants. The initial
     * capacity matches the number of entries added in the static block below.
     */
    private static Vector _jspx_dependants = new Vector<>(5);

    static {
        _jspx_dependants.add("/WEB-INF/tags/review/jiraEdit.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/jiraTitle.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/unlinkReview.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/reviewLink.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/wikiPreview.tag");
    }

    /**
     * The wrapper built in setJspContext. Every expression, the PageContext cast in doTag and
     * every helper's page context go through this one object, so variables set by one helper are
     * visible to the others.
     */
    private JspContext jspContext;
    /**
     * Each tag-and-attribute combination gets its own pool. A handler taken with get must be
     * returned to the same pool with reuse. The helpers do this on a normal exit and before
     * throwing SkipPageException; the loop helpers do it in finally.
     */
    private TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
    private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
    /**
     * Loops without varStatus come from this pool; loops that also set varStatus use the separate
     * pool declared two lines below.
     */
    private TagHandlerPool _jspx_tagPool_c_forEach_var_items;
    private TagHandlerPool _jspx_tagPool_c_if_test;
    private TagHandlerPool _jspx_tagPool_c_forEach_varStatus_var_items;
    private TagHandlerPool _jspx_tagPool_c_choose;
    private TagHandlerPool _jspx_tagPool_c_when_test;
    private TagHandlerPool _jspx_tagPool_c_otherwise;
    private TagHandlerPool _jspx_tagPool_cru_formatDate_value_pattern_nobody;
    /**
     * Checked before each nested tag file handler is configured; injection is attempted only when
     * this field holds an injector.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Set by the caller through setReviewDO. doTag publishes it as the page attribute reviewDO,
     * and c:set reads reviewDO.review from it to define review for the rest of the page.
     */
    private ReviewDO reviewDO;
    /**
     * Source for the moderator, author and reviewer lists and for the autocomplete data. Its size,
     * via cru:len, also decides whether autocomplete mode is used.
     */
    private Collection<CrucibleUser> users;
    /**
     * Iterated as project items that expose id and name. The option whose project equals
     * review.project is marked selected.
     */
    private Collection projects;

    @Override
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);
        jspContext = new JspContextWrapper(ctx, null, null, null, null);
    }

    /**
     * Returns the wrapper rather than the raw context, so that expressions evaluated against
     * this.getJspContext() see the attributes this tag sets.
     */
    public JspContext getJspContext() {
        return jspContext;
    }

    public ReviewDO getReviewDO() {
        return this.reviewDO;
    }

    public void setReviewDO(ReviewDO reviewDO) {
        this.reviewDO = reviewDO;
    }

    public Collection<CrucibleUser> getUsers() {
        return this.users;
    }

    public void setUsers(Collection<CrucibleUser> users) {
        this.users = users;
    }

    public Collection getProjects() {
        return this.projects;
    }

    public void setProjects(Collection projects) {
        this.projects = projects;
    }

    /**
     * Reports the dependency list to the container through JspSourceDependent. Changing one of the
     * listed tag files is what the container tracks against this handler.
     */
    public Object getDependants() {
        return _jspx_dependants;
    }

    /**
     * Escapes a value for use inside a single- or double-quoted HTML attribute. Null becomes an
     * empty string, so a missing user name renders as value="". Example: a"b&c, 5 characters in,
     * becomes a&#034;b&amp;c, 14 characters out. The builder starts at the input length and grows
     * as needed.
     */
    private static String escapeAttribute(String value) {
        if (value == null)
            return "";
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Only these five characters are rewritten; they are the ones that can end an
            // attribute value or open markup. Every other character, including non-ASCII ones, is
            // copied unchanged.
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&#034;"); break;
                case '\'': sb.append("&#039;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Creates one pool per field from the servlet configuration. It must run before any helper,
     * because every helper calls get on these fields and a missing pool would fail with a
     * NullPointerException.
     */
    private void _jspInit(ServletConfig config) {
        _jspx_tagPool_c_set_var_value_nobody = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_forEach_var_items = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_forEach_varStatus_var_items = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_cru_formatDate_value_pattern_nobody = TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Releases every pool that _jspInit created. doTag calls it from its finally block, so it runs
     * after a normal finish, a skip-page request or any exception. After it runs, the helpers
     * cannot be used until _jspInit runs again.
     */
    public void _jspDestroy() {
        _jspx_tagPool_c_set_var_value_nobody.release();
        _jspx_tagPool_c_out_value_nobody.release();
        _jspx_tagPool_c_forEach_var_items.release();
        _jspx_tagPool_c_if_test.release();
        _jspx_tagPool_c_forEach_varStatus_var_items.release();
        _jspx_tagPool_c_choose.release();
        _jspx_tagPool_c_when_test.release();
        _jspx_tagPool_c_otherwise.release();
        _jspx_tagPool_cru_formatDate_value_pattern_nobody.release();
    }

    public void doTag()
            throws JspException, IOException {
        // The cast succeeds because the wrapper is itself a PageContext. The same object is passed
        // to every helper as _jspx_page_context.
        final PageContext pageContext = (PageContext) jspContext;
        ServletConfig config = pageContext.getServletConfig();
        JspWriter out = jspContext.getOut();
        // Runs before any helper call so that all pools exist. It is paired with _jspDestroy in
        // the finally block below.
        _jspInit(config);

        // Each value is published only when it is non-null. An unset name is then resolved by EL
        // through the remaining scopes and yields null if no scope holds it. A null users
        // collection therefore gives empty selects and a length of zero for cru:len.
        if (this.getReviewDO() != null)
            pageContext.setAttribute("reviewDO", this.getReviewDO());
        if (this.getUsers() != null)
            pageContext.setAttribute("users", this.getUsers());
        if (this.getProjects() != null)
            pageContext.setAttribute("projects", this.getProjects());
        try {
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
            // The two c:set calls have to come first. Every later expression that reads review or
            // useAutocomplete depends on them, and review would resolve to null if these calls
            // were moved below that markup.
            if (_jspx_meth_c_set_0(pageContext))
                return;
            out.write('\n');
            if (_jspx_meth_c_set_1(pageContext))
                return;
            // Writes the review key into a JavaScript variable. EL coerces a null value to an
            // empty string when the target type is String, so a review without a permaId yields
            // permaId = ''.
            out.write("\n\n<script type=\"text/javascript\">\n    var permaId = '");
            out.write((String)
                    PageContextImpl.evaluateExpression("${review.permaId}", String.class, (PageContext) this.getJspContext(), null));
            // The form action is built in three writes: context path, "/cru/", then the permaId,
            // followed by "/postDetails". For example, context path /app and permaId CR-12 give
            // /app/cru/CR-12/postDetails.
            out.write("';\n</script>\n\n<div id=\"editDetailsContent\">\n    <div id=\"addReview\" class=\"formBucket\">\n\n        <form id=\"editDetailsForm\"\n              name=\"editDetailsForm\"\n              action=\"");
            out.write((String)
                    PageContextImpl.evaluateExpression("${pageContext.request.contextPath}", String.class, (PageContext) this.getJspContext(), null));
            out.write("/cru/");
            out.write((String)
                    PageContextImpl.evaluateExpression("${review.permaId}", String.class, (PageContext) this.getJspContext(), null));
            out.write("/postDetails\"\n              method=\"post\"\n              accept-charset=\"UTF-8\">\n\n            <h4>Title<span class=\"title required\"> (Required)</span>:</h4>\n            <input id=\"reviewTitle\"\n                   class=\"reviewTitle text\"\n                   type=\"text\"\n                   name=\"title\"\n                   value=\"");
            // The title is emitted through c:out, which escapes XML special characters by default,
            // so a quote in the name cannot end the value attribute.
            if (_jspx_meth_c_out_0(pageContext))
                return;
            out.write("\"\n                   onchange=\"AJS.CRU.CREATE.markChanged();\">\n\n            <table class=\"peeps\">\n                <tr>\n                    <td>\n                        <h4>Project:</h4>\n                        <select onchange=\"AJS.CRU.CREATE.markChanged();\" name=\"projectId\">\n                            ");
            // Fills the project select with one option per project; an empty or null projects
            // value yields an empty select.
            if (_jspx_meth_c_forEach_0(pageContext))
                return;
            out.write("\n                        </select>\n                    </td>\n\n                    <td>\n                        <h4>Moderator:</h4>\n                        <select id=\"mod\"\n                                onchange=\"AJS.CRU.CREATE.markChanged(true); AJS.CRU.CREATE.validateTeamSelection();\"\n                                name=\"newModerator\">\n                            ");
            // The moderator and author selects both iterate the same users collection. They differ
            // only in which review property marks the selected option.
            if (_jspx_meth_c_forEach_1(pageContext))
                return;
            out.write("\n                        </select>\n                    </td>\n\n                    <td>\n                        <h4>Author:</h4>\n                        <select onchange=\"AJS.CRU.CREATE.markChanged(); AJS.CRU.CREATE.validateTeamSelection();\"\n                                name=\"newAuthor\" >\n                            ");
            if (_jspx_meth_c_forEach_2(pageContext))
                return;
            out.write("\n                        </select>\n                    </td>\n                </tr>\n            </table>\n\n            <div class=\"dialog-row\">\n                <h4>Select Reviewers:</h4>\n\n                ");
            // Emits the reviewer-name text box only when useAutocomplete is true, that is when
            // there are more than six users. Scripts written later attach autocompletion to
            // #reviewerInput.
            if (_jspx_meth_c_if_3(pageContext))
                return;
            out.write("\n\n                <div id=\"reviewers-chosen\">\n                    <span class=\"checkboxes row\">\n                       ");
            // Writes one checkbox span per user. Current reviewers are checked; other users' spans
            // are hidden in autocomplete mode and disabled for the moderator and author.
            if (_jspx_meth_c_forEach_3(pageContext))
                return;
            out.write("\n                    </span>\n                    <span class=\"checkboxes\">\n                        <input type=\"checkbox\" id=\"anybody\" name=\"allowJoin\" value=\"true\"\n                        ");
            // Adds checked to the allowJoin box when review.allowReviewerToJoin is true. The box's
            // value stays "true" in either case.
            if (_jspx_meth_c_if_6(pageContext))
                return;
            out.write(">\n                        <label for=\"anybody\">Allow anyone to join</label>\n                    </span>\n                </div>\n            </div>\n            <div class=\"dialog-row\">\n                <h4>Get Reviewer Suggestions:</h4>\n                <div id=\"reviewers-options\">\n                ");
            // Adds the Suggest Reviewers button and its hidden result box only when the review's
            // project allows suggestions.
            if (_jspx_meth_c_if_7(pageContext))
                return;
            out.write("\n                </div>\n            </div>\n\n            ");
            // Get-or-create of a JspUtils in page scope, synchronised on the page context. It has
            // to run before the invitee block, whose test reads ${utils.signupAllowed}; without it
            // that expression would resolve to null and the block would never show.
            JspUtils utils = null;
            synchronized (pageContext) {
                utils = (JspUtils) pageContext.getAttribute("utils", PageContext.PAGE_SCOPE);
                if (utils == null) {
                    utils = new JspUtils();
                    pageContext.setAttribute("utils", utils, PageContext.PAGE_SCOPE);
                }
            }
            out.write("\n            ");
            // The invitee section appears only when signup is allowed.
            if (_jspx_meth_c_if_8(pageContext))
                return;
            out.write("\n\n            <div class=\"dialog-row\">\n                <div class=\"dialog-half\">\n                    <div class=\"row\"><h4>Due Date:</h4></div>\n                    <div class=\"row\">\n                        <input name=\"dueDateString\" id=\"dueDateString\" class=\"text\" type=\"text\" size=\"20\"\n                               value=\"");
            // The due-date value is written only when the review has a due date; otherwise the
            // attribute is left as value="".
            if (_jspx_meth_c_if_9(pageContext))
                return;
            out.write("\">\n                    </div>\n                </div>\n                <div class=\"dialog-half\">\n                    <div id=\"jiraEditDiv\">\n                        ");
            // Delegates the issue-editing area to the nested jiraEdit tag file, passing the same
            // reviewDO.
            if (_jspx_meth_rev_jiraEdit_0(pageContext))
                return;
            out.write("\n                    </div>\n                </div>\n                <div class=\"dialog-half\">\n                    <div>\n                        <div class=\"row\">\n                            <h4>Linked Review</h4>\n                        </div>\n                        <div class=\"row\">\n                            <span id=\"linkReviewForm\" ");
            // The link form and the unlink span use opposite tests on review.parentReview, so
            // exactly one is visible. With a parent review the link form gets display:none;
            // without one the unlink span does.
            if (_jspx_meth_c_if_10(pageContext))
                return;
            out.write(">\n                                <form id='linkReviewFormForm' name=\"linkReviewForm\">\n                                    Review Key: <input name=\"parentReviewId\" value=\"");
            // EL property access is null-safe, so with no parent review this expression yields
            // null and is written as an empty string. The field therefore starts blank.
            out.write((String)
                    PageContextImpl.evaluateExpression("${review.parentReview.permaId}", String.class, (PageContext) this.getJspContext(), null));
            out.write("\"\n                                           id=\"parentReviewId\" size=\"15\" type=\"text\">\n                                    <button type=\"button\" id='linkReviewSaveButton'>Link</button>\n                                </form>\n                            </span>\n                            <span id=\"unlinkReview\" ");
            if (_jspx_meth_c_if_11(pageContext))
                return;
            out.write(">\n                                ");
            // Renders the unlink control for the current review inside the span whose visibility
            // was just decided.
            if (_jspx_meth_rev_unlinkReview_0(pageContext))
                return;
            out.write("\n                            </span>\n                            <span id=\"linkedReviewSpinner\"></span>\n                        </div>\n                    </div>\n                </div>\n            </div>\n\n            <div class=\"dialog-row\" id=\"review-objectives\">\n                <h4>Statement of Objectives:</h4>\n                ");
            // The wiki preview tag is rendered right before the description textarea and receives
            // no attributes.
            if (_jspx_meth_rend_wikiPreview_0(pageContext))
                return;
            out.write("\n                <textarea id=\"description\"\n                      class=\"reviewDescription textarea\"\n                      rows=\"4\"\n                      cols=\"32\"\n                      name=\"description\"\n                      onchange=\"AJS.CRU.CREATE.markChanged();\">");
            // The description is written through c:out, so its text is escaped and any markup in
            // it shows as text inside the textarea instead of closing the element.
            if (_jspx_meth_c_out_7(pageContext))
                return;
            out.write("</textarea>\n            </div>\n\n            <div class=\"dialog-row\" style=\"float: left;\">\n                <input type=\"reset\" value=\"Reset\">\n            </div>\n\n        </form>\n    </div>\n</div>\n\n\n    ");
            // Emits the autocomplete script, including the users array, only in autocomplete mode.
            if (_jspx_meth_c_if_12(pageContext))
                return;
            // The closing script stops the Enter key (which 13 is) in any text input of the form
            // from submitting it.
            out.write("\n        <script type=\"text/javascript\">\n            AJS.$(document).ready(function() {\n\n                var $form = AJS.$(\"#editDetailsForm\");\n\n                // Don't allow text inputs in the Edit Review dialog to submit the form\n                $form.find(\"input[type='text']\").keypress(function(e) {\n                    // ignore the 'return' key\n                    if (e.which == 13) {\n                        e.preventDefault();\n                        e.stopPropagation();\n                    }\n                });\n\n            });\n        </script>\n");
        } catch (Throwable t) {
            // doTag may only throw JspException or IOException. Those, SkipPageException (a
            // JspException subclass) and the unchecked IllegalStateException are rethrown
            // unchanged. Anything else is wrapped in a new JspException so the cause is kept.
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
            ((JspContextWrapper) jspContext).syncEndTagFile();
            // Runs on every exit path so that the pools created at the start of this call are
            // always released.
            _jspDestroy();
        }
    }

    /**
     * Defines useAutocomplete as the result of cru:len(users) > 6. For example, 7 users give true
     * and 6 give false. A null users collection gives a length of zero, assuming computeLength
     * returns zero for null, and so false.
     */
    private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context)
            throws Throwable {
        //  c:set
        SetTag _jspx_th_c_set_0 =
                (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        _jspx_th_c_set_0.setPageContext(_jspx_page_context);
        _jspx_th_c_set_0.setParent(null);
        _jspx_th_c_set_0.setVar("useAutocomplete");
        _jspx_th_c_set_0.setValue(PageContextImpl.evaluateExpression("${cru:len(users) > 6}", Object.class, (PageContext) this.getJspContext(), _jspx_fnmap_0));
        _jspx_th_c_set_0.doStartTag();
        // SKIP_PAGE from doEndTag is turned into SkipPageException after the handler is returned
        // to its pool, so the whole tag stops rendering.
        if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
        // False means rendering continues. A stop request reaches doTag as SkipPageException
        // instead, which the catch block rethrows.
        return false;
    }

    /**
     * Defines review as reviewDO.review. Nearly every later expression reads review, and if
     * reviewDO is null these expressions resolve to null, empty or false.
     */
    private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context)
            throws Throwable {
        //  c:set
        SetTag _jspx_th_c_set_1 =
                (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        _jspx_th_c_set_1.setPageContext(_jspx_page_context);
        _jspx_th_c_set_1.setParent(null);
        _jspx_th_c_set_1.setVar("review");
        _jspx_th_c_set_1.setValue(PageContextImpl.evaluateExpression("${reviewDO.review}", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_set_1.doStartTag();
        if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
        return false;
    }

    private boolean _jspx_meth_c_out_0(PageContext _jspx_page_context)
            throws Throwable {
        //  c:out
        OutTag _jspx_th_c_out_0 =
                (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_0.setPageContext(_jspx_page_context);
        _jspx_th_c_out_0.setParent(null);
        // The current review name becomes the initial text of the title field.
        _jspx_th_c_out_0.setValue(PageContextImpl.evaluateExpression("${review.name}", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
        return false;
    }

    /**
     * Builds the project options. This helper is the template for every loop below: take a
     * ForEachTag from its pool, set var and items, write the body once per element, and let
     * doAfterBody decide whether another element follows. Errors go to doCatch, and doFinally plus
     * reuse run in finally.
     */
    private boolean _jspx_meth_c_forEach_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:forEach
        ForEachTag _jspx_th_c_forEach_0 =
                (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_0.setParent(null);
        _jspx_th_c_forEach_0.setVar("project");
        _jspx_th_c_forEach_0.setItems(PageContextImpl.evaluateExpression("${projects}", Object.class, (PageContext) this.getJspContext(), null));
        // A one-element array so nested helpers could update the count by reference. Nothing in
        // this loop pushes a body, so the count stays 0 and the pop loop in the catch block pops
        // nothing.
        int[] _jspx_push_body_count_c_forEach_0 = {0};
        try {
            int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            // doStartTag returns SKIP_BODY when items is null or empty; in that case no options
            // are written and only doEndTag runs.
            if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
                do {
                    out.write("\n                                <option value=\"");
                    out.write((String)
                            PageContextImpl.evaluateExpression("${project.id}", String.class, (PageContext) this.getJspContext(), null));
                    out.write("\"\n                                        ");
                    // A true result from a nested helper is passed straight up so that doTag
                    // returns early; the finally block still returns the handler to the pool.
                    if (_jspx_meth_c_if_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n                                        >\n                                    ");
                    if (_jspx_meth_c_out_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n                                </option>\n                            ");
                    // doAfterBody advances to the next element and returns EVAL_BODY_AGAIN while
                    // one remains. Any other value ends the do-while.
                    int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            // Pops any bodies pushed inside this loop so the writer is restored before the error
            // is handed on.
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
                out = _jspx_page_context.popBody();
            // The error goes to the loop tag's doCatch. The standard JSTL loop support rethrows it
            // there, so the following return is reached only if doCatch absorbs the error.
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
            return false;
        } finally {
            // doFinally and reuse sit in finally so that the handler is reset and returned to its
            // pool even after an exception or a skip-page request.
            _jspx_th_c_forEach_0.doFinally();
            _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }

    /**
     * Marks a project option selected when review.project == project. EL == on objects compares
     * with equals, so an equal project object matches even if it is not the same instance.
     */
    private boolean _jspx_meth_c_if_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_0 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_0.setPageContext(_jspx_page_context);
        // The parent is set to the enclosing loop so that the nested tag can locate its ancestor,
        // as the tag contract expects.
        _jspx_th_c_if_0.setParent((Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.evaluateExpression("${review.project == project}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        // For c:if the body is written at most once: doStartTag returns SKIP_BODY when the test is
        // false, and doAfterBody ends the loop after one pass.
        if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
            do {
                out.write("selected=\"selected\"");
                int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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

    private boolean _jspx_meth_c_out_1(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        //  c:out
        OutTag _jspx_th_c_out_1 =
                (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_1.setPageContext(_jspx_page_context);
        _jspx_th_c_out_1.setParent((Tag) _jspx_th_c_forEach_0);
        // Project names are written through c:out and so are XML-escaped as option text.
        _jspx_th_c_out_1.setValue(PageContextImpl.evaluateExpression("${project.name}", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_out_1.doStartTag();
        if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
        return false;
    }

    /**
     * Builds the moderator options from users. The option value is the user name, escaped by
     * escapeAttribute, and the text is the display name.
     */
    private boolean _jspx_meth_c_forEach_1(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:forEach
        ForEachTag _jspx_th_c_forEach_1 =
                (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_1.setParent(null);
        _jspx_th_c_forEach_1.setVar("user");
        _jspx_th_c_forEach_1.setItems(PageContextImpl.evaluateExpression("${users}", Object.class, (PageContext) this.getJspContext(), null));
        int[] _jspx_push_body_count_c_forEach_1 = {0};
        try {
            int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
            if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
                do {
                    out.write("\n                                <option value=\"");
                    // The user name is escaped by escapeAttribute before it goes into value="...".
                    // A null name writes value="", so the option is still well formed.
                    out.write(escapeAttribute((String)
                            PageContextImpl.evaluateExpression("${user.userName}", String.class, (PageContext) this.getJspContext(), null)));
                    out.write("\"\n                                        ");
                    if (_jspx_meth_c_if_1(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                        return true;
                    out.write("\n                                        >\n                                    ");
                    if (_jspx_meth_c_out_2(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                        return true;
                    out.write("\n                                </option>\n                            ");
                    int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
                out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_1.doCatch(_jspx_exception);
            return false;
        } finally {
            _jspx_th_c_forEach_1.doFinally();
            _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_1);
        }
        return false;
    }

    private boolean _jspx_meth_c_if_1(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_1 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent((Tag) _jspx_th_c_forEach_1);
        // Marks the option selected when review.moderator equals the loop user. At most one option
        // matches if users holds no duplicates.
        _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.evaluateExpression("${review.moderator == user}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
            do {
                out.write("selected=\"selected\"");
                int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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

    private boolean _jspx_meth_c_out_2(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        //  c:out
        OutTag _jspx_th_c_out_2 =
                (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_2.setPageContext(_jspx_page_context);
        _jspx_th_c_out_2.setParent((Tag) _jspx_th_c_forEach_1);
        // The display name is the visible option text; c:out escapes it.
        _jspx_th_c_out_2.setValue(PageContextImpl.evaluateExpression("${user.displayName}", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_out_2.doStartTag();
        if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
        return false;
    }

    /**
     * Builds the author options the same way as the moderator options; the form posts the chosen
     * user name as newAuthor.
     */
    private boolean _jspx_meth_c_forEach_2(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:forEach
        ForEachTag _jspx_th_c_forEach_2 =
                (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_2.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_2.setParent(null);
        _jspx_th_c_forEach_2.setVar("user");
        _jspx_th_c_forEach_2.setItems(PageContextImpl.evaluateExpression("${users}", Object.class, (PageContext) this.getJspContext(), null));
        int[] _jspx_push_body_count_c_forEach_2 = {0};
        try {
            int _jspx_eval_c_forEach_2 = _jspx_th_c_forEach_2.doStartTag();
            if (_jspx_eval_c_forEach_2 != Tag.SKIP_BODY) {
                do {
                    out.write("\n                                <option value=\"");
                    out.write(escapeAttribute((String)
                            PageContextImpl.evaluateExpression("${user.userName}", String.class, (PageContext) this.getJspContext(), null)));
                    out.write("\"\n                                        ");
                    if (_jspx_meth_c_if_2(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                        return true;
                    out.write("\n                                        >\n                                    ");
                    if (_jspx_meth_c_out_3(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                        return true;
                    out.write("\n                                </option>\n                            ");
                    int evalDoAfterBody = _jspx_th_c_forEach_2.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_2.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            while (_jspx_push_body_count_c_forEach_2[0]-- > 0)
                out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_2.doCatch(_jspx_exception);
            return false;
        } finally {
            _jspx_th_c_forEach_2.doFinally();
            _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_2);
        }
        return false;
    }

    private boolean _jspx_meth_c_if_2(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_2 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_2.setPageContext(_jspx_page_context);
        _jspx_th_c_if_2.setParent((Tag) _jspx_th_c_forEach_2);
        // Marks the option selected when review.author equals the loop user.
        _jspx_th_c_if_2.setTest((Boolean) PageContextImpl.evaluateExpression("${review.author == user}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
            do {
                out.write("selected=\"selected\"");
                int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
        return false;
    }

    private boolean _jspx_meth_c_out_3(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
            throws Throwable {
        //  c:out
        OutTag _jspx_th_c_out_3 =
                (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_3.setPageContext(_jspx_page_context);
        _jspx_th_c_out_3.setParent((Tag) _jspx_th_c_forEach_2);
        _jspx_th_c_out_3.setValue(PageContextImpl.evaluateExpression("${user.displayName}", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_out_3.doStartTag();
        if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
        return false;
    }

    /**
     * Writes the reviewer autocomplete input block. A null useAutocomplete is coerced to false by
     * EL, so the block is left out.
     */
    private boolean _jspx_meth_c_if_3(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_3 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_3.setPageContext(_jspx_page_context);
        _jspx_th_c_if_3.setParent(null);
        _jspx_th_c_if_3.setTest((Boolean) PageContextImpl.evaluateExpression("${useAutocomplete}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
        if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
            do {
                out.write("\n                <div id=\"reviewerMod\">\n                    <div id=\"reviewerAutocomplete\">\n                        <input id=\"reviewerInput\" type=\"text\" class=\"text\">\n                        <label for=\"reviewerInput\" class=\"smallTip\">\n                            Start typing the reviewer's name then press enter to select.</label>\n                        <div id=\"reviewerContainer\"></div>\n                    </div>\n                </div>\n                ");
                int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
        return false;
    }

    /**
     * Writes one reviewer checkbox span per user, in the order of users. Whether a user is
     * checked, hidden or disabled is decided inside the c:choose for each element.
     */
    private boolean _jspx_meth_c_forEach_3(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:forEach
        ForEachTag _jspx_th_c_forEach_3 =
                (ForEachTag) _jspx_tagPool_c_forEach_varStatus_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_3.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_3.setParent(null);
        _jspx_th_c_forEach_3.setVar("user");
        _jspx_th_c_forEach_3.setItems(PageContextImpl.evaluateExpression("${users}", Object.class, (PageContext) this.getJspContext(), null));
        // Exposes the iteration status as status for this loop's body.
        _jspx_th_c_forEach_3.setVarStatus("status");
        int[] _jspx_push_body_count_c_forEach_3 = {0};
        try {
            int _jspx_eval_c_forEach_3 = _jspx_th_c_forEach_3.doStartTag();
            if (_jspx_eval_c_forEach_3 != Tag.SKIP_BODY) {
                do {
                    out.write("\n                           ");
                    if (_jspx_meth_c_choose_0(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
                        return true;
                    out.write("\n                       ");
                    int evalDoAfterBody = _jspx_th_c_forEach_3.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_3.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            while (_jspx_push_body_count_c_forEach_3[0]-- > 0)
                out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_3.doCatch(_jspx_exception);
            return false;
        } finally {
            _jspx_th_c_forEach_3.doFinally();
            _jspx_tagPool_c_forEach_varStatus_var_items.reuse(_jspx_th_c_forEach_3);
        }
        return false;
    }

    /**
     * Runs the when/otherwise pair once per user. The ChooseTag parent lets only the first
     * matching branch write its body.
     */
    private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_c_forEach_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
            throws Throwable {
        //  c:choose
        ChooseTag _jspx_th_c_choose_0 =
                (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_forEach_3);
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
            do {
                // Both branches are called on every pass. WhenTag and OtherwiseTag check with
                // their parent ChooseTag, so if the c:when test succeeds the c:otherwise body is
                // skipped. For example, a current reviewer gets exactly one checked span.
                if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
                    return true;
                if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
                    return true;
                int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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

    /**
     * The branch for users who are already reviewers: it writes a visible, checked checkbox.
     */
    private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:when
        WhenTag _jspx_th_c_when_0 =
                (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(_jspx_page_context);
        _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
        _jspx_th_c_when_0.setTest((Boolean) PageContextImpl.evaluateExpression("${cru:contains(review.reviewers,user)}", Boolean.class, (PageContext) this.getJspContext(), _jspx_fnmap_1));
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
            do {
                // The span id is rc_ followed by the user id. The autocomplete script's
                // addReviewer looks up '#rc_' + row.id to show and check the matching span, so the
                // two must use the same id.
                out.write("<span id=\"rc_");
                out.write((String)
                        PageContextImpl.evaluateExpression("${user.id}", String.class, (PageContext) this.getJspContext(), null));
                out.write("\"><input type=\"checkbox\"\n                                             name=\"reviewers\"\n                                             value=\"");
                out.write(escapeAttribute((String)
                        PageContextImpl.evaluateExpression("${user.userName}", String.class, (PageContext) this.getJspContext(), null)));
                // The checkbox is pre-checked, so the form submits it again under the name
                // reviewers unless the user unticks it.
                out.write("\"\n                                             checked=\"checked\"\n                                             onclick=\"AJS.CRU.CREATE.markChanged();\"\n                                             >&nbsp;");
                if (_jspx_meth_c_out_4(_jspx_th_c_when_0, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
                    return true;
                out.write("</span>");
                int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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

    private boolean _jspx_meth_c_out_4(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
            throws Throwable {
        //  c:out
        OutTag _jspx_th_c_out_4 =
                (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_4.setPageContext(_jspx_page_context);
        _jspx_th_c_out_4.setParent((Tag) _jspx_th_c_when_0);
        _jspx_th_c_out_4.setValue(PageContextImpl.evaluateExpression("${user.displayName}", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_out_4.doStartTag();
        if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
        return false;
    }

    /**
     * The branch for users who are not yet reviewers: it writes an unchecked checkbox. The span
     * may be hidden and the box disabled, depending on the two tests inside.
     */
    private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:otherwise
        OtherwiseTag _jspx_th_c_otherwise_0 =
                (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
            do {
                out.write("<span id=\"rc_");
                out.write((String)
                        PageContextImpl.evaluateExpression("${user.id}", String.class, (PageContext) this.getJspContext(), null));
                // A hiding style may be written into the span's opening tag here, before it is
                // closed with >.
                out.write("\"\n                                        ");
                if (_jspx_meth_c_if_4(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
                    return true;
                out.write("><input type=\"checkbox\"\n                                             name=\"reviewers\"\n                                             value=\"");
                out.write(escapeAttribute((String)
                        PageContextImpl.evaluateExpression("${user.userName}", String.class, (PageContext) this.getJspContext(), null)));
                out.write("\"\n                                             onclick=\"AJS.CRU.CREATE.markChanged();\"\n                                      ");
                // disabled goes into the input tag. Browsers do not submit disabled checkboxes, so
                // the moderator and author can never be posted as reviewers through this form.
                if (_jspx_meth_c_if_5(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
                    return true;
                out.write(">&nbsp;");
                if (_jspx_meth_c_out_5(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
                    return true;
                out.write("</span>");
                int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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
     * In autocomplete mode the non-reviewer span is hidden, so only current reviewers appear until
     * addReviewer shows more. For example, 10 users of whom 3 are reviewers leave 3 visible
     * checked spans and 7 hidden ones.
     */
    private boolean _jspx_meth_c_if_4(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_4 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_4.setPageContext(_jspx_page_context);
        _jspx_th_c_if_4.setParent((Tag) _jspx_th_c_otherwise_0);
        _jspx_th_c_if_4.setTest((Boolean) PageContextImpl.evaluateExpression("${useAutocomplete}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
        if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
            do {
                out.write("style=\"display:none\"");
                int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
        return false;
    }

    private boolean _jspx_meth_c_if_5(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_5 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_5.setPageContext(_jspx_page_context);
        _jspx_th_c_if_5.setParent((Tag) _jspx_th_c_otherwise_0);
        // Disables the checkbox when the loop user is the review's moderator or author. Each
        // comparison uses EL equality.
        _jspx_th_c_if_5.setTest((Boolean) PageContextImpl.evaluateExpression("${user == review.moderator || user == review.author}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
        if (_jspx_eval_c_if_5 != Tag.SKIP_BODY) {
            do {
                out.write("disabled=\"disabled\"");
                int evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
        return false;
    }

    private boolean _jspx_meth_c_out_5(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
            throws Throwable {
        //  c:out
        OutTag _jspx_th_c_out_5 =
                (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_5.setPageContext(_jspx_page_context);
        _jspx_th_c_out_5.setParent((Tag) _jspx_th_c_otherwise_0);
        _jspx_th_c_out_5.setValue(PageContextImpl.evaluateExpression("${user.displayName}", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_out_5.doStartTag();
        if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
        return false;
    }

    private boolean _jspx_meth_c_if_6(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_6 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_6.setPageContext(_jspx_page_context);
        _jspx_th_c_if_6.setParent(null);
        // Adds checked to the allowJoin checkbox; a null flag is coerced to false, so the box
        // stays unchecked.
        _jspx_th_c_if_6.setTest((Boolean) PageContextImpl.evaluateExpression("${review.allowReviewerToJoin}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
        if (_jspx_eval_c_if_6 != Tag.SKIP_BODY) {
            do {
                out.write("checked=\"checked\"");
                int evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
        return false;
    }

    private boolean _jspx_meth_c_if_7(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_7 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_7.setPageContext(_jspx_page_context);
        _jspx_th_c_if_7.setParent(null);
        // The nested property path is null-safe in EL. A review without a project or without a
        // suggestion configuration yields null, which is coerced to false, so the suggestion
        // controls are left out.
        _jspx_th_c_if_7.setTest((Boolean) PageContextImpl.evaluateExpression("${review.project.suggestedReviewerConfig.allowSuggestion}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
        if (_jspx_eval_c_if_7 != Tag.SKIP_BODY) {
            do {
                out.write("\n                    <div class=\"chooseUsersMod\">\n                        <div class=\"chooseUsersAutocomplete\">\n                            <input id=\"suggestionButton\" type=\"button\" value=\"Suggest Reviewers\">\n                            <input id=\"suggestionCount\" type=\"hidden\" value=\"0\">\n                        </div>\n\n                        <div id=\"suggestionBox\" class=\"suggestionContainer\" style=\"display:none\">\n                            <div id=\"suggestedReviewers\">&nbsp;</div>\n                        </div>\n                    </div>\n                ");
                int evalDoAfterBody = _jspx_th_c_if_7.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
        return false;
    }

    /**
     * Shows the invitee section only when the JspUtils in page scope reports that signup is
     * allowed. The get-or-create step in doTag must run first.
     */
    private boolean _jspx_meth_c_if_8(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_8 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_8.setPageContext(_jspx_page_context);
        _jspx_th_c_if_8.setParent(null);
        _jspx_th_c_if_8.setTest((Boolean) PageContextImpl.evaluateExpression("${utils.signupAllowed}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_8 = _jspx_th_c_if_8.doStartTag();
        if (_jspx_eval_c_if_8 != Tag.SKIP_BODY) {
            do {
                out.write("\n                <div class=\"dialog-row\">\n                    <h4>Invited Reviewers:</h4>\n                    <span id=\"inviteeSpan\" class=\"checkboxes\">\n                    ");
                // The invitee loop is nested in this c:if, so it runs only when the section is
                // shown.
                if (_jspx_meth_c_forEach_4(_jspx_th_c_if_8, _jspx_page_context))
                    return true;
                out.write("\n                    </span>\n\n                    <div>\n                        <input id=\"inviteeInput\"> <input id=\"addInviteeButton\" type=\"button\" value=\"Invite\">\n                    </div>\n                </div>\n            ");
                int evalDoAfterBody = _jspx_th_c_if_8.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
        return false;
    }

    /**
     * Writes one pre-checked checkbox per invitee. The form posts the ticked ones back under the
     * name invitees.
     */
    private boolean _jspx_meth_c_forEach_4(JspTag _jspx_th_c_if_8, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:forEach
        ForEachTag _jspx_th_c_forEach_4 =
                (ForEachTag) _jspx_tagPool_c_forEach_varStatus_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_4.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_4.setParent((Tag) _jspx_th_c_if_8);
        _jspx_th_c_forEach_4.setVar("invitee");
        _jspx_th_c_forEach_4.setItems(PageContextImpl.evaluateExpression("${review.invitees}", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_forEach_4.setVarStatus("status");
        int[] _jspx_push_body_count_c_forEach_4 = {0};
        try {
            int _jspx_eval_c_forEach_4 = _jspx_th_c_forEach_4.doStartTag();
            if (_jspx_eval_c_forEach_4 != Tag.SKIP_BODY) {
                do {
                    out.write("\n                        <label id=\"inv_");
                    // The invitee string is escaped for both the label id and the checkbox value.
                    // For example, an invitee containing & shows up as &amp; in both places.
                    out.write(escapeAttribute((String)
                            PageContextImpl.evaluateExpression("${invitee}", String.class, (PageContext) this.getJspContext(), null)));
                    out.write("\">\n                            <input type=\"checkbox\" checked=\"checked\" value=\"");
                    out.write(escapeAttribute((String)
                            PageContextImpl.evaluateExpression("${invitee}", String.class, (PageContext) this.getJspContext(), null)));
                    out.write("\" name=\"invitees\">");
                    if (_jspx_meth_c_out_6(_jspx_th_c_forEach_4, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
                        return true;
                    out.write("\n                        </label>\n                    ");
                    int evalDoAfterBody = _jspx_th_c_forEach_4.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_4.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            while (_jspx_push_body_count_c_forEach_4[0]-- > 0)
                out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_4.doCatch(_jspx_exception);
            return false;
        } finally {
            _jspx_th_c_forEach_4.doFinally();
            _jspx_tagPool_c_forEach_varStatus_var_items.reuse(_jspx_th_c_forEach_4);
        }
        return false;
    }

    private boolean _jspx_meth_c_out_6(JspTag _jspx_th_c_forEach_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
            throws Throwable {
        //  c:out
        OutTag _jspx_th_c_out_6 =
                (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_6.setPageContext(_jspx_page_context);
        _jspx_th_c_out_6.setParent((Tag) _jspx_th_c_forEach_4);
        // The expression mixes literal text with the variable, so the label text is the invitee
        // followed by a semicolon and a space; c:out escapes it.
        _jspx_th_c_out_6.setValue(PageContextImpl.evaluateExpression("${invitee}; ", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_out_6.doStartTag();
        if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
        return false;
    }

    /**
     * Guards the date formatter. With no due date nothing is written and the field's value stays
     * empty.
     */
    private boolean _jspx_meth_c_if_9(PageContext _jspx_page_context)
            throws Throwable {
        //  c:if
        IfTag _jspx_th_c_if_9 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_9.setPageContext(_jspx_page_context);
        _jspx_th_c_if_9.setParent(null);
        // The null check is needed because the body is only the formatter. Without the guard, the
        // formatter would be handed a null date.
        _jspx_th_c_if_9.setTest((Boolean) PageContextImpl.evaluateExpression("${review.dueDate != null}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_9 = _jspx_th_c_if_9.doStartTag();
        if (_jspx_eval_c_if_9 != Tag.SKIP_BODY) {
            do {
                if (_jspx_meth_cru_formatDate_0(_jspx_th_c_if_9, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_c_if_9.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_9.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_9);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_9);
        return false;
    }

    /**
     * Formats the review's due date into the text field.
     */
    private boolean _jspx_meth_cru_formatDate_0(JspTag _jspx_th_c_if_9, PageContext _jspx_page_context)
            throws Throwable {
        //  cru:formatDate
        FormatDateTag _jspx_th_cru_formatDate_0 =
                (FormatDateTag) _jspx_tagPool_cru_formatDate_value_pattern_nobody.get(FormatDateTag.class);
        _jspx_th_cru_formatDate_0.setPageContext(_jspx_page_context);
        _jspx_th_cru_formatDate_0.setParent((Tag) _jspx_th_c_if_9);
        _jspx_th_cru_formatDate_0.setValue((Date) PageContextImpl.evaluateExpression("${review.dueDate}", Date.class, (PageContext) this.getJspContext(), null));
        // The pattern gives year-month-day, a literal T, then hours:minutes:seconds in 24-hour
        // time, with no zone. Any script that reads dueDateString has to accept that shape.
        _jspx_th_cru_formatDate_0.setPattern("yyyy-MM-dd'T'HH:mm:ss");
        _jspx_th_cru_formatDate_0.doStartTag();
        if (_jspx_th_cru_formatDate_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_formatDate_value_pattern_nobody.reuse(_jspx_th_cru_formatDate_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_formatDate_value_pattern_nobody.reuse(_jspx_th_cru_formatDate_0);
        return false;
    }

    /**
     * Nested tag file handlers are simple tags, so a new instance is created for each use and is
     * neither pooled nor released. Its context is this tag's wrapper, and it receives the same
     * reviewDO.
     */
    private boolean _jspx_meth_rev_jiraEdit_0(PageContext _jspx_page_context)
            throws Throwable {
        //  rev:jiraEdit
        jiraEdit_tag _jspx_th_rev_jiraEdit_0 = new jiraEdit_tag();
        if (_jspx_resourceInjector != null)
            _jspx_resourceInjector.inject(_jspx_th_rev_jiraEdit_0);
        _jspx_th_rev_jiraEdit_0.setJspContext(_jspx_page_context);
        _jspx_th_rev_jiraEdit_0.setReviewDO((ReviewDO) PageContextImpl.evaluateExpression("${reviewDO}", ReviewDO.class, (PageContext) this.getJspContext(), null));
        _jspx_th_rev_jiraEdit_0.doTag();
        return false;
    }

    private boolean _jspx_meth_c_if_10(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_10 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_10.setPageContext(_jspx_page_context);
        _jspx_th_c_if_10.setParent(null);
        // Hides the link form when a parent review exists. EL empty is true for null, so a review
        // without a parent leaves the form visible.
        _jspx_th_c_if_10.setTest((Boolean) PageContextImpl.evaluateExpression("${!empty review.parentReview}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_10 = _jspx_th_c_if_10.doStartTag();
        if (_jspx_eval_c_if_10 != Tag.SKIP_BODY) {
            do {
                out.write("style=\"display:none\"");
                int evalDoAfterBody = _jspx_th_c_if_10.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_10);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_10);
        return false;
    }

    private boolean _jspx_meth_c_if_11(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_11 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_11.setPageContext(_jspx_page_context);
        _jspx_th_c_if_11.setParent(null);
        // The opposite test to the link form's: the unlink span is hidden when there is no parent
        // review.
        _jspx_th_c_if_11.setTest((Boolean) PageContextImpl.evaluateExpression("${empty review.parentReview}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_11 = _jspx_th_c_if_11.doStartTag();
        if (_jspx_eval_c_if_11 != Tag.SKIP_BODY) {
            do {
                out.write("style=\"display:none\"");
                int evalDoAfterBody = _jspx_th_c_if_11.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_11.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_11);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_11);
        return false;
    }

    private boolean _jspx_meth_rev_unlinkReview_0(PageContext _jspx_page_context)
            throws Throwable {
        //  rev:unlinkReview
        unlinkReview_tag _jspx_th_rev_unlinkReview_0 = new unlinkReview_tag();
        if (_jspx_resourceInjector != null)
            _jspx_resourceInjector.inject(_jspx_th_rev_unlinkReview_0);
        _jspx_th_rev_unlinkReview_0.setJspContext(_jspx_page_context);
        // Passes the resolved review object, not reviewDO, to the unlink tag.
        _jspx_th_rev_unlinkReview_0.setReview((Review) PageContextImpl.evaluateExpression("${review}", Review.class, (PageContext) this.getJspContext(), null));
        _jspx_th_rev_unlinkReview_0.doTag();
        return false;
    }

    private boolean _jspx_meth_rend_wikiPreview_0(PageContext _jspx_page_context)
            throws Throwable {
        //  rend:wikiPreview
        wikiPreview_tag _jspx_th_rend_wikiPreview_0 = new wikiPreview_tag();
        if (_jspx_resourceInjector != null)
            _jspx_resourceInjector.inject(_jspx_th_rend_wikiPreview_0);
        _jspx_th_rend_wikiPreview_0.setJspContext(_jspx_page_context);
        _jspx_th_rend_wikiPreview_0.doTag();
        return false;
    }

    private boolean _jspx_meth_c_out_7(PageContext _jspx_page_context)
            throws Throwable {
        //  c:out
        OutTag _jspx_th_c_out_7 =
                (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_7.setPageContext(_jspx_page_context);
        _jspx_th_c_out_7.setParent(null);
        // Supplies the textarea's content, escaped by c:out.
        _jspx_th_c_out_7.setValue(PageContextImpl.evaluateExpression("${review.description}", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_out_7.doStartTag();
        if (_jspx_th_c_out_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
        return false;
    }

    /**
     * Writes the autocomplete script. The script fills usersArray from users and wires both
     * #reviewerInput and #parentReviewId to autocompletion.
     */
    private boolean _jspx_meth_c_if_12(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_12 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_12.setPageContext(_jspx_page_context);
        _jspx_th_c_if_12.setParent(null);
        _jspx_th_c_if_12.setTest((Boolean) PageContextImpl.evaluateExpression("${useAutocomplete}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_12 = _jspx_th_c_if_12.doStartTag();
        if (_jspx_eval_c_if_12 != Tag.SKIP_BODY) {
            do {
                out.write("\n        <script type=\"text/javascript\">\n            AJS.$(document).ready(function() {\n                //Instantiate data source\n                var usersArray = [");
                // The users array literal is built by the loop below between the [ just written
                // and the ]; emitted right after it.
                if (_jspx_meth_c_forEach_5(_jspx_th_c_if_12, _jspx_page_context))
                    return true;
                out.write(']');
                out.write(';');
                // When a user is picked, addReviewer compares the chosen user name with the
                // current moderator and author selections. If it matches neither, it shows the
                // hidden rc_ span and checks its checkbox. It then clears the input and refocuses
                // it after a short delay.
                out.write("\n\n                AJS.$(\"#reviewerInput\").autocomplete(usersArray, {\n                    matchContains: true,\n                    width: 300,\n                    resultsClass: \"ac_results ac_users\",\n                    formatItem: function(row) {\n                        return row.displayName + '<div class=\"ac_byline\">' + row.username + '<\\/div>';\n                    },\n                    formatResult : function (row) {\n                        return row.displayName;\n                    }\n                }).result(function(event, row) {\n                    addReviewer(row);\n                });\n\n                function addReviewer(row) {\n                    var $form = AJS.$('iframe[name=\"editReviewIframe\"]').find(\"#editDetailsForm\");\n                    var mod = $form.find(\"select[name=newModerator]\").val();\n                    var auth = $form.find(\"select[name=newAuthor]\").val();\n\n                    var $elTarget = AJS.$('#rc_' + row.id);\n                    var $elTextbox = AJS.$('#reviewerInput');\n\n                    // TODO simply remove the user from the results if they mod or auth. This alert is annoying and stoopid.\n");
                // The parent-review field queries simpleReviewFinder only after three typed
                // characters and shows at most ten matches. Each match row gives a key at index 0
                // and a byline at index 1.
                out.write("                    var username = row.username;\n                    if (username === mod || username === auth) {\n                        var reason = (username === mod) ? 'Moderator' : 'Author';\n                        alert(\"You can't add the \" + reason + \" as a Reviewer\");\n                    } else {\n                        $elTarget.show();\n                        $elTarget.children(\":first\").attr(\"checked\", \"checked\");\n                    }\n                    AJS.CRU.CREATE.markChanged();\n                    $elTextbox.val(\"\");\n\n                    var keepfocus = function() {\n                        $elTextbox.focus();\n                    };\n\n                    // wait until the browser tab event has fired, note that safari silently steals focus when\n                    // tabbing so this (nor anything else I've tried) works.\n                    setTimeout(keepfocus, 100);\n                }\n\n                AJS.$(\"#parentReviewId\").autocomplete(AJS.CRU.UTIL.jsonUrlBase() + \"/simpleReviewFinder\", {\n                    matchContains: true,\n");
                out.write("                    minChars: 3,\n                    maxItemsToShow: 10,\n                    cacheLength: 4,\n                    width: 300,\n                    formatItem: function(row) {\n                        return row[0] + '<div class=\"ac_byline\">' + row[1] + '<\\/div>';\n                    },\n                    formatResult : function (row) {\n                        return row[0];\n                    }\n                });\n            });\n        </script>\n    ");
                int evalDoAfterBody = _jspx_th_c_if_12.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_12.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_12);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_12);
        return false;
    }

    /**
     * Writes one object literal per user, with displayName, username and id, into the JavaScript
     * array. varStatus exposes status so that the comma test can tell which element is last.
     */
    private boolean _jspx_meth_c_forEach_5(JspTag _jspx_th_c_if_12, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:forEach
        ForEachTag _jspx_th_c_forEach_5 =
                (ForEachTag) _jspx_tagPool_c_forEach_varStatus_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_5.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_5.setParent((Tag) _jspx_th_c_if_12);
        _jspx_th_c_forEach_5.setVar("user");
        _jspx_th_c_forEach_5.setItems(PageContextImpl.evaluateExpression("${users}", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_forEach_5.setVarStatus("status");
        int[] _jspx_push_body_count_c_forEach_5 = {0};
        try {
            int _jspx_eval_c_forEach_5 = _jspx_th_c_forEach_5.doStartTag();
            if (_jspx_eval_c_forEach_5 != Tag.SKIP_BODY) {
                do {
                    // Each field value is written through c:out, so XML special characters in
                    // names are escaped inside the JavaScript string literals.
                    out.write("{displayName:\"");
                    if (_jspx_meth_c_out_8(_jspx_th_c_forEach_5, _jspx_page_context, _jspx_push_body_count_c_forEach_5))
                        return true;
                    out.write("\",username:\"");
                    if (_jspx_meth_c_out_9(_jspx_th_c_forEach_5, _jspx_page_context, _jspx_push_body_count_c_forEach_5))
                        return true;
                    out.write("\",id:\"");
                    if (_jspx_meth_c_out_10(_jspx_th_c_forEach_5, _jspx_page_context, _jspx_push_body_count_c_forEach_5))
                        return true;
                    out.write('"');
                    out.write('}');
                    // Appends a comma after every object except the last. Three users give three
                    // objects separated by two commas, so the array literal needs no trimming.
                    if (_jspx_meth_c_if_13(_jspx_th_c_forEach_5, _jspx_page_context, _jspx_push_body_count_c_forEach_5))
                        return true;
                    int evalDoAfterBody = _jspx_th_c_forEach_5.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_5.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            while (_jspx_push_body_count_c_forEach_5[0]-- > 0)
                out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_5.doCatch(_jspx_exception);
            return false;
        } finally {
            _jspx_th_c_forEach_5.doFinally();
            _jspx_tagPool_c_forEach_varStatus_var_items.reuse(_jspx_th_c_forEach_5);
        }
        return false;
    }

    private boolean _jspx_meth_c_out_8(JspTag _jspx_th_c_forEach_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_5)
            throws Throwable {
        //  c:out
        OutTag _jspx_th_c_out_8 =
                (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_8.setPageContext(_jspx_page_context);
        _jspx_th_c_out_8.setParent((Tag) _jspx_th_c_forEach_5);
        // The display name is the label shown in the autocomplete list, as chosen by formatItem
        // and formatResult in the script.
        _jspx_th_c_out_8.setValue(PageContextImpl.evaluateExpression("${user.displayName}", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_out_8.doStartTag();
        if (_jspx_th_c_out_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
        return false;
    }

    private boolean _jspx_meth_c_out_9(JspTag _jspx_th_c_forEach_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_5)
            throws Throwable {
        //  c:out
        OutTag _jspx_th_c_out_9 =
                (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_9.setPageContext(_jspx_page_context);
        _jspx_th_c_out_9.setParent((Tag) _jspx_th_c_forEach_5);
        // addReviewer compares this user name with the moderator and author select values, which
        // also hold user names.
        _jspx_th_c_out_9.setValue(PageContextImpl.evaluateExpression("${user.userName}", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_out_9.doStartTag();
        if (_jspx_th_c_out_9.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_9);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_9);
        return false;
    }

    private boolean _jspx_meth_c_out_10(JspTag _jspx_th_c_forEach_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_5)
            throws Throwable {
        //  c:out
        OutTag _jspx_th_c_out_10 =
                (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_10.setPageContext(_jspx_page_context);
        _jspx_th_c_out_10.setParent((Tag) _jspx_th_c_forEach_5);
        // The id written here must equal the one in the rc_ span ids; addReviewer joins the two
        // through '#rc_' + row.id.
        _jspx_th_c_out_10.setValue(PageContextImpl.evaluateExpression("${user.id}", Object.class, (PageContext) this.getJspContext(), null));
        _jspx_th_c_out_10.doStartTag();
        if (_jspx_th_c_out_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_10);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_10);
        return false;
    }

    private boolean _jspx_meth_c_if_13(JspTag _jspx_th_c_forEach_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_5)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_13 =
                (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_13.setPageContext(_jspx_page_context);
        _jspx_th_c_if_13.setParent((Tag) _jspx_th_c_forEach_5);
        // status.last is true only on the final element. For example, with two users the first
        // pass writes a comma and the second does not.
        _jspx_th_c_if_13.setTest((Boolean) PageContextImpl.evaluateExpression("${!status.last}", Boolean.class, (PageContext) this.getJspContext(), null));
        int _jspx_eval_c_if_13 = _jspx_th_c_if_13.doStartTag();
        if (_jspx_eval_c_if_13 != Tag.SKIP_BODY) {
            do {
                out.write(',');
                int evalDoAfterBody = _jspx_th_c_if_13.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_13.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_13);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_13);
        return false;
    }
}
