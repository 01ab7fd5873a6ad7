/*
 * Builds an `application/ecmascript` reply: a single object literal with the fields `errorMsg`,
 * `worked`, `navTree` and `frxs`, filled from EL expressions on the scoped object named `this`.
 * `_jspService` writes the literal punctuation and calls one helper per field in a fixed order.
 * Each helper takes a tag handler from a pool set up in `_jspInit`, sets its context, parent and
 * attributes, runs its lifecycle and returns it to the pool. A helper returns true when a tag ends
 * with `SKIP_PAGE`, and the caller then stops writing. The `frxs` array comes from a join tag that
 * repeats its body over `${this.emptyFRXs}`, exposing each element as `frxDO` to nested tags.
 */
package org.apache.jsp.WEB_002dINF.jsp.crucible.review.monolithic;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jsp.tag.web.review.frx.frxOuter_tag;
import org.apache.jsp.tag.web.review.frxModelLoader_tag;
import org.apache.jsp.tag.web.review.reviewFrxNavList_tag;

/**
 * Extends the Jasper page base class, which routes each request to `_jspService`. It also reports
 * its tag-file dependencies through `getDependants`.
 */
public final class retrieveNewFrxsResponse_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Shared by all requests, it hands out a `PageContext` for each request and takes it back in the
   * `finally` block of `_jspService`.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Holds the context paths of the tag files this page renders through, directly or nested. It is
   * filled once in the static block and returned unchanged by `getDependants`, so the container
   * can check those files for changes.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 27 equals the number of paths added below, so the vector never
    // grows.
    _jspx_dependants = new java.util.Vector(27);
    _jspx_dependants.add("/WEB-INF/tags/review/reviewFrxNavList.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/commentCounts.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/frx/frxOuter.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/frxControls.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/frxLinks.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/ideIcon.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/webItemButton.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/webItemTooltip.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/webItemIcon.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/frxDisplay.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/frxInner.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/commentRenderer.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/linkToUser.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/gravatarimg.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/star/star.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/insertCustomFields.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/replyRenderer.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/diffRenderer.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/diffHiddenLineComments.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/diffLine.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/linkUserOrCommitter.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/linkToCommitter.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/diffRenderer-blankline.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/diffLineComments.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/frxModelLoader.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/commentElementIds.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/insertCustomFieldsJSArray.tag");
  }

  /**
   * Each pool keeps reusable classic tag handlers for one tag and attribute combination. For
   * example, all three `asJavascriptString` uses share the first pool, and both `c:out` uses share
   * the second.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cru_asJavascriptString;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_out_value_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cru_join_var_sep_items;
  /**
   * This is looked up again on each request from an application attribute and may be null. Every
   * use below checks for null before injecting into a new simple-tag handler.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * The pools must exist before the first `_jspService` call, because every helper method calls
   * `get` on one of them.
   */
  public void _jspInit() {
    _jspx_tagPool_cru_asJavascriptString = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cru_join_var_sep_items = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool when the page is taken out of service. No request may
   * use the pools after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_cru_asJavascriptString.release();
    _jspx_tagPool_c_out_value_nobody.release();
    _jspx_tagPool_cru_join_var_sep_items.release();
  }

  /**
   * The output must stay in this order: `errorMsg`, `worked`, `navTree`, `frxs`. The literal
   * writes between the helper calls supply the commas and braces, so removing or reordering one
   * call breaks the object syntax.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    PageContext pageContext = null;
    ServletContext application = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The content type and UTF-8 charset are set before the writer is obtained, so everything
      // written below uses that encoding.
      response.setContentType("application/ecmascript;charset=UTF-8");
      // The arguments mean: no error-page URL, no session, an 8192-character buffer and autoflush
      // on. The page therefore never creates a session, and output up to the buffer size can still
      // be discarded in the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      out = pageContext.getOut();
      _jspx_out = out;
      // The attribute is absent on containers that do not provide an injector. In that case the
      // field is null and injection is skipped.
      _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) application.getAttribute("com.sun.appserv.jsp.resource.injector");

            // For example, the finished output looks like `{ errorMsg:<tag output>,` then `
            // worked: <value>,` then ` navTree: <tag output>,` then ` frxs: [<items>]}`, each on
            // its own line.
            out.write("\n");
            out.write("{ errorMsg:");
            // A true result means a tag asked to skip the rest of the page. The method returns
            // right away, leaving the object unclosed, but the `finally` block still releases the
            // page context.
            if (_jspx_meth_cru_asJavascriptString_0(_jspx_page_context))
                return;
            out.write(",\n");
            out.write(" worked: ");
            if (_jspx_meth_c_out_0(_jspx_page_context))
                return;
            out.write(",\n");
            out.write(" navTree: ");
            if (_jspx_meth_cru_asJavascriptString_1(_jspx_page_context))
                return;
            out.write(",\n");
            out.write(" frxs: [");
            if (_jspx_meth_cru_join_0(_jspx_page_context))
                return;
            out.write("]}");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // This runs on normal completion, on an early return and after an exception, so the page
      // context is always handed back.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the pooled `asJavascriptString` handler, with `${this.errorMsg}` as its body, coerced to
   * a `String`. It returns true only when the handler's `doEndTag` returns `SKIP_PAGE`.
   */
  private boolean _jspx_meth_cru_asJavascriptString_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cru_asJavascriptString_0 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
    _jspx_th_cru_asJavascriptString_0.setPageContext(_jspx_page_context);
    _jspx_th_cru_asJavascriptString_0.setParent(null);
    int _jspx_eval_cru_asJavascriptString_0 = _jspx_th_cru_asJavascriptString_0.doStartTag();
    // Follows the classic tag contract. `SKIP_BODY` omits the body, `EVAL_BODY_INCLUDE` writes it
    // straight to the current writer, and any other value buffers it in a pushed `BodyContent`
    // that the handler can read.
    if (_jspx_eval_cru_asJavascriptString_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_asJavascriptString_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_asJavascriptString_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_asJavascriptString_0.doInitBody();
      }
      // The body is written again as long as `doAfterBody` returns `EVAL_BODY_AGAIN`.
      do {
        out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.errorMsg}", java.lang.String.class, _jspx_page_context, null));
        int evalDoAfterBody = _jspx_th_cru_asJavascriptString_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The pop restores the enclosing writer, which is needed before any later output goes to the
      // page.
      if (_jspx_eval_cru_asJavascriptString_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler is returned to its pool on both paths. Only the `SKIP_PAGE` outcome makes the
    // caller stop.
    if (_jspx_th_cru_asJavascriptString_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_0);
      return true;
    }
    _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_0);
    return false;
  }

  /**
   * Writes `${this.worked}` through the JSTL `c:out` tag with no body. That tag escapes XML
   * characters by default and writes nothing for a null value unless a default is set.
   */
  private boolean _jspx_meth_c_out_0(PageContext _jspx_page_context)
          throws Throwable {
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent(null);
    _jspx_th_c_out_0.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.worked}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Same lifecycle as the `errorMsg` helper, but the body is the output of the nested nav-list tag
   * instead of an EL string.
   */
  private boolean _jspx_meth_cru_asJavascriptString_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cru_asJavascriptString_1 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
    _jspx_th_cru_asJavascriptString_1.setPageContext(_jspx_page_context);
    _jspx_th_cru_asJavascriptString_1.setParent(null);
    int _jspx_eval_cru_asJavascriptString_1 = _jspx_th_cru_asJavascriptString_1.doStartTag();
    if (_jspx_eval_cru_asJavascriptString_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_asJavascriptString_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_asJavascriptString_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_asJavascriptString_1.doInitBody();
      }
      do {
        // The nested helper always returns false, so in this loop only `doAfterBody` decides when
        // to stop.
        if (_jspx_meth_rev_reviewFrxNavList_0(_jspx_th_cru_asJavascriptString_1, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_cru_asJavascriptString_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_asJavascriptString_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cru_asJavascriptString_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_1);
      return true;
    }
    _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_1);
    return false;
  }

  /**
   * Simple-tag handlers are not pooled. A new one is built on each call, given the injector and
   * page context, and parented to the enclosing `asJavascriptString` handler. If
   * `${this.frxNavList}` cannot be coerced to `FRXNavList`, the exception reaches the catch in
   * `_jspService`.
   */
  private boolean _jspx_meth_rev_reviewFrxNavList_0(JspTag _jspx_th_cru_asJavascriptString_1, PageContext _jspx_page_context)
          throws Throwable {
        reviewFrxNavList_tag _jspx_th_rev_reviewFrxNavList_0 = new reviewFrxNavList_tag();
    if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_rev_reviewFrxNavList_0);
    _jspx_th_rev_reviewFrxNavList_0.setJspContext(_jspx_page_context);
    _jspx_th_rev_reviewFrxNavList_0.setParent(_jspx_th_cru_asJavascriptString_1);
    _jspx_th_rev_reviewFrxNavList_0.setFrxNavList((com.cenqua.crucible.view.FRXNavList) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.frxNavList}", com.cenqua.crucible.view.FRXNavList.class, _jspx_page_context, null));
    _jspx_th_rev_reviewFrxNavList_0.doTag();
    return false;
  }

  /**
   * The pooled join handler receives `var` `frxDO`, the items from `${this.emptyFRXs}` and a comma
   * as `sep`. What it writes between items, and how many times it repeats the body, is left to its
   * `doStartTag` and `doAfterBody` results.
   */
  private boolean _jspx_meth_cru_join_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
        com.cenqua.fisheye.web.tags.JoinTag _jspx_th_cru_join_0 = (com.cenqua.fisheye.web.tags.JoinTag) _jspx_tagPool_cru_join_var_sep_items.get(com.cenqua.fisheye.web.tags.JoinTag.class);
    _jspx_th_cru_join_0.setPageContext(_jspx_page_context);
    _jspx_th_cru_join_0.setParent(null);
    _jspx_th_cru_join_0.setVar("frxDO");
    _jspx_th_cru_join_0.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.emptyFRXs}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_cru_join_0.setSep(",");
    int _jspx_eval_cru_join_0 = _jspx_th_cru_join_0.doStartTag();
    if (_jspx_eval_cru_join_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_join_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_join_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_join_0.doInitBody();
      }
      // Each pass writes one object literal with `frxId`, `frxHtml` and `frxModelLoader`. The
      // nested helpers read the current element through the `frxDO` variable that the join tag
      // provides.
      do {
        out.write("{\n");
        out.write(" frxId: ");
        // An early true return here skips `doAfterBody`, `popBody` and `doEndTag`, and the true
        // value propagates up to `_jspService`.
        if (_jspx_meth_c_out_1(_jspx_th_cru_join_0, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write(" frxHtml: ");
        if (_jspx_meth_cru_asJavascriptString_2(_jspx_th_cru_join_0, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write(" frxModelLoader: ");
        if (_jspx_meth_cru_asJavascriptString_3(_jspx_th_cru_join_0, _jspx_page_context))
          return true;
        out.write("}\n");
        // The trailing space stays in each item's body output, so it appears after every item's
        // closing brace.
        out.write(" ");
        int evalDoAfterBody = _jspx_th_cru_join_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_join_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cru_join_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_0);
      return true;
    }
    _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_0);
    return false;
  }

  /**
   * Writes `${frxDO.id}` for the current join item. Its parent is the join handler, so the handler
   * chain reflects the nesting even though `c:out` does not use its parent here.
   */
  private boolean _jspx_meth_c_out_1(JspTag _jspx_th_cru_join_0, PageContext _jspx_page_context)
          throws Throwable {
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((Tag) _jspx_th_cru_join_0);
    _jspx_th_c_out_1.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxDO.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Produces the `frxHtml` field for the current item, using the nested `frxOuter` tag as the body
   * of a pooled `asJavascriptString` handler.
   */
  private boolean _jspx_meth_cru_asJavascriptString_2(JspTag _jspx_th_cru_join_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cru_asJavascriptString_2 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
    _jspx_th_cru_asJavascriptString_2.setPageContext(_jspx_page_context);
    _jspx_th_cru_asJavascriptString_2.setParent((Tag) _jspx_th_cru_join_0);
    int _jspx_eval_cru_asJavascriptString_2 = _jspx_th_cru_asJavascriptString_2.doStartTag();
    if (_jspx_eval_cru_asJavascriptString_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_asJavascriptString_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_asJavascriptString_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_asJavascriptString_2.doInitBody();
      }
      do {
        // As with the nav-list call, the nested helper never returns true, so the loop ends only
        // through `doAfterBody`.
        if (_jspx_meth_frx_frxOuter_0(_jspx_th_cru_asJavascriptString_2, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_cru_asJavascriptString_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_asJavascriptString_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cru_asJavascriptString_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_2);
      return true;
    }
    _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_2);
    return false;
  }

  /**
   * Builds a fresh `frxOuter` handler for each item. It receives the current `frxDO` and the whole
   * `${this}` object cast to `ReviewBaseAction`; a `this` of another type fails during coercion.
   */
  private boolean _jspx_meth_frx_frxOuter_0(JspTag _jspx_th_cru_asJavascriptString_2, PageContext _jspx_page_context)
          throws Throwable {
        frxOuter_tag _jspx_th_frx_frxOuter_0 = new frxOuter_tag();
    if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_frx_frxOuter_0);
    _jspx_th_frx_frxOuter_0.setJspContext(_jspx_page_context);
    _jspx_th_frx_frxOuter_0.setParent(_jspx_th_cru_asJavascriptString_2);
    _jspx_th_frx_frxOuter_0.setFrxDO((com.cenqua.crucible.view.FRXDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxDO}", com.cenqua.crucible.view.FRXDO.class, _jspx_page_context, null));
    _jspx_th_frx_frxOuter_0.setRba((com.cenqua.crucible.actions.ReviewBaseAction) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this}", com.cenqua.crucible.actions.ReviewBaseAction.class, _jspx_page_context, null));
    _jspx_th_frx_frxOuter_0.doTag();
    return false;
  }

  /**
   * Produces the `frxModelLoader` field for the current item, with the same lifecycle as the other
   * `asJavascriptString` helpers.
   */
  private boolean _jspx_meth_cru_asJavascriptString_3(JspTag _jspx_th_cru_join_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cru_asJavascriptString_3 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
    _jspx_th_cru_asJavascriptString_3.setPageContext(_jspx_page_context);
    _jspx_th_cru_asJavascriptString_3.setParent((Tag) _jspx_th_cru_join_0);
    int _jspx_eval_cru_asJavascriptString_3 = _jspx_th_cru_asJavascriptString_3.doStartTag();
    if (_jspx_eval_cru_asJavascriptString_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_asJavascriptString_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_asJavascriptString_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_asJavascriptString_3.doInitBody();
      }
      do {
        if (_jspx_meth_rev_frxModelLoader_0(_jspx_th_cru_asJavascriptString_3, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_cru_asJavascriptString_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_asJavascriptString_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cru_asJavascriptString_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_3);
      return true;
    }
    _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_3);
    return false;
  }

  /**
   * Builds a fresh model-loader handler for each item, passing the current `frxDO`.
   */
  private boolean _jspx_meth_rev_frxModelLoader_0(JspTag _jspx_th_cru_asJavascriptString_3, PageContext _jspx_page_context)
          throws Throwable {
        frxModelLoader_tag _jspx_th_rev_frxModelLoader_0 = new frxModelLoader_tag();
    if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_rev_frxModelLoader_0);
    _jspx_th_rev_frxModelLoader_0.setJspContext(_jspx_page_context);
    _jspx_th_rev_frxModelLoader_0.setParent(_jspx_th_cru_asJavascriptString_3);
    _jspx_th_rev_frxModelLoader_0.setFrxDO((com.cenqua.crucible.view.FRXDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxDO}", com.cenqua.crucible.view.FRXDO.class, _jspx_page_context, null));
    // `${false}` evaluates to `Boolean.FALSE`, so every item here is rendered with `isLoaded` set
    // to false.
    _jspx_th_rev_frxModelLoader_0.setIsLoaded((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${false}", java.lang.Boolean.class, _jspx_page_context, null));
    _jspx_th_rev_frxModelLoader_0.doTag();
    return false;
  }
}
