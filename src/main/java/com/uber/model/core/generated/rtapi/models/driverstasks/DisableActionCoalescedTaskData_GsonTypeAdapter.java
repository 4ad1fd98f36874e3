/*
 * Converts DisableActionCoalescedTaskData to and from a JSON object with nine keys: an end
 * timestamp, four text fields, a distance threshold and three notifications. write always emits
 * all nine keys in a fixed order. It delegates the timestamp to Gson's TimestampInSec adapter and
 * each notification to Gson's DisableActionNotification adapter. read takes the keys in any order
 * and passes each value to the builder. Both nested adapters are fetched from the shared Gson on
 * first use and cached in fields. The single notification adapter serves all three notification
 * keys.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.ts.TimestampInSec;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DisableActionCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<DisableActionCoalescedTaskData> {
    /**
     * One cached adapter covers the expiration, wait-increase and wait-decrease notifications,
     * because all three have the DisableActionNotification type.
     */
    private volatile TypeAdapter<DisableActionNotification> disableActionNotification_adapter;
    /**
     * Volatile, like the field above, so that an adapter stored by one thread is seen by other
     * threads.
     */
    private volatile TypeAdapter<TimestampInSec> timestampInSec_adapter;
    private final Gson gson;

    public DisableActionCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DisableActionCoalescedTaskData value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("endTimestampSec");
        // A null timestamp is still written as an explicit null key, so the output always has all
        // nine names.
        if (value.endTimestampSec() == null) {
            out.nullValue();
        } else {
            if (this.timestampInSec_adapter == null) {
                this.timestampInSec_adapter = this.gson.getAdapter(TimestampInSec.class);
            }
            this.timestampInSec_adapter.write(out, value.endTimestampSec());
        }
        out.name("title");
        out.value(value.title());
        out.name("subtitle");
        out.value(value.subtitle());
        out.name("distanceThresholdMeters");
        // Written as a JSON number. read takes it back with nextInt, so a fractional value such as
        // 12.5 makes read throw NumberFormatException.
        out.value(value.distanceThresholdMeters());
        out.name("instructionText");
        out.value(value.instructionText());
        out.name("statusText");
        out.value(value.statusText());
        out.name("expirationNotification");
        // Each notification is null-checked on its own. With only the expiration set, the output
        // has an object for expirationNotification and null for both wait keys.
        if (value.expirationNotification() == null) {
            out.nullValue();
        } else {
            if (this.disableActionNotification_adapter == null) {
                this.disableActionNotification_adapter = this.gson.getAdapter(DisableActionNotification.class);
            }
            this.disableActionNotification_adapter.write(out, value.expirationNotification());
        }
        out.name("waitIncreaseNotification");
        if (value.waitIncreaseNotification() == null) {
            out.nullValue();
        } else {
            // The adapter check is repeated here because this branch can be the first to need the
            // adapter when the expiration notification is null.
            if (this.disableActionNotification_adapter == null) {
                this.disableActionNotification_adapter = this.gson.getAdapter(DisableActionNotification.class);
            }
            this.disableActionNotification_adapter.write(out, value.waitIncreaseNotification());
        }
        out.name("waitDecreaseNotification");
        if (value.waitDecreaseNotification() == null) {
            out.nullValue();
        } else {
            if (this.disableActionNotification_adapter == null) {
                this.disableActionNotification_adapter = this.gson.getAdapter(DisableActionNotification.class);
            }
            this.disableActionNotification_adapter.write(out, value.waitDecreaseNotification());
        }
        out.endObject();
    }

    @Override
    public DisableActionCoalescedTaskData read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DisableActionCoalescedTaskData.Builder builder = DisableActionCoalescedTaskData.builder();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null value for any key is consumed without calling a setter, so that field keeps
            // the builder's starting value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The codes only link this switch to the next one, and they do not follow the
                // write order: statusText is 5 and instructionText is 6. A new key needs the same
                // code in both switches. A name with no case keeps 65535 and falls to default.
                switch (name) {
                    case "expirationNotification":
                        c = 4;
                        break;
                    case "endTimestampSec":
                        c = 0;
                        break;
                    case "statusText":
                        c = 5;
                        break;
                    case "title":
                        c = 1;
                        break;
                    case "instructionText":
                        c = 6;
                        break;
                    case "distanceThresholdMeters":
                        c = 3;
                        break;
                    case "waitIncreaseNotification":
                        c = 7;
                        break;
                    case "subtitle":
                        c = 2;
                        break;
                    case "waitDecreaseNotification":
                        c = 8;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.timestampInSec_adapter == null) {
                            this.timestampInSec_adapter = this.gson.getAdapter(TimestampInSec.class);
                        }
                        builder.endTimestampSec(this.timestampInSec_adapter.read(in));
                        break;
                    case 1:
                        // nextString also accepts a JSON number and keeps its text, so a title
                        // sent as 42 becomes "42".
                        builder.title(in.nextString());
                        break;
                    case 2:
                        builder.subtitle(in.nextString());
                        break;
                    case 3:
                        // nextInt also accepts a quoted integer, so "300" is read as 300.
                        builder.distanceThresholdMeters(in.nextInt());
                        break;
                    case 4:
                        if (this.disableActionNotification_adapter == null) {
                            this.disableActionNotification_adapter = this.gson.getAdapter(DisableActionNotification.class);
                        }
                        builder.expirationNotification(this.disableActionNotification_adapter.read(in));
                        break;
                    case 5:
                        builder.statusText(in.nextString());
                        break;
                    case 6:
                        builder.instructionText(in.nextString());
                        break;
                    case 7:
                        if (this.disableActionNotification_adapter == null) {
                            this.disableActionNotification_adapter = this.gson.getAdapter(DisableActionNotification.class);
                        }
                        builder.waitIncreaseNotification(this.disableActionNotification_adapter.read(in));
                        break;
                    case 8:
                        if (this.disableActionNotification_adapter == null) {
                            this.disableActionNotification_adapter = this.gson.getAdapter(DisableActionNotification.class);
                        }
                        builder.waitDecreaseNotification(this.disableActionNotification_adapter.read(in));
                        break;
                    default:
                        // Unrecognised keys are skipped along with any nested content, so extra
                        // fields from the server are ignored.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
