/*
 * Converts MembershipRadioOptionsCard to and from JSON for Gson, writing options before style. The
 * options list goes through an adapter that Gson builds for the parameterized type ImmutableList
 * of MembershipRadioOption. How the list and each option are handled therefore depends on what
 * that Gson instance has registered for that type. Both nested adapters are looked up on first use
 * and kept in volatile fields.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes MembershipRadioOptionsCard as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipRadioOptionsCard_GsonTypeAdapter extends TypeAdapter<MembershipRadioOptionsCard> {
    private final Gson gson;
    /**
     * This holds the list adapter, whose generic type is known only through the TypeToken used to
     * fetch it.
     */
    private volatile TypeAdapter<ImmutableList<MembershipRadioOption>> immutableList__membershipRadioOption_adapter;
    private volatile TypeAdapter<MembershipRadioOptionsStyle> membershipRadioOptionsStyle_adapter;

    public MembershipRadioOptionsCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<MembershipRadioOption>> immutableList__membershipRadioOption_adapter() {
        TypeAdapter<ImmutableList<MembershipRadioOption>> adapter = this.immutableList__membershipRadioOption_adapter;
        if (adapter == null) {
            // TypeToken.getParameterized keeps the element type MembershipRadioOption, which a
            // plain ImmutableList.class lookup would lose. getAdapter returns a wildcard-typed
            // adapter here, which is why the unchecked cast is needed.
            adapter = (TypeAdapter<ImmutableList<MembershipRadioOption>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MembershipRadioOption.class));
            this.immutableList__membershipRadioOption_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipRadioOptionsStyle> membershipRadioOptionsStyle_adapter() {
        TypeAdapter<MembershipRadioOptionsStyle> adapter = this.membershipRadioOptionsStyle_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipRadioOptionsStyle.class);
            this.membershipRadioOptionsStyle_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipRadioOptionsCard value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("options");
        // An empty list is not null, so it goes to the list adapter and is written as an array
        // rather than as JSON null.
        if (value.options() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__membershipRadioOption_adapter().write(jsonWriter, value.options());
        }
        jsonWriter.name("style");
        if (value.style() == null) {
            jsonWriter.nullValue();
        } else {
            membershipRadioOptionsStyle_adapter().write(jsonWriter, value.style());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipRadioOptionsCard read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipRadioOptionsCard.Builder builder = MembershipRadioOptionsCard.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null options value is skipped here, so this method never hands the builder a null
            // list.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "options":
                    // The list adapter consumes the whole JSON array and leaves the reader at the
                    // next name.
                    builder.options(immutableList__membershipRadioOption_adapter().read(jsonReader));
                    break;
                case "style":
                    builder.style(membershipRadioOptionsStyle_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs after endObject, so the closing brace has already been consumed when the
        // card is made.
        return builder.build();
    }
}
