/*
 * Backs a JavaScript XMLHttpRequest with OkHttp. Calls come in order: open stores the method and
 * URL in fields, setRequestHeader collects headers in a map, and send builds and enqueues the
 * request, emptying that map. OkHttp reports back on its own thread; both outcomes are posted to
 * the main looper, where jsExecutor invokes the JavaScript callback whose numeric reference send
 * was given. A second open before send replaces the first request's method and URL.
 */
package com.zalrilix.screenflow.sdk.api;

import errors.ErrorHandler;

import exceptions.ScreenflowException;

import http.HttpUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zalrilix.screenflow.sdk.DuktapeExecutor;
import com.zalrilix.screenflow.sdk.model.ScreenflowExperiments;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class XMLHttpRequestNative implements XMLHttpRequestNativeJSAPI {

    private static final String EMPTY_JSON_OBJECT = "{}";
    private static final MediaType MEDIA_TYPE = HttpUtils.checkNotNull(MediaType.b("application/json; charset=utf-8"));

    private final OkHttpClient client;
    private final ErrorHandler errorHandler;
    private final DuktapeExecutor jsExecutor;
    private final Gson gson;
    /**
     * Posts every JavaScript callback to the main looper, since OkHttp invokes its callbacks on a
     * background thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled by setRequestHeader between open and send; a repeated key keeps only the last value.
     */
    private final Map<String, String> headers = new HashMap<>();
    private final ScreenflowExperiments screenflowExperiments;

    // temp variables to store the args of `open`
    private String method;
    private String url;
    private boolean async;

    public XMLHttpRequestNative(OkHttpClient client, ErrorHandler errorHandler, DuktapeExecutor jsExecutor, Gson gson, ScreenflowExperiments screenflowExperiments) {
        this.client = client;
        this.errorHandler = errorHandler;
        this.jsExecutor = jsExecutor;
        this.gson = gson;
        this.screenflowExperiments = screenflowExperiments;
    }

    @Override
    public void open(String method, String url, boolean async) {
        this.method = method;
        this.url = url;
        this.async = async;
    }

    @Override
    public void send(String data, int successFuncRef, final int failureFuncRef) {
        // open must have been called first: a null url or method throws here or in the checks
        // below, before anything is enqueued.
        Request.Builder builder = new Request.Builder().url(url);
        // A GET or HEAD request is sent without a body. Any other request always gets a body;
        // when data is null it becomes "{}".
        if (method.equals("GET") || method.equals("HEAD")) {
            builder.method(method, null);
        } else if (data != null) {
            builder.method(method, RequestBody.create(MEDIA_TYPE, data));
        } else {
            builder.method(method, RequestBody.create(MEDIA_TYPE, EMPTY_JSON_OBJECT));
        }
        // Headers go onto this request only, and the map is cleared right after so they do not
        // carry into the next send.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.b(entry.getKey(), entry.getValue());
        }
        headers.clear();

        final Request request = builder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                try {
                    // The JavaScript failure callback receives an empty argument list; the
                    // IOException itself is reported only if scheduling throws, because errors
                    // inside the posted runnable happen later on the main thread.
                    runOnUIThread(
                            () -> jsExecutor.execute(
                                    "Unable to notify js of network error, duktape already closed",
                                    "invokeCallback(" + failureFuncRef + ", '[]')"));
                } catch (Exception ex) {
                    errorHandler.onError(new ScreenflowException(ex));
                    errorHandler.onError(new ScreenflowException(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Any HTTP status, including 4xx and 5xx, arrives here and goes to the success
                // callback; only transport failures take the failure path.
                handleResponseStringify(response, successFuncRef);
            }
        });
    }

    private void handleResponseStringify(Response response, int successFuncRef) {
        try {
            // The body is read here on the network thread, before posting, so the main thread does
            // not read the stream; a missing body becomes undefined in JavaScript.
            final String raw = response.body() != null ? response.body().string() : null;
            final int code = response.code();
            runOnUIThread(() -> {
                try {
                    String body = "undefined";
                    if (raw != null) {
                        body = formatResponseStringify(raw);
                    }
                    // The status code appears twice, as a number and as a string; for reference 7,
                    // code 200 and body {"a":1} the script is invokeCallbackNetworkResponse(7,
                    // [200, "200", {"a":1}]).
                    final String arg = String.format(Locale.US, "invokeCallbackNetworkResponse(%1$s, [%2$s, \"%3$s\", %4$s])", successFuncRef, code, code, body);
                    jsExecutor.execute(
                            "Unable to invoke js callback for network response, duktape already closed",
                            arg);
                } catch (Exception e) {
                    errorHandler.onError(new ScreenflowException(e));
                }
            });
        } catch (Exception e) {
            errorHandler.onError(new ScreenflowException(e));
        }
    }

    @Override
    public void setRequestHeader(String key, String value) {
        headers.put(key, value);
    }

    public String formatResponse(String str) {
        /**
         * Replace all new lines symbols for white space
         * Then escape all the slashes symbols
         * Then escape all '
         */
        str = str.replace('\n', ' ').replace("\\", "\\\\").replace("'", "\\'");

        // For example a body of a, newline, b's becomes a b\'s before the check; text gson accepts
        // is returned bare, anything else is wrapped in double quotes.
        try {
            gson.fromJson(str, Object.class);
        } catch (JsonSyntaxException e) {
            // Not valid JSON: pass it on as a quoted string.
            str = String.format(Locale.US, "\"%s\"", str);
        }
        return str;
    }

    String formatResponseStringify(String str) {
        str = str.replace('\n', ' ');
        // Quoting the raw text as a JSON string lets the script parse and re-serialize it
        // compactly, which normalizes the JSON inserted into the callback.
        String newStr = (String) jsExecutor.evaluate(String.format(Locale.US, "JSON.stringify(JSON.parse(%s))", JSONObject.quote(str)), "error attempting to format fetch network response");
        if (newStr == null) {
            // Stringify yielded nothing, so fall back to passing the raw response as a quoted string.
            return JSONObject.quote(str);
        }
        return newStr;
    }

    private void runOnUIThread(Runnable runnable) {
        // Only schedules the runnable; exceptions it throws are not seen by the code that posted
        // it.
        uiHandler.post(runnable);
    }
}
