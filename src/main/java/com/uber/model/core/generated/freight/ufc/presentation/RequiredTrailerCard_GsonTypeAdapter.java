/*
 * Converts a RequiredTrailerCard to and from a JSON object with four keys. equipmentTypes is a
 * list serialized by the adapter that Gson supplies for ImmutableList of EquipmentType.
 * trailerTypeText, description and segmentText are plain strings. write emits the keys in a fixed
 * order and writes null values explicitly. read turns each name into an index with a string switch
 * and fills RequiredTrailerCard's builder in whatever order the keys arrive. The list adapter is
 * fetched once, on first use, and shared by both directions.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.requirements.EquipmentType;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class RequiredTrailerCard_GsonTypeAdapter extends TypeAdapter<RequiredTrailerCard> {
    private final Gson gson;
    /**
     * Holds the list adapter after its first lookup; the parameterized type lets Gson see the
     * element type and not just a raw list.
     */
    private volatile TypeAdapter<ImmutableList<EquipmentType>> immutableList__equipmentType_adapter;

    public RequiredTrailerCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RequiredTrailerCard requiredTrailerCard) throws IOException {
        if (requiredTrailerCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("equipmentTypes");
        // A null list is written as "equipmentTypes": null; an empty list goes to the adapter like
        // any other list.
        if (requiredTrailerCard.equipmentTypes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__equipmentType_adapter == null) {
                // getParameterized returns a wildcard TypeToken, so Gson's adapter has an unknown
                // type and must be cast; this cast is why both methods suppress unchecked
                // warnings.
                this.immutableList__equipmentType_adapter = (TypeAdapter<ImmutableList<EquipmentType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EquipmentType.class));
            }
            this.immutableList__equipmentType_adapter.write(jsonWriter, requiredTrailerCard.equipmentTypes());
        }
        jsonWriter.name("trailerTypeText");
        // The three text fields follow the list and are each written as a string or as JSON null.
        jsonWriter.value(requiredTrailerCard.trailerTypeText());
        jsonWriter.name("description");
        jsonWriter.value(requiredTrailerCard.description());
        jsonWriter.name("segmentText");
        jsonWriter.value(requiredTrailerCard.segmentText());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RequiredTrailerCard read(JsonReader jsonReader) throws IOException {
        RequiredTrailerCard.Builder builder = RequiredTrailerCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the unmatched sentinel; the switch sets 0 to 3 only for the four exact,
                // case-sensitive names.
                char c = 65535;
                switch (nextName) {
                    case "equipmentTypes":
                        c = 0;
                        break;
                    case "trailerTypeText":
                        c = 1;
                        break;
                    case "description":
                        c = 2;
                        break;
                    case "segmentText":
                        c = 3;
                        break;
                    default:
                        break;
                }
                // Index 0 hands the whole JSON array to the list adapter, which reads up to its
                // end before the loop continues.
                if (c == 0) {
                    if (this.immutableList__equipmentType_adapter == null) {
                        this.immutableList__equipmentType_adapter = (TypeAdapter<ImmutableList<EquipmentType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EquipmentType.class));
                    }
                    builder.equipmentTypes(this.immutableList__equipmentType_adapter.read(jsonReader));
                } else if (c == 1) {
                    builder.trailerTypeText(jsonReader.nextString());
                } else if (c == 2) {
                    builder.description(jsonReader.nextString());
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    builder.segmentText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // Keys that were absent or null in the input are never set on the builder before build is
        // called.
        return builder.build();
    }
}
