/*
 * Converts BookingWithoutPaymentActionableBannerCardMetadata to and from a one-key JSON object of
 * the form {"loads_left": n}. read ignores every other key and any explicit null, and passes the
 * integer to the builder before build. The Gson instance is held but not used, since the only
 * value is a number.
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
final class BookingWithoutPaymentActionableBannerCardMetadata_GsonTypeAdapter extends TypeAdapter<BookingWithoutPaymentActionableBannerCardMetadata> {
    private final Gson gson;

    public BookingWithoutPaymentActionableBannerCardMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, BookingWithoutPaymentActionableBannerCardMetadata bookingWithoutPaymentActionableBannerCardMetadata) throws IOException {
        if (bookingWithoutPaymentActionableBannerCardMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("loads_left");
        jsonWriter.value(bookingWithoutPaymentActionableBannerCardMetadata.loads_left());
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public BookingWithoutPaymentActionableBannerCardMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BookingWithoutPaymentActionableBannerCardMetadata.Builder builder = BookingWithoutPaymentActionableBannerCardMetadata.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The key is checked by hash first and then by equals, so only the exact name
                // loads_left is read; the value of any other key is skipped.
                String str = "loads_left";
                if (!((str.hashCode() == 680765625) && nextName.equals(str))) {
                    jsonReader.skipValue();
                } else {
                    // nextInt accepts a JSON number or a numeric string that fits an int, so both
                    // 3 and "3" give 3, while 2.5 makes it throw NumberFormatException.
                    builder.loads_left(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
