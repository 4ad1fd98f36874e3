/*
 * Converts EmptyStateViewModelBadge to and from JSON. write emits badgeType, customBadgeData and
 * type in that order, each through an adapter for its type. read walks the object's keys in any
 * order and feeds each into EmptyStateViewModelBadge's builder, whose build then creates the
 * value. The three nested adapters are looked up from Gson lazily by private getters and cached in
 * volatile fields.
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
 * Reads and writes EmptyStateViewModelBadge as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class EmptyStateViewModelBadge_GsonTypeAdapter extends TypeAdapter<EmptyStateViewModelBadge> {
    private final Gson gson;
    /**
     * Each cache field is only touched through its getter below; null means not yet fetched.
     */
    private volatile TypeAdapter<EmptyStateViewModelBadgeType> emptyStateViewModelBadgeType_adapter;
    private volatile TypeAdapter<EmptyStateViewModelCustomBadgeData> emptyStateViewModelCustomBadgeData_adapter;
    private volatile TypeAdapter<EmptyStateViewModelBadgeUnionType> emptyStateViewModelBadgeUnionType_adapter;

    public EmptyStateViewModelBadge_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EmptyStateViewModelBadgeType> emptyStateViewModelBadgeType_adapter() {
        TypeAdapter<EmptyStateViewModelBadgeType> adapter = this.emptyStateViewModelBadgeType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EmptyStateViewModelBadgeType.class);
            this.emptyStateViewModelBadgeType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EmptyStateViewModelCustomBadgeData> emptyStateViewModelCustomBadgeData_adapter() {
        TypeAdapter<EmptyStateViewModelCustomBadgeData> adapter = this.emptyStateViewModelCustomBadgeData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EmptyStateViewModelCustomBadgeData.class);
            this.emptyStateViewModelCustomBadgeData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EmptyStateViewModelBadgeUnionType> emptyStateViewModelBadgeUnionType_adapter() {
        TypeAdapter<EmptyStateViewModelBadgeUnionType> adapter = this.emptyStateViewModelBadgeUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EmptyStateViewModelBadgeUnionType.class);
            this.emptyStateViewModelBadgeUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, EmptyStateViewModelBadge value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("badgeType");
        if (value.badgeType() == null) {
            jsonWriter.nullValue();
        } else {
            emptyStateViewModelBadgeType_adapter().write(jsonWriter, value.badgeType());
        }
        jsonWriter.name("customBadgeData");
        if (value.customBadgeData() == null) {
            jsonWriter.nullValue();
        } else {
            emptyStateViewModelCustomBadgeData_adapter().write(jsonWriter, value.customBadgeData());
        }
        jsonWriter.name("type");
        // The tag is written after both content fields, but read does not depend on this order,
        // since it matches keys by name.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            emptyStateViewModelBadgeUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public EmptyStateViewModelBadge read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder starts with type UNKNOWN, so an object without a type key reads back with
        // type UNKNOWN.
        EmptyStateViewModelBadge.Builder builder = EmptyStateViewModelBadge.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Dropping JSON nulls before the switch matters for type: the builder's type setter
            // takes a non-null value, and skipping here keeps a JSON null from reaching it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "badgeType":
                    builder.badgeType(emptyStateViewModelBadgeType_adapter().read(jsonReader));
                    break;
                case "customBadgeData":
                    builder.customBadgeData(emptyStateViewModelCustomBadgeData_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(emptyStateViewModelBadgeUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped with their whole value, so extra fields do not
                    // break reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // If a key repeats, the later value wins, since each case simply calls the setter again.
        return builder.build();
    }
}
