/*
 * Starts one embedded Jetty server in the class's static initializer, the first time any test uses
 * TestServer, and gives the tests small HTTP helpers for it. The server binds to a free port, so
 * open() builds each URL from the connector's real local port. get and post throw for any answer
 * other than 200, while status only returns the code.
 */
package com.cenqua.crucible.actions;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web application in an embedded Jetty 7, started once for all tests, on the test data file.
 */
final class TestServer {
    /**
     * Context path "/" lets the tests use paths from the root.
     */
    static final WebAppContext app = new WebAppContext("src/main/webapp", "/");
    /**
     * Port 0 lets the system pick a free port.
     */
    private static final Server server = new Server(0);

    static {
        // Set before start() so the application finds the test data file when it starts.
        System.setProperty("reviewData", "src/test/resources/reviews.json");
        // With parent-first loading, the application uses the classes on the test classpath, so
        // the tests' changes to statics such as JspUtils reach it.
        app.setParentLoaderPriority(true);
        server.setHandler(app);
        try {
            server.start();
        } catch (Exception e) {
            // A static initializer cannot throw checked exceptions. A failed start therefore
            // surfaces as an initializer error in the first test that touches this class.
            throw new IllegalStateException(e);
        }
    }

    static int status(String path) throws IOException {
        return open(path).getResponseCode();
    }

    static String get(String path) throws IOException {
        return read(open(path));
    }

    /** Posts the form body to the path. */
    static String post(String path, String body) throws IOException {
        HttpURLConnection connection = open(path);
        connection.setDoOutput(true);
        // Declaring UTF-8 lets the server decode non-ASCII form values such as é.
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return read(connection);
    }

    private static String read(HttpURLConnection connection) throws IOException {
        // Any other status becomes an IOException naming the URL and the code.
        if (connection.getResponseCode() != 200)
            throw new IOException(connection.getURL() + " answered " + connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The JavaScript object literal a response holds, read leniently as JSON. */
    static JsonObject getObject(String path) throws IOException {
        return JsonParser.parseString(get(path)).getAsJsonObject();
    }

    private static HttpURLConnection open(String path) throws IOException {
        return (HttpURLConnection) new URL("http://localhost:" + server.getConnectors()[0].getLocalPort() + path).openConnection();
    }
}
