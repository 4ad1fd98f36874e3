/*
 * Converts PaymentStatusLine to and from a JSON object holding two string members,
 * paymentStatusText and sentEducationText, written directly without nested adapters. read ignores
 * member order, JSON nulls and unknown names.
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
final class PaymentStatusLine_GsonTypeAdapter extends TypeAdapter<PaymentStatusLine> {
    private final Gson gson;

    public PaymentStatusLine_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PaymentStatusLine value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("paymentStatusText");
        // JsonWriter.value with a null String writes JSON null, so these string fields need no
        // separate null check, unlike the object-typed fields in the other adapters.
        out.value(value.paymentStatusText());
        out.name("sentEducationText");
        out.value(value.sentEducationText());
        out.endObject();
    }

    @Override
    public PaymentStatusLine read(JsonReader in) throws IOException {
        PaymentStatusLine.Builder builder = PaymentStatusLine.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (nextName) {
                case "paymentStatusText":
                    // nextString also accepts a JSON number and returns its text, so 42 is read as
                    // "42"; a boolean or an object here throws.
                    builder.paymentStatusText(in.nextString());
                    break;
                case "sentEducationText":
                    builder.sentEducationText(in.nextString());
                    break;
                default:
                    // Skipping lets any other member pass, e.g. {"x":1,"paymentStatusText":"Paid"}
                    // sets only paymentStatusText.
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return builder.build();
    }
}
