/*
 * Converts CheckViewModel to and from JSON with Gson's streaming reader and writer. The two object
 * fields go through adapters fetched from the shared Gson on first need and cached in volatile
 * fields. The two flags are written and read directly as JSON booleans. read fills a builder field
 * by field as names arrive, in any order, and calls build() once the closing brace is reached.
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
 * Reads and writes CheckViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CheckViewModel_GsonTypeAdapter extends TypeAdapter<CheckViewModel> {
    private final Gson gson;
    /**
     * Each cached adapter stays null until the first non-null value of its type is written or
     * read.
     */
    private volatile TypeAdapter<ViewData> viewData_adapter;
    private volatile TypeAdapter<CheckViewModelStyle> style_adapter;

    public CheckViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CheckViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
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
        jsonWriter.name("style");
        if (value.style() == null) {
            jsonWriter.nullValue();
        } else {
            if (style_adapter == null) {
                style_adapter = gson.getAdapter(CheckViewModelStyle.class);
            }
            style_adapter.write(jsonWriter, value.style());
        }
        // The flags have no null branch, so each object written here carries the isOn and
        // isEnabled keys.
        jsonWriter.name("isOn");
        jsonWriter.value(value.isOn());
        jsonWriter.name("isEnabled");
        jsonWriter.value(value.isEnabled());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CheckViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CheckViewModel.Builder builder = CheckViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key, the flags included, is skipped here. Without this,
            // nextBoolean would throw on a null token.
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
                case "style":
                    if (style_adapter == null) {
                        style_adapter = gson.getAdapter(CheckViewModelStyle.class);
                    }
                    builder.style(style_adapter.read(jsonReader));
                    break;
                case "isOn":
                    // nextBoolean accepts only a true or false literal, so a quoted "true" or the
                    // number 1 makes read throw.
                    builder.isOn(jsonReader.nextBoolean());
                    break;
                case "isEnabled":
                    builder.isEnabled(jsonReader.nextBoolean());
                    break;
                default:
                    // Unknown names are skipped whole, so extra keys in the input do not stop the
                    // read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
