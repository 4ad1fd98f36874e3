/*
 * Converts an UpdateDriverInfoReq to a JSON object with driverUUID, driverInfo and carrierUUID,
 * and back. The two UUID members are written and read directly as strings. The nested driverInfo
 * object is handed to a DriverInfo adapter that is obtained from the Gson instance on first use
 * and cached in a field shared by write and read. read matches member names by hash code, confirms
 * each match with equals, and then dispatches on the resulting index; unknown and null-valued
 * members are skipped.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class UpdateDriverInfoReq_GsonTypeAdapter extends TypeAdapter<UpdateDriverInfoReq> {
    private final Gson gson;
    /**
     * Cached DriverInfo adapter, null until the first write or read that meets a non-null
     * driverInfo. It is volatile so a value stored by one thread is visible to others, though two
     * threads arriving together may each fetch it from Gson.
     */
    private volatile TypeAdapter<DriverInfo> driverInfo_adapter;

    public UpdateDriverInfoReq_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UpdateDriverInfoReq updateDriverInfoReq) throws IOException {
        if (updateDriverInfoReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driverUUID");
        jsonWriter.value(updateDriverInfoReq.driverUUID());
        jsonWriter.name("driverInfo");
        // A missing driverInfo is written as an explicit null rather than omitted, and the adapter
        // lookup is skipped entirely in that case.
        if (updateDriverInfoReq.driverInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverInfo_adapter == null) {
                this.driverInfo_adapter = this.gson.getAdapter(DriverInfo.class);
            }
            this.driverInfo_adapter.write(jsonWriter, updateDriverInfoReq.driverInfo());
        }
        jsonWriter.name("carrierUUID");
        jsonWriter.value(updateDriverInfoReq.carrierUUID());
        jsonWriter.endObject();
    }

    @Override
    public UpdateDriverInfoReq read(final JsonReader jsonReader) throws IOException {
        final UpdateDriverInfoReq.Builder builder = UpdateDriverInfoReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            final String fieldName = nextName;
            int n = -1;
            // The hash switch narrows the name to one candidate and equals confirms it, so a
            // different name that shares a hash code leaves n at -1 and is skipped.
            switch (fieldName.hashCode()) {
                case -767914317: {
                    if (fieldName.equals("carrierUUID")) {
                        n = 2;
                        break;
                    }
                    break;
                }
                case 593960182: {
                    if (fieldName.equals("driverInfo")) {
                        n = 1;
                        break;
                    }
                    break;
                }
                case 594292707: {
                    if (fieldName.equals("driverUUID")) {
                        n = 0;
                        break;
                    }
                    break;
                }
            }
            switch (n) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 2: {
                    builder.carrierUUID(jsonReader.nextString());
                    continue;
                }
                case 1: {
                    // Same lazy lookup as in write; whichever method runs first stores the adapter
                    // and the other reuses it.
                    if (this.driverInfo_adapter == null) {
                        this.driverInfo_adapter = this.gson.getAdapter(DriverInfo.class);
                    }
                    // The nested adapter consumes the entire driverInfo value, braces included,
                    // leaving the reader at the next member name.
                    builder.driverInfo(this.driverInfo_adapter.read(jsonReader));
                    continue;
                }
                case 0: {
                    builder.driverUUID(jsonReader.nextString());
                    continue;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
