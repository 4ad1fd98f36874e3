/*
 * Converts IncidentFeedbackMetadata to and from a JSON object whose only field, location, is a
 * Position. Instead of encoding the position itself, both write and read hand the nested value to
 * the Position adapter from the shared Gson instance. That adapter is fetched on first use and
 * kept in a field for later calls. A null metadata object maps to JSON null in both directions.
 */
package com.uber.model.core.generated.edge.services.trafficIncidentService;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class IncidentFeedbackMetadata_GsonTypeAdapter extends TypeAdapter<IncidentFeedbackMetadata> {
    /**
     * Lazily filled cache. It is volatile so that a reference stored by one thread is visible to
     * others; if two threads race on first use, each looks it up and stores it.
     */
    private volatile TypeAdapter<Position> position_adapter;
    private final Gson gson;

    @Override // TypeAdapter
    public void write(JsonWriter jsonWriter, IncidentFeedbackMetadata incidentFeedbackMetadata) throws IOException {
        if (incidentFeedbackMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("location");
        // A null location is written explicitly as "location": null, so the key is always present
        // and the Position adapter is never asked to write null here.
        if (incidentFeedbackMetadata.location() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Position> typeAdapter = this.position_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Position.class);
                this.position_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, incidentFeedbackMetadata.location());
        }
        jsonWriter.endObject();
    }

    public IncidentFeedbackMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // TypeAdapter
    public IncidentFeedbackMetadata read(JsonReader jsonReader) throws IOException {
        IncidentFeedbackMetadata.Builder builder = IncidentFeedbackMetadata.builder();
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
                if (nextName.hashCode() == 1901043637 && nextName.equals("location")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<Position> typeAdapter = this.position_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Position.class);
                        this.position_adapter = typeAdapter;
                    }
                    // The nested adapter consumes the whole location value, leaving the reader at
                    // the next key of this object.
                    builder.location(typeAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
