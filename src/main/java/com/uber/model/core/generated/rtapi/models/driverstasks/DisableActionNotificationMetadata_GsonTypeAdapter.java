/*
 * Converts DisableActionNotificationMetadata to and from a flat JSON object with five keys: title,
 * subtitle, two iteration counts and an event type. write emits every key in a fixed order, using
 * null for absent strings. read accepts the keys in any order, ignores unknown keys and JSON
 * nulls, and builds the model through its builder after the object closes. No nested adapters are
 * involved.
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
final class DisableActionNotificationMetadata_GsonTypeAdapter extends TypeAdapter<DisableActionNotificationMetadata> {
    private final Gson gson;

    public DisableActionNotificationMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DisableActionNotificationMetadata value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        out.value(value.title());
        out.name("subtitle");
        out.value(value.subtitle());
        out.name("outOfAppIterations");
        // Both iteration counts are written as JSON numbers and read back as shorts.
        out.value(value.outOfAppIterations());
        out.name("reminderSoundIterations");
        out.value(value.reminderSoundIterations());
        out.name("eventType");
        out.value(value.eventType());
        out.endObject();
    }

    @Override
    public DisableActionNotificationMetadata read(JsonReader in) throws IOException {
        // JSON null at the top level gives a null model, mirroring write.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DisableActionNotificationMetadata.Builder builder = DisableActionNotificationMetadata.builder();
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The case codes exist only to select a branch in the switch below. A name with no
                // case keeps 65535 and is skipped.
                switch (name) {
                    case "title":
                        c = 0;
                        break;
                    case "reminderSoundIterations":
                        c = 3;
                        break;
                    case "subtitle":
                        c = 1;
                        break;
                    case "eventType":
                        c = 4;
                        break;
                    case "outOfAppIterations":
                        c = 2;
                        break;
                }
                switch (c) {
                    case 0:
                        builder.title(in.nextString());
                        break;
                    case 1:
                        builder.subtitle(in.nextString());
                        break;
                    case 2:
                        // The int is cut to 16 bits by the cast, so values outside the short range
                        // wrap: 40000 is stored as -25536. A non-integer such as 2.5 makes nextInt
                        // throw.
                        builder.outOfAppIterations((short) in.nextInt());
                        break;
                    case 3:
                        builder.reminderSoundIterations((short) in.nextInt());
                        break;
                    case 4:
                        // The event type is kept as a plain string, with no check against a set of
                        // allowed values.
                        builder.eventType(in.nextString());
                        break;
                    default:
                        // Unknown keys and their nested content are discarded.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
