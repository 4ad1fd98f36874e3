/*
 * Converts an Unauthorized value to and from a JSON object whose only key is "info", and hands the
 * nested ErrorInfo to the adapter that the shared Gson instance supplies for that type. That
 * nested adapter is fetched on first use and then kept in a field that both write and read reuse.
 * A null Unauthorized is written and read as JSON null, and reading skips any key other than
 * "info".
 */
package com.uber.model.core.generated.edge.models.eats.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class Unauthorized_GsonTypeAdapter extends TypeAdapter<Unauthorized> {
    /**
     * Starts null and is filled by whichever of write or read first needs it. Being volatile, a
     * reference stored by one thread is seen by the others.
     */
    private volatile TypeAdapter<ErrorInfo> errorInfo_adapter;
    private final Gson gson;

    public Unauthorized_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Unauthorized unauthorized) throws IOException {
        if (unauthorized == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("info");
        // An absent info is written as an explicit "info": null, so the key is always present in
        // the output.
        if (unauthorized.info() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.errorInfo_adapter == null) {
                this.errorInfo_adapter = this.gson.getAdapter(ErrorInfo.class);
            }
            this.errorInfo_adapter.write(jsonWriter, unauthorized.info());
        }
        jsonWriter.endObject();
    }

    @Override
    public Unauthorized read(JsonReader jsonReader) throws IOException {
        Unauthorized.Builder builder = Unauthorized.builder();
        // Checked before beginObject so that a top-level JSON null reads as null instead of
        // failing. The builder made above is then simply dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and ignored, so the builder keeps whatever default it has
            // for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                boolean known = true;
                // The hash test quickly rejects most names, and equals makes the match exact, so
                // another name with the same hash still counts as unknown.
                if (nextName.hashCode() != 3237038 || !nextName.equals("info")) {
                    known = false;
                }
                if (!known) {
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // unexpected keys do not stop parsing.
                    jsonReader.skipValue();
                } else {
                    if (this.errorInfo_adapter == null) {
                        this.errorInfo_adapter = this.gson.getAdapter(ErrorInfo.class);
                    }
                    builder.info(this.errorInfo_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
