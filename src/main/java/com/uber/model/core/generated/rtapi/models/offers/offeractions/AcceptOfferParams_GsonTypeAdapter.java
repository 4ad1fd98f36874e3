/*
 * Converts AcceptOfferParams to and from a JSON object with six fields, served by five nested
 * adapters because offerUUID and realOfferUUID share the OfferUUID one. Each adapter is fetched
 * from the shared Gson instance on first use and cached in a volatile field. write emits the six
 * keys in a fixed order and hands non-null values to their adapters. read takes the keys in any
 * order and feeds each one to its builder setter, so a repeated name calls that setter again.
 * build runs only after the closing brace.
 */
package com.uber.model.core.generated.rtapi.models.offers.offeractions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.geo.PositionEvent;
import java.io.IOException;

/**
 * Reads and writes AcceptOfferParams as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AcceptOfferParams_GsonTypeAdapter extends TypeAdapter<AcceptOfferParams> {
    private final Gson gson;
    /**
     * Shared by offerUUID and realOfferUUID, which are both typed OfferUUID, so one lookup serves
     * both fields.
     */
    private volatile TypeAdapter<OfferUUID> offerUUID_adapter;
    private volatile TypeAdapter<OfferType> offerType_adapter;
    private volatile TypeAdapter<ReservationUUID> reservationUUID_adapter;
    private volatile TypeAdapter<PositionEvent> positionEvent_adapter;
    private volatile TypeAdapter<ConditionalAcceptanceInfo> conditionalAcceptanceInfo_adapter;

    public AcceptOfferParams_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OfferUUID> offerUUID_adapter() {
        // Same lazy lookup as the other accessors: a concurrent first call may fetch twice, and
        // whichever result is stored last is kept.
        TypeAdapter<OfferUUID> adapter = this.offerUUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OfferUUID.class);
            this.offerUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OfferType> offerType_adapter() {
        TypeAdapter<OfferType> adapter = this.offerType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OfferType.class);
            this.offerType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ReservationUUID> reservationUUID_adapter() {
        TypeAdapter<ReservationUUID> adapter = this.reservationUUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ReservationUUID.class);
            this.reservationUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PositionEvent> positionEvent_adapter() {
        TypeAdapter<PositionEvent> adapter = this.positionEvent_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PositionEvent.class);
            this.positionEvent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ConditionalAcceptanceInfo> conditionalAcceptanceInfo_adapter() {
        TypeAdapter<ConditionalAcceptanceInfo> adapter = this.conditionalAcceptanceInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ConditionalAcceptanceInfo.class);
            this.conditionalAcceptanceInfo_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AcceptOfferParams value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Fields are written in this fixed order, whatever order they were read in: a value built
        // from {"realOfferUUID":"b","offerUUID":"a"} writes offerUUID first, with offerType,
        // reservationUUID, positionEvent and conditionalAcceptanceInfo written as null.
        jsonWriter.name("offerUUID");
        if (value.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            offerUUID_adapter().write(jsonWriter, value.offerUUID());
        }
        jsonWriter.name("offerType");
        if (value.offerType() == null) {
            jsonWriter.nullValue();
        } else {
            offerType_adapter().write(jsonWriter, value.offerType());
        }
        jsonWriter.name("reservationUUID");
        if (value.reservationUUID() == null) {
            jsonWriter.nullValue();
        } else {
            reservationUUID_adapter().write(jsonWriter, value.reservationUUID());
        }
        jsonWriter.name("positionEvent");
        if (value.positionEvent() == null) {
            jsonWriter.nullValue();
        } else {
            positionEvent_adapter().write(jsonWriter, value.positionEvent());
        }
        // realOfferUUID goes through the same cached OfferUUID adapter as offerUUID, so both
        // fields are encoded identically.
        jsonWriter.name("realOfferUUID");
        if (value.realOfferUUID() == null) {
            jsonWriter.nullValue();
        } else {
            offerUUID_adapter().write(jsonWriter, value.realOfferUUID());
        }
        jsonWriter.name("conditionalAcceptanceInfo");
        if (value.conditionalAcceptanceInfo() == null) {
            jsonWriter.nullValue();
        } else {
            conditionalAcceptanceInfo_adapter().write(jsonWriter, value.conditionalAcceptanceInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    public AcceptOfferParams read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AcceptOfferParams.Builder builder = AcceptOfferParams.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are dropped here instead of being passed to a nested adapter, so
            // "positionEvent":null leaves positionEvent unset rather than calling
            // positionEvent(null).
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "offerUUID":
                    builder.offerUUID(offerUUID_adapter().read(jsonReader));
                    break;
                case "offerType":
                    builder.offerType(offerType_adapter().read(jsonReader));
                    break;
                case "reservationUUID":
                    builder.reservationUUID(reservationUUID_adapter().read(jsonReader));
                    break;
                case "positionEvent":
                    builder.positionEvent(positionEvent_adapter().read(jsonReader));
                    break;
                // The value is read with the OfferUUID adapter but goes into the builder's
                // realOfferUUID slot, kept apart from offerUUID.
                case "realOfferUUID":
                    builder.realOfferUUID(offerUUID_adapter().read(jsonReader));
                    break;
                case "conditionalAcceptanceInfo":
                    builder.conditionalAcceptanceInfo(conditionalAcceptanceInfo_adapter().read(jsonReader));
                    break;
                // Unrecognised keys are skipped with their whole value, so the loop resumes at the
                // next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
