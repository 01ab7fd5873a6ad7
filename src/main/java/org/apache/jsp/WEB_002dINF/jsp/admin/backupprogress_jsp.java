/*
 * Renders the admin backup progress page, which starts a backup from the browser and shows its
 * progress as it runs. The service method writes a fixed HTML head in which every static asset URL
 * is prefixed with ${global.staticContextPath}. It stores the request context path in the page
 * variable contextPath, puts a JspUtils helper in page scope and picks a shortcut icon through a
 * choose/when/otherwise group. It then emits a body whose inline script calls
 * performBackup-start.do, polls performBackup-progress.do while the backup runs, and updates a log
 * pane, a current-item line and a progress bar. The tag helpers borrow handlers from pools that
 * _jspInit creates and _jspDestroy releases, and each returns true only when a tag asks to skip
 * the rest of the page.
 */
package org.apache.jsp.WEB_002dINF.jsp.admin;

import com.cenqua.fisheye.web.JspUtils;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;

/*
    Admin "Backup" progress dialog. On load the page script starts the backup
    via an AJAX call and then polls the server for progress, rendering the log
    output, the current item and a progress bar.
*/
public final class backupprogress_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Shared by all requests; supplies and later takes back the PageContext for each call of
     * _jspService.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

    /**
     * Paths of the included fragments, reported to the JSP runtime through getDependants as the
     * files this page depends on.
     */
    private static Vector _jspx_includes;

    static {
    _jspx_includes = new Vector<>(2);
    _jspx_includes.add("/WEB-INF/jsp/globalScriptAndStyleIncludes.jspf");
    _jspx_includes.add("/WEB-INF/jsp/common/auiScriptAndStyleIncludes.jspf");
  }

    public Object getDependants() {
        return _jspx_includes;
    }


    /**
     * One pool per tag and attribute combination, so a pooled handler is only reused for a tag
     * with the same set of attributes; these stay null until _jspInit runs.
     */
    private TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
  private TagHandlerPool _jspx_tagPool_c_choose;
  private TagHandlerPool _jspx_tagPool_c_when_test;
  private TagHandlerPool _jspx_tagPool_c_otherwise;

    private ResourceInjector _jspx_resourceInjector;

  /**
   * Must run before any request is served, because every tag helper calls get and reuse on these
   * pools.
   */
  public void _jspInit() {
    _jspx_tagPool_c_set_var_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers still held by each pool when the page is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_set_var_value_nobody.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_when_test.release();
    _jspx_tagPool_c_otherwise.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
      PageContext pageContext = null;
      ServletContext application = null;
      JspWriter out = null;
      JspWriter _jspx_out = null;
      PageContext _jspx_page_context = null;
      
      try {
          // The content type and charset are set before the page context is created, so the writer
          // obtained from it encodes UTF-8.
          response.setContentType("text/html;charset=UTF-8");
          // The arguments give no error page, no session, an 8192-character buffer and auto-flush,
          // so output reaches the client whenever the buffer fills.
          pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
          _jspx_page_context = pageContext;
          application = pageContext.getServletContext();
          out = pageContext.getOut();
          _jspx_out = out;
          // Read from an application attribute on every request and stored in an instance field,
          // which all concurrent requests share.
          _jspx_resourceInjector = (ResourceInjector) application.getAttribute("com.sun.appserv.jsp.resource.injector");

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\n");
      out.write("<html>\n\n\n<head>\n    <link rel=\"stylesheet\" href=\"");
      // Resolves ${global.staticContextPath}, the prefix used for every stylesheet, script and
      // icon URL on this page.
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
      out.write("/main.css\" type=\"text/css\">\n    ");
      out.write('\n');
      // Has to run before the script block further down, which reads ${contextPath}; a true result
      // means the page was told to stop, so nothing more is written.
      if (_jspx_meth_c_set_0(_jspx_page_context))
        return;
      out.write('\n');
      JspUtils utils = null;
      // Looks up utils in page scope and creates and stores a JspUtils only when none is there, so
      // later lookups within the same page get the same object.
      synchronized (_jspx_page_context) {
        utils = (JspUtils) _jspx_page_context.getAttribute("utils", PageContext.PAGE_SCOPE);
        if (utils == null){
          utils = new JspUtils();
          _jspx_page_context.setAttribute("utils", utils, PageContext.PAGE_SCOPE);
        }
      }
      out.write('\n');
      out.write('\n');
      // Writes exactly one shortcut icon link, depending on ${global.crucibleOnly}.
      if (_jspx_meth_c_choose_0(_jspx_page_context))
        return;
      out.write("\n\n\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
      out.write("/2static/style/concat.style.2d95411b64dd466bbd61a42992b1a30a.cache.css\">\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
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
      // The conditional comment limits this stylesheet to Internet Explorer; other browsers treat
      // it as an HTML comment.
      out.write(" \n\n<!--[if IE]>\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
      out.write("/2static/style/style-ie.css\">\n<![endif]-->\n\n");
      out.write("<script type=\"text/javascript\" src=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
      out.write("/concat.aui.7478ffd67a0c1070fb661fa7c74a8ea0.cache.js\"></script>\n\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
      out.write("/script/jquery/theme/concat.aui.79e1cfd33646ff512126a445ef270bfd.cache.css\">\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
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
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
      out.write("/2static/aui/css/ie/concat.aui-ie.80c716c94d4576703adfa244c845fdf9.cache.css\">\n\n");
      out.write(' ');
      out.write(' ');
      out.write(" <![endif]-->");
      out.write('\n');
      out.write("\n\n<script type=\"text/javascript\" src=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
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
      // noConflict runs after jQuery has loaded and hands the $ name back, so the page script
      // reaches jQuery through AJS.$ instead.
      out.write(" \n\n\n<script type=\"text/javascript\">jQuery.noConflict();</script>\n\n<script type=\"text/javascript\" src=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
      out.write("/concat.fecru.69367fe1eb9f0b65c76d085a9ba8bc21.cache.js\"></script>\n\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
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
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
      out.write("/2static/script/fecru/ie.js\"></script>\n<![endif]-->\n\n");
      // Exposes the context path and static directory as global script variables for the scripts
      // loaded after this point.
      out.write("\n<script type=\"text/javascript\">\n    var fishEyePageContext = '");
      out.write((String) PageContextImpl.evaluateExpression("${contextPath}", String.class, _jspx_page_context, null));
      out.write("';\n    var fishEyeSTATICDIR = '");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticDir}", String.class, _jspx_page_context, null));
      out.write("';\n</script>\n");
      out.write("\n    <script type=\"text/javascript\" src=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
      out.write("/admin.js\"></script>\n    <script type=\"text/javascript\" src=\"");
      out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, _jspx_page_context, null));
      // Start request: params is the query string without its leading '?', so "?a=1&b=2" is sent
      // as "a=1&b=2". In done, totalItems counts the current item as well, so with 3 completed and
      // 6 pending it is 3+6+1=10 and the bar shows (3+1)/10*100 = 40 percent. totalLines adds up
      // every output line received so far and is sent as the "line" parameter of the next poll.
      out.write("/2static/script/fecru/dialog.js\"></script>\n</head>\n<body class=\"backupDialogBody\">\n    <div id=\"backupLog\">\n    </div>\n    <div id=\"backupLogStatusBar\">\n        <div id=\"backupLogProgressBar\">\n        </div>\n        <span id=\"backupLogSpinner\" style=\"margin: 2px\"></span>\n        <span id=\"currentItem\" style=\"margin: 2px\"></span>\n    </div>\n\n<script type=\"text/javascript\">\n    AJS.$(document).ready(function() {\n        // TODO: move to admin.js\n        AJS.FECRU.AJAX.startSpin(\"backupLogSpinner\", false, \"span\", \"\");\n\n        var url = AJS.FE.ADMIN.urlBase() + \"performBackup-start.do\";\n        var params = location.search.replace(/^\\?/,'');\n        var totalLines = 0;\n        var LOG_DEPTH = 100;\n\n        var done = function(resp) {\n            if (resp.worked) {\n\n                var totalItems = resp.completedItems.length + resp.pendingItems.length + 1;\n                var percentage = totalItems == 0 ? 0 :\n                                 ((resp.completedItems.length + 1) / totalItems) * 100;\n\n                totalLines += resp.output.length;\n");
      // If one response holds 250 lines, slice(150) keeps its last 100. After appending, when the
      // pane holds 180 line divs, truncateLength is 80 and ':lt(80)' removes the 80 oldest,
      // leaving the 100 newest. While the state is RUNNING, a poll is scheduled 500 ms later with
      // the same done callback, which keeps the loop going.
      out.write("                if (resp.output.length > LOG_DEPTH) {\n                    resp.output = resp.output.slice(resp.output.length - LOG_DEPTH);\n                }\n                var fragment = [];\n                AJS.$.each(resp.output, function(index) {\n                    fragment.push(\"<div>\" + this + \"</div>\");\n                });\n                AJS.$(\"#backupLog\").append(fragment.join(\"\")).scrollTo(\"max\");\n\n                // only keep the LOG_DEPTH most recent lines to avoid mem problems:\n                var $divs = AJS.$(\"#backupLog\").children(\"div\");\n                var truncateLength = $divs.length - LOG_DEPTH;\n                $divs.filter(':lt(' + truncateLength + ')').remove();\n\n                AJS.$(\"#currentItem\").html(\"<strong>\" + resp.currentItem + \"</strong>\");\n\n                if (resp.state === \"RUNNING\") {\n                    var url = AJS.FE.ADMIN.urlBase() + \"performBackup-progress.do\";\n\n                    // max 2 polls per second:\n                    setTimeout(function() {\n                        AJS.FECRU.AJAX.ajaxDo(url, {\"line\" : totalLines}, done);\n");
      // Any state other than RUNNING ends polling. The warning count is the number of
      // span.backupErrorMessage elements in the log pane. ERROR is reported as a failure;
      // otherwise the message depends on whether that count is above zero, and both non-error
      // messages show resp.fileName and resp.fileSize. The progress bar is updated after every
      // successful response, including the last one.
      out.write("                    }, 500);\n\n                } else {\n                    AJS.FECRU.AJAX.stopSpin(AJS.$('#backupLogSpinner').get(0));\n                    var warningCount = AJS.$(\"#backupLog span.backupErrorMessage\").length;\n\n                    if (resp.state === \"ERROR\") {\n                        AJS.$(\"#currentItem\").html(\"<span class='backupErrorMessage'>Backup failed.</span>\");\n                    } else if (warningCount > 0) {\n                        AJS.$(\"#currentItem\").html(\"<span class='backupWarningMessage'>Backup completed with \" +\n                            warningCount + \" warnings.</span><br>\" +\n                            \"Stored at: <strong>\" + resp.fileName + \" (\" + resp.fileSize + \")</strong>\");\n                    } else {\n                        AJS.$(\"#currentItem\").html(\"<span class='backupSuccessfulMessage'>Backup successful.</span><br>\" +\n                            \"Stored at: <strong>\" + resp.fileName + \" (\" + resp.fileSize + \")</strong>\");\n                    }\n                }\n                AJS.$(\"#backupLogProgressBar\").progressbar('option', 'value', percentage);\n");
      // The progress bar is created at 0 before the start request is sent, so the first done call
      // has a widget to update. When resp.worked is false, done changes nothing and schedules no
      // further poll.
      out.write("            }\n        };\n        AJS.$(\"#backupLogProgressBar\").progressbar({value: 0, animation: 'slide', speed: 1000, autostart: true});\n        AJS.FECRU.AJAX.ajaxDo(url, params, done);\n    });\n</script>\n</body>\n</html>\n");
      } catch (Throwable t) {
        // SkipPageException only means the page was cut short. Any other error discards the
        // buffered, unsent output and hands the throwable to the page context's error handling;
        // out is null when the failure happened before a writer was obtained.
        if (!(t instanceof SkipPageException)){
          out = _jspx_out;
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        }
      } finally {
        // Runs on every path, including the early returns after a skipped tag, so the page context
        // always goes back to the factory.
        _jspxFactory.releasePageContext(_jspx_page_context);
      }
    }

  /**
   * Sets the page variable contextPath to the request's context path, using a pooled SetTag with
   * no parent. The result of doStartTag is not checked, and the handler is returned to its pool on
   * both paths.
   */
  private boolean _jspx_meth_c_set_0(PageContext ctx)
          throws Throwable {
    //  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(ctx);
    _jspx_th_c_set_0.setParent(null);
    _jspx_th_c_set_0.setVar("contextPath");
    _jspx_th_c_set_0.setValue(PageContextImpl.evaluateExpression("${pageContext.request.contextPath}", Object.class, ctx, null));
    _jspx_th_c_set_0.doStartTag();
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Evaluates the choose body, writing the when branch and then the otherwise branch. Each branch
   * consults this ChooseTag as its parent, so only the first branch whose condition holds writes
   * its body. A true result from a branch means skip-page and is passed straight up.
   */
  private boolean _jspx_meth_c_choose_0(PageContext ctx)
          throws Throwable {
    JspWriter out = ctx.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(ctx);
    _jspx_th_c_choose_0.setParent(null);
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n    ");
        if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, ctx))
          return true;
        out.write("\n    ");
        if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, ctx))
          return true;
        out.write('\n');
        // The body is repeated only if the tag asks for EVAL_BODY_AGAIN; the JSTL choose tag does
        // not, so the loop runs once.
        int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
      return true;
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
    return false;
  }

  /**
   * Writes the alternate icon link when ${global.crucibleOnly} is true. Under EL coercion a null
   * value becomes false, so the cast result is never null when unboxed.
   */
  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext ctx)
          throws Throwable {
    JspWriter out = ctx.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_0.setPageContext(ctx);
    _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
    // The parent must be set before the test is checked, because the when tag reports whether it
    // matched through its enclosing choose.
    _jspx_th_c_when_0.setTest(((java.lang.Boolean) PageContextImpl.evaluateExpression("${global.crucibleOnly}", java.lang.Boolean.class, ctx, null)).booleanValue());
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n        <link rel=\"SHORTCUT ICON\" href=\"");
        out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, ctx, null));
        out.write("/images/crucible.ico\">\n    ");
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
    return false;
  }

  /**
   * Writes the default favicon link, but only when the sibling when tag did not match, as recorded
   * by the enclosing choose tag.
   */
  private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext ctx)
          throws Throwable {
    JspWriter out = ctx.getOut();
    //  c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_0.setPageContext(ctx);
    _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
    int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
    if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n        <link rel=\"SHORTCUT ICON\" href=\"");
        out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, ctx, null));
        out.write("/images/favicon.ico\">\n    ");
        int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // A skip-page result makes every helper above it return true in turn, and the service method
    // then stops writing the page.
    if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
      return true;
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
    return false;
  }
}
