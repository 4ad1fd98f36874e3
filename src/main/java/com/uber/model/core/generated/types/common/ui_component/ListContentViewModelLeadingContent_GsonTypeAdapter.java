/*
 * Converts ListContentViewModelLeadingContent to a JSON object with checkmarkContent and type
 * keys, using Gson-supplied adapters for both nested values. Those adapters are fetched lazily and
 * cached in volatile fields. write always emits both keys, with null for an absent
 * checkmarkContent. read starts from a builder whose type is UNKNOWN, fills in the keys that
 * appear, and builds. Unlike the protobuf ADAPTER, JSON carries type explicitly instead of
 * inferring it from which member is present.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ListContentViewModelLeadingContent as a JSON object keyed by its member names and "type". A null or missing field is
 * left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListContentViewModelLeadingContent_GsonTypeAdapter extends TypeAdapter<ListContentViewModelLeadingContent> {
    private final Gson gson;
    /**
     * Null until first used by read or write. volatile makes a stored reference visible to other
     * threads; a race only means getAdapter may be called twice.
     */
    private volatile TypeAdapter<ListContentViewModelCheckmarkLeadingContentData> checkmarkContent_adapter;
    /**
     * Resolves to the enum's own Gson adapter, which writes serialized names such as
     * "checkmarkContent".
     */
    private volatile TypeAdapter<ListContentViewModelLeadingContentUnionType> type_adapter;

    public ListContentViewModelLeadingContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ListContentViewModelLeadingContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when the value is null, so written JSON always has both keys.
        jsonWriter.name("checkmarkContent");
        if (value.checkmarkContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (checkmarkContent_adapter == null) {
                checkmarkContent_adapter = gson.getAdapter(ListContentViewModelCheckmarkLeadingContentData.class);
            }
            checkmarkContent_adapter.write(jsonWriter, value.checkmarkContent());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ListContentViewModelLeadingContentUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ListContentViewModelLeadingContent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // builder() sets type to UNKNOWN. JSON with no type key, or with "type": null, therefore
        // reads as UNKNOWN even if checkmarkContent is present.
        ListContentViewModelLeadingContent.Builder builder = ListContentViewModelLeadingContent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped, leaving the builder's current value in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "checkmarkContent":
                    if (checkmarkContent_adapter == null) {
                        checkmarkContent_adapter = gson.getAdapter(ListContentViewModelCheckmarkLeadingContentData.class);
                    }
                    builder.checkmarkContent(checkmarkContent_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ListContentViewModelLeadingContentUnionType.class);
                    }
                    // type_adapter returns null only for a JSON null, which was already skipped
                    // above, and maps unrecognised strings to UNKNOWN, so build's null check does
                    // not trip on this path.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Keys other than the two members are consumed with their whole value and
                    // dropped.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The result carries an empty unknownItems; nothing from skipped keys is kept.
        return builder.build();
    }
}
