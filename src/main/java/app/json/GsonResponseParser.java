/*
 * Reads HTTP response bodies from an Okio source as JSON, using the Gson instance passed to
 * create. read decodes a whole body straight into the class the target names. readError first
 * parses the body into a tree and requires a top-level object with a "code" field. It then returns
 * a handle that exposes that code and can bind the same tree to a chosen class once. Both paths
 * close the source before they return or throw, so callers must not read it again.
 */
package app.json;

import add.ErrorBodyReader;
import add.ErrorReaderTarget;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import okio.BufferedSource;

public final class GsonResponseParser implements ErrorBodyReader {

    private final Gson gson;

    private GsonResponseParser(Gson gson) {
        this.gson = gson;
    }

    /**
     * Bytes are always decoded as UTF-8. Building the reader through gson applies that instance's
     * reader settings, such as leniency.
     */
    private JsonReader createReader(BufferedSource source) {
        return gson.newJsonReader(new InputStreamReader(source.inputStream(), StandardCharsets.UTF_8));
    }

    @Override
    public <T> T read(BufferedSource source, ErrorReaderTarget<T> target)
            throws IOException {
        try {
            // The adapter is looked up from the target's raw class, so generic arguments of that
            // class are not seen by Gson. The cast only restates the type the target already
            // carries.
            @SuppressWarnings("unchecked")
            TypeAdapter<T> adapter = (TypeAdapter<T>) gson
                    .getAdapter(TypeToken.get(target.getTargetClass()));
            return adapter.read(createReader(source));
        } finally {
            // The finally block releases the body even when the adapter throws on malformed JSON.
            source.close();
        }
    }

    @Override
    public ErrorBodyReader.ParsedError readError(BufferedSource source) throws IOException {
        JsonElement element;

        try {
            // The whole body becomes an in-memory tree here. This lets the code be checked before
            // a target class is chosen, and lets parse bind later after the source is closed.
            element = new JsonParser().parse(createReader(source));
        } finally {
            source.close();
        }

        // A body such as [1,2] or "oops" stops here with an IOException, before any code is read.
        if (!element.isJsonObject()) {
            throw new IOException("Error data is not an object!");
        }

        JsonObject json = element.getAsJsonObject();
        if (!json.has("code")) {
            throw new IOException("No code field present!");
        }

        // A numeric code is also accepted: 404 comes back as the string "404".
        String code = json.get("code").getAsString();

        return new ErrorBodyReader.ParsedError() {
            // Shared by parse and close, so the handle is used up by one call to either. Any later
            // parse or close throws IOException "terminated".
            private boolean terminated = false;

            @Override
            public String getCode() {
                return code;
            }

            @Override
            public <T> T parse(ErrorReaderTarget<T> target) throws IOException {
                if (terminated) {
                    throw new IOException("terminated");
                }
                terminated = true;

                @SuppressWarnings("unchecked")
                TypeAdapter<T> adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken
                        .get(target.getTargetClass()));

                // Binding reads the retained tree, so no I/O happens here. The flag is already
                // set, so a failed conversion still uses up the handle.
                return adapter.fromJsonTree(element);
            }

            @Override
            public void close() throws IOException {
                if (terminated) {
                    throw new IOException("terminated");
                }
                terminated = true;
            }
        };
    }

    public static GsonResponseParser create(Gson gson) {
        return new GsonResponseParser(gson);
    }
}
