/*
 * Converts ConfirmationModalType values to and from JSON objects using Gson's streaming API. The
 * object has one property per optional modal payload plus a "type" discriminator. write emits all
 * eight names in a fixed order. read accepts them in any order, fills a
 * ConfirmationModalType.Builder and finishes with build(). Nested values go through adapters
 * fetched from the shared Gson on first use and cached in per-type fields that write and read both
 * reuse. While reading, JSON nulls and unknown property names are consumed and ignored, so the
 * matching builder fields keep their defaults.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count matches the constructor below, which takes only the Gson instance.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ConfirmationModalType_GsonTypeAdapter extends TypeAdapter<ConfirmationModalType> {
    /**
     * Each volatile adapter field starts null and is filled by the first write or read that needs
     * it. volatile makes an assignment on one thread visible to the others, and each field stores
     * whatever gson.getAdapter returned.
     */
    private volatile TypeAdapter<BiddingCounterOfferRebiddingV2ModalType> biddingCounterOfferRebiddingV2ModalType_adapter;
    private volatile TypeAdapter<BiddingDifferentiationModalType> biddingDifferentiationModalType_adapter;
    private volatile TypeAdapter<CancellationPolicyModalType> cancellationPolicyModalType_adapter;
    /**
     * Source of every nested adapter; it is set once in the constructor and never replaced.
     */
    private final Gson gson;
    private volatile TypeAdapter<ConfirmationModalTypeUnionType> confirmationModalTypeUnionType_adapter;
    private volatile TypeAdapter<DedicatedLaneLearnMoreModalType> dedicatedLaneLearnMoreModalType_adapter;
    private volatile TypeAdapter<DirectSpotBiddingModalType> directSpotBiddingModalType_adapter;
    private volatile TypeAdapter<StructuredRequirementsBookModalType> structuredRequirementsBookModalType_adapter;
    private volatile TypeAdapter<StructuredRequirementsConfirmModalType> structuredRequirementsConfirmModalType_adapter;

    public ConfirmationModalType_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmationModalType confirmationModalType) throws IOException {
        // A null model becomes a JSON null rather than an empty object, which mirrors read
        // returning null for a null token.
        if (confirmationModalType == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every property name is written even when its value is absent. The null that follows is
        // kept or dropped together with the name, depending on the writer's serializeNulls
        // setting.
        jsonWriter.name("cancellationPolicyModalType");
        if (confirmationModalType.cancellationPolicyModalType() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup waits for the first non-null value of this kind, so serializing a model
            // whose field is empty never asks gson for this adapter.
            if (this.cancellationPolicyModalType_adapter == null) {
                this.cancellationPolicyModalType_adapter = this.gson.getAdapter(CancellationPolicyModalType.class);
            }
            this.cancellationPolicyModalType_adapter.write(jsonWriter, confirmationModalType.cancellationPolicyModalType());
        }
        jsonWriter.name("biddingDifferentiationModalType");
        if (confirmationModalType.biddingDifferentiationModalType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.biddingDifferentiationModalType_adapter == null) {
                this.biddingDifferentiationModalType_adapter = this.gson.getAdapter(BiddingDifferentiationModalType.class);
            }
            this.biddingDifferentiationModalType_adapter.write(jsonWriter, confirmationModalType.biddingDifferentiationModalType());
        }
        jsonWriter.name("dedicatedLaneLearnMoreModalType");
        if (confirmationModalType.dedicatedLaneLearnMoreModalType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dedicatedLaneLearnMoreModalType_adapter == null) {
                this.dedicatedLaneLearnMoreModalType_adapter = this.gson.getAdapter(DedicatedLaneLearnMoreModalType.class);
            }
            this.dedicatedLaneLearnMoreModalType_adapter.write(jsonWriter, confirmationModalType.dedicatedLaneLearnMoreModalType());
        }
        jsonWriter.name("biddingCounterOfferRebiddingV2ModalType");
        if (confirmationModalType.biddingCounterOfferRebiddingV2ModalType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.biddingCounterOfferRebiddingV2ModalType_adapter == null) {
                this.biddingCounterOfferRebiddingV2ModalType_adapter = this.gson.getAdapter(BiddingCounterOfferRebiddingV2ModalType.class);
            }
            this.biddingCounterOfferRebiddingV2ModalType_adapter.write(jsonWriter, confirmationModalType.biddingCounterOfferRebiddingV2ModalType());
        }
        jsonWriter.name("directSpotBiddingModalType");
        if (confirmationModalType.directSpotBiddingModalType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.directSpotBiddingModalType_adapter == null) {
                this.directSpotBiddingModalType_adapter = this.gson.getAdapter(DirectSpotBiddingModalType.class);
            }
            this.directSpotBiddingModalType_adapter.write(jsonWriter, confirmationModalType.directSpotBiddingModalType());
        }
        jsonWriter.name("structuredRequirementsBookModalType");
        if (confirmationModalType.structuredRequirementsBookModalType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.structuredRequirementsBookModalType_adapter == null) {
                this.structuredRequirementsBookModalType_adapter = this.gson.getAdapter(StructuredRequirementsBookModalType.class);
            }
            this.structuredRequirementsBookModalType_adapter.write(jsonWriter, confirmationModalType.structuredRequirementsBookModalType());
        }
        jsonWriter.name("structuredRequirementsConfirmModalType");
        if (confirmationModalType.structuredRequirementsConfirmModalType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.structuredRequirementsConfirmModalType_adapter == null) {
                this.structuredRequirementsConfirmModalType_adapter = this.gson.getAdapter(StructuredRequirementsConfirmModalType.class);
            }
            this.structuredRequirementsConfirmModalType_adapter.write(jsonWriter, confirmationModalType.structuredRequirementsConfirmModalType());
        }
        // The discriminator is written last, after all payload fields, but read does not depend on
        // that order.
        jsonWriter.name("type");
        if (confirmationModalType.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModalTypeUnionType_adapter == null) {
                this.confirmationModalTypeUnionType_adapter = this.gson.getAdapter(ConfirmationModalTypeUnionType.class);
            }
            this.confirmationModalTypeUnionType_adapter.write(jsonWriter, confirmationModalType.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ConfirmationModalType read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a null token still creates one builder
        // that is then discarded.
        ConfirmationModalType.Builder builder = ConfirmationModalType.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws if the current token is not an object, for example an array or a
        // string at this position.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any property, known or not, is consumed here and leaves the builder
            // untouched. For example, {"type":null} yields a model whose type is whatever the
            // builder holds by default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the sentinel for an unrecognised name. The switch only maps names to
                // the indices 0 through 7, and the if chain below does the work, so unknown keys
                // keep the sentinel and fall through to skipValue.
                char c = 65535;
                switch (nextName) {
                    case "cancellationPolicyModalType":
                        c = 0;
                        break;
                    case "biddingDifferentiationModalType":
                        c = 1;
                        break;
                    case "dedicatedLaneLearnMoreModalType":
                        c = 2;
                        break;
                    case "biddingCounterOfferRebiddingV2ModalType":
                        c = 3;
                        break;
                    case "directSpotBiddingModalType":
                        c = 4;
                        break;
                    case "structuredRequirementsBookModalType":
                        c = 5;
                        break;
                    case "structuredRequirementsConfirmModalType":
                        c = 6;
                        break;
                    case "type":
                        c = 7;
                        break;
                    default:
                        break;
                }
                // Each branch reads exactly one value, which leaves the reader positioned at the
                // next name. A repeated key calls the same builder setter again with the later
                // value.
                if (c == 0) {
                    if (this.cancellationPolicyModalType_adapter == null) {
                        this.cancellationPolicyModalType_adapter = this.gson.getAdapter(CancellationPolicyModalType.class);
                    }
                    builder.cancellationPolicyModalType(this.cancellationPolicyModalType_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.biddingDifferentiationModalType_adapter == null) {
                        this.biddingDifferentiationModalType_adapter = this.gson.getAdapter(BiddingDifferentiationModalType.class);
                    }
                    builder.biddingDifferentiationModalType(this.biddingDifferentiationModalType_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.dedicatedLaneLearnMoreModalType_adapter == null) {
                        this.dedicatedLaneLearnMoreModalType_adapter = this.gson.getAdapter(DedicatedLaneLearnMoreModalType.class);
                    }
                    builder.dedicatedLaneLearnMoreModalType(this.dedicatedLaneLearnMoreModalType_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.biddingCounterOfferRebiddingV2ModalType_adapter == null) {
                        this.biddingCounterOfferRebiddingV2ModalType_adapter = this.gson.getAdapter(BiddingCounterOfferRebiddingV2ModalType.class);
                    }
                    builder.biddingCounterOfferRebiddingV2ModalType(this.biddingCounterOfferRebiddingV2ModalType_adapter.read(jsonReader));
                } else if (c == 4) {
                    if (this.directSpotBiddingModalType_adapter == null) {
                        this.directSpotBiddingModalType_adapter = this.gson.getAdapter(DirectSpotBiddingModalType.class);
                    }
                    builder.directSpotBiddingModalType(this.directSpotBiddingModalType_adapter.read(jsonReader));
                } else if (c == 5) {
                    if (this.structuredRequirementsBookModalType_adapter == null) {
                        this.structuredRequirementsBookModalType_adapter = this.gson.getAdapter(StructuredRequirementsBookModalType.class);
                    }
                    builder.structuredRequirementsBookModalType(this.structuredRequirementsBookModalType_adapter.read(jsonReader));
                } else if (c == 6) {
                    if (this.structuredRequirementsConfirmModalType_adapter == null) {
                        this.structuredRequirementsConfirmModalType_adapter = this.gson.getAdapter(StructuredRequirementsConfirmModalType.class);
                    }
                    builder.structuredRequirementsConfirmModalType(this.structuredRequirementsConfirmModalType_adapter.read(jsonReader));
                } else if (c != 7) {
                    jsonReader.skipValue();
                } else {
                    if (this.confirmationModalTypeUnionType_adapter == null) {
                        this.confirmationModalTypeUnionType_adapter = this.gson.getAdapter(ConfirmationModalTypeUnionType.class);
                    }
                    // A null result from the union adapter is not passed on, so the builder keeps
                    // its existing type value instead of being set to null.
                    ConfirmationModalTypeUnionType read = this.confirmationModalTypeUnionType_adapter.read(jsonReader);
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        // endObject consumes the closing brace, so the caller's reader continues after this
        // object, for example at the next array element.
        jsonReader.endObject();
        // The model is assembled only after the closing brace has been read, so every property in
        // the object has already been applied to the builder.
        return builder.build();
    }
}
