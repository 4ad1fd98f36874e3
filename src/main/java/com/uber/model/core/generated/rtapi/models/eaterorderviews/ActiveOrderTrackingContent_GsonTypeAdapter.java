/*
 * Converts ActiveOrderTrackingContent to and from a JSON object whose single key,
 * activeOrderTrackingContentList, holds a list of tracking content items. The list is handed to an
 * ImmutableList adapter that the Gson instance supplies for the item element type. That adapter is
 * looked up on first use and cached in a volatile field, which the getter reads once into a local
 * before checking it.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ActiveOrderTrackingContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ActiveOrderTrackingContent_GsonTypeAdapter extends TypeAdapter<ActiveOrderTrackingContent> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<ActiveOrderTrackingContentItem>> immutableList__activeOrderTrackingContentItem_adapter;

    public ActiveOrderTrackingContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ActiveOrderTrackingContentItem>> immutableList__activeOrderTrackingContentItem_adapter() {
        TypeAdapter<ImmutableList<ActiveOrderTrackingContentItem>> adapter = this.immutableList__activeOrderTrackingContentItem_adapter;
        if (adapter == null) {
            // getParameterized builds the type ImmutableList<ActiveOrderTrackingContentItem> at
            // run time. Because getAdapter then returns TypeAdapter<?>, the unchecked cast, which
            // the annotation covers, narrows it to the list type.
            adapter = (TypeAdapter<ImmutableList<ActiveOrderTrackingContentItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActiveOrderTrackingContentItem.class));
            this.immutableList__activeOrderTrackingContentItem_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActiveOrderTrackingContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("activeOrderTrackingContentList");
        // Only a null list becomes JSON null; an empty list goes through the list adapter like any
        // other.
        if (value.activeOrderTrackingContentList() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__activeOrderTrackingContentItem_adapter().write(jsonWriter, value.activeOrderTrackingContentList());
        }
        jsonWriter.endObject();
    }

    @Override
    public ActiveOrderTrackingContent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ActiveOrderTrackingContent.Builder builder = ActiveOrderTrackingContent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null list is consumed and the setter is not called, so
            // {"activeOrderTrackingContentList":null} and {} reach build() the same way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "activeOrderTrackingContentList":
                    // The list adapter reads the entire array, so after it returns the reader sits
                    // at the next key or at the end of the object.
                    builder.activeOrderTrackingContentList(immutableList__activeOrderTrackingContentItem_adapter().read(jsonReader));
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
