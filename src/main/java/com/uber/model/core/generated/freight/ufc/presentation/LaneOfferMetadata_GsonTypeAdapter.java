/*
 * Converts LaneOfferMetadata to and from a JSON object with the keys notUsed, deadheadFromSearch
 * and laneForecast. write always emits all three keys, writing null for an absent nested object.
 * read maps each incoming key name to a field index and then dispatches on that index, so an
 * unrecognised name ends at index -1 and is skipped. The Distance and LaneForecast adapters come
 * from the constructor's Gson on first use and are cached in volatile fields that both directions
 * share.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.measurement.Distance;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class LaneOfferMetadata_GsonTypeAdapter
extends TypeAdapter<LaneOfferMetadata> {
    /**
     * Adapter caches are filled lazily by whichever of read or write first needs them.
     */
    private volatile TypeAdapter<Distance> distance_adapter;
    private volatile TypeAdapter<LaneForecast> laneForecast_adapter;
    private final Gson gson;

    public LaneOfferMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LaneOfferMetadata laneOfferMetadata) throws IOException {
        if (laneOfferMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("notUsed");
        // notUsed is written without a null check and read back with nextBoolean.
        jsonWriter.value(laneOfferMetadata.notUsed());
        jsonWriter.name("deadheadFromSearch");
        if (laneOfferMetadata.deadheadFromSearch() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.distance_adapter == null) {
                this.distance_adapter = this.gson.getAdapter(Distance.class);
            }
            this.distance_adapter.write(jsonWriter, laneOfferMetadata.deadheadFromSearch());
        }
        jsonWriter.name("laneForecast");
        if (laneOfferMetadata.laneForecast() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.laneForecast_adapter == null) {
                this.laneForecast_adapter = this.gson.getAdapter(LaneForecast.class);
            }
            this.laneForecast_adapter.write(jsonWriter, laneOfferMetadata.laneForecast());
        }
        jsonWriter.endObject();
    }

    @Override
    public LaneOfferMetadata read(JsonReader jsonReader) throws IOException {
        LaneOfferMetadata.Builder builder = LaneOfferMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key whose value is JSON null is consumed here and never reaches the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // -1 means the name is not recognised; it matches no case in the second switch and
            // falls through to skipValue.
            int fieldIndex = -1;
            // The cases are matched against name.hashCode() and each is then confirmed with
            // equals. A different name that happens to share one of these hash values therefore
            // breaks out with fieldIndex still -1 and is skipped.
            switch (name.hashCode()) {
                case 335794518: {
                    if (!name.equals("deadheadFromSearch")) break;
                    fieldIndex = 1;
                    break;
                }
                case 1070863367: {
                    if (!name.equals("laneForecast")) break;
                    fieldIndex = 2;
                    break;
                }
                // This is the last case, so reaching the closing brace of the switch ends it
                // without an explicit break.
                case 2128767280: {
                    if (!name.equals("notUsed")) break;
                    fieldIndex = 0;
                }
            }
            // Each recognised index reads its value and continues with the next key; only index -1
            // reaches skipValue.
            switch (fieldIndex) {
                case 0: {
                    builder.notUsed(jsonReader.nextBoolean());
                    continue;
                }
                case 1: {
                    if (this.distance_adapter == null) {
                        this.distance_adapter = this.gson.getAdapter(Distance.class);
                    }
                    builder.deadheadFromSearch(this.distance_adapter.read(jsonReader));
                    continue;
                }
                case 2: {
                    if (this.laneForecast_adapter == null) {
                        this.laneForecast_adapter = this.gson.getAdapter(LaneForecast.class);
                    }
                    builder.laneForecast(this.laneForecast_adapter.read(jsonReader));
                    continue;
                }
            }
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return builder.build();
    }
}
