/*
 * Converts CreateLaneOfferBidReq to and from a JSON object with five fields: lane UUID, volume,
 * pickup days, rate and submission channel. Each value is delegated to a Gson adapter that is
 * looked up lazily and cached in a volatile field. The pickup-day set uses an adapter keyed by the
 * parameterized type, not by a bare class. write emits the names in a fixed order, and read
 * accepts them in any order and collects the values in a builder. read and write share the same
 * caches, so whichever runs first fills them.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.freight.common.measurement.Capacity;
import com.uber.model.core.generated.freight.common.time.DayOfWeek;
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class CreateLaneOfferBidReq_GsonTypeAdapter extends TypeAdapter<CreateLaneOfferBidReq> {
    private final Gson gson;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<Capacity> capacity_adapter;
    /**
     * Keyed by ImmutableSet of DayOfWeek, so this adapter is held apart from any adapter for a
     * plain ImmutableSet.
     */
    private volatile TypeAdapter<ImmutableSet<DayOfWeek>> immutableSet__dayOfWeek_adapter;
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    private volatile TypeAdapter<SubmissionChannel> submissionChannel_adapter;

    public CreateLaneOfferBidReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CreateLaneOfferBidReq value) throws IOException {
        // A null request is written as a JSON null, and no object is opened.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("carrierLaneUUID");
        // A missing field still writes its name followed by a null. With serializeNulls off, the
        // writer drops both.
        if (value.carrierLaneUUID() == null) {
            out.nullValue();
        } else {
            TypeAdapter<UUID> uUID_adapter = this.uUID_adapter;
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
                this.uUID_adapter = uUID_adapter;
            }
            uUID_adapter.write(out, value.carrierLaneUUID());
        }
        // The names go out in the order carrierLaneUUID, volume, availablePickupDays, rate,
        // submissionChannel. read does not depend on this order.
        out.name("volume");
        if (value.volume() == null) {
            out.nullValue();
        } else {
            TypeAdapter<Capacity> capacity_adapter = this.capacity_adapter;
            if (capacity_adapter == null) {
                capacity_adapter = gson.getAdapter(Capacity.class);
                this.capacity_adapter = capacity_adapter;
            }
            capacity_adapter.write(out, value.volume());
        }
        out.name("availablePickupDays");
        // An empty set is not null, so it goes to the set adapter instead of becoming a JSON null.
        if (value.availablePickupDays() == null) {
            out.nullValue();
        } else {
            TypeAdapter<ImmutableSet<DayOfWeek>> immutableSet__dayOfWeek_adapter = this.immutableSet__dayOfWeek_adapter;
            if (immutableSet__dayOfWeek_adapter == null) {
                // The lookup uses a parameterized type of ImmutableSet over DayOfWeek rather than a bare
                // class, so the element type reaches the lookup. The cast is unchecked.
                immutableSet__dayOfWeek_adapter = gson.getAdapter((TypeToken<ImmutableSet<DayOfWeek>>) TypeToken.getParameterized(ImmutableSet.class, DayOfWeek.class));
                this.immutableSet__dayOfWeek_adapter = immutableSet__dayOfWeek_adapter;
            }
            immutableSet__dayOfWeek_adapter.write(out, value.availablePickupDays());
        }
        out.name("rate");
        if (value.rate() == null) {
            out.nullValue();
        } else {
            TypeAdapter<CurrencyAmount> currencyAmount_adapter = this.currencyAmount_adapter;
            if (currencyAmount_adapter == null) {
                currencyAmount_adapter = gson.getAdapter(CurrencyAmount.class);
                this.currencyAmount_adapter = currencyAmount_adapter;
            }
            currencyAmount_adapter.write(out, value.rate());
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
        out.endObject();
    }

    @Override
    public CreateLaneOfferBidReq read(JsonReader in) throws IOException {
        CreateLaneOfferBidReq.Builder builder = CreateLaneOfferBidReq.builder();
        // A top-level JSON null is consumed and returns null, so a caller must allow for a null
        // request.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A null field value is consumed and skipped, so the builder keeps its default for
            // that field. For example, {"volume":{...},"rate":null,"foo":[1,2]} sets volume only,
            // because rate is skipped here and foo is skipped by the default branch.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (_name) {
                case "carrierLaneUUID":
                    TypeAdapter<UUID> uUID_adapter = this.uUID_adapter;
                    if (uUID_adapter == null) {
                        uUID_adapter = gson.getAdapter(UUID.class);
                        this.uUID_adapter = uUID_adapter;
                    }
                    builder.carrierLaneUUID(uUID_adapter.read(in));
                    break;
                case "volume":
                    TypeAdapter<Capacity> capacity_adapter = this.capacity_adapter;
                    if (capacity_adapter == null) {
                        capacity_adapter = gson.getAdapter(Capacity.class);
                        this.capacity_adapter = capacity_adapter;
                    }
                    builder.volume(capacity_adapter.read(in));
                    break;
                case "availablePickupDays":
                    TypeAdapter<ImmutableSet<DayOfWeek>> immutableSet__dayOfWeek_adapter = this.immutableSet__dayOfWeek_adapter;
                    if (immutableSet__dayOfWeek_adapter == null) {
                        // This is the same parameterized lookup as in write, and it fills the same
                        // field, so read and write reuse one cached set adapter.
                        immutableSet__dayOfWeek_adapter = gson.getAdapter((TypeToken<ImmutableSet<DayOfWeek>>) TypeToken.getParameterized(ImmutableSet.class, DayOfWeek.class));
                        this.immutableSet__dayOfWeek_adapter = immutableSet__dayOfWeek_adapter;
                    }
                    builder.availablePickupDays(immutableSet__dayOfWeek_adapter.read(in));
                    break;
                case "rate":
                    TypeAdapter<CurrencyAmount> currencyAmount_adapter = this.currencyAmount_adapter;
                    if (currencyAmount_adapter == null) {
                        currencyAmount_adapter = gson.getAdapter(CurrencyAmount.class);
                        this.currencyAmount_adapter = currencyAmount_adapter;
                    }
                    builder.rate(currencyAmount_adapter.read(in));
                    break;
                case "submissionChannel":
                    TypeAdapter<SubmissionChannel> submissionChannel_adapter = this.submissionChannel_adapter;
                    if (submissionChannel_adapter == null) {
                        submissionChannel_adapter = gson.getAdapter(SubmissionChannel.class);
                        this.submissionChannel_adapter = submissionChannel_adapter;
                    }
                    SubmissionChannel submissionChannelValue = submissionChannel_adapter.read(in);
                    // Only this field checks the adapter's result for null before calling the
                    // builder. A null result leaves the builder's submissionChannel untouched.
                    if (submissionChannelValue != null) {
                        builder.submissionChannel(submissionChannelValue);
                    }
                    break;
                default:
                    // skipValue drops the whole value of an unknown name, arrays and nested
                    // objects included, and the loop goes on to the next name.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        // build runs only after endObject, so it sees every field the loop set. Fields never seen
        // stay at the builder's defaults.
        return builder.build();
    }

}
