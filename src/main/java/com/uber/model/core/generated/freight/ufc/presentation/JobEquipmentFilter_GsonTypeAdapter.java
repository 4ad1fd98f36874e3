/*
 * Converts JobEquipmentFilter to and from a JSON object with a single equipmentTypes list. write
 * emits the field from the model's accessor. read drives a JobEquipmentFilter.Builder, setting the
 * list when its key appears, and builds the model once the object ends. The list is handled by a
 * Gson adapter for ImmutableList of EquipmentType, fetched from the shared Gson on first use by
 * either direction and kept for later calls.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.requirements.EquipmentType;

import java.io.IOException;

/**
 * Reads and writes JobEquipmentFilter as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class JobEquipmentFilter_GsonTypeAdapter extends TypeAdapter<JobEquipmentFilter> {
    private final Gson gson;
    /**
     * This field is volatile so an adapter stored by one thread is seen by others. Two threads
     * that both find it null each fetch an adapter and store it.
     */
    private volatile TypeAdapter<ImmutableList<EquipmentType>> equipmentTypes_adapter;

    public JobEquipmentFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, JobEquipmentFilter value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("equipmentTypes");
        if (value.equipmentTypes() == null) {
            jsonWriter.nullValue();
        } else {
            if (equipmentTypes_adapter == null) {
                // getParameterized keeps the EquipmentType element type, which ImmutableList.class
                // alone would lose to erasure. The returned adapter needs an unchecked cast, hence
                // the suppression.
                equipmentTypes_adapter = (TypeAdapter<ImmutableList<EquipmentType>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EquipmentType.class));
            }
            equipmentTypes_adapter.write(jsonWriter, value.equipmentTypes());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public JobEquipmentFilter read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        JobEquipmentFilter.Builder builder = JobEquipmentFilter.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The name is read before peeking, so this check applies to the value for that key.
            // nextNull consumes that value, so the loop stays aligned on the next name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "equipmentTypes":
                    if (equipmentTypes_adapter == null) {
                        equipmentTypes_adapter = (TypeAdapter<ImmutableList<EquipmentType>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EquipmentType.class));
                    }
                    builder.equipmentTypes(equipmentTypes_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue discards the whole value of an unrecognised key, including nested
                    // objects or arrays, so keys of any shape are tolerated.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
