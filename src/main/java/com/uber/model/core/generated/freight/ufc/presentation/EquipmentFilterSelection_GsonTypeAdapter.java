/*
 * Converts EquipmentFilterSelection values to and from JSON objects with the keys infoLine and
 * equipmentType, handing each nested value to an adapter taken from the shared Gson instance.
 * write emits both keys in a fixed order, infoLine first, and writes JSON null for an absent
 * field. read accepts the keys in any order, fills an EquipmentFilterSelection.Builder and returns
 * what it builds. Both nested adapters are looked up the first time either method needs them and
 * are then kept in fields for later calls.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.requirements.EquipmentType;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class EquipmentFilterSelection_GsonTypeAdapter extends TypeAdapter<EquipmentFilterSelection> {
    private final Gson gson;
    /**
     * Starts null and is set from gson.getAdapter the first time write or read meets a non-null
     * equipment type; both paths check for null before using it.
     */
    private volatile TypeAdapter<EquipmentType> equipmentType_adapter;
    private volatile TypeAdapter<InfoLine> infoLine_adapter;

    public EquipmentFilterSelection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EquipmentFilterSelection equipmentFilterSelection) throws IOException {
        // A null object becomes a bare JSON null rather than an empty object, which matches read
        // returning null for a null token.
        if (equipmentFilterSelection == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("infoLine");
        if (equipmentFilterSelection.infoLine() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoLine_adapter == null) {
                this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
            }
            this.infoLine_adapter.write(jsonWriter, equipmentFilterSelection.infoLine());
        }
        jsonWriter.name("equipmentType");
        if (equipmentFilterSelection.equipmentType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.equipmentType_adapter == null) {
                this.equipmentType_adapter = this.gson.getAdapter(EquipmentType.class);
            }
            this.equipmentType_adapter.write(jsonWriter, equipmentFilterSelection.equipmentType());
        }
        jsonWriter.endObject();
    }

    @Override
    public EquipmentFilterSelection read(JsonReader jsonReader) throws IOException {
        EquipmentFilterSelection.Builder builder = EquipmentFilterSelection.builder();
        // Checked before beginObject so that a JSON null yields null instead of an exception; the
        // builder made above is then dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null value is consumed and leaves the builder field unset, the same as
            // if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c stays 65535 unless the name's hash and a full equals both match a known key,
                // so an unknown name, even one with a matching hash, reaches skipValue below.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 177701314) {
                    if (hashCode == 2007396840 && nextName.equals("equipmentType")) {
                        c = 1;
                    }
                } else if (nextName.equals("infoLine")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.infoLine_adapter == null) {
                        this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
                    }
                    builder.infoLine(this.infoLine_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.equipmentType_adapter == null) {
                        this.equipmentType_adapter = this.gson.getAdapter(EquipmentType.class);
                    }
                    EquipmentType read = this.equipmentType_adapter.read(jsonReader);
                    // A null result from the nested adapter is not passed to the builder, so
                    // equipmentType stays unset.
                    if (read != null) {
                        builder.equipmentType(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
