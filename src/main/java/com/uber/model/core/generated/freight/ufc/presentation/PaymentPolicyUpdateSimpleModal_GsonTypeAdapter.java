/*
 * Converts PaymentPolicyUpdateSimpleModal to and from a JSON object with the members title,
 * description, illustration and buttons, handing each value to the Gson adapter for its type.
 * write always emits all four names in that order, writing JSON null for absent values. read
 * accepts the members in any order and ignores nulls and unknown names. The nested adapters are
 * fetched from the shared Gson on first use and cached in volatile fields, so later calls in
 * either direction reuse them.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentPolicyUpdateSimpleModal_GsonTypeAdapter extends TypeAdapter<PaymentPolicyUpdateSimpleModal> {
    /**
     * These adapters are cached lazily, and volatile makes an adapter fetched on one thread
     * visible to the others. If threads race on first use, each may call getAdapter, which only
     * repeats the lookup.
     */
    private volatile TypeAdapter<ImmutableList<PaymentPolicyUpdateModalButton>> immutableList__paymentPolicyUpdateModalButton_adapter;
    private volatile TypeAdapter<RichIllustration> richIllustration_adapter;
    /**
     * One RichText adapter serves both title and description, since both fields have that type.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public PaymentPolicyUpdateSimpleModal_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PaymentPolicyUpdateSimpleModal value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("title");
        if (value.title() == null) {
            out.nullValue();
        } else {
            // The adapter is fetched only when a non-null title must be written, so a value with
            // every field null never asks Gson for any nested adapter.
            if (richText_adapter == null) {
                richText_adapter = gson.getAdapter(RichText.class);
            }
            richText_adapter.write(out, value.title());
        }

        out.name("description");
        if (value.description() == null) {
            out.nullValue();
        } else {
            if (richText_adapter == null) {
                richText_adapter = gson.getAdapter(RichText.class);
            }
            richText_adapter.write(out, value.description());
        }

        out.name("illustration");
        if (value.illustration() == null) {
            out.nullValue();
        } else {
            if (richIllustration_adapter == null) {
                richIllustration_adapter = gson.getAdapter(RichIllustration.class);
            }
            richIllustration_adapter.write(out, value.illustration());
        }

        out.name("buttons");
        if (value.buttons() == null) {
            out.nullValue();
        } else {
            if (immutableList__paymentPolicyUpdateModalButton_adapter == null) {
                // getParameterized yields a TypeToken with an unknown type argument, so getAdapter
                // returns TypeAdapter<?>. The raw, unchecked cast lets it be stored as the list
                // adapter.
                immutableList__paymentPolicyUpdateModalButton_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentPolicyUpdateModalButton.class));
            }
            immutableList__paymentPolicyUpdateModalButton_adapter.write(out, value.buttons());
        }

        out.endObject();
    }

    @Override
    public PaymentPolicyUpdateSimpleModal read(JsonReader in) throws IOException {
        PaymentPolicyUpdateSimpleModal.Builder builder = PaymentPolicyUpdateSimpleModal.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A JSON null for any member is consumed and skipped, so the builder keeps whatever it
            // held for that field, exactly as if the member were absent.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (nextName) {
                case "title":
                    if (richText_adapter == null) {
                        richText_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(richText_adapter.read(in));
                    break;
                case "description":
                    if (richText_adapter == null) {
                        richText_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.description(richText_adapter.read(in));
                    break;
                case "illustration":
                    if (richIllustration_adapter == null) {
                        richIllustration_adapter = gson.getAdapter(RichIllustration.class);
                    }
                    builder.illustration(richIllustration_adapter.read(in));
                    break;
                case "buttons":
                    if (immutableList__paymentPolicyUpdateModalButton_adapter == null) {
                        immutableList__paymentPolicyUpdateModalButton_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentPolicyUpdateModalButton.class));
                    }
                    builder.buttons(immutableList__paymentPolicyUpdateModalButton_adapter.read(in));
                    break;
                default:
                    // Members with unrecognized names are skipped whole, including nested objects
                    // or arrays, so extra input does not stop the read.
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return builder.build();
    }
}
