/*
 * Both fields are RichText, so one cached adapter, fetched from Gson on first use, serves terms
 * and seeTermsLinkDescription in write and read alike. write always emits both keys, terms first.
 * read accepts them in any order and hands each to the builder before build() creates the payload.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes DisclaimerPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DisclaimerPayload_GsonTypeAdapter extends TypeAdapter<DisclaimerPayload> {
    private final Gson gson;
    /**
     * Filled lazily by richText_adapter(). It is volatile so that a value stored by one thread
     * becomes visible to others.
     */
    private volatile TypeAdapter<RichText> richText_adapter;

    public DisclaimerPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        // Copies the field to a local so it is read once per call. When it is null, the adapter is
        // looked up and stored; a concurrent first call may simply repeat that lookup.
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DisclaimerPayload value) throws IOException {
        // A null payload is written as a single JSON null, not as an object whose fields are null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("terms");
        if (value.terms() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.terms());
        }
        jsonWriter.name("seeTermsLinkDescription");
        if (value.seeTermsLinkDescription() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.seeTermsLinkDescription());
        }
        jsonWriter.endObject();
    }

    @Override
    public DisclaimerPayload read(JsonReader jsonReader) throws IOException {
        // Consumes a top-level null and returns null without creating a builder, so a null payload
        // round-trips as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DisclaimerPayload.Builder builder = DisclaimerPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are skipped before the switch, so the RichText adapter is never asked to
            // read a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "terms":
                    builder.terms(richText_adapter().read(jsonReader));
                    break;
                case "seeTermsLinkDescription":
                    builder.seeTermsLinkDescription(richText_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
