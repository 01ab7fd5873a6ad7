/*
 * Runs at most one zip backup of the review data file at a time and reports its progress as JSON.
 * doGet, used for both GET and POST, starts a Backup on its own thread while holding the servlet's
 * lock, but only when the path ends in -start.do and no backup is running; it then asks the latest
 * Backup for its answer. While the Backup thread writes the items one by one, requests read its
 * counters and log, and both sides lock the Backup so that each answer sees one consistent state.
 */
package com.cenqua.crucible.actions;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.taglibs.standard.functions.Functions;

/**
 * The backup actions the backup progress page calls. performBackup-start.do starts a backup unless
 * one is running; performBackup-progress.do?line={n} follows it. Both answer the backup's state
 * with the log lines after the first n (all of them for start). One backup runs at a time, in the
 * background: it writes the review data file, item by item (its users, its projects, each review),
 * as reviews.json into a zip file in the folder of the setting backupDir, by default the system
 * temp folder.
 */
public class BackupServlet extends HttpServlet {
    /**
     * The latest backup started, null until the first start and kept after it ends so that
     * progress calls still get its final state; it is read and replaced only under the servlet's
     * lock.
     */
    private Backup backup;

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        Backup current;
        // The lock makes the check and the start one step, so two start calls at the same moment
        // cannot launch two backups.
        synchronized (this) {
            if (request.getServletPath().endsWith("-start.do") && (backup == null || !backup.isRunning())) {
                String dir = getServletContext().getInitParameter("backupDir");
                String name = "backup_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".zip";
                ReviewData data = (ReviewData) getServletContext().getAttribute(ReviewData.class.getName());
                backup = new Backup(data.file, Paths.get(dir != null ? dir : System.getProperty("java.io.tmpdir"), name));
                new Thread(backup, "backup").start();
            }
            // Taken under the lock so that the answer below uses one Backup, even if a start call
            // replaces the field in the meantime.
            current = backup;
        }
        String line = request.getParameter("line");
        response.setContentType("application/json;charset=UTF-8");
        if (current == null) {
            response.getWriter().write(failure("No backup has been started."));
        } else if (line != null && !line.matches("\\d{1,9}")) {
            response.getWriter().write(failure("The line to answer from is not a number: " + line));
        } else {
            response.getWriter().write(current.answer(line == null ? 0 : Integer.parseInt(line)));
        }
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        doGet(request, response);
    }

    private static String failure(String errorMsg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("worked", false);
        answer.put("errorMsg", errorMsg);
        return new Gson().toJson(answer);
    }

    /** One backup: its items, how many are written, its log and its state. */
    private static final class Backup implements Runnable {
        private final JsonObject data;
        private final Path file;
        /**
         * Labels of the items in writing order; completed is an index into this list, so its order
         * must match the order in which run writes.
         */
        private final List<String> items = new ArrayList<>();
        /**
         * Log lines as HTML text, only ever appended; answer returns the part past the caller's
         * line count.
         */
        private final List<String> output = new ArrayList<>();
        /**
         * The number of items fully written; while it is below items.size(), items.get(completed)
         * is the item being written.
         */
        private int completed;
        private String state = "RUNNING";
        private String fileSize;

        Backup(JsonObject data, Path file) {
            this.data = data;
            this.file = file;
            items.add("users");
            items.add("projects");
            for (JsonElement review : data.getAsJsonArray("reviews"))
                items.add("review " + review.getAsJsonObject().get("permaId").getAsString());
        }

        @Override
        public void run() {
            try {
                try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(file))) {
                    zip.putNextEntry(new ZipEntry("reviews.json"));
                    // The writer is not closed itself, because closing it would close the zip; the
                    // flush below pushes its buffered text into the entry.
                    JsonWriter out = new JsonWriter(new OutputStreamWriter(zip, StandardCharsets.UTF_8));
                    out.setIndent("  ");
                    out.beginObject();
                    write(out.name("users"), data.get("users"));
                    write(out.name("projects"), data.get("projects"));
                    out.name("reviews").beginArray();
                    for (JsonElement review : data.getAsJsonArray("reviews"))
                        write(out, review);
                    // The flush must come before closeEntry, or text still held in the writer's
                    // buffer would be left out of the entry.
                    out.endArray().endObject().flush();
                    zip.closeEntry();
                }
                // Runs after try-with-resources has closed the zip, so Files.size sees the
                // finished file.
                end("COMPLETE", "Backup written to " + Functions.escapeXml(file.toString()), Files.size(file) + " bytes");
            } catch (IOException e) {
                // Any write failure ends the backup as ERROR with no fileSize; the message is
                // escaped because the log is shown as HTML.
                end("ERROR", "<span class=\"backupErrorMessage\">Backup failed: " + Functions.escapeXml(e.toString()) + "</span>", null);
            }
        }

        /**
         * Logs the item before writing it, so answer reports it as current during the write; the
         * Gson call stays outside the lock so a long item does not block progress calls.
         */
        private void write(JsonWriter out, JsonElement item) throws IOException {
            synchronized (this) {
                output.add("Backing up " + Functions.escapeXml(items.get(completed)));
            }
            new Gson().toJson(item, out);
            synchronized (this) {
                completed++;
            }
        }

        private synchronized void end(String state, String line, String fileSize) {
            output.add(line);
            this.state = state;
            this.fileSize = fileSize;
        }

        synchronized boolean isRunning() {
            return state.equals("RUNNING");
        }

        /** The state as JSON, with the log lines after the first n. */
        synchronized String answer(int line) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("worked", true);
            answer.put("completedItems", items.subList(0, completed));
            // Leaves out the current item at index completed; Math.min keeps the start in range
            // once all items are done, e.g. 5 items with completed 5 give subList(5, 5), an empty
            // list.
            answer.put("pendingItems", items.subList(Math.min(completed + 1, items.size()), items.size()));
            // A line count past the end of the log gives an empty list rather than an exception.
            answer.put("output", output.subList(Math.min(line, output.size()), output.size()));
            // With users, projects and two reviews, and completed 2: users and projects are
            // completed, the first review is current and the second is pending.
            answer.put("currentItem", completed < items.size() ? items.get(completed) : "");
            answer.put("state", state);
            answer.put("fileName", file.toString());
            answer.put("fileSize", fileSize);
            return new Gson().toJson(answer);
        }
    }
}
