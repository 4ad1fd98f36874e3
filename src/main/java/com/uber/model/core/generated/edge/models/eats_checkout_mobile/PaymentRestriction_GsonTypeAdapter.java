/*
 * Converts a payment restriction to and from a JSON object with restrictionType and
 * restrictionValue. The type is delegated to the adapter Gson resolves for PaymentRestrictionType,
 * and the value to the adapter Gson resolves for CurrencyAmount. Both adapters are looked up
 * lazily and cached in volatile fields. Reading accepts either key order, skips unknown keys, and
 * leaves a field unset when its JSON value is null.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.models.money.CurrencyAmount;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentRestriction_GsonTypeAdapter extends TypeAdapter<PaymentRestriction> {
    private final Gson gson;
    /**
     * Filled only when a restrictionValue is first written or read. A restriction with no value
     * never triggers this lookup.
     */
    private volatile TypeAdapter<CurrencyAmount> currencyAmountAdapter;
    private volatile TypeAdapter<PaymentRestrictionType> paymentRestrictionTypeAdapter;

    public PaymentRestriction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentRestriction paymentRestriction) throws IOException {
        if (paymentRestriction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("restrictionType");
        // A null type is written as an explicit JSON null. On read, that null is consumed in the
        // loop and never reaches the type adapter.
        if (paymentRestriction.restrictionType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentRestrictionTypeAdapter == null) {
                this.paymentRestrictionTypeAdapter = this.gson.getAdapter(PaymentRestrictionType.class);
            }
            this.paymentRestrictionTypeAdapter.write(jsonWriter, paymentRestriction.restrictionType());
        }
        jsonWriter.name("restrictionValue");
        if (paymentRestriction.restrictionValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmountAdapter == null) {
                this.currencyAmountAdapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmountAdapter.write(jsonWriter, paymentRestriction.restrictionValue());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentRestriction read(JsonReader jsonReader) throws IOException {
        PaymentRestriction.Builder builder = PaymentRestriction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash code narrows the name to one candidate and equals confirms it, since
                // unrelated strings can collide. Any other name leaves c at 65535.
                int hashCode = nextName.hashCode();
                if (hashCode != -492434171) {
                    if (hashCode == 538267942 && nextName.equals("restrictionType")) {
                        c = 0;
                    }
                } else if (nextName.equals("restrictionValue")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.paymentRestrictionTypeAdapter == null) {
                        this.paymentRestrictionTypeAdapter = this.gson.getAdapter(PaymentRestrictionType.class);
                    }
                    builder.restrictionType(this.paymentRestrictionTypeAdapter.read(jsonReader));
                } else if (c != 1) {
                    // skipValue consumes an unknown key's value whatever its shape, which keeps
                    // the reader aligned for the next key.
                    jsonReader.skipValue();
                } else {
                    if (this.currencyAmountAdapter == null) {
                        this.currencyAmountAdapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.restrictionValue(this.currencyAmountAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Fields absent from the JSON are simply never set on the builder before build().
        return builder.build();
    }
}
