/*
 * Renders the result of a comment operation as an ECMAScript object literal with an error message,
 * a success flag, and three arrays of updated review-level, file-level and inline comments, where
 * each entry carries rendered HTML, comment fields and its replies. _jspService writes the fixed
 * punctuation and hands each value to a helper method that drives one tag handler through the
 * standard JSP tag lifecycle. Helpers for body tags call further helpers for the tags nested in
 * their bodies, so the call tree follows the nesting of the output. All data comes from EL lookups
 * of a scoped attribute named this and of the loop variables commentDO, frxCommentDO, icDO and
 * replyDO. Classic tag handlers are borrowed from three per-servlet pools that live from _jspInit
 * to _jspDestroy, while simple tag handlers are created new for each use.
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

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The servlet class the container runs for this page. Implementing JspSourceDependent lets the
 * container call getDependants to learn which tag files the page relies on, so it can tell whether
 * the page is out of date relative to them. The only field written per request is
 * _jspx_resourceInjector, which every request overwrites with the value it reads from the servlet
 * context.
 */
public final class retrieveCommentsResponse_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Held statically because one factory serves every request and instance; _jspService gets a
   * PageContext from it at the start of each request and hands it back in the finally block.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Paths of the tag files this page depends on. The static block fills it once, nothing else in
   * this class changes it afterwards, and getDependants returns it.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 10 equals the number of paths added below, so the Vector does not
    // need to grow while it is filled; adding another path only costs a resize.
    _jspx_dependants = new java.util.Vector(10);
    _jspx_dependants.add("/WEB-INF/tags/review/commentRenderer.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/linkToUser.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/gravatarimg.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/star/star.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/insertCustomFields.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/webItemTooltip.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/webItemIcon.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/replyRenderer.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/JsonComment.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/insertCustomFieldsJSArray.tag");
  }

  /**
   * Pool of AsJavascriptStringTag handlers, shared by the six places that use that tag: errorMsg,
   * fromRevString and the four HTML bodies (review commentHtml, file commentHtml,
   * inlineCommentHtml and aboveCommentHtml).
   */
  private TagHandlerPool _jspx_tagPool_cru_asJavascriptString;
  /**
   * Pool for c:out handlers that are given only a value attribute and no body. All 27 c:out uses
   * in this class borrow from it and give the handler back before returning.
   */
  private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
  /**
   * Pool for JoinTag handlers configured with var, items and sep. A reply join borrows a second
   * handler while its enclosing join still holds the first, so two handlers from this pool can be
   * in use at the same time.
   */
  private TagHandlerPool _jspx_tagPool_cru_join_var_sep_items;
  /**
   * Injector read from the servlet context on each request. When it is null, the simple tag
   * handlers are used without injection and everything else works the same.
   */
  private ResourceInjector _jspx_resourceInjector;

  /**
   * Returns the shared list itself, not a copy, so a caller that changed it would change what
   * every later call sees.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates the three handler pools from the servlet configuration. It must run before any
   * request, because every helper calls get on one of these fields and would throw a
   * NullPointerException if the pool were still null.
   */
  public void _jspInit() {
    _jspx_tagPool_cru_asJavascriptString = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cru_join_var_sep_items = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Mirror of _jspInit: each pool created there is released here, which releases the handlers the
   * pool still holds. Requests must not use the pools after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_cru_asJavascriptString.release();
    _jspx_tagPool_c_out_value_nobody.release();
    _jspx_tagPool_cru_join_var_sep_items.release();
  }

  /**
   * Writes the top-level object in fixed key order: errorMsg, worked, then the review, file and
   * inline comment arrays. Each helper returns true when a tag asked to skip the rest of the page,
   * and this method then returns at once, leaving whatever output was already written. Any
   * Throwable from the helpers, including exceptions thrown by simple tags, ends up in the catch
   * block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    PageContext pageContext = null;
    ServletContext application = null;
    JspWriter out = null;
    // Keeps the page-level writer, because helpers push body content onto the page context; the
    // catch block uses this copy so it clears the page buffer and not a nested body.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // Set before the PageContext and its writer are created, because the servlet API ignores a
      // charset set after the response writer has been obtained; the UTF-8 charset therefore
      // governs everything written below.
      response.setContentType("application/ecmascript;charset=UTF-8");
      // The arguments mean no error page URL, no session attached to the page context, a buffer
      // size of 8192 and autoflush on. With autoflush, once the output passes the buffer size the
      // buffered part is sent to the client, so a failure late in a long comment list can no
      // longer be hidden by clearBuffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      out = pageContext.getOut();
      _jspx_out = out;
      // A fixed container key. The value, or null, is stored in the shared field that the
      // simple-tag helpers check before they inject.
      _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) application.getAttribute("com.sun.appserv.jsp.resource.injector");
      out.write("\n");
      // Keys are written without quotes, so the response is an ECMAScript object literal in line
      // with the declared content type, not strict JSON; a client has to evaluate it as script.
      out.write("{ errorMsg: ");
      // This page writes no quotes around the errorMsg value, so whatever makes it a string
      // literal has to come from the AsJavascriptStringTag output. A true result means a tag asked
      // to skip the page; returning here leaves the object open in the output already written.
      if (_jspx_meth_cru_asJavascriptString_0(_jspx_page_context))
        return;
      out.write(",\n");
      out.write(" worked: ");
      // The page-level success flag. The same ${this.worked} value is written again inside every
      // entry of the three arrays below.
      if (_jspx_meth_c_out_0(_jspx_page_context))
        return;
      out.write(",\n");
      out.write(" updatedReviewComments: [");
      // Each array's brackets are written here, outside the join. When the join writes no entries,
      // the array comes out as [], so a response with no updated comments still parses.
      if (_jspx_meth_cru_join_0(_jspx_page_context))
        return;
      out.write("],\n");
      out.write(" updatedFileComments: [");
      // File-level comments, written in the same bracket-around-join pattern as the review
      // comments.
      if (_jspx_meth_cru_join_2(_jspx_page_context))
        return;
      out.write("],\n");
      out.write(" updatedInlineComments: [");
      // Inline comments; this is the last key, so its closing bracket is followed by a newline and
      // not a comma.
      if (_jspx_meth_cru_join_4(_jspx_page_context))
        return;
      out.write("]\n");
      out.write("}\n");
    } catch (Throwable t) {
      // SkipPageException is how a tag ends the page on purpose, so it is caught and ignored:
      // output already written stays, and no error handling runs.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Throws away output that is buffered but not yet flushed, so error output doesn't follow
        // a half-written object; with a zero buffer size there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // With no error page URL given, the page context passes the Throwable on to the container
        // instead of forwarding; the null check covers a failure in getPageContext itself.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after a skipped page and the error path,
      // so the PageContext always goes back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Drives an AsJavascriptStringTag around the errorMsg text. doStartTag chooses the mode:
   * SKIP_BODY writes nothing from the body, EVAL_BODY_INCLUDE writes it straight to the current
   * writer, and any other value collects it in a pushed BodyContent that the tag can read in
   * doEndTag. The handler goes back to the pool on both return paths.
   */
  private boolean _jspx_meth_cru_asJavascriptString_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cru_asJavascriptString_0 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
    _jspx_th_cru_asJavascriptString_0.setPageContext(_jspx_page_context);
    _jspx_th_cru_asJavascriptString_0.setParent(null);
    int _jspx_eval_cru_asJavascriptString_0 = _jspx_th_cru_asJavascriptString_0.doStartTag();
    if (_jspx_eval_cru_asJavascriptString_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_asJavascriptString_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // pushBody points out at a new BodyContent so the body text goes to the tag and not to the
        // page; the matching popBody below restores the enclosing writer for later writes.
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_asJavascriptString_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_asJavascriptString_0.doInitBody();
      }
      do {
        // ${this.errorMsg} is coerced to String, so a missing or null message becomes the empty
        // string and the body is empty instead of the word null.
        out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.errorMsg}", java.lang.String.class, _jspx_page_context, null));
        // The body is written again only while doAfterBody returns EVAL_BODY_AGAIN; any other
        // result ends the loop after one pass.
        int evalDoAfterBody = _jspx_th_cru_asJavascriptString_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_asJavascriptString_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // SKIP_PAGE is reported to the caller as true only after the handler is back in the pool;
    // after reuse this method no longer touches the handler, since the pool may hand it to another
    // use.
    if (_jspx_th_cru_asJavascriptString_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_0);
      return true;
    }
    _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_0);
    return false;
  }

  /**
   * Writes the top-level worked value through c:out, which escapes XML-special characters by
   * default and writes nothing for null. A Boolean true appears as the bare word true, which a
   * script client reads as a boolean and not a string.
   */
  private boolean _jspx_meth_c_out_0(PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent(null);
    _jspx_th_c_out_0.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.worked}", java.lang.Object.class, _jspx_page_context, null));
    // The return value of doStartTag is ignored because this c:out has no body to evaluate; only
    // doEndTag can end the page.
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Writes one object per item of ${this.updatedReviewComments}, with each item exposed to the
   * body as commentDO. Each object holds worked, id, commentHtml (the comment rendered by
   * commentRenderer inside AsJavascriptStringTag), the fields JsonComment writes, and a
   * replyComments array from a nested join. Nested helpers get this join as their parent; a true
   * from any of them returns at once, without closing the current object or giving this handler
   * back to the pool.
   */
  private boolean _jspx_meth_cru_join_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cru:join
    com.cenqua.fisheye.web.tags.JoinTag _jspx_th_cru_join_0 = (com.cenqua.fisheye.web.tags.JoinTag) _jspx_tagPool_cru_join_var_sep_items.get(com.cenqua.fisheye.web.tags.JoinTag.class);
    _jspx_th_cru_join_0.setPageContext(_jspx_page_context);
    _jspx_th_cru_join_0.setParent(null);
    // The body expressions read ${commentDO...}, so this name and those expressions must change
    // together; a mismatch makes them resolve to null and the fields come out empty.
    _jspx_th_cru_join_0.setVar("commentDO");
    _jspx_th_cru_join_0.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.updatedReviewComments}", java.lang.Object.class, _jspx_page_context, null));
    // The page writes no comma between consecutive objects, so a list such as [{...},{...}] gets
    // its separating comma from this separator, not from the body text.
    _jspx_th_cru_join_0.setSep(",");
    int _jspx_eval_cru_join_0 = _jspx_th_cru_join_0.doStartTag();
    // A SKIP_BODY result leaves the array with no entries; the brackets come from _jspService
    // either way.
    if (_jspx_eval_cru_join_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_join_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_join_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_join_0.doInitBody();
      }
      do {
        // Opens one entry. The closing " }" below is written without a trailing comma, so
        // separation between entries relies on the join.
        out.write("{\n");
        out.write("    worked: ");
        if (_jspx_meth_c_out_1(_jspx_th_cru_join_0, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    id: ");
        if (_jspx_meth_c_out_2(_jspx_th_cru_join_0, _jspx_page_context))
          return true;
        out.write(",\n");
        // The rendered HTML becomes the value with no quotes written by this page, so quoting and
        // escaping of the markup have to come from AsJavascriptStringTag.
        out.write("    commentHtml:\n");
        out.write("    ");
        if (_jspx_meth_cru_asJavascriptString_1(_jspx_th_cru_join_0, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    ");
        // JsonComment writes between two ",\n" fragments, so its output must be one or more key:
        // value pairs with no braces and no trailing comma, or the object literal breaks.
        if (_jspx_meth_rev_JsonComment_0(_jspx_th_cru_join_0, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    replyComments: [");
        // Replies are written inside this entry, while commentDO still names the current review
        // comment, because the reply join reads its items through commentDO.
        if (_jspx_meth_cru_join_1(_jspx_th_cru_join_0, _jspx_page_context))
          return true;
        out.write("]\n");
        out.write(" }");
        // Asking the join whether to repeat comes after the whole entry is written; each pass
        // writes one full object.
        int evalDoAfterBody = _jspx_th_cru_join_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_join_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_join_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_0);
      return true;
    }
    _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_0);
    return false;
  }

  /**
   * Inside each review-comment entry, worked repeats the page-level ${this.worked} and not a
   * per-comment value, so every entry in one response carries the same flag. The enclosing join is
   * cast to Tag because a classic handler's parent must be a Tag.
   */
  private boolean _jspx_meth_c_out_1(JspTag _jspx_th_cru_join_0, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_0);
    _jspx_th_c_out_1.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.worked}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Writes the id of the current commentDO. If commentDO is not set, the lookup gives null, c:out
   * writes nothing, and the line comes out as id: followed directly by the comma.
   */
  private boolean _jspx_meth_c_out_2(JspTag _jspx_th_cru_join_0, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_2 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_0);
    _jspx_th_c_out_2.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Collects the HTML that commentRenderer produces for one review comment. The newline and
   * indentation written around the renderer are part of the body text, so the string the tag
   * receives starts with a line break and trailing spaces.
   */
  private boolean _jspx_meth_cru_asJavascriptString_1(JspTag _jspx_th_cru_join_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cru_asJavascriptString_1 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
    _jspx_th_cru_asJavascriptString_1.setPageContext(_jspx_page_context);
    _jspx_th_cru_asJavascriptString_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_0);
    int _jspx_eval_cru_asJavascriptString_1 = _jspx_th_cru_asJavascriptString_1.doStartTag();
    if (_jspx_eval_cru_asJavascriptString_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_asJavascriptString_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_asJavascriptString_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_asJavascriptString_1.doInitBody();
      }
      do {
        out.write("\n");
        out.write("        ");
        // The renderer gets this AsJavascriptStringTag as its parent, so its output goes into the
        // BodyContent pushed above, when one was pushed, and not to the page.
        if (_jspx_meth_rev_commentRenderer_0(_jspx_th_cru_asJavascriptString_1, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        int evalDoAfterBody = _jspx_th_cru_asJavascriptString_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_asJavascriptString_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_asJavascriptString_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_1);
      return true;
    }
    _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_1);
    return false;
  }

  /**
   * Creates a new renderer for each comment without pooling, injects resources when an injector
   * was found, sets its context and parent, then its attributes, and runs doTag. Attributes come
   * from commentDO and the page attribute this, and idPrefix is the fixed "general". It always
   * returns false: a simple tag ends the page only by throwing SkipPageException, which passes up
   * to the catch in _jspService.
   */
  private boolean _jspx_meth_rev_commentRenderer_0(JspTag _jspx_th_cru_asJavascriptString_1, PageContext _jspx_page_context)
          throws Throwable {
    //  rev:commentRenderer
    org.apache.jsp.tag.web.review.commentRenderer_tag _jspx_th_rev_commentRenderer_0 = new org.apache.jsp.tag.web.review.commentRenderer_tag();
    if( _jspx_resourceInjector != null )
      _jspx_resourceInjector.inject(_jspx_th_rev_commentRenderer_0);
    _jspx_th_rev_commentRenderer_0.setJspContext(_jspx_page_context);
    _jspx_th_rev_commentRenderer_0.setParent(_jspx_th_cru_asJavascriptString_1);
    // The value is coerced to CommentDO; an item of some other type makes the EL evaluation throw
    // instead of handing the renderer the wrong object, while null passes through as null.
    _jspx_th_rev_commentRenderer_0.setCommentDO((com.cenqua.crucible.view.CommentDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO}", com.cenqua.crucible.view.CommentDO.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_0.setCurrentUser((com.cenqua.crucible.model.CrucibleUser) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.currentUser}", com.cenqua.crucible.model.CrucibleUser.class, _jspx_page_context, null));
    // ${this.writable} is coerced to String: Boolean true becomes "true" and null becomes "".
    // Unlike the file and inline renderers, this one does not also check the review's summarize
    // state.
    _jspx_th_rev_commentRenderer_0.setWritable((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.writable}", java.lang.String.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_0.setIdPrefix("general");
    // permaId is coerced to String, so a missing value reaches the renderer as an empty string,
    // not null.
    _jspx_th_rev_commentRenderer_0.setReviewPermaId((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.permaId}", java.lang.String.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_0.doTag();
    return false;
  }

  /**
   * Writes the fields of the review comment itself. Only commentDO is set, while the inline
   * entries also pass the inline detail object.
   */
  private boolean _jspx_meth_rev_JsonComment_0(JspTag _jspx_th_cru_join_0, PageContext _jspx_page_context)
          throws Throwable {
    //  rev:JsonComment
    org.apache.jsp.tag.web.review.JsonComment_tag _jspx_th_rev_JsonComment_0 = new org.apache.jsp.tag.web.review.JsonComment_tag();
    if( _jspx_resourceInjector != null )
      _jspx_resourceInjector.inject(_jspx_th_rev_JsonComment_0);
    _jspx_th_rev_JsonComment_0.setJspContext(_jspx_page_context);
    _jspx_th_rev_JsonComment_0.setParent(_jspx_th_cru_join_0);
    // Reads the same commentDO that the renderer and the id field use, so all three describe the
    // same item.
    _jspx_th_rev_JsonComment_0.setCommentDO((com.cenqua.crucible.view.CommentDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO}", com.cenqua.crucible.view.CommentDO.class, _jspx_page_context, null));
    _jspx_th_rev_JsonComment_0.doTag();
    return false;
  }

  /**
   * Builds a review comment's replyComments array from ${commentDO.commentDescendants}, one object
   * per reply with worked, id, replyToId and the JsonComment fields. The last line of each reply
   * is JsonComment's output followed directly by the closing brace, so that output must not end
   * with a comma.
   */
  private boolean _jspx_meth_cru_join_1(JspTag _jspx_th_cru_join_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cru:join
    com.cenqua.fisheye.web.tags.JoinTag _jspx_th_cru_join_1 = (com.cenqua.fisheye.web.tags.JoinTag) _jspx_tagPool_cru_join_var_sep_items.get(com.cenqua.fisheye.web.tags.JoinTag.class);
    _jspx_th_cru_join_1.setPageContext(_jspx_page_context);
    _jspx_th_cru_join_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_0);
    // replyDO is also the variable of the reply joins under file and inline entries. Those joins
    // run under different outer joins and are never nested in one another, so the shared name
    // causes no clash.
    _jspx_th_cru_join_1.setVar("replyDO");
    // Read through commentDO, so this join only works while the outer review-comment entry is
    // current; an empty or null result writes the array as [].
    _jspx_th_cru_join_1.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.commentDescendants}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_cru_join_1.setSep(",");
    int _jspx_eval_cru_join_1 = _jspx_th_cru_join_1.doStartTag();
    if (_jspx_eval_cru_join_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_join_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_join_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_join_1.doInitBody();
      }
      do {
        out.write("{\n");
        out.write("        worked: ");
        if (_jspx_meth_c_out_3(_jspx_th_cru_join_1, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("        id: ");
        if (_jspx_meth_c_out_4(_jspx_th_cru_join_1, _jspx_page_context))
          return true;
        out.write(",\n");
        // replyToId gives the id of the comment this reply answers, which lets a client attach the
        // reply at the right depth.
        out.write("        replyToId: ");
        if (_jspx_meth_c_out_5(_jspx_th_cru_join_1, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("        ");
        if (_jspx_meth_rev_JsonComment_1(_jspx_th_cru_join_1, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    }");
        int evalDoAfterBody = _jspx_th_cru_join_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_join_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_join_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_1);
      return true;
    }
    _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_1);
    return false;
  }

  /**
   * The page-level flag once more, repeated in every reply so each reply object has the same keys
   * shape as its parent.
   */
  private boolean _jspx_meth_c_out_3(JspTag _jspx_th_cru_join_1, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_3 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_1);
    _jspx_th_c_out_3.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.worked}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
    return false;
  }

  /**
   * Id of the reply that is current as replyDO, written through c:out, so a null id gives an empty
   * value.
   */
  private boolean _jspx_meth_c_out_4(JspTag _jspx_th_cru_join_1, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_4 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_4.setPageContext(_jspx_page_context);
    _jspx_th_c_out_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_1);
    _jspx_th_c_out_4.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${replyDO.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
    return false;
  }

  /**
   * Reads replyTo.id in two property steps. EL gives null instead of throwing when replyTo is
   * null, so a reply with no target gets an empty replyToId.
   */
  private boolean _jspx_meth_c_out_5(JspTag _jspx_th_cru_join_1, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_5 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_5.setPageContext(_jspx_page_context);
    _jspx_th_c_out_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_1);
    _jspx_th_c_out_5.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${replyDO.replyTo.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_5.doStartTag();
    if (_jspx_th_c_out_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
    return false;
  }

  /**
   * Writes the fields of one reply; a new handler is created for every reply and gets the reply
   * join as its parent.
   */
  private boolean _jspx_meth_rev_JsonComment_1(JspTag _jspx_th_cru_join_1, PageContext _jspx_page_context)
          throws Throwable {
    //  rev:JsonComment
    org.apache.jsp.tag.web.review.JsonComment_tag _jspx_th_rev_JsonComment_1 = new org.apache.jsp.tag.web.review.JsonComment_tag();
    if( _jspx_resourceInjector != null )
      _jspx_resourceInjector.inject(_jspx_th_rev_JsonComment_1);
    _jspx_th_rev_JsonComment_1.setJspContext(_jspx_page_context);
    _jspx_th_rev_JsonComment_1.setParent(_jspx_th_cru_join_1);
    // Passes the reply itself, coerced to CommentDO, the same object whose id and replyTo.id were
    // written above.
    _jspx_th_rev_JsonComment_1.setCommentDO((com.cenqua.crucible.view.CommentDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${replyDO}", com.cenqua.crucible.view.CommentDO.class, _jspx_page_context, null));
    _jspx_th_rev_JsonComment_1.doTag();
    return false;
  }

  /**
   * Same pattern as the review-comment array, but over ${this.updatedFileComments} with variable
   * frxCommentDO. It adds whole and frxId and reads the inner comment through
   * frxCommentDO.commentDO. The helpers are called in output order (worked, id, commentHtml,
   * JsonComment, whole, frxId, replyComments), so reordering the calls reorders the keys.
   */
  private boolean _jspx_meth_cru_join_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cru:join
    com.cenqua.fisheye.web.tags.JoinTag _jspx_th_cru_join_2 = (com.cenqua.fisheye.web.tags.JoinTag) _jspx_tagPool_cru_join_var_sep_items.get(com.cenqua.fisheye.web.tags.JoinTag.class);
    _jspx_th_cru_join_2.setPageContext(_jspx_page_context);
    _jspx_th_cru_join_2.setParent(null);
    // frxCommentDO is read by the id, the renderer, JsonComment, frxId and the nested reply join,
    // each by a different path on it.
    _jspx_th_cru_join_2.setVar("frxCommentDO");
    _jspx_th_cru_join_2.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.updatedFileComments}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_cru_join_2.setSep(",");
    int _jspx_eval_cru_join_2 = _jspx_th_cru_join_2.doStartTag();
    if (_jspx_eval_cru_join_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_join_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_join_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_join_2.doInitBody();
      }
      do {
        out.write("{\n");
        out.write("    worked: ");
        if (_jspx_meth_c_out_6(_jspx_th_cru_join_2, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    id: ");
        if (_jspx_meth_c_out_7(_jspx_th_cru_join_2, _jspx_page_context))
          return true;
        out.write(",\n");
        // The HTML value sits on its own line after the key; the line break is plain whitespace in
        // the object literal.
        out.write("    commentHtml:\n");
        out.write("        ");
        if (_jspx_meth_cru_asJavascriptString_2(_jspx_th_cru_join_2, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    ");
        if (_jspx_meth_rev_JsonComment_2(_jspx_th_cru_join_2, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    whole: ");
        if (_jspx_meth_c_out_8(_jspx_th_cru_join_2, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    frxId: ");
        if (_jspx_meth_c_out_9(_jspx_th_cru_join_2, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    replyComments: [");
        // Replies are written while frxCommentDO still names this file comment, because the reply
        // join reads both its items and the replies' frxId through it.
        if (_jspx_meth_cru_join_3(_jspx_th_cru_join_2, _jspx_page_context))
          return true;
        out.write("]\n");
        out.write(" }");
        int evalDoAfterBody = _jspx_th_cru_join_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_join_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_join_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_2);
      return true;
    }
    _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_2);
    return false;
  }

  /**
   * Writes the shared success flag into a file-comment entry; it has nothing to do with the
   * individual file comment.
   */
  private boolean _jspx_meth_c_out_6(JspTag _jspx_th_cru_join_2, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_6 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_6.setPageContext(_jspx_page_context);
    _jspx_th_c_out_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_2);
    _jspx_th_c_out_6.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.worked}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_6.doStartTag();
    if (_jspx_th_c_out_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
    return false;
  }

  /**
   * The entry's id is the wrapper's own id, frxCommentDO.id, while JsonComment and the reply join
   * read through frxCommentDO.commentDO.
   */
  private boolean _jspx_meth_c_out_7(JspTag _jspx_th_cru_join_2, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_7 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_7.setPageContext(_jspx_page_context);
    _jspx_th_c_out_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_2);
    _jspx_th_c_out_7.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxCommentDO.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_7.doStartTag();
    if (_jspx_th_c_out_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
    return false;
  }

  /**
   * Collects the file comment's rendered HTML. The body's newline and deeper indentation are part
   * of the string the tag receives, just as in the review-comment case.
   */
  private boolean _jspx_meth_cru_asJavascriptString_2(JspTag _jspx_th_cru_join_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cru_asJavascriptString_2 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
    _jspx_th_cru_asJavascriptString_2.setPageContext(_jspx_page_context);
    _jspx_th_cru_asJavascriptString_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_2);
    int _jspx_eval_cru_asJavascriptString_2 = _jspx_th_cru_asJavascriptString_2.doStartTag();
    if (_jspx_eval_cru_asJavascriptString_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_asJavascriptString_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_asJavascriptString_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_asJavascriptString_2.doInitBody();
      }
      do {
        out.write("\n");
        out.write("                ");
        if (_jspx_meth_rev_commentRenderer_1(_jspx_th_cru_asJavascriptString_2, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("        ");
        int evalDoAfterBody = _jspx_th_cru_asJavascriptString_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_asJavascriptString_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_asJavascriptString_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_2);
      return true;
    }
    _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_2);
    return false;
  }

  /**
   * Renders one file comment. It sets fcDO instead of commentDO and uses idPrefix "revision", and
   * writable combines the page flag with the review state. A new handler per use means no
   * attribute values carry over between comments.
   */
  private boolean _jspx_meth_rev_commentRenderer_1(JspTag _jspx_th_cru_asJavascriptString_2, PageContext _jspx_page_context)
          throws Throwable {
    //  rev:commentRenderer
    org.apache.jsp.tag.web.review.commentRenderer_tag _jspx_th_rev_commentRenderer_1 = new org.apache.jsp.tag.web.review.commentRenderer_tag();
    if( _jspx_resourceInjector != null )
      _jspx_resourceInjector.inject(_jspx_th_rev_commentRenderer_1);
    _jspx_th_rev_commentRenderer_1.setJspContext(_jspx_page_context);
    _jspx_th_rev_commentRenderer_1.setParent(_jspx_th_cru_asJavascriptString_2);
    _jspx_th_rev_commentRenderer_1.setFcDO((com.cenqua.crucible.view.FRXCommentDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxCommentDO}", com.cenqua.crucible.view.FRXCommentDO.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_1.setCurrentUser((com.cenqua.crucible.model.CrucibleUser) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.currentUser}", com.cenqua.crucible.model.CrucibleUser.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_1.setIdPrefix("revision");
    // EL && gives a Boolean, which is then coerced to String. For example, writable true and
    // summarizeState false gives "true"; writable true and summarizeState true gives "false"; a
    // null writable counts as false.
    _jspx_th_rev_commentRenderer_1.setWritable((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.writable && !this.review.state.summarizeState}", java.lang.String.class, _jspx_page_context, null));
    // The id of the object reached through frxComment.frx, coerced to String, so a numeric id
    // becomes its decimal text and null becomes "".
    _jspx_th_rev_commentRenderer_1.setFrxId((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxCommentDO.frxComment.frx.id}", java.lang.String.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_1.setReviewPermaId((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.permaId}", java.lang.String.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_1.doTag();
    return false;
  }

  /**
   * Writes the comment fields of the file comment. It passes the inner frxCommentDO.commentDO, not
   * the wrapper used for id and frxId.
   */
  private boolean _jspx_meth_rev_JsonComment_2(JspTag _jspx_th_cru_join_2, PageContext _jspx_page_context)
          throws Throwable {
    //  rev:JsonComment
    org.apache.jsp.tag.web.review.JsonComment_tag _jspx_th_rev_JsonComment_2 = new org.apache.jsp.tag.web.review.JsonComment_tag();
    if( _jspx_resourceInjector != null )
      _jspx_resourceInjector.inject(_jspx_th_rev_JsonComment_2);
    _jspx_th_rev_JsonComment_2.setJspContext(_jspx_page_context);
    _jspx_th_rev_JsonComment_2.setParent(_jspx_th_cru_join_2);
    _jspx_th_rev_JsonComment_2.setCommentDO((com.cenqua.crucible.view.CommentDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxCommentDO.commentDO}", com.cenqua.crucible.view.CommentDO.class, _jspx_page_context, null));
    _jspx_th_rev_JsonComment_2.doTag();
    return false;
  }

  /**
   * whole is the constant ${true} for every file comment; c:out prints the Boolean as the bare
   * word true.
   */
  private boolean _jspx_meth_c_out_8(JspTag _jspx_th_cru_join_2, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_8 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_8.setPageContext(_jspx_page_context);
    _jspx_th_c_out_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_2);
    _jspx_th_c_out_8.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_8.doStartTag();
    if (_jspx_th_c_out_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
    return false;
  }

  /**
   * frxId uses the same path as the renderer, but here it is passed to c:out as an Object, so a
   * null id gives no text and a number gives its plain string form.
   */
  private boolean _jspx_meth_c_out_9(JspTag _jspx_th_cru_join_2, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_9 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_9.setPageContext(_jspx_page_context);
    _jspx_th_c_out_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_2);
    _jspx_th_c_out_9.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxCommentDO.frxComment.frx.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_9.doStartTag();
    if (_jspx_th_c_out_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_9);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_9);
    return false;
  }

  /**
   * Builds a file comment's replyComments array from ${frxCommentDO.commentDO.commentDescendants}.
   * Each reply object has worked, id, whole, frxId, replyToId and then the JsonComment fields,
   * which are written last and followed directly by the closing brace.
   */
  private boolean _jspx_meth_cru_join_3(JspTag _jspx_th_cru_join_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cru:join
    com.cenqua.fisheye.web.tags.JoinTag _jspx_th_cru_join_3 = (com.cenqua.fisheye.web.tags.JoinTag) _jspx_tagPool_cru_join_var_sep_items.get(com.cenqua.fisheye.web.tags.JoinTag.class);
    _jspx_th_cru_join_3.setPageContext(_jspx_page_context);
    _jspx_th_cru_join_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_2);
    // The same variable name as the review-comment reply join; that join has finished before this
    // one starts, so the value is set again for each reply here.
    _jspx_th_cru_join_3.setVar("replyDO");
    _jspx_th_cru_join_3.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxCommentDO.commentDO.commentDescendants}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_cru_join_3.setSep(",");
    int _jspx_eval_cru_join_3 = _jspx_th_cru_join_3.doStartTag();
    if (_jspx_eval_cru_join_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_join_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_join_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_join_3.doInitBody();
      }
      do {
        out.write("{\n");
        out.write("        worked: ");
        if (_jspx_meth_c_out_10(_jspx_th_cru_join_3, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("        id: ");
        if (_jspx_meth_c_out_11(_jspx_th_cru_join_3, _jspx_page_context))
          return true;
        out.write(",\n");
        // Unlike review-comment replies, these carry whole and frxId, so a client can place each
        // reply with its parent file comment.
        out.write("        whole: ");
        if (_jspx_meth_c_out_12(_jspx_th_cru_join_3, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("        frxId: ");
        if (_jspx_meth_c_out_13(_jspx_th_cru_join_3, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("        replyToId: ");
        if (_jspx_meth_c_out_14(_jspx_th_cru_join_3, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("        ");
        if (_jspx_meth_rev_JsonComment_3(_jspx_th_cru_join_3, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    }");
        int evalDoAfterBody = _jspx_th_cru_join_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_join_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_join_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_3);
      return true;
    }
    _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_3);
    return false;
  }

  /**
   * The page-wide worked value, written into each file-comment reply.
   */
  private boolean _jspx_meth_c_out_10(JspTag _jspx_th_cru_join_3, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_10 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_10.setPageContext(_jspx_page_context);
    _jspx_th_c_out_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_3);
    _jspx_th_c_out_10.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.worked}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_10.doStartTag();
    if (_jspx_th_c_out_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_10);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_10);
    return false;
  }

  /**
   * Id of the current reply; null becomes an empty value.
   */
  private boolean _jspx_meth_c_out_11(JspTag _jspx_th_cru_join_3, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_11 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_11.setPageContext(_jspx_page_context);
    _jspx_th_c_out_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_3);
    _jspx_th_c_out_11.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${replyDO.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_11.doStartTag();
    if (_jspx_th_c_out_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_11);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_11);
    return false;
  }

  /**
   * whole is the constant ${true} for every reply under a file comment, the same as its parent
   * entry.
   */
  private boolean _jspx_meth_c_out_12(JspTag _jspx_th_cru_join_3, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_12 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_12.setPageContext(_jspx_page_context);
    _jspx_th_c_out_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_3);
    _jspx_th_c_out_12.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_12.doStartTag();
    if (_jspx_th_c_out_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_12);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_12);
    return false;
  }

  /**
   * frxId for a reply comes from the enclosing frxCommentDO, not from replyDO, so every reply
   * under one file comment carries its parent's file id.
   */
  private boolean _jspx_meth_c_out_13(JspTag _jspx_th_cru_join_3, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_13 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_13.setPageContext(_jspx_page_context);
    _jspx_th_c_out_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_3);
    _jspx_th_c_out_13.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxCommentDO.frxComment.frx.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_13.doStartTag();
    if (_jspx_th_c_out_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_13);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_13);
    return false;
  }

  /**
   * replyTo.id of the reply; when replyTo is null, EL gives null and the field is left empty.
   */
  private boolean _jspx_meth_c_out_14(JspTag _jspx_th_cru_join_3, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_14 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_14.setPageContext(_jspx_page_context);
    _jspx_th_c_out_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_3);
    _jspx_th_c_out_14.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${replyDO.replyTo.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_14.doStartTag();
    if (_jspx_th_c_out_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_14);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_14);
    return false;
  }

  /**
   * Writes the reply's comment fields; a new handler per reply with the reply join as its parent.
   */
  private boolean _jspx_meth_rev_JsonComment_3(JspTag _jspx_th_cru_join_3, PageContext _jspx_page_context)
          throws Throwable {
    //  rev:JsonComment
    org.apache.jsp.tag.web.review.JsonComment_tag _jspx_th_rev_JsonComment_3 = new org.apache.jsp.tag.web.review.JsonComment_tag();
    if( _jspx_resourceInjector != null )
      _jspx_resourceInjector.inject(_jspx_th_rev_JsonComment_3);
    _jspx_th_rev_JsonComment_3.setJspContext(_jspx_page_context);
    _jspx_th_rev_JsonComment_3.setParent(_jspx_th_cru_join_3);
    _jspx_th_rev_JsonComment_3.setCommentDO((com.cenqua.crucible.view.CommentDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${replyDO}", com.cenqua.crucible.view.CommentDO.class, _jspx_page_context, null));
    _jspx_th_rev_JsonComment_3.doTag();
    return false;
  }

  /**
   * Builds the inline-comment array from ${this.updatedInlineComments}, with each item exposed as
   * icDO. Each object has worked, id, whole (always false here), frxId, lastFrom, lastTo, hidden,
   * fromRevString, two rendered HTML strings from the same icDO with prefixes "inline" and
   * "above", JsonComment with both the comment and the inline detail, and a replies array. The
   * twelve helper calls run in key order.
   */
  private boolean _jspx_meth_cru_join_4(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cru:join
    com.cenqua.fisheye.web.tags.JoinTag _jspx_th_cru_join_4 = (com.cenqua.fisheye.web.tags.JoinTag) _jspx_tagPool_cru_join_var_sep_items.get(com.cenqua.fisheye.web.tags.JoinTag.class);
    _jspx_th_cru_join_4.setPageContext(_jspx_page_context);
    _jspx_th_cru_join_4.setParent(null);
    // icDO is read by every field below and by the reply join, which takes its items and the
    // replies' frxId from it.
    _jspx_th_cru_join_4.setVar("icDO");
    _jspx_th_cru_join_4.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.updatedInlineComments}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_cru_join_4.setSep(",");
    int _jspx_eval_cru_join_4 = _jspx_th_cru_join_4.doStartTag();
    if (_jspx_eval_cru_join_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_join_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_join_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_join_4.doInitBody();
      }
      do {
        out.write("{\n");
        out.write("    worked: ");
        if (_jspx_meth_c_out_15(_jspx_th_cru_join_4, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    id: ");
        if (_jspx_meth_c_out_16(_jspx_th_cru_join_4, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    whole: ");
        if (_jspx_meth_c_out_17(_jspx_th_cru_join_4, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    frxId: ");
        if (_jspx_meth_c_out_18(_jspx_th_cru_join_4, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    lastFrom: ");
        if (_jspx_meth_c_out_19(_jspx_th_cru_join_4, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    lastTo: ");
        if (_jspx_meth_c_out_20(_jspx_th_cru_join_4, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    hidden: ");
        if (_jspx_meth_c_out_21(_jspx_th_cru_join_4, _jspx_page_context))
          return true;
        out.write(",\n");
        // A space before the colon is allowed in an object literal, so this key parses the same as
        // the others.
        out.write("    fromRevString : ");
        if (_jspx_meth_cru_asJavascriptString_3(_jspx_th_cru_join_4, _jspx_page_context))
          return true;
        out.write(",\n");
        // The two HTML values render the same icDO; only the idPrefix given to the renderer
        // differs.
        out.write("    inlineCommentHtml:\n");
        out.write("    ");
        if (_jspx_meth_cru_asJavascriptString_4(_jspx_th_cru_join_4, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    aboveCommentHtml:\n");
        out.write("    ");
        if (_jspx_meth_cru_asJavascriptString_5(_jspx_th_cru_join_4, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    ");
        if (_jspx_meth_rev_JsonComment_4(_jspx_th_cru_join_4, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("    replyComments: [");
        // Replies are written while icDO still names this inline comment, because the reply join
        // reads its items and frxId through it.
        if (_jspx_meth_cru_join_5(_jspx_th_cru_join_4, _jspx_page_context))
          return true;
        out.write("]\n");
        out.write(" }");
        int evalDoAfterBody = _jspx_th_cru_join_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_join_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_join_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_4);
      return true;
    }
    _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_4);
    return false;
  }

  /**
   * The page-wide worked flag, written into each inline entry.
   */
  private boolean _jspx_meth_c_out_15(JspTag _jspx_th_cru_join_4, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_15 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_15.setPageContext(_jspx_page_context);
    _jspx_th_c_out_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_4);
    _jspx_th_c_out_15.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.worked}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_15.doStartTag();
    if (_jspx_th_c_out_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_15);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_15);
    return false;
  }

  /**
   * The inline comment's own id, read from icDO.id.
   */
  private boolean _jspx_meth_c_out_16(JspTag _jspx_th_cru_join_4, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_16 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_16.setPageContext(_jspx_page_context);
    _jspx_th_c_out_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_4);
    _jspx_th_c_out_16.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_16.doStartTag();
    if (_jspx_th_c_out_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_16);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_16);
    return false;
  }

  /**
   * whole is the constant ${false} for every inline entry, the opposite of the file-comment
   * entries.
   */
  private boolean _jspx_meth_c_out_17(JspTag _jspx_th_cru_join_4, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_17 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_17.setPageContext(_jspx_page_context);
    _jspx_th_c_out_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_4);
    _jspx_th_c_out_17.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${false}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_17.doStartTag();
    if (_jspx_th_c_out_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_17);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_17);
    return false;
  }

  /**
   * The file id, read directly from icDO.frx rather than through a wrapper as in the file-comment
   * entries.
   */
  private boolean _jspx_meth_c_out_18(JspTag _jspx_th_cru_join_4, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_18 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_18.setPageContext(_jspx_page_context);
    _jspx_th_c_out_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_4);
    _jspx_th_c_out_18.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.frx.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_18.doStartTag();
    if (_jspx_th_c_out_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_18);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_18);
    return false;
  }

  /**
   * lastFrom is written as whatever string form its value has; no formatting or range check
   * happens here, and null gives an empty value.
   */
  private boolean _jspx_meth_c_out_19(JspTag _jspx_th_cru_join_4, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_19 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_19.setPageContext(_jspx_page_context);
    _jspx_th_c_out_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_4);
    _jspx_th_c_out_19.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.lastFrom}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_19.doStartTag();
    if (_jspx_th_c_out_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_19);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_19);
    return false;
  }

  /**
   * lastTo, written the same way as lastFrom.
   */
  private boolean _jspx_meth_c_out_20(JspTag _jspx_th_cru_join_4, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_20 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_20.setPageContext(_jspx_page_context);
    _jspx_th_c_out_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_4);
    _jspx_th_c_out_20.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.lastTo}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_20.doStartTag();
    if (_jspx_th_c_out_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_20);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_20);
    return false;
  }

  /**
   * hidden is true only when both line ranges are empty. EL empty is true for null, an empty
   * string, or an empty collection, map or array. For example, a null toLineRange with an
   * empty-string fromLineRange gives true, while any non-empty fromLineRange gives false.
   */
  private boolean _jspx_meth_c_out_21(JspTag _jspx_th_cru_join_4, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_21 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_21.setPageContext(_jspx_page_context);
    _jspx_th_c_out_21.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_4);
    _jspx_th_c_out_21.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${empty icDO.toLineRange && empty icDO.fromLineRange}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_21.doStartTag();
    if (_jspx_th_c_out_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_21);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_21);
    return false;
  }

  /**
   * Turns icDO.fromRevisionStr into the fromRevString value. Unlike the HTML bodies, no whitespace
   * is written around the expression, so the tag receives exactly the revision text.
   */
  private boolean _jspx_meth_cru_asJavascriptString_3(JspTag _jspx_th_cru_join_4, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cru_asJavascriptString_3 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
    _jspx_th_cru_asJavascriptString_3.setPageContext(_jspx_page_context);
    _jspx_th_cru_asJavascriptString_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_4);
    int _jspx_eval_cru_asJavascriptString_3 = _jspx_th_cru_asJavascriptString_3.doStartTag();
    if (_jspx_eval_cru_asJavascriptString_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_asJavascriptString_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_asJavascriptString_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_asJavascriptString_3.doInitBody();
      }
      do {
        // Coerced to String, so a null revision string gives an empty body and not the word null.
        out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.fromRevisionStr}", java.lang.String.class, _jspx_page_context, null));
        int evalDoAfterBody = _jspx_th_cru_asJavascriptString_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_asJavascriptString_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_asJavascriptString_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_3);
      return true;
    }
    _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_3);
    return false;
  }

  /**
   * Collects the HTML rendered with idPrefix "inline". The newline and indentation around the
   * renderer are part of the string the tag receives.
   */
  private boolean _jspx_meth_cru_asJavascriptString_4(JspTag _jspx_th_cru_join_4, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cru_asJavascriptString_4 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
    _jspx_th_cru_asJavascriptString_4.setPageContext(_jspx_page_context);
    _jspx_th_cru_asJavascriptString_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_4);
    int _jspx_eval_cru_asJavascriptString_4 = _jspx_th_cru_asJavascriptString_4.doStartTag();
    if (_jspx_eval_cru_asJavascriptString_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_asJavascriptString_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_asJavascriptString_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_asJavascriptString_4.doInitBody();
      }
      do {
        out.write("\n");
        out.write("            ");
        if (_jspx_meth_rev_commentRenderer_2(_jspx_th_cru_asJavascriptString_4, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        int evalDoAfterBody = _jspx_th_cru_asJavascriptString_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_asJavascriptString_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_asJavascriptString_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_4);
      return true;
    }
    _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_4);
    return false;
  }

  /**
   * Renders the inline comment with idPrefix "inline", passing icDO, the current user, the same
   * writable test as the file renderer, icDO's file id and the review's permaId.
   */
  private boolean _jspx_meth_rev_commentRenderer_2(JspTag _jspx_th_cru_asJavascriptString_4, PageContext _jspx_page_context)
          throws Throwable {
    //  rev:commentRenderer
    org.apache.jsp.tag.web.review.commentRenderer_tag _jspx_th_rev_commentRenderer_2 = new org.apache.jsp.tag.web.review.commentRenderer_tag();
    if( _jspx_resourceInjector != null )
      _jspx_resourceInjector.inject(_jspx_th_rev_commentRenderer_2);
    _jspx_th_rev_commentRenderer_2.setJspContext(_jspx_page_context);
    _jspx_th_rev_commentRenderer_2.setParent(_jspx_th_cru_asJavascriptString_4);
    _jspx_th_rev_commentRenderer_2.setIcDO((com.cenqua.crucible.view.InlineCommentDetailDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO}", com.cenqua.crucible.view.InlineCommentDetailDO.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_2.setCurrentUser((com.cenqua.crucible.model.CrucibleUser) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.currentUser}", com.cenqua.crucible.model.CrucibleUser.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_2.setIdPrefix("inline");
    // Boolean result coerced to String: "true" only when the page is writable and the review is
    // not in its summarize state.
    _jspx_th_rev_commentRenderer_2.setWritable((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.writable && !this.review.state.summarizeState}", java.lang.String.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_2.setFrxId((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.frx.id}", java.lang.String.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_2.setReviewPermaId((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.permaId}", java.lang.String.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_2.doTag();
    return false;
  }

  /**
   * Collects the HTML rendered with idPrefix "above" for the same icDO, for the aboveCommentHtml
   * key.
   */
  private boolean _jspx_meth_cru_asJavascriptString_5(JspTag _jspx_th_cru_join_4, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cru_asJavascriptString_5 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
    _jspx_th_cru_asJavascriptString_5.setPageContext(_jspx_page_context);
    _jspx_th_cru_asJavascriptString_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_4);
    int _jspx_eval_cru_asJavascriptString_5 = _jspx_th_cru_asJavascriptString_5.doStartTag();
    if (_jspx_eval_cru_asJavascriptString_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_asJavascriptString_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_asJavascriptString_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_asJavascriptString_5.doInitBody();
      }
      do {
        out.write("\n");
        out.write("            ");
        if (_jspx_meth_rev_commentRenderer_3(_jspx_th_cru_asJavascriptString_5, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        int evalDoAfterBody = _jspx_th_cru_asJavascriptString_5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_asJavascriptString_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_asJavascriptString_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_5);
      return true;
    }
    _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_5);
    return false;
  }

  /**
   * Matches the inline renderer in every attribute except idPrefix "above", so the two HTML
   * strings differ only by what the prefix changes inside the renderer.
   */
  private boolean _jspx_meth_rev_commentRenderer_3(JspTag _jspx_th_cru_asJavascriptString_5, PageContext _jspx_page_context)
          throws Throwable {
    //  rev:commentRenderer
    org.apache.jsp.tag.web.review.commentRenderer_tag _jspx_th_rev_commentRenderer_3 = new org.apache.jsp.tag.web.review.commentRenderer_tag();
    if( _jspx_resourceInjector != null )
      _jspx_resourceInjector.inject(_jspx_th_rev_commentRenderer_3);
    _jspx_th_rev_commentRenderer_3.setJspContext(_jspx_page_context);
    _jspx_th_rev_commentRenderer_3.setParent(_jspx_th_cru_asJavascriptString_5);
    _jspx_th_rev_commentRenderer_3.setIcDO((com.cenqua.crucible.view.InlineCommentDetailDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO}", com.cenqua.crucible.view.InlineCommentDetailDO.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_3.setCurrentUser((com.cenqua.crucible.model.CrucibleUser) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.currentUser}", com.cenqua.crucible.model.CrucibleUser.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_3.setIdPrefix("above");
    _jspx_th_rev_commentRenderer_3.setWritable((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.writable && !this.review.state.summarizeState}", java.lang.String.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_3.setFrxId((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.frx.id}", java.lang.String.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_3.setReviewPermaId((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.permaId}", java.lang.String.class, _jspx_page_context, null));
    _jspx_th_rev_commentRenderer_3.doTag();
    return false;
  }

  /**
   * The only JsonComment use that sets inlineCommentDO as well as commentDO, giving the tag both
   * the inner comment and the inline detail around it.
   */
  private boolean _jspx_meth_rev_JsonComment_4(JspTag _jspx_th_cru_join_4, PageContext _jspx_page_context)
          throws Throwable {
    //  rev:JsonComment
    org.apache.jsp.tag.web.review.JsonComment_tag _jspx_th_rev_JsonComment_4 = new org.apache.jsp.tag.web.review.JsonComment_tag();
    if( _jspx_resourceInjector != null )
      _jspx_resourceInjector.inject(_jspx_th_rev_JsonComment_4);
    _jspx_th_rev_JsonComment_4.setJspContext(_jspx_page_context);
    _jspx_th_rev_JsonComment_4.setParent(_jspx_th_cru_join_4);
    // The inner comment, icDO.commentDO, which is also the source of the reply join's items.
    _jspx_th_rev_JsonComment_4.setCommentDO((com.cenqua.crucible.view.CommentDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.commentDO}", com.cenqua.crucible.view.CommentDO.class, _jspx_page_context, null));
    _jspx_th_rev_JsonComment_4.setInlineCommentDO((com.cenqua.crucible.view.InlineCommentDetailDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO}", com.cenqua.crucible.view.InlineCommentDetailDO.class, _jspx_page_context, null));
    _jspx_th_rev_JsonComment_4.doTag();
    return false;
  }

  /**
   * Builds an inline comment's replyComments array from ${icDO.commentDO.commentDescendants}, with
   * the same fields as file-comment replies: worked, id, whole, frxId, replyToId, then JsonComment
   * followed directly by the closing brace.
   */
  private boolean _jspx_meth_cru_join_5(JspTag _jspx_th_cru_join_4, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cru:join
    com.cenqua.fisheye.web.tags.JoinTag _jspx_th_cru_join_5 = (com.cenqua.fisheye.web.tags.JoinTag) _jspx_tagPool_cru_join_var_sep_items.get(com.cenqua.fisheye.web.tags.JoinTag.class);
    _jspx_th_cru_join_5.setPageContext(_jspx_page_context);
    _jspx_th_cru_join_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_4);
    // The third join to use replyDO; it runs under the inline join only, after the other two have
    // finished.
    _jspx_th_cru_join_5.setVar("replyDO");
    _jspx_th_cru_join_5.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.commentDO.commentDescendants}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_cru_join_5.setSep(",");
    int _jspx_eval_cru_join_5 = _jspx_th_cru_join_5.doStartTag();
    if (_jspx_eval_cru_join_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_join_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_join_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_join_5.doInitBody();
      }
      do {
        out.write("{\n");
        out.write("        worked: ");
        if (_jspx_meth_c_out_22(_jspx_th_cru_join_5, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("        id: ");
        if (_jspx_meth_c_out_23(_jspx_th_cru_join_5, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("        whole: ");
        if (_jspx_meth_c_out_24(_jspx_th_cru_join_5, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("        frxId: ");
        if (_jspx_meth_c_out_25(_jspx_th_cru_join_5, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("        replyToId: ");
        if (_jspx_meth_c_out_26(_jspx_th_cru_join_5, _jspx_page_context))
          return true;
        out.write(",\n");
        out.write("        ");
        if (_jspx_meth_rev_JsonComment_5(_jspx_th_cru_join_5, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    }");
        int evalDoAfterBody = _jspx_th_cru_join_5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_join_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_join_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_5);
      return true;
    }
    _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_5);
    return false;
  }

  /**
   * The page-wide worked flag, written into each inline reply.
   */
  private boolean _jspx_meth_c_out_22(JspTag _jspx_th_cru_join_5, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_22 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_22.setPageContext(_jspx_page_context);
    _jspx_th_c_out_22.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_5);
    _jspx_th_c_out_22.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.worked}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_22.doStartTag();
    if (_jspx_th_c_out_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_22);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_22);
    return false;
  }

  /**
   * Id of the current inline reply.
   */
  private boolean _jspx_meth_c_out_23(JspTag _jspx_th_cru_join_5, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_23 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_23.setPageContext(_jspx_page_context);
    _jspx_th_c_out_23.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_5);
    _jspx_th_c_out_23.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${replyDO.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_23.doStartTag();
    if (_jspx_th_c_out_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_23);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_23);
    return false;
  }

  /**
   * whole is the literal ${true} for these replies, though their parent inline entry writes false;
   * the value does not depend on the parent.
   */
  private boolean _jspx_meth_c_out_24(JspTag _jspx_th_cru_join_5, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_24 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_24.setPageContext(_jspx_page_context);
    _jspx_th_c_out_24.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_5);
    _jspx_th_c_out_24.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_24.doStartTag();
    if (_jspx_th_c_out_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_24);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_24);
    return false;
  }

  /**
   * frxId comes from the enclosing icDO.frx.id, so every reply carries the file id of its inline
   * parent.
   */
  private boolean _jspx_meth_c_out_25(JspTag _jspx_th_cru_join_5, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_25 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_25.setPageContext(_jspx_page_context);
    _jspx_th_c_out_25.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_5);
    _jspx_th_c_out_25.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.frx.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_25.doStartTag();
    if (_jspx_th_c_out_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_25);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_25);
    return false;
  }

  /**
   * replyTo.id of the reply; a null replyTo gives an empty value.
   */
  private boolean _jspx_meth_c_out_26(JspTag _jspx_th_cru_join_5, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_26 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_26.setPageContext(_jspx_page_context);
    _jspx_th_c_out_26.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_join_5);
    _jspx_th_c_out_26.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${replyDO.replyTo.id}", java.lang.Object.class, _jspx_page_context, null));
    _jspx_th_c_out_26.doStartTag();
    if (_jspx_th_c_out_26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_26);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_26);
    return false;
  }

  /**
   * Writes the reply's comment fields. Only commentDO is set; inline detail is passed solely for
   * the parent entry.
   */
  private boolean _jspx_meth_rev_JsonComment_5(JspTag _jspx_th_cru_join_5, PageContext _jspx_page_context)
          throws Throwable {
    //  rev:JsonComment
    org.apache.jsp.tag.web.review.JsonComment_tag _jspx_th_rev_JsonComment_5 = new org.apache.jsp.tag.web.review.JsonComment_tag();
    if( _jspx_resourceInjector != null )
      _jspx_resourceInjector.inject(_jspx_th_rev_JsonComment_5);
    _jspx_th_rev_JsonComment_5.setJspContext(_jspx_page_context);
    _jspx_th_rev_JsonComment_5.setParent(_jspx_th_cru_join_5);
    _jspx_th_rev_JsonComment_5.setCommentDO((com.cenqua.crucible.view.CommentDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${replyDO}", com.cenqua.crucible.view.CommentDO.class, _jspx_page_context, null));
    _jspx_th_rev_JsonComment_5.doTag();
    return false;
  }
}
