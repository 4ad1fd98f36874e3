/*
 * Writes ChainData as a JSON object with one key, uuid, whose value is handled by a ChainUuid
 * adapter fetched lazily from the shared Gson instance, and reads that object back through the
 * type's builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ChainData_GsonTypeAdapter extends TypeAdapter<ChainData> {
    /**
     * Filled from gson the first time a non-null uuid is written or any uuid value is read, then
     * reused; volatile makes the stored reference visible to other threads.
     */
    private volatile TypeAdapter<ChainUuid> chainUuid_adapter;
    private final Gson gson;

    public ChainData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChainData chainData) throws IOException {
        // A null ChainData becomes a JSON null, and read maps that token back to null.
        if (chainData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // A null uuid is written as an explicit null, so the key stays unless the writer drops
        // null members.
        if (chainData.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.chainUuid_adapter == null) {
                this.chainUuid_adapter = this.gson.getAdapter(ChainUuid.class);
            }
            this.chainUuid_adapter.write(jsonWriter, chainData.uuid());
        }
        jsonWriter.endObject();
    }

    @Override
    public ChainData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ChainData.Builder builder = ChainData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null under the key is consumed and not passed to the setter, so it acts like
            // a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // c stays at the sentinel 65535 unless the hash test and the equals check both
                // pass, so any other key is skipped whole.
                if (nextName.hashCode() == 3601339 && nextName.equals("uuid")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.chainUuid_adapter == null) {
                        this.chainUuid_adapter = this.gson.getAdapter(ChainUuid.class);
                    }
                    // The parsed ChainUuid goes straight to the builder; the JSON form it accepts
                    // is decided by the ChainUuid adapter, not here.
                    builder.uuid(this.chainUuid_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // A repeated uuid key runs the setter again, so the last one wins.
        return builder.build();
    }
}
