package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

import nx.e_2;
import nx.y_2;

/**
 * Adapter for TruckSummaryDescription: an icon object and a description string.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TruckSummaryDescription_GsonTypeAdapter extends y_2<TruckSummaryDescription> {
    private final e_2 gson;
    private volatile y_2<PlatformIcon> platformIconAdapter;

    public TruckSummaryDescription_GsonTypeAdapter(e_2 gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TruckSummaryDescription truckSummaryDescription) throws IOException {
        if (truckSummaryDescription == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("icon");
        if (truckSummaryDescription.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformIconAdapter == null) {
                this.platformIconAdapter = this.gson.a(PlatformIcon.class);
            }
            this.platformIconAdapter.write(jsonWriter, truckSummaryDescription.icon());
        }
        jsonWriter.name("description");
        // A null description is written as JSON null, so the key is always present.
        jsonWriter.value(truckSummaryDescription.description());
        jsonWriter.endObject();
    }

    @Override
    public TruckSummaryDescription read(JsonReader jsonReader) throws IOException {
        TruckSummaryDescription.Builder builder = TruckSummaryDescription.builder();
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
                // 65535 means unmatched. "icon" hashes to 3226745 and "description" to
                // -1724546052; equals still guards each one, so any colliding name is skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1724546052) {
                    if (hashCode == 3226745 && nextName.equals("icon")) {
                        c = 0;
                    }
                } else if (nextName.equals("description")) {
                    c = 1;
                }
                if (c != 0) {
                    if (c != 1) {
                        jsonReader.skipValue();
                    } else {
                        // nextString takes a string or number token; an object or array here
                        // throws.
                        builder.description(jsonReader.nextString());
                    }
                } else {
                    if (this.platformIconAdapter == null) {
                        this.platformIconAdapter = this.gson.a(PlatformIcon.class);
                    }
                    PlatformIcon platformIcon = this.platformIconAdapter.read(jsonReader);
                    // Only a non-null icon reaches the builder, so a null read leaves its starting
                    // icon in place.
                    if (platformIcon != null) {
                        builder.icon(platformIcon);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
