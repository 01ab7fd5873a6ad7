/*
 * Renders a complete HTML page for a single-panel layout. It publishes its attributes into page
 * scope, writes the head (title, shortcut icon, stylesheets and scripts), then wraps the caller's
 * header and body fragments in a div and appends a footer tag and a ready-handler script. doTag
 * drives everything: it first builds the tag-handler pools, then calls small helpers that each
 * borrow a JSTL core tag (if, set, out, choose/when/otherwise) from a pool, run it and return it.
 * All helpers share the wrapped JspContext, so a value one helper stores, such as a defaulted
 * title or contextPath, is what later expressions read.
 */
package org.apache.jsp.tag.web.cru;

import com.cenqua.fisheye.web.JspUtils;
import com.cenqua.fisheye.web.tags.ExpressionUtil;

import javax.servlet.ServletConfig;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;

/**
 * Creates the html for the single panel pages.
 */
@SuppressWarnings("ConstantConditions")
public final class singlePanelPageContent_tag
    extends SimpleTagSupport
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Binds the EL function cru:escapeHtmlName to ExpressionUtil.escapeHtmlIdOrName(Object). Only
   * the body-id expression in _jspx_meth_if_2 passes this mapper; every other evaluation passes
   * null because it calls no function.
   */
  private static ProtectedFunctionMapper escapeHtmlNameMapper;

  /**
   * Paths of the fragments and tag file this output depends on, exposed through getDependants; the
   * list is filled once when the class loads.
   */
  private static java.util.Vector<String> dependants;
  static {
    dependants = new java.util.Vector<String>(5);
    dependants.add("/WEB-INF/jsp/globalScriptAndStyleIncludes.jspf");
    dependants.add("/WEB-INF/jsp/common/auiScriptAndStyleIncludes.jspf");
    dependants.add("/WEB-INF/jsp/common/evalbar.jspf");
    dependants.add("/WEB-INF/jsp/common/renewMessage.jspf");
    dependants.add("/WEB-INF/tags/cru/footer.tag");
  }

 static {
  	// Runs once at class load; the one-element Class array must match the Object parameter of
  	// escapeHtmlIdOrName for the method lookup to succeed.
  	escapeHtmlNameMapper = ProtectedFunctionMapper.getMapForFunction("cru:escapeHtmlName", ExpressionUtil.class, "escapeHtmlIdOrName", new Class[] { java.lang.Object.class });
  }

  /**
   * The wrapper around the caller's context; attributes, expressions and helpers in this class all
   * go through it rather than the raw context.
   */
  private JspContext jspContext;
  /**
   * Writer handed to each fragment invoke. It is set to null before every call, which makes the
   * fragment write to the current page output instead of a separate writer.
   */
  private java.io.Writer fragmentOut;

  /**
   * The container calls this before doTag. Wrapping with no nested, at-begin or at-end variable
   * lists gives the tag its own page scope, so attributes stored by doTag stay out of the caller's
   * page.
   */
  public void setJspContext(JspContext ctx) {
    super.setJspContext(ctx);
    this.jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx, null, null, null, null);
  }

  /**
   * Returns the wrapper, not the context passed in, so expression evaluation in the helpers sees
   * this tag's own page attributes.
   */
  public JspContext getJspContext() {
    return this.jspContext;
  }
  /**
   * Tag attributes set by the container before doTag. A null value is never copied into page
   * scope, so expressions treat it as missing.
   */
  private String title;
  private JspFragment body;
  private JspFragment head;
  private JspFragment header;
  /**
   * Boxed so an unset attribute stays null; ${isCrucible} then coerces the missing value to false
   * and no extra class is written.
   */
  private Boolean isCrucible;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public JspFragment getHead() {
    return head;
  }

  public void setHead(JspFragment head) {
    this.head = head;
  }

  public JspFragment getHeader() {
    return header;
  }

  public void setHeader(JspFragment header) {
    this.header = header;
  }

  public Boolean getIsCrucible() {
    return isCrucible;
  }

  public void setIsCrucible(Boolean isCrucible) {
    this.isCrucible = isCrucible;
  }

  public JspFragment getBody() {
    return body;
  }

  public void setBody(JspFragment body) {
    this.body = body;
  }

  /**
   * Read only by _jspx_meth_footer_0, which skips injection into the footer handler while this is
   * null.
   */
  private ResourceInjector resourceInjector;

    /**
     * Suffix for the body element's id. An empty string is still copied into page scope but yields
     * no id, because the test in _jspx_meth_if_2 uses !empty.
     */
    private String bodyIdSuffix;

  public String getBodyIdSuffix() {
    return bodyIdSuffix;
  }

  public void setBodyIdSuffix(String bodyIdSuffix) {
    this.bodyIdSuffix = bodyIdSuffix;
  }

  /**
   * Returns the shared static list itself, not a copy.
   */
  public Object getDependants() {
    return dependants;
  }

  /**
   * Must run before any helper. Every _jspx_meth_* method except the footer takes its handler from
   * one of these pools, and the fields stay null until this sets them; doTag calls it once per
   * invocation.
   */
  private void _jspInit(javax.servlet.ServletConfig config) {
    _jspx_tagPool_if_test_nobody = TagHandlerPool.getTagHandlerPool( config );
    _jspx_tagPool_set_var_value_nobody = TagHandlerPool.getTagHandlerPool( config );
    _jspx_tagPool_out_value_nobody = TagHandlerPool.getTagHandlerPool( config );
    _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool( config );
    _jspx_tagPool_c_when_test_nobody = TagHandlerPool.getTagHandlerPool( config );
    _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool( config );
  }

  /**
   * Releases every pool built by _jspInit. doTag calls it from its finally block, so the pools
   * live only for one render; calling it before _jspInit would throw a NullPointerException on the
   * unset fields.
   */
  public void _jspDestroy() {
    _jspx_tagPool_if_test_nobody.release();
    _jspx_tagPool_set_var_value_nobody.release();
    _jspx_tagPool_out_value_nobody.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_when_test_nobody.release();
    _jspx_tagPool_c_otherwise.release();
  }

  /**
   * Order matters here. Attributes are copied into page scope before any expression runs, the
   * default title is stored before the title is written, and contextPath is set before the inline
   * script reads it. A helper returning true makes this method return at once, leaving the page
   * partly written. Skip-page requests arrive instead as SkipPageException and are rethrown by the
   * catch block.
   */
  public void doTag() throws JspException, java.io.IOException {
    // The cast relies on the wrapper from setJspContext being a PageContext; if setJspContext
    // never ran, the field is null and the next line fails.
    PageContext _jspx_page_context = (PageContext)jspContext;
    ServletConfig config = _jspx_page_context.getServletConfig();
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    _jspInit( config );


    // Each non-null attribute becomes a page attribute under its own name, so expressions such as
    // ${title} and ${!empty head} can read it. With title unset, ${empty title} is true and the
    // default title is stored next.
    if ( getTitle() != null )
     _jspx_page_context.setAttribute( "title", getTitle() );
    if ( getHead() != null )
     _jspx_page_context.setAttribute( "head", getHead() );
    if ( getHeader() != null )
     _jspx_page_context.setAttribute( "header", getHeader() );
    if ( getBodyIdSuffix() != null )
     _jspx_page_context.setAttribute( "bodyIdSuffix", getBodyIdSuffix() );
    if ( getIsCrucible() != null )
     _jspx_page_context.setAttribute( "isCrucible", getIsCrucible() );
    if ( getBody() != null )
     _jspx_page_context.setAttribute( "body", getBody() );
    try {
      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n<html>\r\n    <head>\r\n        ");
// Stores the default title when none was given; this must run before _jspx_meth_out_0 writes the
// title element.
if(_jspx_meth_if_0( _jspx_page_context ))
 return;
      out.write("\r\n        <title>");
// Writes the title through an out tag, which escapes XML characters by default, so a title of a<b
// reaches the page as a&lt;b.
if(_jspx_meth_out_0( _jspx_page_context ))
 return;
      out.write("</title>\r\n        ");
      out.write('\n');
// Stores the request's context path as page attribute contextPath; the inline script at the end of
// the head reads it back with ${contextPath}.
if(_jspx_meth_set_0( _jspx_page_context ))
 return;
      out.write('\n');
      // page-scoped JspUtils bean, created on first use
      JspUtils utils = null;
      // Locking the page context turns the lookup and store into one step, so only one JspUtils is
      // placed in page scope even if two threads share this context.
      synchronized (_jspx_page_context) {
        utils = (JspUtils) _jspx_page_context.getAttribute("utils", PageContext.PAGE_SCOPE);
        if (utils == null) {
          utils = new JspUtils();
          _jspx_page_context.setAttribute("utils", utils, PageContext.PAGE_SCOPE);
        }
      }
      out.write('\n');
      out.write('\n');
// Writes exactly one shortcut-icon link, chosen by ${global.crucibleOnly}.
if(_jspx_meth_choose_0( _jspx_page_context ))
 return;
      out.write("\n\n\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      // Each static asset URL below is prefixed with ${global.staticContextPath}, evaluated afresh
      // for each tag. A missing value coerces to an empty string, leaving paths that start at
      // /2static or /css.
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
      out.write("/2static/style/concat.style.2d95411b64dd466bbd61a42992b1a30a.cache.css\">\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
      out.write("/css/concat.style.6df1fb50fde4ffc76f13e90542447b30.cache.css\">\n\n\n");
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(" \n\n<!--[if IE]>\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
      out.write("/2static/style/style-ie.css\">\n<![endif]-->\n\n");
      out.write("<script type=\"text/javascript\" src=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
      out.write("/concat.aui.7478ffd67a0c1070fb661fa7c74a8ea0.cache.js\"></script>\n\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
      out.write("/script/jquery/theme/concat.aui.79e1cfd33646ff512126a445ef270bfd.cache.css\">\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
      out.write("/2static/aui/css/concat.aui.9078fe79d146f0654929e2aa3196d596.cache.css\">\n\n");
      out.write(' ');
      out.write(' ');
      out.write(' ');
      out.write(' ');
      out.write(' ');
      out.write(' ');
      out.write(' ');
      out.write(' ');
      out.write(' ');
      out.write(' ');
      out.write(' ');
      out.write(' ');
      out.write(' ');
      out.write(' ');
      out.write(' ');
      out.write(" <!--[if IE]>\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
      out.write("/2static/aui/css/ie/concat.aui-ie.80c716c94d4576703adfa244c845fdf9.cache.css\">\n\n");
      out.write(' ');
      out.write(' ');
      out.write(" <![endif]-->");
      out.write('\n');
      out.write("\n\n<script type=\"text/javascript\" src=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
      out.write("/concat.jquery.632fbba8a3c673e2304a516d5d7a3cd0.cache.js\"></script>\n\n\n\n");
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(" \n\n\n<script type=\"text/javascript\">jQuery.noConflict();</script>\n\n<script type=\"text/javascript\" src=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
      out.write("/concat.fecru.69367fe1eb9f0b65c76d085a9ba8bc21.cache.js\"></script>\n\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
      out.write("/2static/style/cru/concat.fecru.b42479aa9a3dd0af039a13697a7cbea0.cache.css\">\n\n\n");
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(" \n\n");
      out.write(" \n\n");
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(" \n\n");
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(" \n\n\n<!--[if IE]>\n<script type=\"text/javascript\" src=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
      out.write("/2static/script/fecru/ie.js\"></script>\n<![endif]-->\n\n");
      // Publishes ${contextPath}, stored earlier by _jspx_meth_set_0, and ${global.staticDir} as
      // script globals for the scripts that follow.
      out.write("\n<script type=\"text/javascript\">\n    var fishEyePageContext = '");
      out.write((String) PageContextImpl.evaluateExpression("${contextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
      out.write("';\n    var fishEyeSTATICDIR = '");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticDir}", java.lang.String.class, (PageContext) getJspContext(), null));
      out.write("';\n</script>\n");
      out.write("\r\n        ");
// Runs the caller's head fragment only when it is not empty, placing its output after the shared
// assets and before </head>.
if(_jspx_meth_if_1( _jspx_page_context ))
 return;
      out.write("\r\n    </head>\r\n    <body ");
// May add an id attribute to <body>; the space already written after body separates it from the
// tag name.
if(_jspx_meth_if_2( _jspx_page_context ))
 return;
      out.write(">\r\n        <div id=\"atlas\" class=\"single");
// May append the crucible class, so the div's class ends up as single or single crucible.
if(_jspx_meth_if_3( _jspx_page_context ))
 return;
      out.write("\">\r\n            ");
      ((org.apache.jasper.runtime.JspContextWrapper) this.jspContext).syncBeforeInvoke();
      // syncBeforeInvoke is called before each fragment invoke. With fragmentOut null, the header
      // writes directly into the current output, just inside the opening div.
      this.fragmentOut = null;
      if ( getHeader() != null )
       getHeader().invoke( this.fragmentOut);
      out.write("\r\n            ");
      ((org.apache.jasper.runtime.JspContextWrapper) this.jspContext).syncBeforeInvoke();
      this.fragmentOut = null;
      // The body fragment follows the header in the same div; a null header or body is skipped
      // without output.
      if ( getBody() != null )
       getBody().invoke( this.fragmentOut);
      out.write("\r\n        </div>\r\n \t    ");
      // The footer is rendered after the atlas div closes, using this tag's page context.
      if (_jspx_meth_footer_0(_jspx_page_context))
        return;
      // The ready handler runs once the document has loaded and calls a page-height helper from
      // the scripts loaded in the head.
      out.write("\r\n        <script type=\"text/javascript\">\r\n            AJS.$(document).ready(function () {\r\n \t \t        AJS.FE.setupPageFillHeight();\r\n \t \t    });\r\n \t \t</script>\r\n    </body>\r\n</html>\r\n");
    } catch( Throwable t ) {
      // SkipPageException, IOException, IllegalStateException and JspException are rethrown
      // unchanged. Anything else, including other Throwables declared by the helpers, is wrapped
      // in a JspException.
      if (t instanceof SkipPageException)
          throw (SkipPageException) t;
      if (t instanceof java.io.IOException)
          throw (java.io.IOException) t;
      if (t instanceof IllegalStateException)
          throw (IllegalStateException) t;
      if (t instanceof JspException)
          throw (JspException) t;
      throw new JspException(t);
    } finally {
      ((org.apache.jasper.runtime.JspContextWrapper) this.jspContext).syncEndTagFile();
      // Runs even on failure or early return: syncEndTagFile lets the wrapper close the tag-file
      // scope, then the pools are released so the next doTag starts with fresh ones.
      _jspDestroy();
    }
  }

  /**
   * Shared by the four if helpers. Each borrows a handler, sets its test, and puts the handler
   * back on both exit paths.
   */
  private TagHandlerPool _jspx_tagPool_if_test_nobody;
  private boolean _jspx_meth_if_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    // Pattern used by every pooled helper: get a handler, set page context and parent, set
    // attributes, run the start, body and end cycle, then reuse. The handler goes back to the pool
    // before SkipPageException is thrown, so it never stays checked out.
    IfTag _jspx_th_if_0 = (IfTag) _jspx_tagPool_if_test_nobody.get(IfTag.class);
    _jspx_th_if_0.setPageContext(_jspx_page_context);
    _jspx_th_if_0.setParent(null);

    // An empty string counts as empty, so title="" also falls back to the default.
    _jspx_th_if_0.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${empty title}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_if_0 = _jspx_th_if_0.doStartTag();
    if (_jspx_eval_if_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n            ");
// The child set tag gets this if tag as its parent; a true result travels back up to doTag.
if(_jspx_meth_set_1( _jspx_th_if_0, _jspx_page_context))
          return true;
        out.write("\r\n        ");
        // The body repeats only while doAfterBody asks for EVAL_BODY_AGAIN; for an if tag the body
        // runs at most once.
        int evalDoAfterBody = _jspx_th_if_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_if_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_if_test_nobody.reuse(_jspx_th_if_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_if_test_nobody.reuse(_jspx_th_if_0);
    return false;
  }

  private TagHandlerPool _jspx_tagPool_set_var_value_nobody;
  /**
   * Stores the default title in page scope of the wrapped context, the set tag's default scope, so
   * the later ${title} in _jspx_meth_out_0 reads it.
   */
  private boolean _jspx_meth_set_1(JspTag _jspx_th_if_0, PageContext _jspx_page_context)
          throws Throwable {
    SetTag _jspx_th_set_1 = (SetTag) _jspx_tagPool_set_var_value_nobody.get(SetTag.class);
    _jspx_th_set_1.setPageContext(_jspx_page_context);
    _jspx_th_set_1.setParent((Tag) _jspx_th_if_0);
    _jspx_th_set_1.setVar( "title" );
    _jspx_th_set_1.setValue( "FishEye" );
    _jspx_th_set_1.doStartTag();
    if (_jspx_th_set_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_set_var_value_nobody.reuse(_jspx_th_set_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_set_var_value_nobody.reuse(_jspx_th_set_1);
    return false;
  }

  private TagHandlerPool _jspx_tagPool_out_value_nobody;
  private boolean _jspx_meth_out_0(PageContext _jspx_page_context)
          throws Throwable {
    OutTag _jspx_th_out_0 = (OutTag) _jspx_tagPool_out_value_nobody.get(OutTag.class);
    _jspx_th_out_0.setPageContext(_jspx_page_context);
    _jspx_th_out_0.setParent(null);

    // Reads title after the default may have been stored; a null value with no default set writes
    // nothing.
    _jspx_th_out_0.setValue(PageContextImpl.evaluateExpression("${title}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_out_0.doStartTag();
    if (_jspx_th_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_out_value_nobody.reuse(_jspx_th_out_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_out_value_nobody.reuse(_jspx_th_out_0);
    return false;
  }

  /**
   * Uses the same pool as _jspx_meth_set_1. The two never overlap, because _jspx_meth_if_0 returns
   * its set handler before this method takes one.
   */
  private boolean _jspx_meth_set_0(PageContext _jspx_page_context)
          throws Throwable {
    SetTag _jspx_th_set_0 = (SetTag) _jspx_tagPool_set_var_value_nobody.get(SetTag.class);
    _jspx_th_set_0.setPageContext(_jspx_page_context);
    _jspx_th_set_0.setParent(null);
    _jspx_th_set_0.setVar( "contextPath" );
    // Yields the current request's context path, for example an empty string for an application at
    // the server root or /app otherwise.
    _jspx_th_set_0.setValue(PageContextImpl.evaluateExpression("${pageContext.request.contextPath}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_set_0.doStartTag();
    if (_jspx_th_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_set_var_value_nobody.reuse(_jspx_th_set_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_set_var_value_nobody.reuse(_jspx_th_set_0);
    return false;
  }

  private TagHandlerPool _jspx_tagPool_c_when_test_nobody;
  private TagHandlerPool _jspx_tagPool_c_choose;
  /**
   * The body calls both children; the choose parent lets only the first passing child (when,
   * otherwise the otherwise tag) write its link.
   */
  private boolean _jspx_meth_choose_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    ChooseTag _jspx_th_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_choose_0.setPageContext(_jspx_page_context);
    _jspx_th_choose_0.setParent(null);
    int _jspx_eval_choose_0 = _jspx_th_choose_0.doStartTag();
    if (_jspx_eval_choose_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n    ");
if(_jspx_meth_when_0(_jspx_th_choose_0, _jspx_page_context))
          return true;
        out.write("\n    ");
if(_jspx_meth_otherwise_0(_jspx_th_choose_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_choose_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_choose_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_choose_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_choose_0);
    return false;
  }

  private boolean _jspx_meth_when_0(ChooseTag _jspx_th_choose_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_when_0 = (WhenTag) _jspx_tagPool_c_when_test_nobody.get(WhenTag.class);
    _jspx_th_when_0.setPageContext(_jspx_page_context);
    _jspx_th_when_0.setParent(_jspx_th_choose_0);
    // When ${global.crucibleOnly} is true, the link points at crucible.ico under the static path.
    // A false or missing value leaves the otherwise branch to write favicon.ico.
    _jspx_th_when_0.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${global.crucibleOnly}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_when_0 = _jspx_th_when_0.doStartTag();
    if (_jspx_eval_when_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n        <link rel=\"SHORTCUT ICON\" href=\"");
        out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
        out.write("/images/crucible.ico\">\n    ");
        int evalDoAfterBody = _jspx_th_when_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_when_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test_nobody.reuse(_jspx_th_when_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_when_test_nobody.reuse(_jspx_th_when_0);
    return false;
  }

  private TagHandlerPool _jspx_tagPool_c_otherwise;
  /**
   * Runs its body only if the parent choose has not already selected the when branch, and then
   * writes the favicon.ico link.
   */
  private boolean _jspx_meth_otherwise_0(ChooseTag _jspx_th_choose_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    OtherwiseTag _jspx_th_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_otherwise_0.setPageContext(_jspx_page_context);
    _jspx_th_otherwise_0.setParent(_jspx_th_choose_0);
    int _jspx_eval_otherwise_0 = _jspx_th_otherwise_0.doStartTag();
    if (_jspx_eval_otherwise_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n        <link rel=\"SHORTCUT ICON\" href=\"");
        out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext) getJspContext(), null));
        out.write("/images/favicon.ico\">\n    ");
        int evalDoAfterBody = _jspx_th_otherwise_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_otherwise_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_otherwise_0);
    return false;
  }

  private boolean _jspx_meth_if_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_if_1 = (IfTag) _jspx_tagPool_if_test_nobody.get(IfTag.class);
    _jspx_th_if_1.setPageContext(_jspx_page_context);
    _jspx_th_if_1.setParent(null);

    _jspx_th_if_1.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${!empty head}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_if_1 = _jspx_th_if_1.doStartTag();
    if (_jspx_eval_if_1 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n            ");
        ((org.apache.jasper.runtime.JspContextWrapper) this.jspContext).syncBeforeInvoke();
        // The null check repeats the ${!empty head} test as a guard; because fragmentOut is null,
        // the fragment writes into the current output.
        this.fragmentOut = null;
        if ( getHead() != null )
         getHead().invoke( this.fragmentOut);
        out.write("\r\n        ");
        int evalDoAfterBody = _jspx_th_if_1.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_if_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_if_test_nobody.reuse(_jspx_th_if_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_if_test_nobody.reuse(_jspx_th_if_1);
    return false;
  }

  private boolean _jspx_meth_if_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_if_2 = (IfTag) _jspx_tagPool_if_test_nobody.get(IfTag.class);
    _jspx_th_if_2.setPageContext(_jspx_page_context);
    _jspx_th_if_2.setParent(null);

    // Adds an id only for a non-empty suffix. With suffix reviews, the output is id="section-
    // followed by the escaped value, closed by the quote written below.
    _jspx_th_if_2.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${!empty bodyIdSuffix}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_if_2 = _jspx_th_if_2.doStartTag();
    if (_jspx_eval_if_2 != Tag.SKIP_BODY) {
      do {
        out.write("id=\"section-");
        // The suffix passes through escapeHtmlIdOrName via escapeHtmlNameMapper before it reaches
        // the attribute.
        out.write((String) PageContextImpl.evaluateExpression("${cru:escapeHtmlName(bodyIdSuffix)}", java.lang.String.class, (PageContext) getJspContext(), escapeHtmlNameMapper));
        out.write('"');
        int evalDoAfterBody = _jspx_th_if_2.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_if_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_if_test_nobody.reuse(_jspx_th_if_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_if_test_nobody.reuse(_jspx_th_if_2);
    return false;
  }

  private boolean _jspx_meth_if_3(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_if_3 = (IfTag) _jspx_tagPool_if_test_nobody.get(IfTag.class);
    _jspx_th_if_3.setPageContext(_jspx_page_context);
    _jspx_th_if_3.setParent(null);

    // A true ${isCrucible} writes a class name with a leading space; false or unset writes
    // nothing.
    _jspx_th_if_3.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${isCrucible}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_if_3 = _jspx_th_if_3.doStartTag();
    if (_jspx_eval_if_3 != Tag.SKIP_BODY) {
      do {
        out.write(" crucible");
        int evalDoAfterBody = _jspx_th_if_3.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_if_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_if_test_nobody.reuse(_jspx_th_if_3);
      throw new SkipPageException();
    }
    _jspx_tagPool_if_test_nobody.reuse(_jspx_th_if_3);
    return false;
  }

  /**
   * Creates a new footer handler on each call instead of pooling one, gives it this tag's page
   * context and renders it. It returns false, so doTag carries on to the closing script.
   */
  private boolean _jspx_meth_footer_0(PageContext _jspx_page_context)
          throws Throwable {
    footer_tag _jspx_th_footer_0 = new footer_tag();
    if( resourceInjector != null )
      resourceInjector.inject( _jspx_th_footer_0 );
    _jspx_th_footer_0.setJspContext(_jspx_page_context);
    _jspx_th_footer_0.doTag(  );
    return false;
  }
}
