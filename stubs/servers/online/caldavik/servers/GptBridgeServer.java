// Stand-in for the GPT bridge (lms.example/study/api/ai/chat): accepts a Teachbase access token and streams an SSE reply built from the request.
package online.caldavik.servers;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Start with {@link #start(String)} giving the Teachbase API's base URL (e.g. the Teachbase
 * stand-in's), point the app's "caldavik.hosts" setting at {@link #baseUrl()} for lms.example, and
 * {@link #close()} at the end. A bearer token is valid when the Teachbase profile accepts it;
 * otherwise the reply is 401. The reply quotes the last user message and names the shared context,
 * as {"delta": ...} events, then {"done": true}; after {@link #failNext(String)} the next reply ends
 * in an {"error": ...} event instead, after {@link #answerEmptyNext()} it is {"done": true} alone.
 */
public final class GptBridgeServer extends Dispatcher implements Closeable {
    public static final String PATH = "/study/api/ai/chat";

    private final MockWebServer server = new MockWebServer();
    private final OkHttpClient client = new OkHttpClient();
    private final String teachbaseBaseUrl;
    private String nextError;
    private boolean nextEmpty;
    private long bytesPerPeriod = 48;
    private long periodMillis = 15;

    private GptBridgeServer(String teachbaseBaseUrl) {
        this.teachbaseBaseUrl = teachbaseBaseUrl;
        server.setDispatcher(this);
    }

    public static GptBridgeServer start(String teachbaseBaseUrl) throws IOException {
        GptBridgeServer stub = new GptBridgeServer(teachbaseBaseUrl);
        stub.server.start();
        return stub;
    }

    /** The base URL without a trailing slash, e.g. http://localhost:40124. */
    public String baseUrl() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    /** The underlying server, for its request count and recorded requests. */
    public MockWebServer mock() {
        return server;
    }

    /** Makes the next reply stop with an error event carrying error. */
    public synchronized void failNext(String error) {
        nextError = error;
    }

    /** The pace of the replies from now on: bytesPerPeriod bytes every periodMillis. */
    public synchronized void setPace(long bytesPerPeriod, long periodMillis) {
        this.bytesPerPeriod = bytesPerPeriod;
        this.periodMillis = periodMillis;
    }

    /** Makes the next reply end without any delta. */
    public synchronized void answerEmptyNext() {
        nextEmpty = true;
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (!PATH.equals(request.getRequestUrl().encodedPath())) {
            return error(404, "not_found");
        }
        if (!"POST".equals(request.getMethod())) {
            return error(405, "method_not_allowed");
        }
        String authorization = request.getHeader("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || !teachbaseAccepts(authorization)) {
            return error(401, "invalid_token");
        }
        try {
            JSONObject body = new JSONObject(request.getBody().clone().readUtf8());
            String error;
            boolean empty;
            long bytes;
            long period;
            synchronized (this) {
                bytes = bytesPerPeriod;
                period = periodMillis;
                error = nextError;
                nextError = null;
                empty = nextEmpty;
                nextEmpty = false;
            }
            StringBuilder events = new StringBuilder();
            List<String> pieces = empty ? new ArrayList<>() : reply(body.getJSONArray("messages"), body.optString("context"));
            for (int i = 0; i < pieces.size(); i++) {
                if (error != null && i == pieces.size() / 2) {
                    event(events, new JSONObject().put("error", error));
                    break;
                }
                event(events, new JSONObject().put("delta", pieces.get(i)));
            }
            if (error == null) {
                event(events, new JSONObject().put("done", true));
            }
            // Sent in small timed pieces, so the client sees the reply arrive over time.
            return new MockResponse().setHeader("Content-Type", "text/event-stream").setBody(events.toString())
                    .throttleBody(bytes, period, TimeUnit.MILLISECONDS);
        } catch (JSONException e) {
            return error(400, "invalid_request");
        }
    }

    /** Whether the Teachbase profile accepts the bearer token. */
    private boolean teachbaseAccepts(String authorization) {
        Request profile = new Request.Builder().url(teachbaseBaseUrl + "/api/v2/profile").header("Authorization", authorization).build();
        try (Response response = client.newCall(profile).execute()) {
            return response.isSuccessful();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The reply in word-sized pieces: the last user message quoted, then the context keys shared (or
     * its size, when the app cut it to its limit and it is no longer whole JSON).
     */
    private static List<String> reply(JSONArray messages, String context) throws JSONException {
        String question = "";
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            if ("user".equals(message.getString("role"))) {
                question = message.getString("content");
            }
        }
        StringBuilder text = new StringBuilder("Вы спросили: «").append(question).append("». ");
        List<String> shared = new ArrayList<>();
        try {
            for (Iterator<String> keys = new JSONObject(context.isEmpty() ? "{}" : context).keys(); keys.hasNext(); ) {
                shared.add(keys.next());
            }
            text.append(shared.isEmpty() ? "Данные дневника не переданы." : "Учтены данные: " + String.join(", ", shared) + ".");
        } catch (JSONException e) {
            text.append("Учтены данные, сокращённые до ").append(context.length()).append(" символов.");
        }
        text.append(" Сообщений в истории: ").append(messages.length()).append('.');
        List<String> pieces = new ArrayList<>();
        for (String word : text.toString().split("(?<= )")) {
            pieces.add(word);
        }
        return pieces;
    }

    private static void event(StringBuilder events, JSONObject event) {
        events.append("data: ").append(event).append("\n\n");
    }

    private static MockResponse error(int code, String error) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody("{\"error\":\"" + error + "\"}");
    }
}
