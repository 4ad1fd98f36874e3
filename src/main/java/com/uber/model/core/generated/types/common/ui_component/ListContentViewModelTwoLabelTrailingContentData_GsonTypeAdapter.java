/*
 * Converts ListContentViewModelTwoLabelTrailingContentData, two RichText labels and a showChevron
 * flag, to and from a JSON object. title and subtitle go through a RichText adapter fetched lazily
 * from the shared Gson into a slot per field. showChevron is written and read directly as a JSON
 * boolean. read fills a Builder key by key, in any order.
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
 * Reads and writes ListContentViewModelTwoLabelTrailingContentData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListContentViewModelTwoLabelTrailingContentData_GsonTypeAdapter extends TypeAdapter<ListContentViewModelTwoLabelTrailingContentData> {
    private final Gson gson;
    /**
     * title and subtitle keep separate adapter slots even though both resolve RichText.
     */
    private volatile TypeAdapter<RichText> title_adapter;
    private volatile TypeAdapter<RichText> subtitle_adapter;

    public ListContentViewModelTwoLabelTrailingContentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListContentViewModelTwoLabelTrailingContentData value) throws IOException {
        // A null data value becomes JSON null and reads back as null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitle_adapter == null) {
                subtitle_adapter = gson.getAdapter(RichText.class);
            }
            subtitle_adapter.write(jsonWriter, value.subtitle());
        }
        // showChevron skips the null check and adapter lookup used for the labels, so its key is
        // always in the output, e.g. "showChevron": false.
        jsonWriter.name("showChevron");
        jsonWriter.value(value.showChevron());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListContentViewModelTwoLabelTrailingContentData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ListContentViewModelTwoLabelTrailingContentData.Builder builder = ListContentViewModelTwoLabelTrailingContentData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls here also protects showChevron, since nextBoolean throws on a null
            // token; {"showChevron": null} simply leaves it unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    // The RichText adapter consumes the entire nested title value before the loop
                    // reads the next name.
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "subtitle":
                    if (subtitle_adapter == null) {
                        subtitle_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                case "showChevron":
                    // nextBoolean accepts only a JSON true or false; a quoted "true" or a number
                    // throws IllegalStateException and ends the whole read.
                    builder.showChevron(jsonReader.nextBoolean());
                    break;
                default:
                    // Unrecognised keys are skipped with their whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Keys that were missing or null are left unset; e.g. {"title": {...}} sets only title.
        return builder.build();
    }
}
