/*
 * Converts GetRelatedBundlesReq values to and from JSON objects with the keys jobUUID, pageSize,
 * continuousToken and deadheadStartLocation. write emits those four keys in that fixed order,
 * while read accepts them in any order, passes each value to the request's builder and builds once
 * the object closes. UUID and Coordinate values go through adapters taken from the shared Gson
 * instance on first use and kept in fields, so both methods share that cached state.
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
final class GetRelatedBundlesReq_GsonTypeAdapter extends TypeAdapter<GetRelatedBundlesReq> {
    /**
     * Filled lazily by whichever of write or read needs it first; volatile so a thread sees an
     * adapter another thread stored, and a race only means getAdapter runs twice.
     */
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    private final Gson gson;
    private volatile TypeAdapter<UUID> uuidAdapter;

    public GetRelatedBundlesReq_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, GetRelatedBundlesReq value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("jobUUID");
        if (value.jobUUID() == null) {
            out.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(out, value.jobUUID());
        }
        out.name("pageSize");
        out.value(value.pageSize());
        out.name("continuousToken");
        out.value(value.continuousToken());
        out.name("deadheadStartLocation");
        if (value.deadheadStartLocation() == null) {
            out.nullValue();
        } else {
            if (this.coordinate_adapter == null) {
                this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
            }
            this.coordinate_adapter.write(out, value.deadheadStartLocation());
        }
        out.endObject();
    }

    @Override
    public GetRelatedBundlesReq read(JsonReader in) throws IOException {
        GetRelatedBundlesReq.Builder builder = GetRelatedBundlesReq.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A null value is consumed without calling a setter, so the builder keeps whatever it
            // already holds for that field.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 marks an unrecognised key; no branch below matches it except the skip.
                char c = 65535;
                switch (nextName) {
                    case "jobUUID":
                        c = 0;
                        break;
                    case "deadheadStartLocation":
                        c = 3;
                        break;
                    case "pageSize":
                        c = 1;
                        break;
                    case "continuousToken":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uuidAdapter.read(in));
                } else if (c == 1) {
                    // nextInt throws if the value cannot be read as an int, for example 2.5 or a
                    // number past the int range.
                    builder.pageSize(in.nextInt());
                } else if (c == 2) {
                    builder.continuousToken(in.nextString());
                } else if (c != 3) {
                    in.skipValue();
                } else {
                    if (this.coordinate_adapter == null) {
                        this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
                    }
                    builder.deadheadStartLocation(this.coordinate_adapter.read(in));
                }
            }
        }
        // Consumes the closing brace before build runs, so the reader is left just past this
        // object.
        in.endObject();
        return builder.build();
    }
}
