/*
 * Converts SendPerformanceReportReq to and from a JSON object whose only member is carrierUUID.
 * The UUID itself goes to Gson's UUID adapter, which is fetched lazily and cached in uUID_adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SendPerformanceReportReq_GsonTypeAdapter extends TypeAdapter<SendPerformanceReportReq> {
    /**
     * Shared by write and read; it stays null until the first non-null carrierUUID is written or
     * read.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public SendPerformanceReportReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SendPerformanceReportReq value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("carrierUUID");
        // A null carrierUUID is written with nullValue and never reaches the UUID adapter.
        if (value.carrierUUID() == null) {
            out.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.carrierUUID());
        }
        out.endObject();
    }

    @Override
    public SendPerformanceReportReq read(JsonReader in) throws IOException {
        SendPerformanceReportReq.Builder builder = SendPerformanceReportReq.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int index = -1;
                // The hash comparison is a cheap precheck; only an exact equals on "carrierUUID"
                // selects index 0.
                if (nextName.hashCode() == -767914317 && nextName.equals("carrierUUID")) {
                    index = 0;
                }
                switch (index) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        // Whatever the UUID adapter returns, including null, is passed straight to
                        // the builder.
                        builder.carrierUUID(this.uUID_adapter.read(in));
                        break;
                    default:
                        // Any other member, for example a "note" key, is skipped, so extra fields
                        // do not stop parsing.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
