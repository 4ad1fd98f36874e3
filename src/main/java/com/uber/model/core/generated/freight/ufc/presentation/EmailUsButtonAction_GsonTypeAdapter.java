/*
 * Converts an EmailUsButtonAction to and from a JSON object with two string members, email and
 * buttonText. write emits both names in a fixed order and writes a bare JSON null for a null
 * object. read rebuilds the value through the type's builder. It sets only members that appear
 * with non-null values and skips every other member.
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
final class EmailUsButtonAction_GsonTypeAdapter extends TypeAdapter<EmailUsButtonAction> {
    private final Gson gson;

    public EmailUsButtonAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, EmailUsButtonAction emailUsButtonAction) throws IOException {
        if (emailUsButtonAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("email");
        // JsonWriter.value(String) writes JSON null when given null, so a missing email still
        // produces an "email": null member instead of leaving the name out.
        jsonWriter.value(emailUsButtonAction.email());
        jsonWriter.name("buttonText");
        jsonWriter.value(emailUsButtonAction.buttonText());
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public EmailUsButtonAction read(JsonReader jsonReader) throws IOException {
        EmailUsButtonAction.Builder builder = EmailUsButtonAction.builder();
        // A JSON null in place of the whole object is consumed and yields null, so the builder
        // made above goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed without calling any setter, so it reads the same as
            // if the member were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the char sentinel for an unrecognised name; only the two matches below
                // replace it, with 0 for email and 1 for buttonText.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison only narrows the candidates; equals must still confirm the
                // exact name, so a different name with the same hash falls through to skipValue.
                if (hashCode != 96619420) {
                    if (hashCode == 358545279 && nextName.equals("buttonText")) {
                        c = 1;
                    }
                } else if (nextName.equals("email")) {
                    c = 0;
                }
                if (c != 0) {
                    if (c != 1) {
                        // The whole value is skipped, nested objects and arrays included, so
                        // members this adapter does not know do not stop parsing.
                        jsonReader.skipValue();
                    } else {
                        // nextString also returns a JSON number as its text, while an object,
                        // array or boolean here throws IllegalStateException.
                        builder.buttonText(jsonReader.nextString());
                    }
                } else {
                    builder.email(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
