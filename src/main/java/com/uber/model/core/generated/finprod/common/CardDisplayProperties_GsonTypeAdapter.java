/*
 * Serializes and parses CardDisplayProperties as a JSON object with the keys type, hasBorder,
 * cornerRadius and size. type and size are delegated to the CardType and PlatformSize adapters
 * from Gson, which are fetched lazily and cached in volatile fields. hasBorder and cornerRadius
 * are written and read directly as a JSON boolean and number. read fills
 * CardDisplayProperties.Builder and builds once the object ends.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformSize;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CardDisplayProperties_GsonTypeAdapter extends TypeAdapter<CardDisplayProperties> {
    private final Gson gson;
    private volatile TypeAdapter<CardType> cardType_adapter;
    private volatile TypeAdapter<PlatformSize> platformSize_adapter;

    public CardDisplayProperties_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CardDisplayProperties value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.cardType_adapter == null) {
                this.cardType_adapter = this.gson.getAdapter(CardType.class);
            }
            this.cardType_adapter.write(out, value.type());
        }
        out.name("hasBorder");
        // hasBorder and cornerRadius are written directly, with no null check and no delegated
        // adapter, unlike type and size.
        out.value(value.hasBorder());
        out.name("cornerRadius");
        out.value(value.cornerRadius());
        out.name("size");
        if (value.size() == null) {
            out.nullValue();
        } else {
            if (this.platformSize_adapter == null) {
                this.platformSize_adapter = this.gson.getAdapter(PlatformSize.class);
            }
            this.platformSize_adapter.write(out, value.size());
        }
        out.endObject();
    }

    @Override
    public CardDisplayProperties read(JsonReader in) throws IOException {
        CardDisplayProperties.Builder builder = CardDisplayProperties.builder();
        // A JSON null for the whole object yields null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // Explicit nulls are skipped for every key, including hasBorder and cornerRadius, so
            // "hasBorder": null leaves the builder's default unchanged.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (nextName) {
                case "type":
                    if (this.cardType_adapter == null) {
                        this.cardType_adapter = this.gson.getAdapter(CardType.class);
                    }
                    builder.type(this.cardType_adapter.read(in));
                    break;
                case "hasBorder":
                    // nextBoolean accepts only a JSON true or false. Any other token, including
                    // the string "true", throws IllegalStateException.
                    builder.hasBorder(in.nextBoolean());
                    break;
                case "cornerRadius":
                    // nextDouble also accepts a numeric string: both 8 and "8" become 8.0. NaN and
                    // infinities throw unless the reader is lenient.
                    builder.cornerRadius(in.nextDouble());
                    break;
                case "size":
                    if (this.platformSize_adapter == null) {
                        this.platformSize_adapter = this.gson.getAdapter(PlatformSize.class);
                    }
                    builder.size(this.platformSize_adapter.read(in));
                    break;
                default:
                    // Unrecognized keys are skipped along with their whole value.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }
}
