// Stands in for the mall's server, which can't be had: answers each API path on loopback with the JSON of a data file.
package com.welvenor.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A request path such as {@code shop/shop-api/index} is answered with the file
 * {@code <data folder>/shop/shop-api/index.json}, read at each request; a path without a file
 * gets a BaseData error (errcode 404, errmsg naming the path). Every request is kept with its
 * path and fields (form fields, multipart part names, top-level JSON members and query
 * parameters, as strings).
 */
public class MallServer {

    /** The errcode of the reply to a path that has no data file (the app takes 0 as success). */
    public static final int NO_DATA = 404;

    public static final class Recorded {
        public final String path;
        public final Map<String, String> fields;
        public final String body;

        Recorded(String path, Map<String, String> fields, String body) {
            this.path = path;
            this.fields = Collections.unmodifiableMap(fields);
            this.body = body;
        }

        @Override
        public String toString() {
            return path + " " + fields;
        }
    }

    private final File dataDir;
    private final MockWebServer server = new MockWebServer();
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());

    public MallServer(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts on the loopback port named by the system property mall.port (default 18080). */
    public MallServer start() throws IOException {
        return start(Integer.getInteger("mall.port", 18080));
    }

    /** Starts on the given loopback port (0: any free port). */
    public MallServer start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    /** The base URL to give the app (system property mall.server), ending with a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The latest request to the path, or null. */
    public Recorded last(String path) {
        List<Recorded> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().replaceFirst("^/+", "");
        String body = request.getBody().readUtf8();
        Map<String, String> fields = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            fields.put(name, url.queryParameter(name));
        }
        fields.putAll(fields(request.getHeader("Content-Type"), body));
        requests.add(new Recorded(path, fields, body));

        String json;
        File file = new File(dataDir, path + ".json");
        try {
            json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            JsonObject error = new JsonObject();
            error.addProperty("errcode", NO_DATA);
            error.addProperty("errmsg", "mall stand-in has no data for " + path);
            error.add("data", null);
            json = error.toString();
        }
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(json);
    }

    private static Map<String, String> fields(String contentType, String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        String type = contentType == null ? "" : contentType;
        try {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : body.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String name = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                }
            } else if (type.startsWith("multipart/")) {
                String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
                for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                    int split = part.indexOf("\r\n\r\n");
                    if (split < 0) continue;
                    String headers = part.substring(0, split);
                    String name = headers.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                    String value = headers.contains("filename=\"")
                            ? headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1")
                            : part.substring(split + 4).replaceFirst("\r\n$", "");
                    fields.put(name, value);
                }
            } else if (type.startsWith("application/json")) {
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        fields.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            }
        } catch (RuntimeException | java.io.UnsupportedEncodingException e) {
            // An unreadable body keeps whatever fields were read; the raw body stays in Recorded.
        }
        return fields;
    }
}
