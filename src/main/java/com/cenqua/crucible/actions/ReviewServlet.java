package com.cenqua.crucible.actions;

import com.cenqua.crucible.model.CrucibleUser;
import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.tags.ReviewUtil;
import com.cenqua.crucible.tags.wiki.WikiTextRendererTag;
import com.cenqua.fisheye.web.JspUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jsp.tag.web.cru.singlePanelPageContent_tag;
import org.apache.jsp.tag.web.review.confirmCloseReceiptAjsDialog_tag;
import org.apache.jsp.tag.web.review.edit_005fdetails_tag;
import org.apache.taglibs.standard.functions.Functions;

/**
 * Starts the review pages. At init it puts the settings (web.xml context-params) into the
 * application attribute "global" and reads the review data file. Per request it builds the
 * ReviewBaseAction of GET /cru/{permaId}/{page}?since={ms}&user={userName}, sets it as "this" and
 * forwards to the page, or renders the single-panel page with the page's dialog. Under /json it
 * answers the calls of the pages' scripts.
 */
public class ReviewServlet extends HttpServlet {
    private static final String MONOLITHIC = "/WEB-INF/jsp/crucible/review/monolithic/";

    private ReviewData data;

    @Override
    public void init() throws ServletException {
        ServletContext context = getServletContext();
        Map<String, String> global = new HashMap<>();
        for (String name : new String[] {"staticContextPath", "staticDir", "siteUrl", "crucibleOnly"})
            global.put(name, context.getInitParameter(name));
        context.setAttribute("global", global);
        JspUtils.setSignupAllowed(Boolean.parseBoolean(context.getInitParameter("signupAllowed")));
        // The system property reviewData names a file; the setting of that name a file of the web application.
        String file = System.getProperty("reviewData");
        String resource = context.getInitParameter("reviewData");
        try (Reader in = file != null ? Files.newBufferedReader(Paths.get(file))
                : new InputStreamReader(context.getResourceAsStream(resource != null ? resource : "/WEB-INF/reviews.json"), StandardCharsets.UTF_8)) {
            data = ReviewData.read(in);
        } catch (IOException e) {
            throw new ServletException("Cannot read the review data", e);
        }
        context.setAttribute(ReviewData.class.getName(), data);
    }

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        String[] path = String.valueOf(request.getPathInfo()).split("/");
        if (request.getServletPath().equals("/json") && path.length == 2 && path[1].equals("simpleReviewFinder")) {
            // The reviews whose permaId or name holds q, in any case, as rows [permaId, name] of
            // HTML text, the way the page's script shows them.
            String q = Objects.toString(request.getParameter("q"), "").toLowerCase(Locale.ROOT);
            List<String[]> rows = new ArrayList<>();
            for (Review review : data.reviews.values()) {
                if (review.getPermaId().toLowerCase(Locale.ROOT).contains(q) || Objects.toString(review.getName(), "").toLowerCase(Locale.ROOT).contains(q))
                    rows.add(new String[] {Functions.escapeXml(review.getPermaId()), Functions.escapeXml(review.getName())});
            }
            response.setContentType("application/json;charset=UTF-8");
            response.getWriter().write(new Gson().toJson(rows));
            return;
        }
        if (request.getServletPath().equals("/json") || path.length != 3) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        // Sign-in is not part of these pages. This stand-in takes the current user from the user
        // parameter: a user name of the review data file; without one there is no current user.
        CrucibleUser user = data.users.get(request.getParameter("user"));
        ReviewUtil.setCurrentUser(user);
        ReviewBaseAction action = new ReviewBaseAction(path[1], request.getParameter("since"), user, data.reviews);
        request.setAttribute("this", action);
        String page = path[2];
        if (page.equals("retrieveNewFrxs") || page.equals("retrieveComments")) {
            request.getRequestDispatcher(MONOLITHIC + page + "Response.jsp").forward(request, response);
        } else if (action.getReview() != null && page.equals("closeReceipt")) {
            confirmCloseReceiptAjsDialog_tag dialog = new confirmCloseReceiptAjsDialog_tag();
            dialog.setReview(action.getReview());
            render(request, response, null, "closeReceipt", "<div id=\"ajax-dialog-container\"></div>\n", dialog);
        } else if (action.getReview() != null && page.equals("editDetails")) {
            edit_005fdetails_tag dialog = new edit_005fdetails_tag();
            dialog.setReviewDO(action.getReviewDO());
            dialog.setUsers(data.users.values());
            dialog.setProjects(data.projects.values());
            render(request, response, "Edit Review Details", "editDetails", "", dialog);
        } else {
            response.sendError(HttpServletResponse.SC_NOT_FOUND, action.getErrorMsg());
        }
    }

    /** POST /json/wikiPreview: the posted wikiText as HTML, rendered as comments are. */
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        if (!(request.getServletPath() + request.getPathInfo()).equals("/json/wikiPreview")) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        response.setContentType("text/html;charset=UTF-8");
        response.getWriter().write(WikiTextRendererTag.render(request.getParameter("wikiText")));
    }

    /**
     * Renders the single-panel page the way a compiled page would: the body fragment writes its
     * text, then invokes the dialog tag.
     */
    private void render(HttpServletRequest request, HttpServletResponse response, String title, String bodyIdSuffix,
                        String text, SimpleTagSupport dialog) throws ServletException, IOException {
        response.setContentType("text/html;charset=UTF-8");
        JspFactory factory = JspFactory.getDefaultFactory();
        PageContext pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);
        try {
            singlePanelPageContent_tag page = new singlePanelPageContent_tag();
            page.setJspContext(pageContext);
            page.setTitle(title);
            page.setBodyIdSuffix(bodyIdSuffix);
            page.setIsCrucible(true);
            page.setBody(new JspFragment() {
                public JspContext getJspContext() {
                    return pageContext;
                }

                public void invoke(Writer out) throws JspException, IOException {
                    pageContext.getOut().write(text);
                    dialog.setJspContext(pageContext);
                    dialog.setParent(page);
                    dialog.doTag();
                }
            });
            page.doTag();
        } catch (JspException e) {
            throw new ServletException(e);
        } finally {
            factory.releasePageContext(pageContext);
        }
    }
}
