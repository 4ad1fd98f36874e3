/*
 * Converts ParameterUpdateAction to and from a JSON object holding a "payload" member and a
 * "userUUID" string. The payload goes to Gson's adapter for ParameterPushPayload from the
 * parameterpush package. That delegate is fetched from the shared Gson the first time write or
 * read needs it and is cached in ixbeVelPayload_adapter, so both directions use one instance.
 * Members may arrive in any order: each recognized one is passed to the builder, and the result
 * comes from build() after endObject.
 */
package com.uber.model.core.generated.edge.services.fireball;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.parameterpush.ParameterPushPayload;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ParameterUpdateAction_GsonTypeAdapter extends TypeAdapter<ParameterUpdateAction> {
    private volatile TypeAdapter<ParameterPushPayload> ixbeVelPayload_adapter;
    private final Gson gson;

    public ParameterUpdateAction_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, ParameterUpdateAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("payload");
        // An absent payload is still written as "payload":null, which keeps the key in the output.
        if (value.payload() == null) {
            out.nullValue();
        } else {
            if (this.ixbeVelPayload_adapter == null) {
                this.ixbeVelPayload_adapter = this.gson.getAdapter(ParameterPushPayload.class);
            }
            this.ixbeVelPayload_adapter.write(out, value.payload());
        }
        out.name("userUUID");
        out.value(value.userUUID());
        out.endObject();
    }

    @Override
    public ParameterUpdateAction read(JsonReader in) throws IOException {
        ParameterUpdateAction.Builder builder = ParameterUpdateAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // Skipping nulls here means an input such as {"payload":null,"userUUID":"u1"} leaves
            // payload unset and sets only userUUID.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "payload":
                    if (this.ixbeVelPayload_adapter == null) {
                        this.ixbeVelPayload_adapter = this.gson.getAdapter(ParameterPushPayload.class);
                    }
                    builder.payload(this.ixbeVelPayload_adapter.read(in));
                    break;
                case "userUUID":
                    builder.userUUID(in.nextString());
                    break;
                default:
                    // An unknown member is skipped whole, including any nested object or array, so
                    // extra fields in the input do not stop parsing.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }
}
