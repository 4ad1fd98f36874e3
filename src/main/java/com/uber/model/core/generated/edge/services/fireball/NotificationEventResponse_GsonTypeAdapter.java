/*
 * Serializes NotificationEventResponse as a JSON object with a single "notification" member, whose
 * content goes to the adapter Gson supplies for PushPspNotification. That nested adapter is
 * fetched the first time write or read needs it and is cached in a volatile field, so both methods
 * share it and later calls skip the lookup. Two threads racing on first use may each fetch one,
 * and the last assignment stays.
 */
package com.uber.model.core.generated.edge.services.fireball;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class NotificationEventResponse_GsonTypeAdapter extends TypeAdapter<NotificationEventResponse> {
    private volatile TypeAdapter<PushPspNotification> pushPspNotification_adapter;
    private final Gson gson;

    public NotificationEventResponse_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, NotificationEventResponse value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("notification");
        // A null notification is written as an explicit null member, so the output always carries
        // the key; read later skips that null and leaves the builder unset.
        if (value.notification() == null) {
            out.nullValue();
        } else {
            if (this.pushPspNotification_adapter == null) {
                this.pushPspNotification_adapter = this.gson.getAdapter(PushPspNotification.class);
            }
            this.pushPspNotification_adapter.write(out, value.notification());
        }
        out.endObject();
    }

    @Override
    public NotificationEventResponse read(JsonReader in) throws IOException {
        NotificationEventResponse.Builder builder = NotificationEventResponse.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // Null members are consumed before the switch, so neither the delegate adapter nor the
            // builder ever sees them.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "notification":
                    if (this.pushPspNotification_adapter == null) {
                        this.pushPspNotification_adapter = this.gson.getAdapter(PushPspNotification.class);
                    }
                    builder.notification(this.pushPspNotification_adapter.read(in));
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }
}
