/*
 * Converts a CommodityFilterSelection to and from a JSON object with the keys infoLine and
 * commodityType. Both nested values go through InfoLine and CommodityType adapters. These are
 * fetched lazily from the shared Gson and cached in volatile fields that write and read share.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CommodityFilterSelection_GsonTypeAdapter extends TypeAdapter<CommodityFilterSelection> {
    private final Gson gson;
    private volatile TypeAdapter<CommodityType> commodityType_adapter;
    private volatile TypeAdapter<InfoLine> infoLine_adapter;

    public CommodityFilterSelection_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, CommodityFilterSelection serializable) throws IOException {
        if (serializable == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both keys are always written, and an absent value is written as explicit JSON null.
        jsonWriter.name("infoLine");
        if (serializable.infoLine() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoLine_adapter == null) {
                this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
            }
            this.infoLine_adapter.write(jsonWriter, serializable.infoLine());
        }
        jsonWriter.name("commodityType");
        if (serializable.commodityType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.commodityType_adapter == null) {
                this.commodityType_adapter = this.gson.getAdapter(CommodityType.class);
            }
            this.commodityType_adapter.write(jsonWriter, serializable.commodityType());
        }
        jsonWriter.endObject();
    }

    @Override
    public CommodityFilterSelection read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, and on JSON null it is dropped and read
        // returns null.
        CommodityFilterSelection.Builder builder = CommodityFilterSelection.builder();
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
                char c = 65535;
                // Field names are matched by comparing hashCode with a constant and then
                // confirming with equals, so a hash collision alone never selects a field. Names
                // matching neither keep the sentinel 65535 and are skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != 177701314) {
                    if (hashCode == 1479195655 && nextName.equals("commodityType")) {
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
                    if (this.commodityType_adapter == null) {
                        this.commodityType_adapter = this.gson.getAdapter(CommodityType.class);
                    }
                    // A null result is not handed to the builder, which leaves its commodityType
                    // as it was.
                    CommodityType read = this.commodityType_adapter.read(jsonReader);
                    if (read != null) {
                        builder.commodityType(read);
                    }
                }
            }
        }
        // Closes the object once every key, known or skipped, has been consumed, leaving the
        // reader just after this object for the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
