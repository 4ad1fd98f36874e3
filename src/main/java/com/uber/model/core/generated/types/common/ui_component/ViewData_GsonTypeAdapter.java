/*
 * Converts ViewData to and from a JSON object with the single key commonViewData, for Gson. That
 * value's JSON form is handled by the CommonViewData adapter. It is looked up from the supplied
 * Gson the first time read or write needs it, then cached for both.
 */
package com.uber.model.core.generated.types.common.ui_component;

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
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ViewData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ViewData_GsonTypeAdapter extends TypeAdapter<ViewData> {
    private final Gson gson;
    /**
     * Volatile so a lazily stored adapter is visible across threads. Concurrent first calls may
     * each look it up, and each stores an adapter for the same class.
     */
    private volatile TypeAdapter<CommonViewData> commonViewData_adapter;

    public ViewData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewData value) throws IOException {
        // A null ViewData becomes a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("commonViewData");
        // Null is written directly, so the delegate is neither asked to write null nor resolved
        // for it.
        if (value.commonViewData() == null) {
            jsonWriter.nullValue();
        } else {
            if (commonViewData_adapter == null) {
                commonViewData_adapter = gson.getAdapter(CommonViewData.class);
            }
            commonViewData_adapter.write(jsonWriter, value.commonViewData());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewData read(JsonReader jsonReader) throws IOException {
        // Consumes a JSON null and returns null; a token that is not an object makes beginObject
        // throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ViewData.Builder builder = ViewData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value keeps the builder default, so it reads like a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "commonViewData":
                    if (commonViewData_adapter == null) {
                        commonViewData_adapter = gson.getAdapter(CommonViewData.class);
                    }
                    builder.commonViewData(commonViewData_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, nested structure included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Example: {"commonViewData":null,"x":1} builds a ViewData with a null commonViewData and
        // empty unknownItems.
        return builder.build();
    }
}
