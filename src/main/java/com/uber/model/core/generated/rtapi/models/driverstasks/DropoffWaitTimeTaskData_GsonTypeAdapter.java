/*
 * Converts DropoffWaitTimeTaskData to and from a JSON object with twelve members. Three are nested
 * types handled by cached Gson adapters: Feedback for cancelFeedback, WaypointUuid for
 * waypointUUID and DropoffTimerDriverState for driverState. The rest are plain values written with
 * out.value and read with nextString or, for recipientNotifiedTimeMs, nextDouble. write emits all
 * twelve keys in a fixed order; read takes them in any order, drops nulls and unknown keys, and
 * passes the rest to DropoffWaitTimeTaskData.builder().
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
final class DropoffWaitTimeTaskData_GsonTypeAdapter extends TypeAdapter<DropoffWaitTimeTaskData> {
    /**
     * Serializes the driverState enum; obtained from gson, so the enum's JSON form follows
     * whatever adapter that Gson instance supplies.
     */
    private volatile TypeAdapter<DropoffTimerDriverState> dropoffTimerDriverState_adapter;
    private volatile TypeAdapter<Feedback> feedback_adapter;
    private final Gson gson;
    private volatile TypeAdapter<WaypointUuid> waypointUuid_adapter;

    public DropoffWaitTimeTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DropoffWaitTimeTaskData value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("cancelFeedback");
        // Nested members with a null value are written as JSON null, keeping every key present.
        if (value.cancelFeedback() == null) {
            out.nullValue();
        } else {
            if (feedback_adapter == null) {
                feedback_adapter = gson.getAdapter(Feedback.class);
            }
            feedback_adapter.write(out, value.cancelFeedback());
        }
        out.name("waypointUUID");
        if (value.waypointUUID() == null) {
            out.nullValue();
        } else {
            if (waypointUuid_adapter == null) {
                waypointUuid_adapter = gson.getAdapter(WaypointUuid.class);
            }
            waypointUuid_adapter.write(out, value.waypointUUID());
        }
        out.name("intercomHeaderTitle");
        // Plain members go straight to out.value, which picks its overload by the getter's type;
        // read must use the matching nextString or nextDouble.
        out.value(value.intercomHeaderTitle());
        out.name("intercomHeaderBody");
        out.value(value.intercomHeaderBody());
        out.name("endTripTitle");
        out.value(value.endTripTitle());
        out.name("endTripBody");
        out.value(value.endTripBody());
        out.name("endTripPrimaryButton");
        out.value(value.endTripPrimaryButton());
        out.name("postCancelInstruction");
        out.value(value.postCancelInstruction());
        out.name("outOfAppNotificationText");
        out.value(value.outOfAppNotificationText());
        out.name("recipientName");
        out.value(value.recipientName());
        out.name("driverState");
        if (value.driverState() == null) {
            out.nullValue();
        } else {
            if (dropoffTimerDriverState_adapter == null) {
                dropoffTimerDriverState_adapter = gson.getAdapter(DropoffTimerDriverState.class);
            }
            dropoffTimerDriverState_adapter.write(out, value.driverState());
        }
        out.name("recipientNotifiedTimeMs");
        // Read back with nextDouble, so a value that is not a JSON number or numeric string fails
        // the read.
        out.value(value.recipientNotifiedTimeMs());
        out.endObject();
    }

    @Override
    public DropoffWaitTimeTaskData read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DropoffWaitTimeTaskData.Builder builder = DropoffWaitTimeTaskData.builder();
        while (in.hasNext()) {
            String name = in.nextName();
            // Skipping nulls here means a null string member, such as "recipientName":null, leaves
            // the builder field unset rather than reaching nextString, which would throw on a null
            // token.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            char c;
            // Each recognized name maps to an index 0 through 11 for the second switch; unmatched
            // names get 65535.
            switch (name) {
                case "cancelFeedback":
                    c = 0;
                    break;
                case "waypointUUID":
                    c = 1;
                    break;
                case "intercomHeaderTitle":
                    c = 2;
                    break;
                case "intercomHeaderBody":
                    c = 3;
                    break;
                case "endTripTitle":
                    c = 4;
                    break;
                case "endTripBody":
                    c = 5;
                    break;
                case "endTripPrimaryButton":
                    c = 6;
                    break;
                case "postCancelInstruction":
                    c = 7;
                    break;
                case "outOfAppNotificationText":
                    // '\b', '\t' and '\n' are simply the char values 8, 9 and 10, continuing the
                    // index sequence after 7.
                    c = '\b';
                    break;
                case "recipientName":
                    c = '\t';
                    break;
                case "driverState":
                    c = '\n';
                    break;
                case "recipientNotifiedTimeMs":
                    c = 11;
                    break;
                default:
                    c = 65535;
                    break;
            }
            switch (c) {
                case 0:
                    if (feedback_adapter == null) {
                        feedback_adapter = gson.getAdapter(Feedback.class);
                    }
                    builder.cancelFeedback(feedback_adapter.read(in));
                    break;
                case 1:
                    if (waypointUuid_adapter == null) {
                        waypointUuid_adapter = gson.getAdapter(WaypointUuid.class);
                    }
                    builder.waypointUUID(waypointUuid_adapter.read(in));
                    break;
                case 2:
                    // nextString also accepts a JSON number and returns its text, so
                    // "intercomHeaderTitle":5 yields "5".
                    builder.intercomHeaderTitle(in.nextString());
                    break;
                case 3:
                    builder.intercomHeaderBody(in.nextString());
                    break;
                case 4:
                    builder.endTripTitle(in.nextString());
                    break;
                case 5:
                    builder.endTripBody(in.nextString());
                    break;
                case 6:
                    builder.endTripPrimaryButton(in.nextString());
                    break;
                case 7:
                    builder.postCancelInstruction(in.nextString());
                    break;
                case '\b':
                    builder.outOfAppNotificationText(in.nextString());
                    break;
                case '\t':
                    builder.recipientName(in.nextString());
                    break;
                case '\n':
                    if (dropoffTimerDriverState_adapter == null) {
                        dropoffTimerDriverState_adapter = gson.getAdapter(DropoffTimerDriverState.class);
                    }
                    // The enum adapter's result goes to the builder as is; what it returns for an
                    // unrecognized state name depends on that adapter.
                    builder.driverState(dropoffTimerDriverState_adapter.read(in));
                    break;
                case 11:
                    // Read as a double; whole millisecond values up to 2^53 still fit exactly in a
                    // double's integer range.
                    builder.recipientNotifiedTimeMs(in.nextDouble());
                    break;
                default:
                    // Unknown keys are discarded along with any nested value.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        // The builder receives only the members that were present and non-null.
        return builder.build();
    }
}
