/*
 * Converts PaymentsCenterCard to and from a JSON object. paymentsHeaderText is a plain string,
 * paymentCards is an ImmutableList of PaymentCard handled by the list adapter from Gson, and
 * paymentsSubHeaderText is RichText. write emits the three names in that order, with JSON null for
 * missing values, and read takes the members in any order. The two nested adapters are looked up
 * from Gson on first need and kept in volatile fields for later calls.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentsCenterCard_GsonTypeAdapter extends TypeAdapter<PaymentsCenterCard> {
    /**
     * This stays null until paymentCards is first written or read with a non-null value, so a card
     * without a list never looks it up.
     */
    private volatile TypeAdapter<ImmutableList<PaymentCard>> immutableList__paymentCard_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public PaymentsCenterCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PaymentsCenterCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("paymentsHeaderText");
        // A null header string is written as JSON null by JsonWriter itself.
        out.value(value.paymentsHeaderText());
        out.name("paymentCards");
        if (value.paymentCards() == null) {
            out.nullValue();
        } else {
            if (immutableList__paymentCard_adapter == null) {
                // The raw cast is needed because a parameterized TypeToken only gives
                // TypeAdapter<?>. The cast is unchecked, so the element type depends on the token
                // built here.
                immutableList__paymentCard_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentCard.class));
            }
            immutableList__paymentCard_adapter.write(out, value.paymentCards());
        }

        out.name("paymentsSubHeaderText");
        if (value.paymentsSubHeaderText() == null) {
            out.nullValue();
        } else {
            if (richText_adapter == null) {
                richText_adapter = gson.getAdapter(RichText.class);
            }
            richText_adapter.write(out, value.paymentsSubHeaderText());
        }

        out.endObject();
    }

    @Override
    public PaymentsCenterCard read(JsonReader in) throws IOException {
        PaymentsCenterCard.Builder builder = PaymentsCenterCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // Null members are consumed before the switch, so a JSON null for paymentCards leaves
            // the builder's list as it was instead of passing null to it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (nextName) {
                case "paymentsHeaderText":
                    builder.paymentsHeaderText(in.nextString());
                    break;
                case "paymentCards":
                    if (immutableList__paymentCard_adapter == null) {
                        immutableList__paymentCard_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentCard.class));
                    }
                    builder.paymentCards(immutableList__paymentCard_adapter.read(in));
                    break;
                case "paymentsSubHeaderText":
                    if (richText_adapter == null) {
                        richText_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.paymentsSubHeaderText(richText_adapter.read(in));
                    break;
                default:
                    // Unknown members are skipped in full, so
                    // {"paymentsHeaderText":"Pay","extra":[1,2]} builds with just the header set.
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return builder.build();
    }
}
