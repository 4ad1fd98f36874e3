/*
 * Converts OTTFormattedAmount to JSON with a nested "value" object and a "formatted" string, and
 * back. The nested part goes to the CurrencyAmount adapter supplied by Gson, which is cached in a
 * volatile field on first use by either write or read. read fills a builder key by key in whatever
 * order the keys arrive, skips unknown keys and treats JSON nulls as absent. write emits "value"
 * before "formatted" every time.
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OTTFormattedAmount_GsonTypeAdapter extends TypeAdapter<OTTFormattedAmount> {
    /**
     * Shared by write and read; it stays null until a non-null nested amount is first seen, so a
     * run where value is always null never triggers the lookup.
     */
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    private final Gson gson;

    public OTTFormattedAmount_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, OTTFormattedAmount value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("value");
        // A null amount is written as an explicit JSON null instead of being passed to the nested
        // adapter.
        if (value.value() == null) {
            out.nullValue();
        } else {
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(out, value.value());
        }
        out.name("formatted");
        out.value(value.formatted());
        out.endObject();
    }

    @Override
    public OTTFormattedAmount read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        OTTFormattedAmount.Builder builder = OTTFormattedAmount.builder();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A null is consumed here so neither the nested adapter nor nextString ever receives a
            // NULL token; the builder keeps its starting value for that field.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int c = -1;
                // The hash picks a candidate name and equals confirms it, so only an exact,
                // case-sensitive match sets c.
                switch (_name.hashCode()) {
                    case 111972721:
                        if (_name.equals("value")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 1811591356:
                        if (_name.equals("formatted")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.currencyAmount_adapter == null) {
                            this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                        }
                        // The nested adapter reads the entire sub-object and leaves the reader
                        // positioned on the next key for this loop.
                        builder.value(this.currencyAmount_adapter.read(in));
                        break;
                    case 1:
                        // nextString also returns the text of an unquoted number, so {"formatted":
                        // 12} yields "12".
                        builder.formatted(in.nextString());
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
