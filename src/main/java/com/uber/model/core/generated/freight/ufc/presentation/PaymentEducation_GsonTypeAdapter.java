/*
 * Converts a payment education block to and from a JSON object holding a list of cards and a plain
 * string title. The cards list goes through an adapter that Gson builds from a parameterized
 * ImmutableList token. That adapter is fetched on first use and cached for both directions. The
 * title is handled directly as a string. write emits cards then title. read takes them in any
 * order, skips others and builds once the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentEducation_GsonTypeAdapter extends TypeAdapter<PaymentEducation> {
    /**
     * Found by type token because ImmutableList<PaymentEducationCard> has no class literal. The
     * cast narrows the wildcard adapter that getAdapter returns.
     */
    private volatile TypeAdapter<ImmutableList<PaymentEducationCard>> immutableList__paymentEducationCard_adapter;
    private final Gson gson;

    public PaymentEducation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentEducation paymentEducation) throws IOException {
        // A null education block becomes a JSON null literal.
        if (paymentEducation == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cards");
        if (paymentEducation.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__paymentEducationCard_adapter == null) {
                // Element handling comes from whatever adapter the Gson instance supplies for
                // PaymentEducationCard.
                this.immutableList__paymentEducationCard_adapter = (TypeAdapter<ImmutableList<PaymentEducationCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentEducationCard.class));
            }
            this.immutableList__paymentEducationCard_adapter.write(jsonWriter, paymentEducation.cards());
        }
        jsonWriter.name("title");
        // A null title is written with nullValue. The writer drops the name too when its
        // serialize-nulls setting is off.
        jsonWriter.value(paymentEducation.title());
        jsonWriter.endObject();
    }

    @Override
    public PaymentEducation read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null discards this builder and returns null.
        PaymentEducation.Builder builder = PaymentEducation.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON null member values are consumed, leaving that builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The hash is tested against the cards candidate, then against the title
                // candidate, and equals confirms each. i is 0 for cards, 1 for title and -1
                // otherwise.
                int hashCode = nextName.hashCode();
                if (hashCode != 94431075) {
                    if (hashCode == 110371416 && nextName.equals("title")) {
                        i = 1;
                    }
                } else if (nextName.equals("cards")) {
                    i = 0;
                }
                switch (i) {
                    case 0:
                        if (this.immutableList__paymentEducationCard_adapter == null) {
                            this.immutableList__paymentEducationCard_adapter = (TypeAdapter<ImmutableList<PaymentEducationCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentEducationCard.class));
                        }
                        builder.cards(this.immutableList__paymentEducationCard_adapter.read(jsonReader));
                        break;
                    case 1:
                        // nextString also takes a number's text, so {"title":3} sets "3". An
                        // object or array here throws.
                        builder.title(jsonReader.nextString());
                        break;
                    default:
                        // Unrecognised members are skipped whole so the reader stays on the next
                        // name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
