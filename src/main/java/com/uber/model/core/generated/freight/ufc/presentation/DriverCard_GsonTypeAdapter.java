/*
 * Converts a driver card, holding an optional summary card and a union type tag, to and from a
 * JSON object. write emits both keys in a fixed order and hands non-null values to adapters looked
 * up lazily from the shared Gson and cached in volatile fields. read matches each key by hash and
 * equality, decodes known values through the same cached adapters into the builder, and skips
 * anything else.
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
final class DriverCard_GsonTypeAdapter extends TypeAdapter<DriverCard> {
    private final Gson gson;
    /**
     * Both adapter fields are filled on first use by either write or read and are reused
     * afterwards; volatile makes the cached reference visible to other threads.
     */
    private volatile TypeAdapter<DriverCardUnionType> driverCardUnionType_adapter;
    private volatile TypeAdapter<DriverSummaryCard> driverSummaryCard_adapter;

    public DriverCard_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverCard driverCard) throws IOException {
        // A null card is written as a JSON null and no object is opened.
        if (driverCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driverSummaryCard");
        if (driverCard.driverSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverSummaryCard_adapter == null) {
                this.driverSummaryCard_adapter = this.gson.getAdapter(DriverSummaryCard.class);
            }
            this.driverSummaryCard_adapter.write(jsonWriter, driverCard.driverSummaryCard());
        }
        jsonWriter.name("type");
        // When present, the type tag is written by its own Gson adapter rather than as a plain
        // string here.
        if (driverCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverCardUnionType_adapter == null) {
                this.driverCardUnionType_adapter = this.gson.getAdapter(DriverCardUnionType.class);
            }
            this.driverCardUnionType_adapter.write(jsonWriter, driverCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public DriverCard read(JsonReader jsonReader) throws IOException {
        DriverCard.Builder builder = DriverCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the matching builder field is left as the builder set
            // it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash comparison narrows the name to one candidate and equals confirms it;
                // any other name keeps 65535 and its value is skipped below. For example, a key
                // "kind" matches neither name.
                int hashCode = nextName.hashCode();
                if (hashCode != -1885455730) {
                    if (hashCode == 3575610 && nextName.equals("type")) {
                        c = 1;
                    }
                } else if (nextName.equals("driverSummaryCard")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.driverSummaryCard_adapter == null) {
                        this.driverSummaryCard_adapter = this.gson.getAdapter(DriverSummaryCard.class);
                    }
                    builder.driverSummaryCard(this.driverSummaryCard_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.driverCardUnionType_adapter == null) {
                        this.driverCardUnionType_adapter = this.gson.getAdapter(DriverCardUnionType.class);
                    }
                    DriverCardUnionType driverCardUnionType = this.driverCardUnionType_adapter.read(jsonReader);
                    // A null decoded type is dropped so the builder's own value stays.
                    if (driverCardUnionType != null) {
                        builder.type(driverCardUnionType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
