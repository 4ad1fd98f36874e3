/*
 * Serializes an UpdateDriverInfoRes, whose only member is driverInfo, as a one-member JSON object
 * and parses it back. Both directions delegate the nested value to a DriverInfo adapter. That
 * adapter is looked up from Gson on first need and then cached in a field shared by write and
 * read.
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
final class UpdateDriverInfoRes_GsonTypeAdapter extends TypeAdapter<UpdateDriverInfoRes> {
    private final Gson gson;
    /**
     * Stays null until a non-null driverInfo is written or a driverInfo member is read.
     */
    private volatile TypeAdapter<DriverInfo> driverInfo_adapter;

    public UpdateDriverInfoRes_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UpdateDriverInfoRes updateDriverInfoRes) throws IOException {
        if (updateDriverInfoRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driverInfo");
        // A null driverInfo still produces the member, as {"driverInfo": null}, so the output
        // object for a non-null response is never empty.
        if (updateDriverInfoRes.driverInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverInfo_adapter == null) {
                this.driverInfo_adapter = this.gson.getAdapter(DriverInfo.class);
            }
            this.driverInfo_adapter.write(jsonWriter, updateDriverInfoRes.driverInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    public UpdateDriverInfoRes read(final JsonReader jsonReader) throws IOException {
        final UpdateDriverInfoRes.Builder builder = UpdateDriverInfoRes.builder();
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
            // Only one name is recognized, and the hash test is confirmed with equals, so any
            // other name, including one with the same hash, keeps n at -1.
            switch (fieldName.hashCode()) {
                case 593960182: {
                    if (fieldName.equals("driverInfo")) {
                        n = 0;
                        break;
                    }
                    break;
                }
            }
            switch (n) {
                // Default consumes unknown values, so {"extra": [1,2], "driverInfo": {...}} still
                // yields the driverInfo.
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 0: {
                    if (this.driverInfo_adapter == null) {
                        this.driverInfo_adapter = this.gson.getAdapter(DriverInfo.class);
                    }
                    builder.driverInfo(this.driverInfo_adapter.read(jsonReader));
                    continue;
                }
            }
        }
        jsonReader.endObject();
        // If driverInfo was absent or null, build is called without that field having been set.
        return builder.build();
    }
}
