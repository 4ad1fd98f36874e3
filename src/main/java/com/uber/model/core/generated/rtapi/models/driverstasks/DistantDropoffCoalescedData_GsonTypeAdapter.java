/*
 * Converts DistantDropoffCoalescedData to and from a JSON object with three integer thresholds and
 * nested blocker content. write emits the thresholds as numbers and then the content, which it
 * delegates to whatever adapter Gson holds for DistantDropoffBlockerContent. read accepts the keys
 * in any order, sets each recognised value on the builder, and returns the built model. The
 * content adapter is fetched from the shared Gson on first use and cached for later calls.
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
final class DistantDropoffCoalescedData_GsonTypeAdapter extends TypeAdapter<DistantDropoffCoalescedData> {
    /**
     * Cached content adapter, null until first use. It is volatile so that a value stored by one
     * thread is seen by other threads.
     */
    private volatile TypeAdapter<DistantDropoffBlockerContent> distantDropoffBlockerContent_adapter;
    private final Gson gson;

    public DistantDropoffCoalescedData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DistantDropoffCoalescedData value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("distanceThresholdMeters");
        out.value(value.distanceThresholdMeters());
        out.name("tripDistanceThresholdMeters");
        out.value(value.tripDistanceThresholdMeters());
        out.name("speedThresholdMeterPerSecond");
        // The speed threshold is written as a JSON number. read takes it back with nextInt, so it
        // must be a whole number: 3.5 makes read throw.
        out.value(value.speedThresholdMeterPerSecond());
        out.name("distantDropoffBlockerContent");
        // Null blocker content is written as an explicit null, so all four keys appear.
        if (value.distantDropoffBlockerContent() == null) {
            out.nullValue();
        } else {
            if (this.distantDropoffBlockerContent_adapter == null) {
                this.distantDropoffBlockerContent_adapter = this.gson.getAdapter(DistantDropoffBlockerContent.class);
            }
            this.distantDropoffBlockerContent_adapter.write(out, value.distantDropoffBlockerContent());
        }
        out.endObject();
    }

    @Override
    public DistantDropoffCoalescedData read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DistantDropoffCoalescedData.Builder builder = DistantDropoffCoalescedData.builder();
        while (in.hasNext()) {
            String name = in.nextName();
            // A JSON null for any key is consumed and no setter runs, so that field keeps the
            // builder's starting value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The codes only link this switch to the next one. A name with no case keeps 65535
                // and is skipped.
                switch (name) {
                    case "speedThresholdMeterPerSecond":
                        c = 2;
                        break;
                    case "distantDropoffBlockerContent":
                        c = 3;
                        break;
                    case "tripDistanceThresholdMeters":
                        c = 1;
                        break;
                    case "distanceThresholdMeters":
                        c = 0;
                        break;
                }
                switch (c) {
                    case 0:
                        // nextInt also accepts a quoted integer, so "500" is read as 500. A value
                        // beyond the int range makes it throw.
                        builder.distanceThresholdMeters(in.nextInt());
                        break;
                    case 1:
                        builder.tripDistanceThresholdMeters(in.nextInt());
                        break;
                    case 2:
                        builder.speedThresholdMeterPerSecond(in.nextInt());
                        break;
                    case 3:
                        if (this.distantDropoffBlockerContent_adapter == null) {
                            this.distantDropoffBlockerContent_adapter = this.gson.getAdapter(DistantDropoffBlockerContent.class);
                        }
                        // The whole nested object is consumed by the content adapter, which
                        // returns the reader to this loop at the next key.
                        builder.distantDropoffBlockerContent(this.distantDropoffBlockerContent_adapter.read(in));
                        break;
                    default:
                        // Unknown keys are skipped together with any nested content.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
