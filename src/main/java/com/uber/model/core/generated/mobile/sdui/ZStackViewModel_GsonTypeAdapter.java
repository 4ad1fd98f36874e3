/*
 * Converts a ZStackViewModel to and from JSON with Gson's streaming API. Five nested values (the
 * child list, background colour, rounded corners, padding and border) go through adapters obtained
 * from the constructor's Gson, each looked up the first time read or write needs it and cached in
 * a volatile field; the clipsToBounds flag is handled directly. write emits six keys in a fixed
 * order for a non-null model, and read takes them in any order, hands each to the builder and
 * finishes with build.
 */
package com.uber.model.core.generated.mobile.sdui;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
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
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformBorder;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformLocalizedEdgeInsets;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformRoundedCorners;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ZStackViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ZStackViewModel_GsonTypeAdapter extends TypeAdapter<ZStackViewModel> {
    /**
     * Every nested adapter comes from this instance, so its registered adapters decide the JSON
     * form of those values.
     */
    private final Gson gson;
    /**
     * Adapter for the whole ImmutableList of EncodedViewModel. It is volatile, so a stored adapter
     * is visible across threads; two threads racing on first use both look it up, and the later
     * store remains.
     */
    private volatile TypeAdapter<ImmutableList<EncodedViewModel>> children_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> backgroundColor_adapter;
    private volatile TypeAdapter<PlatformRoundedCorners> roundedCorners_adapter;
    private volatile TypeAdapter<PlatformLocalizedEdgeInsets> padding_adapter;
    private volatile TypeAdapter<PlatformBorder> border_adapter;

    public ZStackViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ZStackViewModel value) throws IOException {
        // A null model becomes a bare JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("children");
        if (value.children() == null) {
            jsonWriter.nullValue();
        } else {
            if (children_adapter == null) {
                // getParameterized builds the token for an ImmutableList of EncodedViewModel so
                // Gson resolves an adapter for that element type; getAdapter returns
                // TypeAdapter<?>, so the cast is unchecked.
                children_adapter = (TypeAdapter<ImmutableList<EncodedViewModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EncodedViewModel.class));
            }
            children_adapter.write(jsonWriter, value.children());
        }
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (backgroundColor_adapter == null) {
                backgroundColor_adapter = gson.getAdapter(SemanticBackgroundColor.class);
            }
            backgroundColor_adapter.write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("roundedCorners");
        if (value.roundedCorners() == null) {
            jsonWriter.nullValue();
        } else {
            if (roundedCorners_adapter == null) {
                roundedCorners_adapter = gson.getAdapter(PlatformRoundedCorners.class);
            }
            roundedCorners_adapter.write(jsonWriter, value.roundedCorners());
        }
        jsonWriter.name("padding");
        if (value.padding() == null) {
            jsonWriter.nullValue();
        } else {
            if (padding_adapter == null) {
                padding_adapter = gson.getAdapter(PlatformLocalizedEdgeInsets.class);
            }
            padding_adapter.write(jsonWriter, value.padding());
        }
        jsonWriter.name("border");
        if (value.border() == null) {
            jsonWriter.nullValue();
        } else {
            if (border_adapter == null) {
                border_adapter = gson.getAdapter(PlatformBorder.class);
            }
            border_adapter.write(jsonWriter, value.border());
        }
        jsonWriter.name("clipsToBounds");
        // Written without a null check, so the clipsToBounds key always closes the object.
        jsonWriter.value(value.clipsToBounds());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ZStackViewModel read(JsonReader jsonReader) throws IOException {
        // Tested before beginObject, which throws when the next token is null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ZStackViewModel.Builder builder = ZStackViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null field is consumed here; leaving it would make the next nextName throw,
            // because a value, not a name, comes next.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // For {"clipsToBounds":true,"children":[...]} the flag is set before the list. Order
            // in the JSON does not matter, and a repeated key calls its setter again.
            switch (name) {
                case "children":
                    if (children_adapter == null) {
                        children_adapter = (TypeAdapter<ImmutableList<EncodedViewModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EncodedViewModel.class));
                    }
                    builder.children(children_adapter.read(jsonReader));
                    break;
                case "backgroundColor":
                    if (backgroundColor_adapter == null) {
                        backgroundColor_adapter = gson.getAdapter(SemanticBackgroundColor.class);
                    }
                    builder.backgroundColor(backgroundColor_adapter.read(jsonReader));
                    break;
                case "roundedCorners":
                    if (roundedCorners_adapter == null) {
                        roundedCorners_adapter = gson.getAdapter(PlatformRoundedCorners.class);
                    }
                    builder.roundedCorners(roundedCorners_adapter.read(jsonReader));
                    break;
                case "padding":
                    if (padding_adapter == null) {
                        padding_adapter = gson.getAdapter(PlatformLocalizedEdgeInsets.class);
                    }
                    builder.padding(padding_adapter.read(jsonReader));
                    break;
                case "border":
                    if (border_adapter == null) {
                        border_adapter = gson.getAdapter(PlatformBorder.class);
                    }
                    builder.border(border_adapter.read(jsonReader));
                    break;
                case "clipsToBounds":
                    // Only a JSON true or false passes nextBoolean; "true" as a string throws
                    // IllegalStateException and the whole read fails.
                    builder.clipsToBounds(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue drops the entire value, nested objects and arrays included,
                    // keeping the reader aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
