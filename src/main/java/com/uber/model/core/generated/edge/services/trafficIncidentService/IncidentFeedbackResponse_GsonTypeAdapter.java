/*
 * Converts IncidentFeedbackResponse to and from a JSON object with one field, status, whose value
 * is an IncidentResponseStatus enum. The enum is not encoded here: write and read delegate to the
 * adapter Gson supplies for IncidentResponseStatus, which is looked up on first use and cached in
 * a field. A null response maps to JSON null. A JSON null status, like an unknown key, leaves the
 * builder's status unset.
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
final class IncidentFeedbackResponse_GsonTypeAdapter extends TypeAdapter<IncidentFeedbackResponse> {
    /**
     * Cached enum adapter shared by write and read. It is volatile so a stored reference is
     * visible across threads, and a concurrent first use at worst repeats the lookup.
     */
    private volatile TypeAdapter<IncidentResponseStatus> incidentResponseStatus_adapter;
    private final Gson gson;

    @Override // TypeAdapter
    public void write(JsonWriter jsonWriter, IncidentFeedbackResponse incidentFeedbackResponse) throws IOException {
        if (incidentFeedbackResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("status");
        if (incidentFeedbackResponse.status() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<IncidentResponseStatus> typeAdapter = this.incidentResponseStatus_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(IncidentResponseStatus.class);
                this.incidentResponseStatus_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, incidentFeedbackResponse.status());
        }
        jsonWriter.endObject();
    }

    public IncidentFeedbackResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // TypeAdapter
    public IncidentFeedbackResponse read(JsonReader jsonReader) throws IOException {
        IncidentFeedbackResponse.Builder builder = IncidentFeedbackResponse.builder();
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
                // Only the exact key status matches: the hash test narrows and equals confirms, so
                // anything else keeps 65535 and is skipped.
                if (nextName.hashCode() == -892481550 && nextName.equals("status")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<IncidentResponseStatus> typeAdapter = this.incidentResponseStatus_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(IncidentResponseStatus.class);
                        this.incidentResponseStatus_adapter = typeAdapter;
                    }
                    // The delegate consumes the status value whatever its form, so the loop
                    // resumes at the next key.
                    builder.status(typeAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
