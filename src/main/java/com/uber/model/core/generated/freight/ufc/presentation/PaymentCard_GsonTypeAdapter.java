/*
 * Converts PaymentCard to and from a JSON object with paymentsCardHeaderText, paymentLineItems,
 * paymentStatusLine and paymentStatus. The header text is a plain string that is written and read
 * directly. The line items go through an ImmutableList adapter parameterized by PaymentLineItem.
 * The status line and the status use the adapters gson supplies for their types. Each adapter is
 * fetched on first use and cached. write emits all four keys, with JSON null for missing values.
 * read accepts the keys in any order, skips nulls and unknown keys, and builds the result through
 * PaymentCard's builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentCard_GsonTypeAdapter extends TypeAdapter<PaymentCard> {
    private final Gson gson;
    /**
     * Lazily filled caches shared by write and read. The list adapter is assigned through a raw
     * cast because gson returns a wildcard-typed adapter for a parameterized TypeToken.
     */
    private volatile TypeAdapter<ImmutableList<PaymentLineItem>> immutableListPaymentLineItemAdapter;
    private volatile TypeAdapter<PaymentStatusLine> paymentStatusLineAdapter;
    /**
     * The full package name pins this field to this package's PaymentStatus, independent of any
     * imports.
     */
    private volatile TypeAdapter<com.uber.model.core.generated.freight.ufc.presentation.PaymentStatus> paymentStatusAdapter;

    public PaymentCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentCard paymentCard) throws IOException {
        if (paymentCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentsCardHeaderText");
        // JsonWriter.value(String) writes JSON null for a null string, so the header needs no
        // separate null branch.
        jsonWriter.value(paymentCard.paymentsCardHeaderText());
        jsonWriter.name("paymentLineItems");
        if (paymentCard.paymentLineItems() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListPaymentLineItemAdapter == null) {
                // Parameterizing by PaymentLineItem makes each array element decode and encode as
                // a PaymentLineItem.
                this.immutableListPaymentLineItemAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentLineItem.class));
            }
            this.immutableListPaymentLineItemAdapter.write(jsonWriter, paymentCard.paymentLineItems());
        }
        jsonWriter.name("paymentStatusLine");
        if (paymentCard.paymentStatusLine() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentStatusLineAdapter == null) {
                this.paymentStatusLineAdapter = this.gson.getAdapter(PaymentStatusLine.class);
            }
            this.paymentStatusLineAdapter.write(jsonWriter, paymentCard.paymentStatusLine());
        }
        jsonWriter.name("paymentStatus");
        if (paymentCard.paymentStatus() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentStatusAdapter == null) {
                this.paymentStatusAdapter = this.gson.getAdapter(com.uber.model.core.generated.freight.ufc.presentation.PaymentStatus.class);
            }
            this.paymentStatusAdapter.write(jsonWriter, paymentCard.paymentStatus());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentCard read(JsonReader jsonReader) throws IOException {
        PaymentCard.Builder builder = PaymentCard.builder();
        // A JSON null for the whole card returns null after consuming the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for any key is consumed and ignored, which leaves the builder unchanged
            // for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 remains only for keys outside the four cases and sends their values to
                // skipValue.
                char c = 65535;
                switch (nextName) {
                    case "paymentsCardHeaderText":
                        c = 0;
                        break;
                    case "paymentLineItems":
                        c = 1;
                        break;
                    case "paymentStatusLine":
                        c = 2;
                        break;
                    case "paymentStatus":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, so 12 becomes
                    // "12". An object or array value here throws.
                    builder.paymentsCardHeaderText(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.immutableListPaymentLineItemAdapter == null) {
                        this.immutableListPaymentLineItemAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentLineItem.class));
                    }
                    builder.paymentLineItems(this.immutableListPaymentLineItemAdapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.paymentStatusLineAdapter == null) {
                        this.paymentStatusLineAdapter = this.gson.getAdapter(PaymentStatusLine.class);
                    }
                    builder.paymentStatusLine(this.paymentStatusLineAdapter.read(jsonReader));
                } else if (c != 3) {
                    // The value of an unrecognized key is skipped whole, so extra keys from the
                    // sender do not stop parsing.
                    jsonReader.skipValue();
                } else {
                    if (this.paymentStatusAdapter == null) {
                        this.paymentStatusAdapter = this.gson.getAdapter(com.uber.model.core.generated.freight.ufc.presentation.PaymentStatus.class);
                    }
                    com.uber.model.core.generated.freight.ufc.presentation.PaymentStatus paymentStatus = this.paymentStatusAdapter.read(jsonReader);
                    // A null result from the status adapter is not passed on, so the builder keeps
                    // its current paymentStatus.
                    if (paymentStatus != null) {
                        builder.paymentStatus(paymentStatus);
                    }
                }
            }
        }
        jsonReader.endObject();
        // build receives only the fields that were present with non-null values.
        return builder.build();
    }
}
