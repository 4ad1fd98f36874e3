/*
 * Converts DisableActionNotification to and from a JSON object with three keys: nested metadata, a
 * duration in seconds and a uuid string. write emits the three keys in a fixed order and hands the
 * metadata to whatever adapter Gson holds for DisableActionNotificationMetadata. read dispatches
 * on each key name, fills the builder, and returns the built model after the closing brace. The
 * metadata adapter is obtained from the shared Gson the first time either method needs it, and is
 * then kept for reuse.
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
final class DisableActionNotification_GsonTypeAdapter extends TypeAdapter<DisableActionNotification> {
    /**
     * Cached metadata adapter, null until first use. It is volatile so that a value stored by one
     * thread is visible to other threads.
     */
    private volatile TypeAdapter<DisableActionNotificationMetadata> disableActionNotificationMetadata_adapter;
    private final Gson gson;

    public DisableActionNotification_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DisableActionNotification value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("metadata");
        // Null metadata is written as an explicit null, so the metadata key is always present in
        // the output.
        if (value.metadata() == null) {
            out.nullValue();
        } else {
            if (this.disableActionNotificationMetadata_adapter == null) {
                this.disableActionNotificationMetadata_adapter = this.gson.getAdapter(DisableActionNotificationMetadata.class);
            }
            this.disableActionNotificationMetadata_adapter.write(out, value.metadata());
        }
        out.name("durationSeconds");
        out.value(value.durationSeconds());
        out.name("uuid");
        // The uuid is written as a plain JSON string, or as null when absent.
        out.value(value.uuid());
        out.endObject();
    }

    @Override
    public DisableActionNotification read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DisableActionNotification.Builder builder = DisableActionNotification.builder();
        while (in.hasNext()) {
            String name = in.nextName();
            // A JSON null is consumed without calling a setter, so the builder keeps its own
            // starting value for that field.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The hash picks a candidate name and equals confirms it. A name that matches
                // nothing keeps 65535 and reaches default.
                switch (name.hashCode()) {
                    case -477174197:
                        if (name.equals("durationSeconds")) {
                            c = 1;
                            break;
                        }
                        break;
                    case -450004177:
                        if (name.equals("metadata")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 3601339:
                        if (name.equals("uuid")) {
                            c = 2;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.disableActionNotificationMetadata_adapter == null) {
                            this.disableActionNotificationMetadata_adapter = this.gson.getAdapter(DisableActionNotificationMetadata.class);
                        }
                        builder.metadata(this.disableActionNotificationMetadata_adapter.read(in));
                        break;
                    case 1:
                        // The cast keeps the low 16 bits, so a duration of 70000 seconds is stored
                        // as 4464. Fractions such as 1.5 make nextInt throw.
                        builder.durationSeconds((short) in.nextInt());
                        break;
                    case 2:
                        builder.uuid(in.nextString());
                        break;
                    default:
                        // Unknown keys are skipped whole, including their nested content.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
