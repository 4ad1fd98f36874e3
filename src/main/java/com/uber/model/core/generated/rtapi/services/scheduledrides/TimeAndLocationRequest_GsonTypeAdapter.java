/*
 * Maps TimeAndLocationRequest to and from a JSON object with the keys type, localDateTime,
 * location, bufferTimeSeconds and eventTime. Object-valued members go through adapters fetched
 * lazily from the given Gson; one LocalDateTime adapter serves both localDateTime and eventTime.
 * bufferTimeSeconds is handled as a plain JSON number. The writer emits keys in a fixed order, but
 * the reader accepts them in any order, skips unknown keys and ignores JSON null members.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.location.Location;
import com.uber.model.core.generated.rtapi.models.ts.LocalDateTime;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TimeAndLocationRequest_GsonTypeAdapter extends TypeAdapter<TimeAndLocationRequest> {
    /**
     * Shared by localDateTime and eventTime; whichever of the two is handled first fills it, in
     * either direction.
     */
    private volatile TypeAdapter<LocalDateTime> localDateTime_adapter;
    private volatile TypeAdapter<Location> location_adapter;
    private volatile TypeAdapter<TimeAndLocationType> timeAndLocationType_adapter;
    private final Gson gson;

    public TimeAndLocationRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, TimeAndLocationRequest value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.timeAndLocationType_adapter == null) {
                this.timeAndLocationType_adapter = this.gson.getAdapter(TimeAndLocationType.class);
            }
            this.timeAndLocationType_adapter.write(out, value.type());
        }
        out.name("localDateTime");
        if (value.localDateTime() == null) {
            out.nullValue();
        } else {
            if (this.localDateTime_adapter == null) {
                this.localDateTime_adapter = this.gson.getAdapter(LocalDateTime.class);
            }
            this.localDateTime_adapter.write(out, value.localDateTime());
        }
        out.name("location");
        if (value.location() == null) {
            out.nullValue();
        } else {
            if (this.location_adapter == null) {
                this.location_adapter = this.gson.getAdapter(Location.class);
            }
            this.location_adapter.write(out, value.location());
        }
        out.name("bufferTimeSeconds");
        // This member has no null branch; the accessor's value goes straight to JsonWriter.value
        // as a number.
        out.value(value.bufferTimeSeconds());
        out.name("eventTime");
        if (value.eventTime() == null) {
            out.nullValue();
        } else {
            // The adapter is checked again because the localDateTime branch does not run when that
            // field is null, so the shared adapter may still be empty when eventTime is written.
            if (this.localDateTime_adapter == null) {
                this.localDateTime_adapter = this.gson.getAdapter(LocalDateTime.class);
            }
            this.localDateTime_adapter.write(out, value.eventTime());
        }
        out.endObject();
    }

    @Override
    public TimeAndLocationRequest read(JsonReader in) throws IOException {
        // The builder exists before the null check; a JSON null root returns null without ever
        // calling build.
        TimeAndLocationRequest.Builder builder = TimeAndLocationRequest.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A JSON null member is consumed and the builder keeps its default. For example,
            // "bufferTimeSeconds": null never reaches nextInt.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 marks an unrecognised key. The default case leaves it set, and the second
                // switch then skips the value.
                char c = 65535;
                // The case order here differs from the numeric codes; only the pairing matters.
                // For example, eventTime maps to 4 and is handled by case 4 below.
                switch (_name) {
                    case "type":
                        c = 0;
                        break;
                    case "eventTime":
                        c = 4;
                        break;
                    case "localDateTime":
                        c = 1;
                        break;
                    case "bufferTimeSeconds":
                        c = 3;
                        break;
                    case "location":
                        c = 2;
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.timeAndLocationType_adapter == null) {
                            this.timeAndLocationType_adapter = this.gson.getAdapter(TimeAndLocationType.class);
                        }
                        builder.type(this.timeAndLocationType_adapter.read(in));
                        break;
                    case 1:
                        if (this.localDateTime_adapter == null) {
                            this.localDateTime_adapter = this.gson.getAdapter(LocalDateTime.class);
                        }
                        builder.localDateTime(this.localDateTime_adapter.read(in));
                        break;
                    case 2:
                        if (this.location_adapter == null) {
                            this.location_adapter = this.gson.getAdapter(Location.class);
                        }
                        builder.location(this.location_adapter.read(in));
                        break;
                    case 3:
                        // nextInt accepts a JSON number or a numeric string, and throws
                        // NumberFormatException unless the value is an exact int. For example, 30
                        // is accepted, while 30.5 or 3000000000 are rejected.
                        builder.bufferTimeSeconds(in.nextInt());
                        break;
                    case 4:
                        if (this.localDateTime_adapter == null) {
                            this.localDateTime_adapter = this.gson.getAdapter(LocalDateTime.class);
                        }
                        builder.eventTime(this.localDateTime_adapter.read(in));
                        break;
                    default:
                        // For an unknown key, the full value is skipped, nested structures
                        // included, so parsing resumes at the next key.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
