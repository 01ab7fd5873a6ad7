/*
 * Drives the running web application over HTTP through TestServer and checks the HTML and JSON
 * that each review route returns for the shared test data file. Pages are read as strings and
 * matched with contains or regular expressions. JSON responses are parsed with Gson and checked
 * field by field. Two tests change state that the shared server keeps, the servlet context's
 * "global" map and the JspUtils signup flag. Both restore it in a finally block, so later tests on
 * the same server see the original value.
 */
package com.cenqua.crucible.actions;

import com.cenqua.fisheye.web.JspUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import static com.cenqua.crucible.actions.TestServer.get;
import static com.cenqua.crucible.actions.TestServer.getObject;
import static com.cenqua.crucible.actions.TestServer.status;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Each job through its route in the running web application.
 */
class ReviewPagesTest {
    /** 2026-12-01T12:00:00Z: after the first file revision and general comment, before the rest. */
    private static final long DEC_1_NOON = 1796126400000L;

    @Test
    @SuppressWarnings("unchecked")
    void backupProgressPageLinksTheConfiguredAssetsAndIcon() throws Exception {
        String page = get("/admin/backupprogress.do");
        // Captures the value of every href or src attribute on the page.
        Matcher links = Pattern.compile("(?:href|src)=\"([^\"]*)\"").matcher(page);
        int count = 0;
        // Counts the matches while asserting each one, so one link outside /static/ fails with
        // that link as the message.
        for (; links.find(); count++)
            assertTrue(links.group(1).startsWith("/static/"), links.group(1));
        // Exactly 15 links, so adding or removing an asset in the layout changes this number.
        assertEquals(15, count);
        // The page context is empty because TestServer deploys the application at "/".
        assertTrue(page.contains("var fishEyePageContext = '';\n    var fishEyeSTATICDIR = 'static';"));
        // The negative lookahead requires that, with crucibleOnly at "true", the shortcut icon is
        // some .ico under /static/images other than favicon.
        assertTrue(page.matches("(?s).*<link rel=\"SHORTCUT ICON\" href=\"/static/images/(?!favicon)\\w+\\.ico\">.*"));
        // The unchecked cast relies on the application storing a Map<String, String> under
        // "global".
        Map<String, String> global = (Map<String, String>) TestServer.app.getServletContext().getAttribute("global");
        // Flipping the flag lets the same route render the other icon; finally puts "true" back
        // for every later test on the shared context.
        global.put("crucibleOnly", "false");
        try {
            page = get("/admin/backupprogress.do");
        } finally {
            global.put("crucibleOnly", "true");
        }
        assertTrue(page.contains("href=\"/static/images/favicon.ico\""));
        // Splitting on the token gives one more piece than there are occurrences, so 1 here means
        // the favicon replaces the other icon rather than adding a second.
        assertEquals(1, page.split("SHORTCUT ICON").length - 1);
    }

    @Test
    void newFrxsResponseNamesEveryFileAndHoldsTheFrxsAddedSince() throws Exception {
        // With since set, only file revisions added after that instant are returned.
        JsonObject response = getObject("/cru/R-2/retrieveNewFrxs?since=" + DEC_1_NOON);
        assertTrue(response.get("worked").getAsBoolean());
        String navTree = response.get("navTree").getAsString();
        // The navigation tree still names all three files. "a&amp;b.md" shows that file names are
        // HTML-escaped in it.
        assertTrue(navTree.contains("src/Cache.java") && navTree.contains("src/Parser.java") && navTree.contains("docs/a&amp;b.md"));
        JsonArray frxs = response.getAsJsonArray("frxs");
        // Two revisions, 22 then 23, are newer than the cutoff.
        assertEquals(2, frxs.size());
        JsonObject frx = frxs.get(0).getAsJsonObject();
        assertEquals(22, frx.get("frxId").getAsInt());
        assertTrue(frx.get("frxHtml").getAsString().contains("<div class=\"frx\" id=\"frx22\">"));
        // The revision span is written as "from - to", here 4 - 5.
        assertTrue(frx.get("frxHtml").getAsString().contains("src/Parser.java</a> <span class=\"frxRevisions\">4 - 5</span>"));
        assertTrue(frx.get("frxModelLoader").getAsString().contains("registerFrx(22, false)"));
        assertEquals(23, frxs.get(1).getAsJsonObject().get("frxId").getAsInt());
        // Without since, all three come back, so the cutoff dropped exactly one.
        assertEquals(3, getObject("/cru/R-2/retrieveNewFrxs").getAsJsonArray("frxs").size());
    }

    @Test
    void commentsResponseHoldsTheCommentsUpdatedSinceWithTheirHtmlAndReplies() throws Exception {
        // user=cat decides which links are writable; since limits the comments to those updated
        // after the cutoff.
        JsonObject response = getObject("/cru/R-2/retrieveComments?user=cat&since=" + DEC_1_NOON);
        assertTrue(response.get("worked").getAsBoolean());
        JsonArray general = response.getAsJsonArray("updatedReviewComments");
        assertEquals(1, general.size());
        assertEquals(203, general.get(0).getAsJsonObject().get("id").getAsInt());
        // The comment's markup is escaped, so the script tag shows up as text inside a paragraph.
        assertTrue(general.get(0).getAsJsonObject().get("commentHtml").getAsString().contains("<p>&lt;script&gt;alert(1)&lt;/script&gt;</p>"));

        JsonObject file = response.getAsJsonArray("updatedFileComments").get(0).getAsJsonObject();
        assertEquals(21, file.get("frxId").getAsInt());
        // whole is true for a comment on the whole file rather than on lines.
        assertTrue(file.get("whole").getAsBoolean());
        assertTrue(file.get("commentHtml").getAsString().contains("id=\"revisionComment204\""));
        assertTrue(file.get("commentHtml").getAsString().contains("class=\"editLink\""), "cat may edit her own comment");
        // The avatar URL carries a hash of the commenter's e-mail and a size of 16.
        assertTrue(file.get("commentHtml").getAsString().contains("/avatar/af724f5ab7812193cf54efd16268b7f6?s=16"), "the trimmed, lower-cased e-mail");

        JsonObject inline = response.getAsJsonArray("updatedInlineComments").get(0).getAsJsonObject();
        assertEquals(42, inline.get("lastFrom").getAsInt());
        assertEquals(47, inline.get("lastTo").getAsInt());
        assertFalse(inline.get("hidden").getAsBoolean());
        assertEquals("4", inline.get("fromRevString").getAsString());
        // toLineRange lists ranges and single lines separated by commas; lastFrom and lastTo above
        // give the last line numbers, 42 and 47.
        assertEquals("3-4,47", inline.get("toLineRange").getAsString());
        assertTrue(inline.get("aboveCommentHtml").getAsString().contains("id=\"aboveComment206\""));
        // Replies are nested under their comment, and replyToId names the parent, 205.
        JsonObject reply = inline.getAsJsonArray("replyComments").get(0).getAsJsonObject();
        assertEquals(205, reply.get("replyToId").getAsInt());
        assertEquals("ann", reply.get("userName").getAsString());

        // With neither user nor since, both general comments come back.
        JsonArray all = getObject("/cru/R-2/retrieveComments").getAsJsonArray("updatedReviewComments");
        assertEquals(2, all.size());
        JsonObject first = all.get(0).getAsJsonObject();
        assertTrue(first.get("commentHtml").getAsString().contains("<p>Looks <strong>good</strong></p>"));
        // Without a user, no reply link is rendered.
        assertFalse(first.get("commentHtml").getAsString().contains("replyLink"), "no user: nothing is writable");
        JsonObject firstReply = first.getAsJsonArray("replyComments").get(0).getAsJsonObject();
        // message holds the raw text. Quotes, </script> and the newline survive exactly once the
        // JSON string is decoded.
        assertEquals("Say \"it's\" </script> done\nnext line", firstReply.get("message").getAsString());
        assertEquals(201, firstReply.get("replyToId").getAsInt());
    }

    @Test
    void responsesSayWhyTheyFailed() throws Exception {
        // The response for an unknown review still carries an empty array next to worked=false and
        // its errorMsg.
        JsonObject unknown = getObject("/cru/R-9/retrieveComments");
        assertFalse(unknown.get("worked").getAsBoolean());
        assertEquals("There is no review R-9.", unknown.get("errorMsg").getAsString());
        assertEquals(0, unknown.getAsJsonArray("updatedReviewComments").size());
        // A since that is not a number is reported in errorMsg instead of being ignored.
        JsonObject badSince = getObject("/cru/R-2/retrieveNewFrxs?since=yesterday");
        assertFalse(badSince.get("worked").getAsBoolean());
        assertEquals("The time since when to look for updates is not a number: yesterday", badSince.get("errorMsg").getAsString());
        assertEquals(0, badSince.getAsJsonArray("frxs").size());
        // Page routes answer 404 for an unknown review or page. status() is used because get()
        // throws on anything but 200.
        assertEquals(404, status("/cru/R-9/closeReceipt"));
        assertEquals(404, status("/cru/R-9/editDetails"));
        assertEquals(404, status("/cru/R-2/unknownPage"));
    }

    @Test
    void closeReceiptPageShowsTheSummaryAndTheReviewsToDo() throws Exception {
        String page = get("/cru/R-1/closeReceipt?user=cat");
        // Without a title of its own, the page gets the layout's default, a single word.
        assertTrue(page.matches("(?s).*<title>\\w+</title>.*"), "no title: the layout's default");
        assertTrue(page.contains("<body id=\"section-closeReceipt\">"));
        assertTrue(page.contains("<div id=\"atlas\" class=\"single crucible\">"));
        assertTrue(page.contains("<div id=\"ajax-dialog-container\"></div>"));
        assertTrue(page.contains("<div id=\"footer\">"));
        assertTrue(page.contains(".data('permaId', 'R-1')"));
        // The offset 27 is the length of ".addPanel('Review Closed', ". The slice is the
        // JavaScript string literal passed as the panel body.
        String literal = page.substring(page.indexOf(".addPanel('Review Closed', ") + 27, page.indexOf(");\n\n    if (AJS"));
        // Decoding that literal with Gson's parser gives back the panel's HTML.
        String panel = JsonParser.parseString(literal).getAsString();
        // The summary is rendered as wiki markup, and its raw HTML is escaped.
        assertTrue(panel.contains("<p><strong>Done</strong> &lt;b&gt;raw&lt;/b&gt;</p>"));
        // Splitting on </tr> also yields the text after the last row, so two rows give three
        // pieces.
        String[] rows = panel.substring(panel.indexOf("<tbody>"), panel.indexOf("</tbody>")).split("</tr>");
        assertEquals(3, rows.length, "two rows");
        assertTrue(rows[0].matches("(?s).*<tr >.*\\sReview\\s.*href=\"/cru/R-2\".*<td class=\"due\">20 Dec 2026<.*"), rows[0]);
        assertTrue(rows[0].contains("/avatar/257c57037d384ae37ea27a07e8a01665?s=16&amp;d=mm\" width=\"16\""), rows[0]);
        // The second row takes the zebra class, and a review without a due date shows "-".
        assertTrue(rows[1].matches("(?s)\\s*<tr class=\"zebra\">.*\\sSummarize\\s.*href=\"/cru/R-3\".*<td class=\"due\">-<.*"), rows[1]);
        assertTrue(page.contains("window.location = \"http://localhost:8080/cru/R-1\""));
        // A review without a summary shows "No summary." instead.
        assertTrue(get("/cru/R-4/closeReceipt?user=cat").contains("No summary."));
    }

    @Test
    void editDetailsPageMarksTheReviewsChoices() throws Exception {
        String page = get("/cru/R-2/editDetails");
        assertTrue(page.contains("<title>Edit Review Details</title>"));
        // &#034; is the escaped double quote in the review's name.
        assertTrue(page.contains("value=\"New &#034;cache&#034;\""));
        assertTrue(page.matches("(?s).*<option value=\"1\"\\s+selected=\"selected\"\\s+>\\s+Core.*"));
        // The regex order requires ben to be selected inside the moderator select, before the
        // author field begins.
        assertTrue(page.matches("(?s).*name=\"newModerator\">.*<option value=\"ben\"\\s+selected=\"selected\".*name=\"newAuthor\".*"));
        assertTrue(page.matches("(?s).*name=\"newAuthor\" >\\s+<option value=\"ann\"\\s+selected=\"selected\".*"));
        assertTrue(page.matches("(?s).*<span id=\"rc_3\"><input type=\"checkbox\"\\s+name=\"reviewers\"\\s+value=\"cat\"\\s+checked=\"checked\".*"));
        // The reviewer checkbox for ann, the selected author, sits in a hidden span and is
        // disabled.
        assertTrue(page.matches("(?s).*<span id=\"rc_1\"\\s+style=\"display:none\">.*value=\"ann\"\\s+onclick=\"[^\"]*\"\\s+disabled=\"disabled\">.*"));
        // Display names in the script's user array are escaped the same way.
        assertTrue(page.contains("var usersArray = [{displayName:\"Ann &#034;A&#034; Adams\",username:\"ann\",id:\"1\"},"));
        assertTrue(page.contains("value=\"hal@example.com\" name=\"invitees\">hal@example.com; "));
        // The due date is written in the local ISO form the field expects.
        assertTrue(page.contains("value=\"2026-12-20T12:00:00\""));
        assertTrue(page.contains("value=\"CORE-7\""));
        // R-2 is linked to R-1, so the link form is hidden and the unlink control shows R-1.
        assertTrue(page.contains("<span id=\"linkReviewForm\" style=\"display:none\">"));
        assertTrue(page.contains("<span id=\"unlinkReview\" >\n                                <a href=\"/cru/R-1\" class=\"reviewLink hoverable\">R-1</a>"));
        assertTrue(page.contains("Suggest Reviewers"));
        assertTrue(page.contains(">Read &lt;this&gt; first</textarea>"));

        // R-4 has no linked review and no due date, so each control is shown or hidden the other
        // way round.
        String plain = get("/cru/R-4/editDetails");
        assertTrue(plain.contains("<span id=\"linkReviewForm\" >"));
        assertTrue(plain.contains("<span id=\"unlinkReview\" style=\"display:none\">"));
        assertFalse(plain.contains("Suggest Reviewers"));
        assertTrue(plain.contains("value=\"\">"), "no due date: an empty field");
        // The flag is static, so finally restores it for the tests that run after this one.
        JspUtils.setSignupAllowed(false);
        try {
            assertFalse(get("/cru/R-2/editDetails").contains("Invited Reviewers"));
        } finally {
            JspUtils.setSignupAllowed(true);
        }
    }
}
