/*
 * Captures an OkHttp request as plain values (URL string, method, body bytes, media type and
 * header multimap) that Gson can serialize, and rebuilds a Request from them.
 * newSerializableHttpRequest reads the body fully into memory, gzipping it first if asked.
 * convertToOkHttpRequest turns the stored values back into a request.
 */
package com.uber.network.orchestrator.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public abstract class SerializableRequest {
    /**
     * Reports the declared abstract class as the Type, matching the adapter that typeAdapter
     * supplies.
     */
    public Type getType() {
        return SerializableRequest.class;
    }

    public static SerializableRequest newSerializableHttpRequest(Request request, boolean gzip) {
        Buffer buffer = new Buffer();
        RequestBody requestBody = request.body();
        String mediaType = "";
        if (requestBody != null) {
            try {
                RequestBody bodyToWrite;
                if (gzip) {
                    // The Content-Encoding header is added only when there is a body to compress.
                    // Because request is reassigned, that header ends up in the stored header map
                    // below.
                    request = request.newBuilder().header("Content-Encoding", "gzip").build();
                    bodyToWrite = new GzipRequestBody(requestBody);
                } else {
                    bodyToWrite = requestBody;
                }
                bodyToWrite.writeTo(buffer);
            }
            catch (IOException e) {
                // The partly written buffer is emptied before the failure is rethrown as an
                // unchecked exception.
                buffer.clear();
                throw new RuntimeException("Could not copy request body", e);
            }
            // The content type comes from the original body. A missing body or content type leaves
            // mediaType as an empty string.
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                mediaType = contentType.toString();
            }
        }
        // A request without a body stores an empty byte array, not null.
        return new AutoValue_SerializableRequest(request.url().toString(), request.method(), buffer.readByteArray(), mediaType, request.headers().toMultimap());
    }

    public static TypeAdapter<SerializableRequest> typeAdapter(Gson gson) {
        return new AutoValue_SerializableRequest.GsonTypeAdapter(gson);
    }

    public abstract byte[] body();

    public abstract Map<String, List<String>> headers();

    public abstract String mediaType();

    public abstract String method();

    public abstract String url();

    public static Request convertToOkHttpRequest(SerializableRequest serializableRequest) {
        // An empty body array means no body, so a bodyless request rebuilds with a null
        // RequestBody.
        RequestBody requestBody = serializableRequest.body().length > 0 ? RequestBody.create(MediaType.parse(serializableRequest.mediaType()), serializableRequest.body()) : null;
        Map<String, List<String>> headers = serializableRequest.headers();
        Headers.Builder builder = new Headers.Builder();
        Iterator<String> iterator = headers.keySet().iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            List<String> list = headers.get(name);
            // Only the first value of each header name is carried over, and names whose list or
            // first value is null are dropped. Example: Accept mapped to [a, b] becomes a single
            // header Accept: a.
            if (list == null || list.get(0) == null) continue;
            builder.add(name, list.get(0));
        }
        return new Request.Builder().url(serializableRequest.url()).method(serializableRequest.method(), requestBody).headers(builder.build()).build();
    }

    private static class GzipRequestBody
    extends RequestBody {
        private final RequestBody body;

        GzipRequestBody(RequestBody requestBody) {
            this.body = requestBody;
        }

        @Override
        public MediaType contentType() {
            return this.body.contentType();
        }

        @Override
        public long contentLength() {
            // The compressed size is not known ahead of time, so -1 reports an unknown length.
            return -1L;
        }

        @Override
        public void writeTo(BufferedSink bufferedSink) throws IOException {
            // Wraps the target in a gzip sink. Closing it at the end finishes the compressed
            // stream, including the gzip trailer.
            bufferedSink = Okio.buffer(new GzipSink(bufferedSink));
            this.body.writeTo(bufferedSink);
            bufferedSink.close();
        }
    }

}
