/*
 * Converts a PrimitiveColorViewModel, whose only field is backgroundColor of type PrimitiveColor,
 * to and from a JSON object. The color itself is written and read by whatever adapter Gson returns
 * for PrimitiveColor. This class handles only the surrounding object, null values and unknown
 * keys. That adapter is fetched the first time either method meets a non-null color and is then
 * reused by both.
 */
package com.uber.model.core.generated.mobile.sdui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PrimitiveColor;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes PrimitiveColorViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PrimitiveColorViewModel_GsonTypeAdapter extends TypeAdapter<PrimitiveColorViewModel> {
    private final Gson gson;
    /**
     * Volatile so a value cached on one thread is seen by others; no lock guards the
     * check-then-set.
     */
    private volatile TypeAdapter<PrimitiveColor> backgroundColor_adapter;

    public PrimitiveColorViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PrimitiveColorViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("backgroundColor");
        // A null color is written directly as JSON null without looking up the PrimitiveColor
        // adapter.
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (backgroundColor_adapter == null) {
                backgroundColor_adapter = gson.getAdapter(PrimitiveColor.class);
            }
            backgroundColor_adapter.write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PrimitiveColorViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PrimitiveColorViewModel.Builder builder = PrimitiveColorViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null color in the input is consumed and not passed to the builder, so the builder
            // default stays.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "backgroundColor":
                    if (backgroundColor_adapter == null) {
                        backgroundColor_adapter = gson.getAdapter(PrimitiveColor.class);
                    }
                    builder.backgroundColor(backgroundColor_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped with any nested value, so the loop always resumes
                    // at a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace; the loop has already run hasNext to false, so the
        // next token is that brace.
        jsonReader.endObject();
        return builder.build();
    }
}
