/*
 * Converts a BookJobAction to and from a JSON object through Gson's streaming reader and writer.
 * write emits all eleven keys in a fixed order and hands nested values to adapters that it fetches
 * from the shared Gson instance on first use. read fills a BookJobAction.Builder one key at a
 * time. It skips JSON nulls and unknown keys, then builds the object once the closing brace is
 * consumed. The cached adapter fields are shared by both directions, so whichever method runs
 * first pays for the getAdapter lookup.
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
final class BookJobAction_GsonTypeAdapter extends TypeAdapter<BookJobAction> {
    /**
     * Each nested-type adapter starts null and is filled lazily by write or read. volatile makes a
     * stored adapter visible to other threads using the same instance.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private volatile TypeAdapter<ImmutableList<BookingConfirmationPage>> immutableList__bookingConfirmationPage_adapter;
    private volatile TypeAdapter<ImmutableList<ConfirmationModal>> immutableList__confirmationModal_adapter;
    private volatile TypeAdapter<OfferBidAction> offerBidAction_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<StepFlow> stepFlow_adapter;
    private volatile TypeAdapter<TextIconCard> textIconCard_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    /**
     * Source of every nested adapter; it must be able to resolve each field type, or the first
     * call that needs that type fails.
     */
    private final Gson gson;

    public BookJobAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Writes one JSON object with every key present. A null object-valued field is written as an
     * explicit null rather than left out, so the key set stays the same from one value to the
     * next.
     */
    @Override
    public void write(JsonWriter out, BookJobAction value) throws IOException {
        // A null action becomes a bare JSON null instead of an object, which read turns back into
        // null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("jobUUID");
        if (value.jobUUID() == null) {
            out.nullValue();
        } else {
            // The UUID adapter is looked up only on the first non-null UUID, so a run of null
            // jobUUIDs never touches Gson's adapter lookup.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.jobUUID());
        }
        out.name("bookJobButtonText");
        // JsonWriter.value(String) writes a JSON null when given null, so no explicit null check
        // is needed for string fields.
        out.value(value.bookJobButtonText());
        out.name("confirmationModal");
        if (value.confirmationModal() == null) {
            out.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(out, value.confirmationModal());
        }
        out.name("jobContentHash");
        out.value(value.jobContentHash());
        out.name("offerBidAction");
        if (value.offerBidAction() == null) {
            out.nullValue();
        } else {
            if (this.offerBidAction_adapter == null) {
                this.offerBidAction_adapter = this.gson.getAdapter(OfferBidAction.class);
            }
            this.offerBidAction_adapter.write(out, value.offerBidAction());
        }
        out.name("deprecatedConfirmationPages");
        if (value.deprecatedConfirmationPages() == null) {
            out.nullValue();
        } else {
            // The list type is built with TypeToken.getParameterized so that Gson sees the element
            // type despite erasure. The cast is needed because that call returns a wildcard-typed
            // token.
            if (this.immutableList__bookingConfirmationPage_adapter == null) {
                this.immutableList__bookingConfirmationPage_adapter = (TypeAdapter<ImmutableList<BookingConfirmationPage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BookingConfirmationPage.class));
            }
            this.immutableList__bookingConfirmationPage_adapter.write(out, value.deprecatedConfirmationPages());
        }
        out.name("isCarrierELDIntegrated");
        // Written as a JSON boolean; read expects exactly that token back through nextBoolean.
        out.value(value.isCarrierELDIntegrated());
        out.name("confirmationModals");
        if (value.confirmationModals() == null) {
            out.nullValue();
        } else {
            if (this.immutableList__confirmationModal_adapter == null) {
                this.immutableList__confirmationModal_adapter = (TypeAdapter<ImmutableList<ConfirmationModal>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ConfirmationModal.class));
            }
            this.immutableList__confirmationModal_adapter.write(out, value.confirmationModals());
        }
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
     * Returns null for a JSON null. Otherwise it consumes exactly one object, so the reader is
     * left positioned after its closing brace for the caller.
     */
    @Override
    public BookJobAction read(JsonReader in) throws IOException {
        // The builder is created before the null check, so a null input discards it unused.
        BookJobAction.Builder builder = BookJobAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A null value is consumed and the builder setter is never called. For example,
            // {"jobUUID":null} ends up the same as an object with jobUUID omitted.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    case "jobUUID":
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.jobUUID(this.uUID_adapter.read(in));
                        break;
                    case "bookJobButtonText":
                        // JsonReader.nextString also accepts a number token and returns its text,
                        // so a numeric bookJobButtonText is read as a string.
                        builder.bookJobButtonText(in.nextString());
                        break;
                    case "confirmationModal":
                        if (this.confirmationModal_adapter == null) {
                            this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                        }
                        builder.confirmationModal(this.confirmationModal_adapter.read(in));
                        break;
                    case "jobContentHash":
                        builder.jobContentHash(in.nextString());
                        break;
                    case "offerBidAction":
                        if (this.offerBidAction_adapter == null) {
                            this.offerBidAction_adapter = this.gson.getAdapter(OfferBidAction.class);
                        }
                        builder.offerBidAction(this.offerBidAction_adapter.read(in));
                        break;
                    case "deprecatedConfirmationPages":
                        if (this.immutableList__bookingConfirmationPage_adapter == null) {
                            this.immutableList__bookingConfirmationPage_adapter = (TypeAdapter<ImmutableList<BookingConfirmationPage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BookingConfirmationPage.class));
                        }
                        builder.deprecatedConfirmationPages(this.immutableList__bookingConfirmationPage_adapter.read(in));
                        break;
                    case "isCarrierELDIntegrated":
                        // nextBoolean throws if the token is not a JSON boolean, so a quoted
                        // "true" aborts the whole read.
                        builder.isCarrierELDIntegrated(in.nextBoolean());
                        break;
                    case "confirmationModals":
                        if (this.immutableList__confirmationModal_adapter == null) {
                            this.immutableList__confirmationModal_adapter = (TypeAdapter<ImmutableList<ConfirmationModal>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ConfirmationModal.class));
                        }
                        builder.confirmationModals(this.immutableList__confirmationModal_adapter.read(in));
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
                    // Unknown keys have their whole value skipped, nested arrays or objects
                    // included. For example, "extra":[1,{"a":2}] is discarded and the loop moves
                    // on to the next key.
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        // build runs only after the closing brace, so every key in the object, in any order, has
        // been applied before the object is built.
        return builder.build();
    }
}
