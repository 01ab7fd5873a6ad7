package com.cenqua.crucible.actions;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static com.cenqua.crucible.actions.TestServer.get;
import static com.cenqua.crucible.actions.TestServer.getObject;
import static com.cenqua.crucible.actions.TestServer.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * The actions the pages' scripts call, through the running web application.
 */
class ScriptActionsTest {

    @Test
    void backupWritesTheReviewDataIntoAZipItemByItem(@TempDir Path dir) throws Exception {
        // Set on the shared context before starting, so the zip lands in this test's temporary
        // folder.
        TestServer.app.setInitParameter("backupDir", dir.toString());
        assertTrue(JsonParser.parseString(post("/admin/performBackup-start.do", "")).getAsJsonObject().get("worked").getAsBoolean());
        JsonObject done = finished();
        assertEquals("COMPLETE", done.get("state").getAsString());
        // Items complete in order: users, projects, then each review by key.
        assertEquals(List.of("users", "projects", "review R-1", "review R-2", "review R-3", "review R-4", "review R-5"), strings(done.getAsJsonArray("completedItems")));
        assertEquals(0, done.getAsJsonArray("pendingItems").size());
        Path zip = Paths.get(done.get("fileName").getAsString());
        assertEquals(dir, zip.getParent());
        // fileSize is reported as "<n> bytes" and must match the file on disk.
        assertEquals(Files.size(zip) + " bytes", done.get("fileSize").getAsString());
        List<String> output = strings(done.getAsJsonArray("output"));
        assertEquals(List.of("Backing up users", "Backing up projects", "Backing up review R-1"), output.subList(0, 3));
        assertEquals("Backup written to " + zip, output.get(7));
        // line=5 answers from index 5 on, which is the last three lines.
        assertEquals(output.subList(5, 8), strings(getObject("/admin/performBackup-progress.do?line=5").getAsJsonArray("output")));
        // A line past the end gives an empty output, not an error.
        assertEquals(0, getObject("/admin/performBackup-progress.do?line=99").getAsJsonArray("output").size());
        try (ZipFile file = new ZipFile(zip.toFile());
             Reader backedUp = new InputStreamReader(file.getInputStream(file.getEntry("reviews.json")), StandardCharsets.UTF_8);
             Reader data = Files.newBufferedReader(Paths.get("src/test/resources/reviews.json"))) {
            // The trees are compared as JSON, so whitespace and key order in the two files don't
            // matter.
            assertEquals(JsonParser.parseReader(data), JsonParser.parseReader(backedUp));
        }
    }

    @Test
    void backupThatCannotWriteItsFileFails(@TempDir Path dir) throws Exception {
        // backupDir names a regular file, so the backup cannot write its zip there.
        TestServer.app.setInitParameter("backupDir", Files.createFile(dir.resolve("not-a-folder")).toString());
        post("/admin/performBackup-start.do", "");
        JsonObject failed = finished();
        assertEquals("ERROR", failed.get("state").getAsString());
        // The failure comes before any item completes.
        assertEquals(0, failed.getAsJsonArray("completedItems").size());
        assertTrue(failed.getAsJsonArray("output").get(0).getAsString().startsWith("<span class=\"backupErrorMessage\">Backup failed: "));

        // A negative line is rejected with the same kind of errorMsg as a non-number.
        JsonObject badLine = getObject("/admin/performBackup-progress.do?line=-1");
        assertFalse(badLine.get("worked").getAsBoolean());
        assertEquals("The line to answer from is not a number: -1", badLine.get("errorMsg").getAsString());
    }

    @Test
    void reviewFinderMatchesKeyOrNameInAnyCase() throws Exception {
        // "r-2" matches the key R-2 regardless of case, and the name comes back HTML-escaped.
        assertEquals(JsonParser.parseString("[[\"R-2\",\"New &#034;cache&#034;\"]]"), JsonParser.parseString(get("/json/simpleReviewFinder?q=r-2")));
        // OLD%20W decodes to "OLD W", which matches the name "Old work" regardless of case.
        assertEquals(JsonParser.parseString("[[\"R-1\",\"Old work\"]]"), JsonParser.parseString(get("/json/simpleReviewFinder?q=OLD%20W")));
        assertEquals("[]", get("/json/simpleReviewFinder?q=nothing"));
    }

    @Test
    void wikiPreviewRendersThePostedText() throws Exception {
        // The edit page builds the preview URL from the JSON base, so this checks that the route
        // names agree.
        assertTrue(get("/cru/R-2/editDetails").contains("AJS.CRU.UTIL.jsonUrlBase() + \"/wikiPreview\""));
        // In the form body, + is a space, %3C and %3E are the angle brackets and %C3%A9 is é in
        // UTF-8. The asterisks become strong and the tag is escaped.
        assertEquals("<p><strong>bold</strong> &lt;i&gt; é</p>", post("/json/wikiPreview", "wikiText=*bold*+%3Ci%3E+%C3%A9"));
    }

    /** The backup's state once it has ended. */
    private static JsonObject finished() throws Exception {
        // Up to 100 polls, 50 ms apart, give the backup about five seconds to end.
        for (int i = 0; i < 100; i++) {
            JsonObject state = getObject("/admin/performBackup-progress.do?line=0");
            if (!state.get("state").getAsString().equals("RUNNING"))
                return state;
            Thread.sleep(50);
        }
        // fail always throws; the return only gives the method its result type.
        return fail("The backup did not end");
    }

    private static List<String> strings(JsonArray array) {
        List<String> strings = new ArrayList<>();
        array.forEach(item -> strings.add(item.getAsString()));
        return strings;
    }
}
