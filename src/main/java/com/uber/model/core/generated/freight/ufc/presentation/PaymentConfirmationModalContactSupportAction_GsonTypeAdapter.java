/*
 * Converts a contact-support action to and from a flat JSON object with two string members,
 * emailAddress and subjectLine. Both are written and read straight through the JsonWriter and
 * JsonReader, with no nested adapters. read builds the result from whichever of the two members
 * are present and non-null.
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
final class PaymentConfirmationModalContactSupportAction_GsonTypeAdapter extends TypeAdapter<PaymentConfirmationModalContactSupportAction> {
    private final Gson gson;

    public PaymentConfirmationModalContactSupportAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentConfirmationModalContactSupportAction paymentConfirmationModalContactSupportAction) throws IOException {
        // A null action is written as a JSON null literal.
        if (paymentConfirmationModalContactSupportAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // value with a null String writes a null. When the writer's serialize-nulls setting is
        // off, that name and value are dropped from the output.
        jsonWriter.name("emailAddress");
        jsonWriter.value(paymentConfirmationModalContactSupportAction.emailAddress());
        jsonWriter.name("subjectLine");
        jsonWriter.value(paymentConfirmationModalContactSupportAction.subjectLine());
        jsonWriter.endObject();
    }

    @Override
    public PaymentConfirmationModalContactSupportAction read(JsonReader jsonReader) throws IOException {
        // The builder is created first and discarded when the input is JSON null.
        PaymentConfirmationModalContactSupportAction.Builder builder = PaymentConfirmationModalContactSupportAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed without touching the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The hash picks emailAddress or subjectLine as the candidate and equals confirms
                // it. i is 0, 1, or -1 for any other name.
                int hashCode = nextName.hashCode();
                if (hashCode != -1070931784) {
                    if (hashCode == -603454656 && nextName.equals("subjectLine")) {
                        i = 1;
                    }
                } else if (nextName.equals("emailAddress")) {
                    i = 0;
                }
                switch (i) {
                    case 0:
                        // nextString also accepts a JSON number and returns its text, so
                        // {"emailAddress":5} yields "5". An object, array or boolean here throws
                        // instead.
                        builder.emailAddress(jsonReader.nextString());
                        break;
                    case 1:
                        builder.subjectLine(jsonReader.nextString());
                        break;
                    default:
                        // Members other than the two known names are skipped, including their
                        // nested content.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
