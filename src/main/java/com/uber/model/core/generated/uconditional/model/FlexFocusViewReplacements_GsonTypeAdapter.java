/*
 * Maps FlexFocusViewReplacements to and from JSON. Three string titles go straight through the
 * JsonWriter and JsonReader, and the productIcon object is delegated to the adapter Gson provides
 * for URLImage. write goes through the four names in a fixed order, while read accepts them in any
 * order and passes each recognized value to the builder. The URLImage adapter is fetched lazily
 * into a field that write and read share.
 */
package com.uber.model.core.generated.uconditional.model;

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
import com.uber.model.core.generated.types.common.ui_component.URLImage;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes FlexFocusViewReplacements as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FlexFocusViewReplacements_GsonTypeAdapter extends TypeAdapter<FlexFocusViewReplacements> {
    private final Gson gson;
    /**
     * volatile publishes the fetched adapter to other threads. Two threads arriving first together
     * merely both look it up.
     */
    private volatile TypeAdapter<URLImage> productIcon_adapter;

    public FlexFocusViewReplacements_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FlexFocusViewReplacements value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("productTitle");
        // value(String) turns a null title into JSON null, and when serializeNulls is off
        // JsonWriter then drops the productTitle name too.
        jsonWriter.value(value.productTitle());
        jsonWriter.name("configurationTitle");
        jsonWriter.value(value.configurationTitle());
        jsonWriter.name("requestButtonTitle");
        jsonWriter.value(value.requestButtonTitle());
        jsonWriter.name("productIcon");
        // Testing for null first means a missing icon never triggers the URLImage adapter lookup.
        if (value.productIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (productIcon_adapter == null) {
                productIcon_adapter = gson.getAdapter(URLImage.class);
            }
            productIcon_adapter.write(jsonWriter, value.productIcon());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FlexFocusViewReplacements read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        FlexFocusViewReplacements.Builder builder = FlexFocusViewReplacements.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "productTitle":
                    // nextString also accepts a number and returns its text, so "productTitle": 5
                    // sets the title "5". An object or array here throws IllegalStateException.
                    builder.productTitle(jsonReader.nextString());
                    break;
                case "configurationTitle":
                    builder.configurationTitle(jsonReader.nextString());
                    break;
                case "requestButtonTitle":
                    builder.requestButtonTitle(jsonReader.nextString());
                    break;
                case "productIcon":
                    if (productIcon_adapter == null) {
                        productIcon_adapter = gson.getAdapter(URLImage.class);
                    }
                    // The nested adapter consumes the entire icon object, leaving the reader at
                    // the next name or at the object's end.
                    builder.productIcon(productIcon_adapter.read(jsonReader));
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
