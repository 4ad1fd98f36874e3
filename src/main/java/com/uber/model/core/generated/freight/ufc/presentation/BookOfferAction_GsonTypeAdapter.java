/*
 * Converts a BookOfferAction to and from a JSON object through Gson's streaming API. write emits
 * ten keys in a fixed order, writing JSON null for missing nested values, and delegates UUIDs, the
 * offer type, the list of confirmation modals, the urgency card, the product and the step flow to
 * adapters fetched from Gson on first use. read walks the object's keys, skips JSON nulls and
 * unknown keys, and applies each known value to a BookOfferAction.Builder before building it.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class BookOfferAction_GsonTypeAdapter extends TypeAdapter<BookOfferAction> {
    /**
     * Each adapter is looked up at most once per successful assignment and then reused by both
     * write and read; volatile makes the stored reference visible across threads.
     */
    private volatile TypeAdapter<ImmutableList<BookOfferConfirmationModal>> immutableList__bookOfferConfirmationModal_adapter;
    private volatile TypeAdapter<OfferType> offerType_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<StepFlow> stepFlow_adapter;
    private volatile TypeAdapter<TextIconCard> textIconCard_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public BookOfferAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Key order is fixed and every key is always written. A null nested value becomes an explicit
     * null, not a missing key.
     */
    @Override
    public void write(JsonWriter out, BookOfferAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("offerUUID");
        if (value.offerUUID() == null) {
            out.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            // The offer's identifier goes through the shared UUID adapter, the same one read uses
            // for offerUUID.
            this.uUID_adapter.write(out, value.offerUUID());
        }
        out.name("bookOfferButtonText");
        out.value(value.bookOfferButtonText());
        out.name("confirmationModals");
        if (value.confirmationModals() == null) {
            out.nullValue();
        } else {
            // TypeToken.getParameterized keeps the element type BookOfferConfirmationModal, which
            // a plain ImmutableList.class lookup would lose to erasure. The cast is needed because
            // the token is wildcard-typed.
            if (this.immutableList__bookOfferConfirmationModal_adapter == null) {
                this.immutableList__bookOfferConfirmationModal_adapter = (TypeAdapter<ImmutableList<BookOfferConfirmationModal>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BookOfferConfirmationModal.class));
            }
            this.immutableList__bookOfferConfirmationModal_adapter.write(out, value.confirmationModals());
        }
        out.name("offerContentHash");
        out.value(value.offerContentHash());
        out.name("offerType");
        if (value.offerType() == null) {
            out.nullValue();
        } else {
            if (this.offerType_adapter == null) {
                this.offerType_adapter = this.gson.getAdapter(OfferType.class);
            }
            // OfferType is written by whatever adapter Gson returns for it, so its JSON form is
            // decided there and not in this class.
            this.offerType_adapter.write(out, value.offerType());
        }
        out.name("isCarrierELDIntegrated");
        out.value(value.isCarrierELDIntegrated());
        out.name("urgencyLevelIndicator");
        if (value.urgencyLevelIndicator() == null) {
            out.nullValue();
        } else {
            if (this.textIconCard_adapter == null) {
                this.textIconCard_adapter = this.gson.getAdapter(TextIconCard.class);
            }
            this.textIconCard_adapter.write(out, value.urgencyLevelIndicator());
        }
        out.name("actionDisabled");
        out.value(value.actionDisabled());
        out.name("product");
        if (value.product() == null) {
            out.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(out, value.product());
        }
        out.name("stepFlow");
        if (value.stepFlow() == null) {
            out.nullValue();
        } else {
            if (this.stepFlow_adapter == null) {
                this.stepFlow_adapter = this.gson.getAdapter(StepFlow.class);
            }
            this.stepFlow_adapter.write(out, value.stepFlow());
        }
        out.endObject();
    }

    /**
     * Returns null for a JSON null, otherwise consumes one object and leaves the reader after its
     * closing brace.
     */
    @Override
    public BookOfferAction read(JsonReader in) throws IOException {
        BookOfferAction.Builder builder = BookOfferAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A null value leaves that builder field unset. {"offerType":null} and {} therefore
            // give the same builder state.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    case "offerUUID":
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.offerUUID(this.uUID_adapter.read(in));
                        break;
                    case "bookOfferButtonText":
                        // nextString also returns the text of a number token, so 42 would arrive
                        // as "42".
                        builder.bookOfferButtonText(in.nextString());
                        break;
                    case "confirmationModals":
                        if (this.immutableList__bookOfferConfirmationModal_adapter == null) {
                            this.immutableList__bookOfferConfirmationModal_adapter = (TypeAdapter<ImmutableList<BookOfferConfirmationModal>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BookOfferConfirmationModal.class));
                        }
                        builder.confirmationModals(this.immutableList__bookOfferConfirmationModal_adapter.read(in));
                        break;
                    case "offerContentHash":
                        builder.offerContentHash(in.nextString());
                        break;
                    case "offerType":
                        if (this.offerType_adapter == null) {
                            this.offerType_adapter = this.gson.getAdapter(OfferType.class);
                        }
                        builder.offerType(this.offerType_adapter.read(in));
                        break;
                    case "isCarrierELDIntegrated":
                        // nextBoolean accepts only a JSON boolean token and throws otherwise,
                        // ending the read.
                        builder.isCarrierELDIntegrated(in.nextBoolean());
                        break;
                    case "urgencyLevelIndicator":
                        if (this.textIconCard_adapter == null) {
                            this.textIconCard_adapter = this.gson.getAdapter(TextIconCard.class);
                        }
                        builder.urgencyLevelIndicator(this.textIconCard_adapter.read(in));
                        break;
                    case "actionDisabled":
                        builder.actionDisabled(in.nextBoolean());
                        break;
                    case "product":
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(this.product_adapter.read(in));
                        break;
                    case "stepFlow":
                        if (this.stepFlow_adapter == null) {
                            this.stepFlow_adapter = this.gson.getAdapter(StepFlow.class);
                        }
                        builder.stepFlow(this.stepFlow_adapter.read(in));
                        break;
                    // Unrecognised keys have their entire value skipped, whatever its nesting, so
                    // newer fields do not break reading.
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
