package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.freight.common.measurement.Capacity;
import com.uber.model.core.generated.freight.common.time.DayOfWeek;
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel;

import java.io.IOException;

import lm.ab_2;

import nx.e_2;
import nx.y_2;

import ob.a_2;

/**
 * Adapter for CreateLaneOfferBidReq. Unlike the V2 form, it carries volume, pickup days and rate
 * instead of lane preferences.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CreateLaneOfferBidReq_GsonTypeAdapter extends y_2<CreateLaneOfferBidReq> {
    private final e_2 gson;
    private volatile y_2<UUID> uUID_adapter;
    private volatile y_2<Capacity> capacity_adapter;
    /**
     * Each adapter is cached after its first lookup. Two threads can race and both look one up;
     * each uses the one it got, and the last store wins.
     */
    private volatile y_2<ab_2<DayOfWeek>> immutableSet__dayOfWeek_adapter;
    private volatile y_2<CurrencyAmount> currencyAmount_adapter;
    private volatile y_2<SubmissionChannel> submissionChannel_adapter;

    public CreateLaneOfferBidReq_GsonTypeAdapter(e_2 gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CreateLaneOfferBidReq value) throws IOException {
        // Null writes JSON null and returns before beginObject, so no empty object is emitted.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // All five keys are always written, with null ones as explicit JSON null; the order here
        // is the order on the wire.
        out.name("carrierLaneUUID");
        if (value.carrierLaneUUID() == null) {
            out.nullValue();
        } else {
            y_2<UUID> uUID_adapter = this.uUID_adapter;
            if (uUID_adapter == null) {
                uUID_adapter = gson.a(UUID.class);
                this.uUID_adapter = uUID_adapter;
            }
            uUID_adapter.write(out, value.carrierLaneUUID());
        }
        out.name("volume");
        if (value.volume() == null) {
            out.nullValue();
        } else {
            y_2<Capacity> capacity_adapter = this.capacity_adapter;
            if (capacity_adapter == null) {
                capacity_adapter = gson.a(Capacity.class);
                this.capacity_adapter = capacity_adapter;
            }
            capacity_adapter.write(out, value.volume());
        }
        out.name("availablePickupDays");
        if (value.availablePickupDays() == null) {
            out.nullValue();
        } else {
            y_2<ab_2<DayOfWeek>> immutableSet__dayOfWeek_adapter = this.immutableSet__dayOfWeek_adapter;
            if (immutableSet__dayOfWeek_adapter == null) {
                // The lookup uses a parameterized type of ab_2 over DayOfWeek rather than a bare
                // class, so the element type reaches the lookup. The cast is unchecked.
                immutableSet__dayOfWeek_adapter = gson.a((a_2<ab_2<DayOfWeek>>) a_2.getParameterized(ab_2.class, DayOfWeek.class));
                this.immutableSet__dayOfWeek_adapter = immutableSet__dayOfWeek_adapter;
            }
            immutableSet__dayOfWeek_adapter.write(out, value.availablePickupDays());
        }
        out.name("rate");
        if (value.rate() == null) {
            out.nullValue();
        } else {
            y_2<CurrencyAmount> currencyAmount_adapter = this.currencyAmount_adapter;
            if (currencyAmount_adapter == null) {
                currencyAmount_adapter = gson.a(CurrencyAmount.class);
                this.currencyAmount_adapter = currencyAmount_adapter;
            }
            currencyAmount_adapter.write(out, value.rate());
        }
        out.name("submissionChannel");
        if (value.submissionChannel() == null) {
            out.nullValue();
        } else {
            y_2<SubmissionChannel> submissionChannel_adapter = this.submissionChannel_adapter;
            if (submissionChannel_adapter == null) {
                submissionChannel_adapter = gson.a(SubmissionChannel.class);
                this.submissionChannel_adapter = submissionChannel_adapter;
            }
            submissionChannel_adapter.write(out, value.submissionChannel());
        }
        out.endObject();
    }

    @Override
    public CreateLaneOfferBidReq read(JsonReader in) throws IOException {
        CreateLaneOfferBidReq.Builder builder = CreateLaneOfferBidReq.builder();
        // JSON null yields null. Anything other than an object makes beginObject throw.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // Keys with null values are skipped, so they behave the same as missing keys.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (_name) {
                // A repeated key calls the setter again, so the builder holds the value from its
                // last occurrence.
                case "carrierLaneUUID":
                    y_2<UUID> uUID_adapter = this.uUID_adapter;
                    if (uUID_adapter == null) {
                        uUID_adapter = gson.a(UUID.class);
                        this.uUID_adapter = uUID_adapter;
                    }
                    builder.carrierLaneUUID(uUID_adapter.read(in));
                    break;
                case "volume":
                    y_2<Capacity> capacity_adapter = this.capacity_adapter;
                    if (capacity_adapter == null) {
                        capacity_adapter = gson.a(Capacity.class);
                        this.capacity_adapter = capacity_adapter;
                    }
                    builder.volume(capacity_adapter.read(in));
                    break;
                case "availablePickupDays":
                    y_2<ab_2<DayOfWeek>> immutableSet__dayOfWeek_adapter = this.immutableSet__dayOfWeek_adapter;
                    if (immutableSet__dayOfWeek_adapter == null) {
                        immutableSet__dayOfWeek_adapter = gson.a((a_2<ab_2<DayOfWeek>>) a_2.getParameterized(ab_2.class, DayOfWeek.class));
                        this.immutableSet__dayOfWeek_adapter = immutableSet__dayOfWeek_adapter;
                    }
                    builder.availablePickupDays(immutableSet__dayOfWeek_adapter.read(in));
                    break;
                case "rate":
                    y_2<CurrencyAmount> currencyAmount_adapter = this.currencyAmount_adapter;
                    if (currencyAmount_adapter == null) {
                        currencyAmount_adapter = gson.a(CurrencyAmount.class);
                        this.currencyAmount_adapter = currencyAmount_adapter;
                    }
                    builder.rate(currencyAmount_adapter.read(in));
                    break;
                case "submissionChannel":
                    y_2<SubmissionChannel> submissionChannel_adapter = this.submissionChannel_adapter;
                    if (submissionChannel_adapter == null) {
                        submissionChannel_adapter = gson.a(SubmissionChannel.class);
                        this.submissionChannel_adapter = submissionChannel_adapter;
                    }
                    SubmissionChannel submissionChannelValue = submissionChannel_adapter.read(in);
                    // Only submissionChannel guards against a null read result; the other setters
                    // receive whatever their adapter returns.
                    if (submissionChannelValue != null) {
                        builder.submissionChannel(submissionChannelValue);
                    }
                    break;
                default:
                    // Unrecognized keys are skipped, so payloads with extra fields still parse.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }

}
