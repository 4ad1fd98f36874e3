/*
 * Serializes a TruckPostPromptAction as a JSON object with driverUUID, navBarTitleText, date,
 * sourceLocationName and sourceLocationCoordinate, and parses it back through a builder. The UUID
 * and coordinate values go through Gson adapters looked up on first use and cached in volatile
 * fields, while date always goes through the shared InstantTypeAdapter instance and both names are
 * written as plain strings. Every property name is written in a fixed order. Read accepts any
 * order, skips nulls and unknown keys, and builds the result at the closing brace.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Coordinate;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import org.threeten.bp.Instant;

@GsonSerializable.ConstructorParameterCount(1)
final class TruckPostPromptAction_GsonTypeAdapter extends TypeAdapter<TruckPostPromptAction> {
    /**
     * Cached coordinate adapter, loaded by whichever of write or read first meets a non-null
     * coordinate.
     */
    private volatile TypeAdapter<Coordinate> coordinateAdapter;
    private final Gson gson;
    /**
     * Cached adapter for the driver identifier, filled lazily in the same way as the coordinate
     * adapter.
     */
    private volatile TypeAdapter<UUID> uUIDAdapter;

    public TruckPostPromptAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TruckPostPromptAction truckPostPromptAction) throws IOException {
        // A null action becomes a JSON null, which read maps back to null.
        if (truckPostPromptAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driverUUID");
        if (truckPostPromptAction.driverUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUIDAdapter == null) {
                this.uUIDAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uUIDAdapter.write(jsonWriter, truckPostPromptAction.driverUUID());
        }
        jsonWriter.name("navBarTitleText");
        jsonWriter.value(truckPostPromptAction.navBarTitleText());
        jsonWriter.name("date");
        // Unlike the other object-valued properties, date has no null check here and no cached
        // field; the value is passed straight to the shared Instant adapter.
        InstantTypeAdapter.getInstance().write(jsonWriter, truckPostPromptAction.date());
        jsonWriter.name("sourceLocationName");
        jsonWriter.value(truckPostPromptAction.sourceLocationName());
        jsonWriter.name("sourceLocationCoordinate");
        // A missing coordinate is written as an explicit null so the key is still present.
        if (truckPostPromptAction.sourceLocationCoordinate() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.coordinateAdapter == null) {
                this.coordinateAdapter = this.gson.getAdapter(Coordinate.class);
            }
            this.coordinateAdapter.write(jsonWriter, truckPostPromptAction.sourceLocationCoordinate());
        }
        jsonWriter.endObject();
    }

    @Override
    public TruckPostPromptAction read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is dropped if the input is null.
        TruckPostPromptAction.Builder builder = TruckPostPromptAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and ignored, so the builder keeps its own value for that
            // key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c;
                // The case order does not follow the codes: driverUUID is 0, navBarTitleText 1,
                // date 2, sourceLocationName 3 and sourceLocationCoordinate 4, and an unknown key
                // is 65535.
                switch (nextName) {
                    case "sourceLocationCoordinate":
                        c = 4;
                        break;
                    case "sourceLocationName":
                        c = 3;
                        break;
                    case "date":
                        c = 2;
                        break;
                    case "driverUUID":
                        c = 0;
                        break;
                    case "navBarTitleText":
                        c = 1;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                if (c != 0) {
                    if (c != 1) {
                        // Example: the key date gives code 2, which fails the first two tests and
                        // lands here, so the value is parsed by the shared Instant adapter.
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    jsonReader.skipValue();
                                } else {
                                    if (this.coordinateAdapter == null) {
                                        this.coordinateAdapter = this.gson.getAdapter(Coordinate.class);
                                    }
                                    builder.sourceLocationCoordinate(this.coordinateAdapter.read(jsonReader));
                                }
                            } else {
                                builder.sourceLocationName(jsonReader.nextString());
                            }
                        } else {
                            // The cast to Instant is what the builder's date setter receives, and
                            // the Instant adapter is used here rather than one obtained from Gson.
                            builder.date((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
                        }
                    } else {
                        builder.navBarTitleText(jsonReader.nextString());
                    }
                } else {
                    if (this.uUIDAdapter == null) {
                        this.uUIDAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.driverUUID(this.uUIDAdapter.read(jsonReader));
                }
            }
        }
        // Ends the object so the enclosing reader stays aligned.
        jsonReader.endObject();
        return builder.build();
    }
}
