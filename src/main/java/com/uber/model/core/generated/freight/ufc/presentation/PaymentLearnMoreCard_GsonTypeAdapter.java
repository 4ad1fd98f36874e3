/*
 * Converts a PaymentLearnMoreCard to and from a JSON object with two string keys,
 * paymentScheduleText and learnMoreButtonText. write emits both keys in a fixed order. read
 * accepts them in any order, passes matching strings to the card's builder and skips everything
 * else, so a card written here reads back with the same two values.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentLearnMoreCard_GsonTypeAdapter extends TypeAdapter<PaymentLearnMoreCard> {
    private final Gson gson;

    public PaymentLearnMoreCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Both keys are written every time; a null string is written as a JSON null under its key, not
     * left out.
     */
    @Override
    public void write(JsonWriter jsonWriter, PaymentLearnMoreCard paymentLearnMoreCard) throws IOException {
        if (paymentLearnMoreCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentScheduleText");
        jsonWriter.value(paymentLearnMoreCard.paymentScheduleText());
        jsonWriter.name("learnMoreButtonText");
        jsonWriter.value(paymentLearnMoreCard.learnMoreButtonText());
        jsonWriter.endObject();
    }

    @Override
    public PaymentLearnMoreCard read(JsonReader jsonReader) throws IOException {
        PaymentLearnMoreCard.Builder builder = PaymentLearnMoreCard.builder();
        // A top-level JSON null reads as a null card, not an empty one, and the builder made just
        // above is dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null for any key is consumed and leaves that builder field at its
            // default, so a null key and a missing key read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks "no match". The hash test only narrows the choice and equals
                // confirms it, so a renamed key needs both the constant and the string changed, or
                // the key falls through to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -2071734902) {
                    if (hashCode == 51739672 && nextName.equals("learnMoreButtonText")) {
                        c = 1;
                    }
                } else if (nextName.equals("paymentScheduleText")) {
                    c = 0;
                }
                if (c == 0) {
                    // If a key appears twice, the later value wins, because the setter is simply
                    // called again.
                    builder.paymentScheduleText(jsonReader.nextString());
                } else if (c != 1) {
                    // An unrecognized key is skipped together with its whole value, nested or not,
                    // so extra fields do not stop the parse.
                    jsonReader.skipValue();
                } else {
                    builder.learnMoreButtonText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
