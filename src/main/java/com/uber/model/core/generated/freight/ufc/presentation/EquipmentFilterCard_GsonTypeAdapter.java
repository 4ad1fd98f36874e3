/*
 * Converts an EquipmentFilterCard to and from a JSON object with infoLine, handled by the InfoLine
 * adapter, and equipmentFilterSelections, handled by an adapter for ImmutableList of
 * EquipmentFilterSelection. Both adapters are fetched from the shared Gson on first use and cached
 * in volatile fields that write and read share. write emits both names, with JSON null for absent
 * values. read sets the builder from each known, non-null member and skips the rest.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class EquipmentFilterCard_GsonTypeAdapter extends TypeAdapter<EquipmentFilterCard> {
    /**
     * Holds the adapter Gson returns for the parameterized list type; this class only relies on
     * what that adapter does with each element.
     */
    private volatile TypeAdapter<ImmutableList<EquipmentFilterSelection>> immutableList__equipmentFilterSelection_adapter;
    private volatile TypeAdapter<InfoLine> infoLine_adapter;
    private final Gson gson;

    public EquipmentFilterCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, EquipmentFilterCard equipmentFilterCard) throws IOException {
        if (equipmentFilterCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("infoLine");
        if (equipmentFilterCard.infoLine() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<InfoLine> typeAdapter = this.infoLine_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(InfoLine.class);
                this.infoLine_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, equipmentFilterCard.infoLine());
        }
        jsonWriter.name("equipmentFilterSelections");
        // The name is already written, so a null list becomes "equipmentFilterSelections": null
        // rather than an empty array.
        if (equipmentFilterCard.equipmentFilterSelections() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<EquipmentFilterSelection>> typeAdapter2 = this.immutableList__equipmentFilterSelection_adapter;
            if (typeAdapter2 == null) {
                // getParameterized builds the full generic type
                // ImmutableList<EquipmentFilterSelection> so Gson picks an adapter for the element
                // type, and getAdapter's result is cast to that typed adapter.
                typeAdapter2 = (TypeAdapter<ImmutableList<EquipmentFilterSelection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EquipmentFilterSelection.class));
                this.immutableList__equipmentFilterSelection_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, equipmentFilterCard.equipmentFilterSelections());
        }
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public EquipmentFilterCard read(JsonReader jsonReader) throws IOException {
        EquipmentFilterCard.Builder builder = EquipmentFilterCard.builder();
        // A top-level JSON null is consumed and returns null before beginObject, which would throw
        // on a non-object token.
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
                // The sentinel 65535 stays unless a name matches: 0 for infoLine, 1 for
                // equipmentFilterSelections.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash check narrows the candidates, and equals then confirms the exact name,
                // so an unrelated name sharing a hash still ends at skipValue.
                if (hashCode != 177701314) {
                    if (hashCode == 350076845 && nextName.equals("equipmentFilterSelections")) {
                        c = 1;
                    }
                } else if (nextName.equals("infoLine")) {
                    c = 0;
                }
                if (c == 0) {
                    TypeAdapter<InfoLine> typeAdapter = this.infoLine_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(InfoLine.class);
                        this.infoLine_adapter = typeAdapter;
                    }
                    builder.infoLine(typeAdapter.read(jsonReader));
                } else if (c != 1) {
                    // Unknown names skip their whole value, nested arrays and objects included.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<ImmutableList<EquipmentFilterSelection>> typeAdapter2 = this.immutableList__equipmentFilterSelection_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = (TypeAdapter<ImmutableList<EquipmentFilterSelection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EquipmentFilterSelection.class));
                        this.immutableList__equipmentFilterSelection_adapter = typeAdapter2;
                    }
                    // The list adapter reads the entire JSON array and hands the finished list to
                    // the builder in a single call.
                    builder.equipmentFilterSelections(typeAdapter2.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
