/*
 * Serializes an ActionableBannerCardMetadata to and from a JSON object. It holds five nullable
 * metadata payloads (booking without payment, insurance expiration, carrier appointment feedback,
 * fleet expense card, change payout method) plus a type. Each nested value is handled by a Gson
 * adapter for its class, looked up from the shared Gson on first need and kept in a per-type field
 * that write and read share. write always emits six keys in a fixed order, with nulls for absent
 * members. read accepts the keys in any order, ignores JSON nulls and unknown keys, and builds the
 * result from a builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ActionableBannerCardMetadata_GsonTypeAdapter extends TypeAdapter<ActionableBannerCardMetadata> {
    /**
     * Each adapter field stays null until the first write or read that needs that type; volatile
     * makes the stored reference visible across threads.
     */
    private volatile TypeAdapter<ActionableBannerCardMetadataUnionType> actionableBannerCardMetadataUnionType_adapter;
    private volatile TypeAdapter<BookingWithoutPaymentActionableBannerCardMetadata> bookingWithoutPaymentActionableBannerCardMetadata_adapter;
    private volatile TypeAdapter<CarrierAppointmentFeedbackMetadata> carrierAppointmentFeedbackMetadata_adapter;
    private volatile TypeAdapter<ChangePayoutMethodMetadata> changePayoutMethodMetadata_adapter;
    private volatile TypeAdapter<FleetExpenseCardMetadata> fleetExpenseCardMetadata_adapter;
    private volatile TypeAdapter<InsuranceExpirationMetadata> insuranceExpirationMetadata_adapter;
    /**
     * The Gson instance passed in supplies every nested adapter; the class holds no other state
     * besides the cached adapters.
     */
    private final Gson gson;

    public ActionableBannerCardMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionableBannerCardMetadata actionableBannerCardMetadata) throws IOException {
        // A null metadata object becomes a bare JSON null, not an empty object.
        if (actionableBannerCardMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Key order in the output follows these calls: the five payloads first, then type.
        jsonWriter.name("bookingWithoutPaymentActionableBannerCardMetadata");
        // A null payload becomes an explicit "key": null pair, so a reader sees all six keys even
        // when only one payload is set.
        if (actionableBannerCardMetadata.bookingWithoutPaymentActionableBannerCardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (bookingWithoutPaymentActionableBannerCardMetadata_adapter == null) {
                bookingWithoutPaymentActionableBannerCardMetadata_adapter = gson.getAdapter(BookingWithoutPaymentActionableBannerCardMetadata.class);
            }
            bookingWithoutPaymentActionableBannerCardMetadata_adapter.write(jsonWriter, actionableBannerCardMetadata.bookingWithoutPaymentActionableBannerCardMetadata());
        }
        jsonWriter.name("insuranceExpirationMetadata");
        if (actionableBannerCardMetadata.insuranceExpirationMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (insuranceExpirationMetadata_adapter == null) {
                insuranceExpirationMetadata_adapter = gson.getAdapter(InsuranceExpirationMetadata.class);
            }
            insuranceExpirationMetadata_adapter.write(jsonWriter, actionableBannerCardMetadata.insuranceExpirationMetadata());
        }
        jsonWriter.name("carrierAppointmentFeedbackMetadata");
        if (actionableBannerCardMetadata.carrierAppointmentFeedbackMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (carrierAppointmentFeedbackMetadata_adapter == null) {
                carrierAppointmentFeedbackMetadata_adapter = gson.getAdapter(CarrierAppointmentFeedbackMetadata.class);
            }
            carrierAppointmentFeedbackMetadata_adapter.write(jsonWriter, actionableBannerCardMetadata.carrierAppointmentFeedbackMetadata());
        }
        jsonWriter.name("fleetExpenseCardMetadata");
        if (actionableBannerCardMetadata.fleetExpenseCardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (fleetExpenseCardMetadata_adapter == null) {
                fleetExpenseCardMetadata_adapter = gson.getAdapter(FleetExpenseCardMetadata.class);
            }
            fleetExpenseCardMetadata_adapter.write(jsonWriter, actionableBannerCardMetadata.fleetExpenseCardMetadata());
        }
        jsonWriter.name("changePayoutMethodMetadata");
        if (actionableBannerCardMetadata.changePayoutMethodMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (changePayoutMethodMetadata_adapter == null) {
                changePayoutMethodMetadata_adapter = gson.getAdapter(ChangePayoutMethodMetadata.class);
            }
            changePayoutMethodMetadata_adapter.write(jsonWriter, actionableBannerCardMetadata.changePayoutMethodMetadata());
        }
        // type is written last, through the enum adapter obtained from gson.
        jsonWriter.name("type");
        if (actionableBannerCardMetadata.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (actionableBannerCardMetadataUnionType_adapter == null) {
                actionableBannerCardMetadataUnionType_adapter = gson.getAdapter(ActionableBannerCardMetadataUnionType.class);
            }
            actionableBannerCardMetadataUnionType_adapter.write(jsonWriter, actionableBannerCardMetadata.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ActionableBannerCardMetadata read(JsonReader jsonReader) throws IOException {
        ActionableBannerCardMetadata.Builder builder = ActionableBannerCardMetadata.builder();
        // The null check comes after the builder is created, so on a JSON null the builder is
        // simply discarded and null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any key is consumed and dropped, so it has the same effect as
            // leaving the key out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c defaults to 65535, a value no case assigns, meaning an unknown key. The case
                // order below differs from the numbering, but only the key-to-number pairing
                // matters: for example, "fleetExpenseCardMetadata" sets 3 and reaches the fourth
                // branch.
                char c = 65535;
                switch (nextName) {
                    case "fleetExpenseCardMetadata":
                        c = 3;
                        break;
                    case "changePayoutMethodMetadata":
                        c = 4;
                        break;
                    case "type":
                        c = 5;
                        break;
                    case "bookingWithoutPaymentActionableBannerCardMetadata":
                        c = 0;
                        break;
                    case "insuranceExpirationMetadata":
                        c = 1;
                        break;
                    case "carrierAppointmentFeedbackMetadata":
                        c = 2;
                        break;
                    default:
                        break;
                }
                // The chain tests c from 0 to 5 in write order; each branch fetches its adapter if
                // needed and lets it consume the whole nested value.
                if (c == 0) {
                    if (bookingWithoutPaymentActionableBannerCardMetadata_adapter == null) {
                        bookingWithoutPaymentActionableBannerCardMetadata_adapter = gson.getAdapter(BookingWithoutPaymentActionableBannerCardMetadata.class);
                    }
                    // The payload adapter gets the reader positioned at the value and must consume
                    // it fully; the loop relies on that to land on the next name.
                    builder.bookingWithoutPaymentActionableBannerCardMetadata(bookingWithoutPaymentActionableBannerCardMetadata_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (insuranceExpirationMetadata_adapter == null) {
                        insuranceExpirationMetadata_adapter = gson.getAdapter(InsuranceExpirationMetadata.class);
                    }
                    builder.insuranceExpirationMetadata(insuranceExpirationMetadata_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (carrierAppointmentFeedbackMetadata_adapter == null) {
                        carrierAppointmentFeedbackMetadata_adapter = gson.getAdapter(CarrierAppointmentFeedbackMetadata.class);
                    }
                    builder.carrierAppointmentFeedbackMetadata(carrierAppointmentFeedbackMetadata_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (fleetExpenseCardMetadata_adapter == null) {
                        fleetExpenseCardMetadata_adapter = gson.getAdapter(FleetExpenseCardMetadata.class);
                    }
                    builder.fleetExpenseCardMetadata(fleetExpenseCardMetadata_adapter.read(jsonReader));
                } else if (c == 4) {
                    if (changePayoutMethodMetadata_adapter == null) {
                        changePayoutMethodMetadata_adapter = gson.getAdapter(ChangePayoutMethodMetadata.class);
                    }
                    builder.changePayoutMethodMetadata(changePayoutMethodMetadata_adapter.read(jsonReader));
                } else if (c != 5) {
                    jsonReader.skipValue();
                } else {
                    if (actionableBannerCardMetadataUnionType_adapter == null) {
                        actionableBannerCardMetadataUnionType_adapter = gson.getAdapter(ActionableBannerCardMetadataUnionType.class);
                    }
                    ActionableBannerCardMetadataUnionType read = actionableBannerCardMetadataUnionType_adapter.read(jsonReader);
                    // A null result from the enum adapter is not passed on, so builder.type is
                    // only ever called with a real constant.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        // endObject must see the closing brace, which holds because every member value was read,
        // skipped or nulled inside the loop.
        jsonReader.endObject();
        // The builder is built only after the whole object is consumed, leaving the reader just
        // past the closing brace.
        return builder.build();
    }
}
