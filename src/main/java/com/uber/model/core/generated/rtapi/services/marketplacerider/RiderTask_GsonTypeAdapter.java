/*
 * Converts RiderTask, a one-of with five possible members plus a type discriminator, to and from a
 * JSON object. Each member and the RiderTaskUnionType discriminator has its own lazily fetched
 * Gson adapter, cached per instance. write always names all five member keys and then type, in a
 * fixed order, writing null for the members that are unset. read accepts the keys in any order and
 * sets on the builder only what is present and non-null, then returns build(). The discriminator
 * is read from its own key, independently of the member keys.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes RiderTask as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RiderTask_GsonTypeAdapter extends TypeAdapter<RiderTask> {
    private final Gson gson;
    /**
     * One cached adapter per nested type. Each is filled by its accessor below on first use and
     * shared by every later write and read on this instance.
     */
    private volatile TypeAdapter<RiderTaskSignalReadyForPickup> riderTaskSignalReadyForPickup_adapter;
    private volatile TypeAdapter<RiderTaskReadyWhenYouAreCountdown> riderTaskReadyWhenYouAreCountdown_adapter;
    private volatile TypeAdapter<RiderTaskSelfieVerification> riderTaskSelfieVerification_adapter;
    private volatile TypeAdapter<RiderTaskRenterAttestation> riderTaskRenterAttestation_adapter;
    private volatile TypeAdapter<RiderTaskHoldingDispatch> riderTaskHoldingDispatch_adapter;
    private volatile TypeAdapter<RiderTaskUnionType> riderTaskUnionType_adapter;

    public RiderTask_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderTaskSignalReadyForPickup> riderTaskSignalReadyForPickup_adapter() {
        TypeAdapter<RiderTaskSignalReadyForPickup> adapter = this.riderTaskSignalReadyForPickup_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderTaskSignalReadyForPickup.class);
            this.riderTaskSignalReadyForPickup_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderTaskReadyWhenYouAreCountdown> riderTaskReadyWhenYouAreCountdown_adapter() {
        TypeAdapter<RiderTaskReadyWhenYouAreCountdown> adapter = this.riderTaskReadyWhenYouAreCountdown_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderTaskReadyWhenYouAreCountdown.class);
            this.riderTaskReadyWhenYouAreCountdown_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderTaskSelfieVerification> riderTaskSelfieVerification_adapter() {
        TypeAdapter<RiderTaskSelfieVerification> adapter = this.riderTaskSelfieVerification_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderTaskSelfieVerification.class);
            this.riderTaskSelfieVerification_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderTaskRenterAttestation> riderTaskRenterAttestation_adapter() {
        TypeAdapter<RiderTaskRenterAttestation> adapter = this.riderTaskRenterAttestation_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderTaskRenterAttestation.class);
            this.riderTaskRenterAttestation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderTaskHoldingDispatch> riderTaskHoldingDispatch_adapter() {
        TypeAdapter<RiderTaskHoldingDispatch> adapter = this.riderTaskHoldingDispatch_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderTaskHoldingDispatch.class);
            this.riderTaskHoldingDispatch_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderTaskUnionType> riderTaskUnionType_adapter() {
        TypeAdapter<RiderTaskUnionType> adapter = this.riderTaskUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderTaskUnionType.class);
            this.riderTaskUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RiderTask value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every member key is named even when unset. For a task holding only holdingDispatch, four
        // of the five member keys get nullValue, and those are dropped entirely when the writer's
        // serializeNulls is off.
        jsonWriter.name("signalReadyForPickup");
        if (value.signalReadyForPickup() == null) {
            jsonWriter.nullValue();
        } else {
            riderTaskSignalReadyForPickup_adapter().write(jsonWriter, value.signalReadyForPickup());
        }
        jsonWriter.name("readyWhenYouAreCountdown");
        if (value.readyWhenYouAreCountdown() == null) {
            jsonWriter.nullValue();
        } else {
            riderTaskReadyWhenYouAreCountdown_adapter().write(jsonWriter, value.readyWhenYouAreCountdown());
        }
        jsonWriter.name("selfieVerification");
        if (value.selfieVerification() == null) {
            jsonWriter.nullValue();
        } else {
            riderTaskSelfieVerification_adapter().write(jsonWriter, value.selfieVerification());
        }
        jsonWriter.name("renterAttestation");
        if (value.renterAttestation() == null) {
            jsonWriter.nullValue();
        } else {
            riderTaskRenterAttestation_adapter().write(jsonWriter, value.renterAttestation());
        }
        jsonWriter.name("holdingDispatch");
        if (value.holdingDispatch() == null) {
            jsonWriter.nullValue();
        } else {
            riderTaskHoldingDispatch_adapter().write(jsonWriter, value.holdingDispatch());
        }
        // Emits the discriminator as a string. With Gson's built-in enum adapter, HOLDING_DISPATCH
        // becomes "holdingDispatch" rather than 6.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            riderTaskUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public RiderTask read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RiderTask.Builder builder = RiderTask.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member or type is consumed here without calling its adapter, and the loop
            // moves to the next name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order. A repeated key simply calls its builder setter again.
            switch (name) {
                case "signalReadyForPickup":
                    builder.signalReadyForPickup(riderTaskSignalReadyForPickup_adapter().read(jsonReader));
                    break;
                case "readyWhenYouAreCountdown":
                    builder.readyWhenYouAreCountdown(riderTaskReadyWhenYouAreCountdown_adapter().read(jsonReader));
                    break;
                case "selfieVerification":
                    builder.selfieVerification(riderTaskSelfieVerification_adapter().read(jsonReader));
                    break;
                case "renterAttestation":
                    builder.renterAttestation(riderTaskRenterAttestation_adapter().read(jsonReader));
                    break;
                case "holdingDispatch":
                    builder.holdingDispatch(riderTaskHoldingDispatch_adapter().read(jsonReader));
                    break;
                // With Gson's built-in enum adapter, "type": "selfieVerification" reads as
                // SELFIE_VERIFICATION, and a string matching no constant reads as null. For
                // {"type":"holdingDispatch","holdingDispatch":{...}}, the builder receives both
                // values from their separate cases.
                case "type":
                    builder.type(riderTaskUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Unrecognised keys are consumed along with any nested object or array, so the
                    // loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The closing brace is consumed first, so the reader is left just past this object when
        // build() runs.
        return builder.build();
    }
}
