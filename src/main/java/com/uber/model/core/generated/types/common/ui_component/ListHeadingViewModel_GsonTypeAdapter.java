/*
 * Converts ListHeadingViewModel to and from a JSON object with five keys, handing each field's
 * value to a nested adapter taken from the Gson instance given to the constructor. A nested
 * adapter is looked up the first time write or read needs that field and is then kept in a
 * per-field volatile slot for later calls. write emits the keys in a fixed order. read accepts
 * them in any order, feeds each into a ListHeadingViewModel builder, and returns what build()
 * produces.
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
 * Reads and writes ListHeadingViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListHeadingViewModel_GsonTypeAdapter extends TypeAdapter<ListHeadingViewModel> {
    /**
     * Supplies every nested adapter; the only thing this class asks of it is getAdapter.
     */
    private final Gson gson;
    /**
     * Null until the first title is written or read. It is volatile so other threads see the
     * cached adapter, and a race between two threads only makes both call getAdapter, with the
     * later assignment kept.
     */
    private volatile TypeAdapter<RichText> title_adapter;
    private volatile TypeAdapter<RichText> subtitle_adapter;
    private volatile TypeAdapter<ListHeadingViewmodelTrailingContent> trailingContent_adapter;
    private volatile TypeAdapter<ListHeadingViewMaximumLines> titleNumberOfLines_adapter;
    /**
     * The two line-count fields share a type but keep separate cache slots, so each one is looked
     * up the first time its own field appears.
     */
    private volatile TypeAdapter<ListHeadingViewMaximumLines> subtitleNumberOfLines_adapter;

    public ListHeadingViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListHeadingViewModel value) throws IOException {
        // A null model becomes a bare JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is emitted before the value is checked. When the value is null, JsonWriter
        // drops both name and value unless serializeNulls is on, so with that setting off a model
        // holding only a title is written as just {"title":...}.
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup happens here rather than in the constructor, so building this adapter
            // never resolves RichText.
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
        jsonWriter.name("trailingContent");
        if (value.trailingContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (trailingContent_adapter == null) {
                trailingContent_adapter = gson.getAdapter(ListHeadingViewmodelTrailingContent.class);
            }
            trailingContent_adapter.write(jsonWriter, value.trailingContent());
        }
        jsonWriter.name("titleNumberOfLines");
        if (value.titleNumberOfLines() == null) {
            jsonWriter.nullValue();
        } else {
            if (titleNumberOfLines_adapter == null) {
                titleNumberOfLines_adapter = gson.getAdapter(ListHeadingViewMaximumLines.class);
            }
            titleNumberOfLines_adapter.write(jsonWriter, value.titleNumberOfLines());
        }
        jsonWriter.name("subtitleNumberOfLines");
        if (value.subtitleNumberOfLines() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitleNumberOfLines_adapter == null) {
                subtitleNumberOfLines_adapter = gson.getAdapter(ListHeadingViewMaximumLines.class);
            }
            subtitleNumberOfLines_adapter.write(jsonWriter, value.subtitleNumberOfLines());
        }
        // Closes the object opened by beginObject above. Every branch in between writes exactly
        // one value after its name.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListHeadingViewModel read(JsonReader jsonReader) throws IOException {
        // A whole-value JSON null is consumed and returned as null without creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Fields whose keys never appear keep whatever the builder starts with.
        ListHeadingViewModel.Builder builder = ListHeadingViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null field is consumed and skipped, so {"title":null} leaves title at the
            // builder's default instead of passing null to the setter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A repeated key calls the same setter again, so the last occurrence wins.
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "subtitle":
                    if (subtitle_adapter == null) {
                        subtitle_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                case "trailingContent":
                    if (trailingContent_adapter == null) {
                        trailingContent_adapter = gson.getAdapter(ListHeadingViewmodelTrailingContent.class);
                    }
                    builder.trailingContent(trailingContent_adapter.read(jsonReader));
                    break;
                case "titleNumberOfLines":
                    if (titleNumberOfLines_adapter == null) {
                        titleNumberOfLines_adapter = gson.getAdapter(ListHeadingViewMaximumLines.class);
                    }
                    builder.titleNumberOfLines(titleNumberOfLines_adapter.read(jsonReader));
                    break;
                case "subtitleNumberOfLines":
                    if (subtitleNumberOfLines_adapter == null) {
                        subtitleNumberOfLines_adapter = gson.getAdapter(ListHeadingViewMaximumLines.class);
                    }
                    builder.subtitleNumberOfLines(subtitleNumberOfLines_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included,
                    // which keeps the reader positioned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Only reached once hasNext is false, so every name in the object has been consumed.
        jsonReader.endObject();
        return builder.build();
    }
}
