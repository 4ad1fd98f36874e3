/*
 * Converts a header payload to and from a JSON object with the keys imageURL, title, subtitle and
 * informationIconMetadata, written in that fixed order. imageURL goes straight through the
 * JsonWriter and JsonReader. The other three fields are RichText values, and all three share one
 * RichText adapter that is fetched from the shared Gson instance on first need. Reading fills a
 * builder key by key, so keys may arrive in any order. Unknown keys are skipped, and JSON nulls
 * leave the matching field unset before build() runs.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentOrderEligibilityBreakdownHeaderPayload_GsonTypeAdapter extends TypeAdapter<PaymentOrderEligibilityBreakdownHeaderPayload> {
    private final Gson gson;
    /**
     * Starts empty and is filled by the first write or read that meets a non-null RichText field;
     * after that title, subtitle and informationIconMetadata all reuse it. It is volatile so a
     * value stored by one thread is visible to others.
     */
    private volatile TypeAdapter<RichText> richTextAdapter;

    public PaymentOrderEligibilityBreakdownHeaderPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentOrderEligibilityBreakdownHeaderPayload paymentOrderEligibilityBreakdownHeaderPayload) throws IOException {
        // A null payload becomes a JSON null rather than an empty object, which matches read
        // returning null for a JSON null.
        if (paymentOrderEligibilityBreakdownHeaderPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("imageURL");
        jsonWriter.value(paymentOrderEligibilityBreakdownHeaderPayload.imageURL());
        jsonWriter.name("title");
        // Null RichText fields are written as explicit JSON nulls, so the output always carries
        // all four keys.
        if (paymentOrderEligibilityBreakdownHeaderPayload.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(jsonWriter, paymentOrderEligibilityBreakdownHeaderPayload.title());
        }
        jsonWriter.name("subtitle");
        if (paymentOrderEligibilityBreakdownHeaderPayload.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(jsonWriter, paymentOrderEligibilityBreakdownHeaderPayload.subtitle());
        }
        jsonWriter.name("informationIconMetadata");
        if (paymentOrderEligibilityBreakdownHeaderPayload.informationIconMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(jsonWriter, paymentOrderEligibilityBreakdownHeaderPayload.informationIconMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentOrderEligibilityBreakdownHeaderPayload read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so on a JSON null it is simply discarded.
        PaymentOrderEligibilityBreakdownHeaderPayload.Builder builder = PaymentOrderEligibilityBreakdownHeaderPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null under any key, known or not, is consumed here, and the builder field
            // keeps whatever it had.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a value no case assigns, so it marks a key that matched nothing.
                char c = 65535;
                switch (nextName) {
                    case "subtitle":
                        c = 2;
                        break;
                    case "imageURL":
                        c = 0;
                        break;
                    case "title":
                        c = 1;
                        break;
                    case "informationIconMetadata":
                        c = 3;
                        break;
                    default:
                        break;
                }
                // The codes are 0 for imageURL, 1 for title, 2 for subtitle and 3 for
                // informationIconMetadata; any other code means an unknown key. For example, a key
                // "badge" leaves c at 65535 and falls through to skipValue, which consumes its
                // whole value even when that value is an object or an array.
                if (c != 0) {
                    if (c == 1) {
                        if (this.richTextAdapter == null) {
                            this.richTextAdapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.title(this.richTextAdapter.read(jsonReader));
                    } else if (c == 2) {
                        if (this.richTextAdapter == null) {
                            this.richTextAdapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.subtitle(this.richTextAdapter.read(jsonReader));
                    } else if (c != 3) {
                        jsonReader.skipValue();
                    } else {
                        if (this.richTextAdapter == null) {
                            this.richTextAdapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.informationIconMetadata(this.richTextAdapter.read(jsonReader));
                    }
                } else {
                    // nextString takes a string token and also returns a numeric token as text; an
                    // object or array here throws IllegalStateException.
                    builder.imageURL(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // A repeated key calls its setter again, and the last value set is the one the builder
        // holds when build() runs.
        return builder.build();
    }
}
