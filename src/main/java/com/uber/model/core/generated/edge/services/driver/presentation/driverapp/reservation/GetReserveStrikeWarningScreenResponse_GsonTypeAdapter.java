/*
 * Converts GetReserveStrikeWarningScreenResponse to and from a JSON object with two members:
 * content, a MideNexFeature, and events, a set of GetReserveStrikeWarningEventId. Each member goes
 * through its own adapter, obtained from the constructor's Gson on first use and cached in a
 * volatile field. write always emits content and then events. read accepts them in either order
 * and builds once the object closes.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.features.model.MideNexFeature;
import java.io.IOException;

/**
 * Reads and writes GetReserveStrikeWarningScreenResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetReserveStrikeWarningScreenResponse_GsonTypeAdapter extends TypeAdapter<GetReserveStrikeWarningScreenResponse> {
    private final Gson gson;
    /**
     * Filled on first use by its accessor below, then shared by write and read.
     */
    private volatile TypeAdapter<MideNexFeature> mideNexFeature_adapter;
    private volatile TypeAdapter<ImmutableSet<GetReserveStrikeWarningEventId>> immutableSet__getReserveStrikeWarningEventId_adapter;

    public GetReserveStrikeWarningScreenResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MideNexFeature> mideNexFeature_adapter() {
        TypeAdapter<MideNexFeature> adapter = this.mideNexFeature_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MideNexFeature.class);
            this.mideNexFeature_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableSet<GetReserveStrikeWarningEventId>> immutableSet__getReserveStrikeWarningEventId_adapter() {
        TypeAdapter<ImmutableSet<GetReserveStrikeWarningEventId>> adapter = this.immutableSet__getReserveStrikeWarningEventId_adapter;
        if (adapter == null) {
            // Asks Gson for the adapter of the parameterized ImmutableSet type, so each element is
            // read and written as a GetReserveStrikeWarningEventId. The cast is needed because
            // getParameterized yields a TypeToken<?>.
            adapter = (TypeAdapter<ImmutableSet<GetReserveStrikeWarningEventId>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, GetReserveStrikeWarningEventId.class));
            this.immutableSet__getReserveStrikeWarningEventId_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetReserveStrikeWarningScreenResponse value) throws IOException {
        // A null response becomes a bare JSON null instead of an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("content");
        if (value.content() == null) {
            jsonWriter.nullValue();
        } else {
            // Hands over the whole nested value, so the MideNexFeature adapter writes its own
            // braces or literal.
            mideNexFeature_adapter().write(jsonWriter, value.content());
        }
        jsonWriter.name("events");
        if (value.events() == null) {
            jsonWriter.nullValue();
        } else {
            immutableSet__getReserveStrikeWarningEventId_adapter().write(jsonWriter, value.events());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetReserveStrikeWarningScreenResponse read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and mapped to a null response, leaving the reader just
        // past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetReserveStrikeWarningScreenResponse.Builder builder = GetReserveStrikeWarningScreenResponse.builder();
        // Throws IllegalStateException if the next token is neither null nor the start of an
        // object, for example a bare array.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "content":
                    builder.content(mideNexFeature_adapter().read(jsonReader));
                    break;
                case "events":
                    builder.events(immutableSet__getReserveStrikeWarningEventId_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the entire value, nested arrays and objects included, so
                    // an unknown key leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace. build() runs only after the whole object has been read.
        jsonReader.endObject();
        return builder.build();
    }
}
