/*
 * Serializes MarketingPreference as a JSON object with the single boolean key isUnsubscribed, and
 * reads it back through MarketingPreference.Builder. read skips null values and any other key, so
 * {"isUnsubscribed":true,"x":1} sets only isUnsubscribed to true.
 */
package com.uber.model.core.generated.rtapi.services.userconsents;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class MarketingPreference_GsonTypeAdapter extends TypeAdapter<MarketingPreference> {
    private final Gson gson;

    public MarketingPreference_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MarketingPreference marketingPreference) throws IOException {
        if (marketingPreference == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isUnsubscribed");
        jsonWriter.value(marketingPreference.isUnsubscribed());
        jsonWriter.endObject();
    }

    @Override
    public MarketingPreference read(JsonReader jsonReader) throws IOException {
        MarketingPreference.Builder builder = MarketingPreference.builder();
        // A JSON null in place of the object returns null and consumes the token.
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
                // The hash is compared first and equals confirms the name, so only the exact key
                // isUnsubscribed sets c to 0.
                if (nextName.hashCode() == 140517885 && nextName.equals("isUnsubscribed")) {
                    c = 0;
                }
                // Every key other than isUnsubscribed is skipped here; the else branch needs a
                // JSON boolean, and nextBoolean throws on a string such as "true".
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    builder.isUnsubscribed(jsonReader.nextBoolean());
                }
            }
        }
        // endObject succeeds because the hasNext loop has consumed every member.
        jsonReader.endObject();
        return builder.build();
    }
}
