/*
 * Converts Indicator to and from a JSON object with four properties: biddingIndicator,
 * textIndicator, dedicatedLaneIndicator and type. Each value goes through a nested adapter taken
 * from the shared Gson instance the first time write or read needs it, and both methods then reuse
 * the cached adapter. write emits all four names every time, with null values as JSON null. read
 * skips null-valued and unknown properties, passes the rest to a builder, and returns build(). The
 * type property and the three payloads are read and written independently, and nothing here checks
 * them against each other.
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
final class Indicator_GsonTypeAdapter extends TypeAdapter<Indicator> {
    /**
     * Adapter caches shared by write and read, each null until first used; volatile so a stored
     * adapter is visible to other threads.
     */
    private volatile TypeAdapter<BiddingIndicator> biddingIndicator_adapter;
    private volatile TypeAdapter<DedicatedLaneIndicator> dedicatedLaneIndicator_adapter;
    private volatile TypeAdapter<IndicatorUnionType> indicatorUnionType_adapter;
    private volatile TypeAdapter<TextIndicator> textIndicator_adapter;
    private final Gson gson;

    public Indicator_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Indicator indicator) throws IOException {
        // A null indicator becomes JSON null, not an object.
        if (indicator == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("biddingIndicator");
        // A null payload is written as JSON null directly, and its adapter is not looked up.
        if (indicator.biddingIndicator() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.biddingIndicator_adapter == null) {
                this.biddingIndicator_adapter = this.gson.getAdapter(BiddingIndicator.class);
            }
            this.biddingIndicator_adapter.write(jsonWriter, indicator.biddingIndicator());
        }
        jsonWriter.name("textIndicator");
        if (indicator.textIndicator() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.textIndicator_adapter == null) {
                this.textIndicator_adapter = this.gson.getAdapter(TextIndicator.class);
            }
            this.textIndicator_adapter.write(jsonWriter, indicator.textIndicator());
        }
        jsonWriter.name("dedicatedLaneIndicator");
        if (indicator.dedicatedLaneIndicator() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dedicatedLaneIndicator_adapter == null) {
                this.dedicatedLaneIndicator_adapter = this.gson.getAdapter(DedicatedLaneIndicator.class);
            }
            this.dedicatedLaneIndicator_adapter.write(jsonWriter, indicator.dedicatedLaneIndicator());
        }
        jsonWriter.name("type");
        // A null type is written as JSON null, so the enum adapter only ever writes a real
        // constant.
        if (indicator.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.indicatorUnionType_adapter == null) {
                // The enum adapter comes from Gson, so it decides which string each constant
                // becomes.
                this.indicatorUnionType_adapter = this.gson.getAdapter(IndicatorUnionType.class);
            }
            this.indicatorUnionType_adapter.write(jsonWriter, indicator.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public Indicator read(JsonReader jsonReader) throws IOException {
        Indicator.Builder builder = Indicator.builder();
        // A top-level JSON null is consumed and returns null, and the new builder is dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Nulls are consumed here, so none of the nested adapters, including the one for type,
            // is asked to read a JSON null from this loop.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Map the property name to a field index; unknown names are skipped.
                int fieldIndex = -1;
                // Each name maps to the index of its place in write's output order; any other name
                // keeps -1.
                switch (nextName) {
                    case "type":
                        fieldIndex = 3;
                        break;
                    case "biddingIndicator":
                        fieldIndex = 0;
                        break;
                    case "textIndicator":
                        fieldIndex = 1;
                        break;
                    case "dedicatedLaneIndicator":
                        fieldIndex = 2;
                        break;
                    default:
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        if (this.biddingIndicator_adapter == null) {
                            this.biddingIndicator_adapter = this.gson.getAdapter(BiddingIndicator.class);
                        }
                        // The nested adapter consumes the whole biddingIndicator value before the
                        // loop reads the next name.
                        builder.biddingIndicator(this.biddingIndicator_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.textIndicator_adapter == null) {
                            this.textIndicator_adapter = this.gson.getAdapter(TextIndicator.class);
                        }
                        builder.textIndicator(this.textIndicator_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.dedicatedLaneIndicator_adapter == null) {
                            this.dedicatedLaneIndicator_adapter = this.gson.getAdapter(DedicatedLaneIndicator.class);
                        }
                        builder.dedicatedLaneIndicator(this.dedicatedLaneIndicator_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.indicatorUnionType_adapter == null) {
                            this.indicatorUnionType_adapter = this.gson.getAdapter(IndicatorUnionType.class);
                        }
                        // The enum adapter turns the JSON string into an IndicatorUnionType
                        // constant.
                        IndicatorUnionType indicatorUnionType = this.indicatorUnionType_adapter.read(jsonReader);
                        // The null check means builder.type is called only with a real constant;
                        // otherwise type stays at the builder default.
                        if (indicatorUnionType != null) {
                            builder.type(indicatorUnionType);
                            break;
                        } else {
                            break;
                        }
                    default:
                        // For index -1 the whole value is skipped, objects and arrays included, so
                        // unexpected properties are tolerated.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // The result holds only the properties that were present and non-null; the others keep the
        // builder's defaults.
        return builder.build();
    }
}
