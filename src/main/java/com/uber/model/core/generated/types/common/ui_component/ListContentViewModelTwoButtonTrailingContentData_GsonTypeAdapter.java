/*
 * Converts ListContentViewModelTwoButtonTrailingContentData, which holds two ButtonViewModel
 * values named outerButton and innerButton, to and from a JSON object. write emits outerButton
 * then innerButton, and read accepts them in either order. Both buttons go through the
 * ButtonViewModel adapter from the shared Gson, fetched on first use into a per-field slot that
 * write and read share.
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
 * Reads and writes ListContentViewModelTwoButtonTrailingContentData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListContentViewModelTwoButtonTrailingContentData_GsonTypeAdapter extends TypeAdapter<ListContentViewModelTwoButtonTrailingContentData> {
    private final Gson gson;
    /**
     * outerButton and innerButton keep separate slots for the same type, so each is fetched on its
     * own first use.
     */
    private volatile TypeAdapter<ButtonViewModel> outerButton_adapter;
    private volatile TypeAdapter<ButtonViewModel> innerButton_adapter;

    public ListContentViewModelTwoButtonTrailingContentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListContentViewModelTwoButtonTrailingContentData value) throws IOException {
        // A null data value becomes JSON null, and read returns null for it.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("outerButton");
        if (value.outerButton() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetched only once a non-null outerButton is written, so values without buttons never
            // call getAdapter.
            if (outerButton_adapter == null) {
                outerButton_adapter = gson.getAdapter(ButtonViewModel.class);
            }
            outerButton_adapter.write(jsonWriter, value.outerButton());
        }
        jsonWriter.name("innerButton");
        if (value.innerButton() == null) {
            jsonWriter.nullValue();
        } else {
            if (innerButton_adapter == null) {
                innerButton_adapter = gson.getAdapter(ButtonViewModel.class);
            }
            innerButton_adapter.write(jsonWriter, value.innerButton());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListContentViewModelTwoButtonTrailingContentData read(JsonReader jsonReader) throws IOException {
        // A null in place of the whole object is consumed and returned as null before beginObject,
        // which would otherwise reject it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ListContentViewModelTwoButtonTrailingContentData.Builder builder = ListContentViewModelTwoButtonTrailingContentData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and ignored, so {"outerButton": null} leaves the builder as
            // an empty object would.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "outerButton":
                    if (outerButton_adapter == null) {
                        outerButton_adapter = gson.getAdapter(ButtonViewModel.class);
                    }
                    // The ButtonViewModel adapter reads the nested object through its closing
                    // brace, leaving the reader at the next key.
                    builder.outerButton(outerButton_adapter.read(jsonReader));
                    break;
                case "innerButton":
                    if (innerButton_adapter == null) {
                        innerButton_adapter = gson.getAdapter(ButtonViewModel.class);
                    }
                    builder.innerButton(innerButton_adapter.read(jsonReader));
                    break;
                default:
                    // Extra keys are skipped whole, nested structure included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A button whose key was missing or null stays unset in the built value.
        return builder.build();
    }
}
