/*
 * Converts CreateLaneOfferBidReqV2 to and from a JSON object with three fields. Each field's value
 * goes to a Gson adapter that is looked up on first use and then kept in a volatile field. write
 * emits the field names in a fixed order and passes absent values as null. read accepts the names
 * in any order, hands each non-null value to a builder and returns the built request. The three
 * lookup caches are the only mutable state, so one instance can serve many calls.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel;
import com.uber.model.core.generated.freight.ufc.presentation.LaneOfferBidPreference;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class CreateLaneOfferBidReqV2_GsonTypeAdapter extends TypeAdapter<CreateLaneOfferBidReqV2> {
    private final Gson gson;
    /**
     * Stays null until first needed. Two threads using it for the first time may both run the
     * lookup, and each stores what its own getAdapter call returned.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<LaneOfferBidPreference> laneOfferBidPreference_adapter;
    private volatile TypeAdapter<SubmissionChannel> submissionChannel_adapter;

    public CreateLaneOfferBidReqV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CreateLaneOfferBidReqV2 value) throws IOException {
        // A null request becomes a JSON null, not an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("carrierLaneUUID");
        // The name is already written, so a null value follows it. Whether the name and the null
        // both appear depends on the writer's serializeNulls setting.
        if (value.carrierLaneUUID() == null) {
            out.nullValue();
        } else {
            // The volatile field is read once into a local, so the null check and the write use
            // the same reference.
            TypeAdapter<UUID> uUID_adapter = this.uUID_adapter;
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
                this.uUID_adapter = uUID_adapter;
            }
            uUID_adapter.write(out, value.carrierLaneUUID());
        }
        out.name("submissionChannel");
        if (value.submissionChannel() == null) {
            out.nullValue();
        } else {
            TypeAdapter<SubmissionChannel> submissionChannel_adapter = this.submissionChannel_adapter;
            if (submissionChannel_adapter == null) {
                submissionChannel_adapter = gson.getAdapter(SubmissionChannel.class);
                this.submissionChannel_adapter = submissionChannel_adapter;
            }
            submissionChannel_adapter.write(out, value.submissionChannel());
        }
        out.name("lanePreferences");
        if (value.lanePreferences() == null) {
            out.nullValue();
        } else {
            TypeAdapter<LaneOfferBidPreference> laneOfferBidPreference_adapter = this.laneOfferBidPreference_adapter;
            if (laneOfferBidPreference_adapter == null) {
                laneOfferBidPreference_adapter = gson.getAdapter(LaneOfferBidPreference.class);
                this.laneOfferBidPreference_adapter = laneOfferBidPreference_adapter;
            }
            laneOfferBidPreference_adapter.write(out, value.lanePreferences());
        }
        out.endObject();
    }

    @Override
    public CreateLaneOfferBidReqV2 read(JsonReader in) throws IOException {
        // The builder is made before the null check, so a JSON null still returns null and no
        // builder value reaches the caller.
        CreateLaneOfferBidReqV2.Builder builder = CreateLaneOfferBidReqV2.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A JSON null for any field is consumed and skipped, leaving that builder field unset.
            // For example, {"carrierLaneUUID":null,"lanePreferences":{...}} sets only
            // lanePreferences.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            // Names must match exactly; a key that differs only in case falls to the default
            // branch.
            switch (_name) {
                case "carrierLaneUUID":
                    TypeAdapter<UUID> uUID_adapter = this.uUID_adapter;
                    if (uUID_adapter == null) {
                        uUID_adapter = gson.getAdapter(UUID.class);
                        this.uUID_adapter = uUID_adapter;
                    }
                    builder.carrierLaneUUID(uUID_adapter.read(in));
                    break;
                case "submissionChannel":
                    TypeAdapter<SubmissionChannel> submissionChannel_adapter = this.submissionChannel_adapter;
                    if (submissionChannel_adapter == null) {
                        submissionChannel_adapter = gson.getAdapter(SubmissionChannel.class);
                        this.submissionChannel_adapter = submissionChannel_adapter;
                    }
                    SubmissionChannel submissionChannelValue = submissionChannel_adapter.read(in);
                    // Unlike the other two fields, a null read result here is never passed to the
                    // builder, so the builder keeps whatever submissionChannel it already had.
                    if (submissionChannelValue != null) {
                        builder.submissionChannel(submissionChannelValue);
                    }
                    break;
                case "lanePreferences":
                    TypeAdapter<LaneOfferBidPreference> laneOfferBidPreference_adapter = this.laneOfferBidPreference_adapter;
                    if (laneOfferBidPreference_adapter == null) {
                        laneOfferBidPreference_adapter = gson.getAdapter(LaneOfferBidPreference.class);
                        this.laneOfferBidPreference_adapter = laneOfferBidPreference_adapter;
                    }
                    builder.lanePreferences(laneOfferBidPreference_adapter.read(in));
                    break;
                default:
                    // An unknown name is skipped together with its whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }

}
