/*
 * Converts StepperViewModel to and from JSON for Gson. The Gson passed to the constructor supplies
 * adapters for the two nested message fields, ViewData and StepperViewModelStyle. Each is looked
 * up on first use and then cached, and write and read share the cache. Every other field is
 * written and read directly as a JSON primitive. On read, each recognised key goes to
 * StepperViewModel.builder(), and build() runs once the object closes.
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
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes StepperViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StepperViewModel_GsonTypeAdapter extends TypeAdapter<StepperViewModel> {
    private final Gson gson;
    /**
     * Volatile so a lookup stored by one thread is seen by others. If two threads race, both may
     * call gson.getAdapter, and each stores an adapter from the same Gson.
     */
    private volatile TypeAdapter<ViewData> viewData_adapter;
    private volatile TypeAdapter<StepperViewModelStyle> style_adapter;

    public StepperViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StepperViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are always written in this fixed order, and all ten are written even when unset.
        // The reader does not depend on key order.
        jsonWriter.beginObject();
        jsonWriter.name("viewData");
        if (value.viewData() == null) {
            jsonWriter.nullValue();
        } else {
            if (viewData_adapter == null) {
                viewData_adapter = gson.getAdapter(ViewData.class);
            }
            viewData_adapter.write(jsonWriter, value.viewData());
        }
        jsonWriter.name("minimumValue");
        jsonWriter.value(value.minimumValue());
        jsonWriter.name("maximumValue");
        jsonWriter.value(value.maximumValue());
        jsonWriter.name("initialValue");
        jsonWriter.value(value.initialValue());
        jsonWriter.name("wraps");
        jsonWriter.value(value.wraps());
        jsonWriter.name("isContinuous");
        jsonWriter.value(value.isContinuous());
        jsonWriter.name("autorepeat");
        jsonWriter.value(value.autorepeat());
        jsonWriter.name("accessibilityUnit");
        jsonWriter.value(value.accessibilityUnit());
        jsonWriter.name("style");
        if (value.style() == null) {
            jsonWriter.nullValue();
        } else {
            if (style_adapter == null) {
                style_adapter = gson.getAdapter(StepperViewModelStyle.class);
            }
            style_adapter.write(jsonWriter, value.style());
        }
        jsonWriter.name("enabled");
        jsonWriter.value(value.enabled());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StepperViewModel read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null must be consumed before returning null. Otherwise the reader would
        // be left positioned on the null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StepperViewModel.Builder builder = StepperViewModel.builder();
        // Loops over keys in whatever order they arrive until the object closes. A key that is
        // missing simply leaves its builder field unset.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This check must come before the switch. Otherwise nextInt or nextBoolean would throw
            // on a JSON null instead of leaving the field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "viewData":
                    if (viewData_adapter == null) {
                        viewData_adapter = gson.getAdapter(ViewData.class);
                    }
                    builder.viewData(viewData_adapter.read(jsonReader));
                    break;
                case "minimumValue":
                    // Gson's nextInt throws NumberFormatException when the number cannot be
                    // represented exactly as an int. For example, 2.5 or 3000000000 fails instead
                    // of being truncated.
                    builder.minimumValue(jsonReader.nextInt());
                    break;
                case "maximumValue":
                    builder.maximumValue(jsonReader.nextInt());
                    break;
                case "initialValue":
                    builder.initialValue(jsonReader.nextInt());
                    break;
                case "wraps":
                    builder.wraps(jsonReader.nextBoolean());
                    break;
                case "isContinuous":
                    builder.isContinuous(jsonReader.nextBoolean());
                    break;
                case "autorepeat":
                    builder.autorepeat(jsonReader.nextBoolean());
                    break;
                case "accessibilityUnit":
                    builder.accessibilityUnit(jsonReader.nextString());
                    break;
                case "style":
                    if (style_adapter == null) {
                        style_adapter = gson.getAdapter(StepperViewModelStyle.class);
                    }
                    builder.style(style_adapter.read(jsonReader));
                    break;
                case "enabled":
                    builder.enabled(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue consumes the whole value of an unrecognised key, including nested
                    // objects or arrays. This keeps the reader aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
