/*
 * Converts a MembershipScopedCard to and from a JSON object with the keys "webScopedCard" and
 * "type". Each field's value goes to an adapter that is fetched from the shared Gson instance on
 * first use and cached in a volatile field. write and read share those two cached adapters, so
 * whichever method runs first fills them. Reading feeds each recognised key into the card's
 * builder, skips nulls and unknown keys, and builds the card only after the closing brace.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class MembershipScopedCard_GsonTypeAdapter extends TypeAdapter<MembershipScopedCard> {
    private final Gson gson;
    /**
     * Null until the first non-null field that needs it is written or read; volatile so an adapter
     * stored by one thread is visible to other threads using this adapter.
     */
    private volatile TypeAdapter<MembershipScopedCardUnionType> membershipScopedCardUnionType_adapter;
    private volatile TypeAdapter<MembershipWebScopedCard> membershipWebScopedCard_adapter;

    public MembershipScopedCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipScopedCard MembershipScopedCard) throws IOException {
        if (MembershipScopedCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("webScopedCard");
        // Both keys are always emitted, and a missing field becomes an explicit JSON null; with
        // null serialization off, JsonWriter drops that name together with its null.
        if (MembershipScopedCard.webScopedCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipWebScopedCard_adapter == null) {
                this.membershipWebScopedCard_adapter = this.gson.getAdapter(MembershipWebScopedCard.class);
            }
            this.membershipWebScopedCard_adapter.write(jsonWriter, MembershipScopedCard.webScopedCard());
        }
        jsonWriter.name("type");
        if (MembershipScopedCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipScopedCardUnionType_adapter == null) {
                this.membershipScopedCardUnionType_adapter = this.gson.getAdapter(MembershipScopedCardUnionType.class);
            }
            this.membershipScopedCardUnionType_adapter.write(jsonWriter, MembershipScopedCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipScopedCard read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check, so a top-level JSON null returns null and the
        // builder is discarded.
        MembershipScopedCard.Builder builder = MembershipScopedCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and ignored, which lets the loop advance and leaves the
            // builder's default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a sentinel that matches no case. The hash comparison only narrows the
                // candidates and equals confirms the key, so "type" sets 1 and "webScopedCard"
                // sets 0. Any other key stays at 65535 and falls through to skipValue, which
                // discards its whole value, nested or not.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 3575610) {
                    if (hashCode == 1395147316 && nextName.equals("webScopedCard")) {
                        c = 0;
                    }
                } else if (nextName.equals("type")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.membershipWebScopedCard_adapter == null) {
                        this.membershipWebScopedCard_adapter = this.gson.getAdapter(MembershipWebScopedCard.class);
                    }
                    // A repeated key calls the setter again with the later value.
                    builder.webScopedCard(this.membershipWebScopedCard_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.membershipScopedCardUnionType_adapter == null) {
                        this.membershipScopedCardUnionType_adapter = this.gson.getAdapter(MembershipScopedCardUnionType.class);
                    }
                    MembershipScopedCardUnionType read = this.membershipScopedCardUnionType_adapter.read(jsonReader);
                    // Only a non-null result reaches the setter, so a read that yields null leaves
                    // the builder's type as it was.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
