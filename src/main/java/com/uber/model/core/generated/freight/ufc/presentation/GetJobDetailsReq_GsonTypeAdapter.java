/*
 * Converts the job-details request to and from JSON as an object with a "jobUUID", a
 * "deadheadStartLocation" coordinate and a "detailsType". All three values go through adapters
 * fetched from the shared Gson. write emits the keys in that order and writes JSON null for any
 * absent value. read accepts the keys in any order, consumes nulls without setting anything, skips
 * unknown keys and builds the request at the closing brace. Each adapter field starts null, is
 * filled the first time either method needs that type, and is reused by both methods after that.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Coordinate;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetJobDetailsReq_GsonTypeAdapter extends TypeAdapter<GetJobDetailsReq> {
    /**
     * Lazily filled delegate caches; volatile so that an adapter stored on one thread is seen by
     * others.
     */
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    private volatile TypeAdapter<DetailsType> detailsType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public GetJobDetailsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetJobDetailsReq getJobDetailsReq) throws IOException {
        // A null request becomes a single JSON null rather than an empty object.
        if (getJobDetailsReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (getJobDetailsReq.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, getJobDetailsReq.jobUUID());
        }
        jsonWriter.name("deadheadStartLocation");
        if (getJobDetailsReq.deadheadStartLocation() == null) {
            jsonWriter.nullValue();
        } else {
            // The coordinate adapter is looked up only when a location is present, so a request
            // with no location never resolves it.
            if (this.coordinate_adapter == null) {
                this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
            }
            this.coordinate_adapter.write(jsonWriter, getJobDetailsReq.deadheadStartLocation());
        }
        jsonWriter.name("detailsType");
        if (getJobDetailsReq.detailsType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.detailsType_adapter == null) {
                this.detailsType_adapter = this.gson.getAdapter(DetailsType.class);
            }
            this.detailsType_adapter.write(jsonWriter, getJobDetailsReq.detailsType());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetJobDetailsReq read(JsonReader jsonReader) throws IOException {
        GetJobDetailsReq.Builder builder = GetJobDetailsReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and not passed to the builder, so it matches an absent
            // key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c becomes 0 for jobUUID, 1 for deadheadStartLocation or 2 for detailsType. It
                // keeps 65535 for any other name and therefore lands in skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // Hash constants only pre-filter the names; equals confirms each match, so a name
                // whose hash collides is still skipped.
                if (hashCode != -2032532324) {
                    if (hashCode != -1437900552) {
                        if (hashCode == -1208218541) {
                            if (nextName.equals("deadheadStartLocation")) {
                                c = 1;
                            }
                        }
                    } else if (nextName.equals("jobUUID")) {
                        c = 0;
                    }
                } else if (nextName.equals("detailsType")) {
                    c = 2;
                }
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.coordinate_adapter == null) {
                        this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
                    }
                    builder.deadheadStartLocation(this.coordinate_adapter.read(jsonReader));
                } else if (c != 2) {
                    // Unknown keys are skipped together with any nested value, so extra fields do
                    // not interrupt parsing.
                    jsonReader.skipValue();
                } else {
                    if (this.detailsType_adapter == null) {
                        this.detailsType_adapter = this.gson.getAdapter(DetailsType.class);
                    }
                    builder.detailsType(this.detailsType_adapter.read(jsonReader));
                }
            }
        }
        // The builder is built only after the whole object, closing brace included, has been
        // consumed.
        jsonReader.endObject();
        return builder.build();
    }
}
