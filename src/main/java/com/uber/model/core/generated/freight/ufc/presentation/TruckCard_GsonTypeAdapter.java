/*
 * Converts a TruckCard to and from a JSON object with three properties, truckSummaryCard,
 * messageCard and type, each handed to the Gson adapter for its own type. Those adapters are
 * fetched from the shared Gson on first use, in either direction, and kept in fields so that write
 * and read reuse them. Writing emits all three names every time, with JSON null for absent values.
 * Reading starts from an empty builder, fills the known properties in whatever order they arrive,
 * drops nulls and unknown names, and then builds the result.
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
final class TruckCard_GsonTypeAdapter extends TypeAdapter<TruckCard> {
    /**
     * Each child adapter is null until the first value of its type is written or read, and is then
     * reused for the life of this adapter.
     */
    private volatile TypeAdapter<MessageCard> messageCardAdapter;
    /**
     * The only state set at construction, and the source of every child adapter.
     */
    private final Gson gson;
    private volatile TypeAdapter<TruckCardUnionType> truckCardUnionTypeAdapter;
    private volatile TypeAdapter<TruckSummaryCard> truckSummaryCardAdapter;

    public TruckCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TruckCard truckCard) throws IOException {
        // A null card becomes a bare JSON null rather than an empty object, and read turns that
        // back into null.
        if (truckCard == null) {
            jsonWriter.nullValue();
            return;
        }
        // Names are written in this fixed order even when values are missing, so a card with
        // nothing set produces {"truckSummaryCard":null,"messageCard":null,"type":null}.
        jsonWriter.beginObject();
        jsonWriter.name("truckSummaryCard");
        if (truckCard.truckSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            // The same field is checked again in read, so whichever method runs first does the
            // fetch.
            if (this.truckSummaryCardAdapter == null) {
                this.truckSummaryCardAdapter = this.gson.getAdapter(TruckSummaryCard.class);
            }
            this.truckSummaryCardAdapter.write(jsonWriter, truckCard.truckSummaryCard());
        }
        jsonWriter.name("messageCard");
        if (truckCard.messageCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.messageCardAdapter == null) {
                this.messageCardAdapter = this.gson.getAdapter(MessageCard.class);
            }
            this.messageCardAdapter.write(jsonWriter, truckCard.messageCard());
        }
        jsonWriter.name("type");
        if (truckCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.truckCardUnionTypeAdapter == null) {
                this.truckCardUnionTypeAdapter = this.gson.getAdapter(TruckCardUnionType.class);
            }
            this.truckCardUnionTypeAdapter.write(jsonWriter, truckCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public TruckCard read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a null input still makes one and then
        // discards it.
        TruckCard.Builder builder = TruckCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A property whose value is JSON null is consumed and dropped, which leaves the
            // builder's own value in place; {"type":null} therefore reads the same as an object
            // with no type key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and acts as the no-match code; it stays unless
                // both the hash and the text of the name match one of the three known names.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison is only a quick filter, and equals confirms the name, so a
                // different string with an equal hash keeps 65535 and is skipped.
                if (hashCode != -873622601) {
                    if (hashCode != 3575610) {
                        if (hashCode == 73309687 && nextName.equals("truckSummaryCard")) {
                            c = 0;
                        }
                    } else if (nextName.equals("type")) {
                        c = 2;
                    }
                } else if (nextName.equals("messageCard")) {
                    c = 1;
                }
                // Codes 0, 1 and 2 select truckSummaryCard, messageCard and type; any other name
                // has its whole value, nested objects included, thrown away by skipValue.
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            jsonReader.skipValue();
                        } else {
                            if (this.truckCardUnionTypeAdapter == null) {
                                this.truckCardUnionTypeAdapter = this.gson.getAdapter(TruckCardUnionType.class);
                            }
                            TruckCardUnionType type = this.truckCardUnionTypeAdapter.read(jsonReader);
                            // Only type is guarded against a null result from its adapter, so the
                            // builder never receives a null type, while the other two properties
                            // pass on whatever their adapter returns.
                            if (type != null) {
                                builder.type(type);
                            }
                        }
                    } else {
                        if (this.messageCardAdapter == null) {
                            this.messageCardAdapter = this.gson.getAdapter(MessageCard.class);
                        }
                        builder.messageCard(this.messageCardAdapter.read(jsonReader));
                    }
                } else {
                    if (this.truckSummaryCardAdapter == null) {
                        this.truckSummaryCardAdapter = this.gson.getAdapter(TruckSummaryCard.class);
                    }
                    builder.truckSummaryCard(this.truckSummaryCardAdapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for the
        // caller.
        jsonReader.endObject();
        return builder.build();
    }
}
