/*
 * Reads and writes a TruckSummaryDescription as a JSON object with an icon, handled by a
 * PlatformIcon adapter fetched from Gson on first use, and a description string written and read
 * directly. Writing always emits both names, with null for a missing icon. Reading skips null
 * values and unknown keys, and it passes an icon to the builder only when the adapter returns a
 * non-null value.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class TruckSummaryDescription_GsonTypeAdapter extends TypeAdapter<TruckSummaryDescription> {
    private final Gson gson;
    /**
     * Loaded on the first non-null icon in either direction and reused afterwards.
     */
    private volatile TypeAdapter<PlatformIcon> platformIconAdapter;

    public TruckSummaryDescription_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TruckSummaryDescription truckSummaryDescription) throws IOException {
        // A null description object is written as a bare JSON null.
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
                this.platformIconAdapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIconAdapter.write(jsonWriter, truckSummaryDescription.icon());
        }
        jsonWriter.name("description");
        // The text is written through the writer's value overload, with no child adapter.
        jsonWriter.value(truckSummaryDescription.description());
        jsonWriter.endObject();
    }

    @Override
    public TruckSummaryDescription read(JsonReader jsonReader) throws IOException {
        // The builder is created ahead of the null check and goes unused for null input.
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
                // 65535 marks a key that matched neither icon nor description; a match needs the
                // hash test and equals to agree.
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
                        // Unrecognised keys are skipped together with their whole value.
                        jsonReader.skipValue();
                    } else {
                        builder.description(jsonReader.nextString());
                    }
                } else {
                    if (this.platformIconAdapter == null) {
                        this.platformIconAdapter = this.gson.getAdapter(PlatformIcon.class);
                    }
                    PlatformIcon platformIcon = this.platformIconAdapter.read(jsonReader);
                    // A null icon from the adapter is not passed to the builder, which keeps its
                    // default icon, the same result as a JSON null or a missing key.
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
