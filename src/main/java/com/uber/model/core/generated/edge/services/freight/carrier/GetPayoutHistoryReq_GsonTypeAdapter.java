/*
 * Maps GetPayoutHistoryReq to and from a JSON object holding two UUIDs, a continuousToken string
 * and a pageSize number. Both UUID keys go through one Gson adapter, fetched lazily and shared by
 * the two fields. The token and page size are written and read directly on the stream. read
 * rebuilds the request by passing each recognized non-null key to the builder, so keys may arrive
 * in any order.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GetPayoutHistoryReq_GsonTypeAdapter extends TypeAdapter<GetPayoutHistoryReq> {
    /**
     * Fetched once from gson for whichever UUID field comes first, then reused for both.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;
    private final Gson gson;

    public GetPayoutHistoryReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPayoutHistoryReq object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("carrierUUID");
        if (object.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, object.carrierUUID());
        }
        jsonWriter.name("accountUUID");
        if (object.accountUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, object.accountUUID());
        }
        // Unlike the UUID fields, these two go to the writer with no null check, and the
        // JsonWriter overload chosen by each accessor's return type decides the output.
        jsonWriter.name("continuousToken");
        jsonWriter.value(object.continuousToken());
        jsonWriter.name("pageSize");
        jsonWriter.value(object.pageSize());
        jsonWriter.endObject();
    }

    @Override
    public GetPayoutHistoryReq read(JsonReader jsonReader) throws IOException {
        GetPayoutHistoryReq.Builder builder = GetPayoutHistoryReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null for any key, known or not, is consumed here and sets nothing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "carrierUUID":
                        if (this.uuidAdapter == null) {
                            this.uuidAdapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.carrierUUID(this.uuidAdapter.read(jsonReader));
                        break;
                    case "accountUUID":
                        if (this.uuidAdapter == null) {
                            this.uuidAdapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.accountUUID(this.uuidAdapter.read(jsonReader));
                        break;
                    // nextString also accepts a JSON number and returns its text, so
                    // "continuousToken": 42 sets the token to "42".
                    case "continuousToken":
                        builder.continuousToken(jsonReader.nextString());
                        break;
                    case "pageSize":
                        // nextInt takes integral numbers or numeric strings, so 20 and "20" both
                        // set 20; 2.5, or a value beyond int range, throws NumberFormatException
                        // and aborts the read.
                        builder.pageSize(jsonReader.nextInt());
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
