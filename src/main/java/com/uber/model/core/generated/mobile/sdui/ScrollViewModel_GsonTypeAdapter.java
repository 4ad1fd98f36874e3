/*
 * Converts a ScrollViewModel to and from a JSON object with the keys contents, direction,
 * shouldAdjustContentInsetsForSafeArea and backgroundColor. Three fields go to adapters fetched
 * from the shared Gson on first use and cached: EncodedViewModel for contents, ScrollViewDirection
 * for direction and SemanticBackgroundColor for backgroundColor. The safe-area flag is written and
 * read directly as a boolean. Both methods fill the same cached fields and follow the same rules
 * for null fields and unknown keys.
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
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ScrollViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ScrollViewModel_GsonTypeAdapter extends TypeAdapter<ScrollViewModel> {
    private final Gson gson;
    private volatile TypeAdapter<EncodedViewModel> contents_adapter;
    /**
     * Resolved through Gson rather than built here, so direction strings follow whichever
     * ScrollViewDirection adapter Gson supplies.
     */
    private volatile TypeAdapter<ScrollViewDirection> direction_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> backgroundColor_adapter;

    public ScrollViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ScrollViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("contents");
        if (value.contents() == null) {
            jsonWriter.nullValue();
        } else {
            if (contents_adapter == null) {
                contents_adapter = gson.getAdapter(EncodedViewModel.class);
            }
            contents_adapter.write(jsonWriter, value.contents());
        }
        jsonWriter.name("direction");
        // direction is null-checked before the adapter is fetched, so a null direction writes JSON
        // null without touching the enum adapter.
        if (value.direction() == null) {
            jsonWriter.nullValue();
        } else {
            if (direction_adapter == null) {
                direction_adapter = gson.getAdapter(ScrollViewDirection.class);
            }
            direction_adapter.write(jsonWriter, value.direction());
        }
        jsonWriter.name("shouldAdjustContentInsetsForSafeArea");
        // The flag goes straight to JsonWriter.value, so it needs no adapter lookup.
        jsonWriter.value(value.shouldAdjustContentInsetsForSafeArea());
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (backgroundColor_adapter == null) {
                backgroundColor_adapter = gson.getAdapter(SemanticBackgroundColor.class);
            }
            backgroundColor_adapter.write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ScrollViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ScrollViewModel.Builder builder = ScrollViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null for any key, the flag included, is consumed and skipped, leaving the builder
            // default in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "contents":
                    if (contents_adapter == null) {
                        contents_adapter = gson.getAdapter(EncodedViewModel.class);
                    }
                    builder.contents(contents_adapter.read(jsonReader));
                    break;
                case "direction":
                    if (direction_adapter == null) {
                        direction_adapter = gson.getAdapter(ScrollViewDirection.class);
                    }
                    builder.direction(direction_adapter.read(jsonReader));
                    break;
                case "shouldAdjustContentInsetsForSafeArea":
                    // nextBoolean accepts only a JSON true or false; a quoted "true" throws
                    // IllegalStateException.
                    builder.shouldAdjustContentInsetsForSafeArea(jsonReader.nextBoolean());
                    break;
                case "backgroundColor":
                    if (backgroundColor_adapter == null) {
                        backgroundColor_adapter = gson.getAdapter(SemanticBackgroundColor.class);
                    }
                    builder.backgroundColor(backgroundColor_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, so their values cannot be mistaken for the
                    // next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace before building, so the reader ends just after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
