/*
 * Serializes a GetPayoutHistoryRes as a JSON object with three properties: a cards array of
 * PayoutHistoryCard, and two plain strings, continuousToken and accountUUID. The array is
 * delegated to a lazily fetched Gson adapter for ImmutableList of cards, while the two strings are
 * written and read directly on the stream. Reading dispatches on the property name to a small
 * index and then to the matching builder setter; write emits the keys in one fixed order, but read
 * accepts them in any order.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetPayoutHistoryRes_GsonTypeAdapter extends TypeAdapter<GetPayoutHistoryRes> {
    private final Gson gson;
    /**
     * Cached list adapter shared by write and read, left null until the first non-null cards value
     * needs it. Volatile makes the stored reference visible to other threads.
     */
    private volatile TypeAdapter<ImmutableList<PayoutHistoryCard>> immutableListOfPayoutHistoryCardAdapter;

    public GetPayoutHistoryRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, GetPayoutHistoryRes value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("cards");
        if (value.cards() == null) {
            out.nullValue();
        } else {
            if (this.immutableListOfPayoutHistoryCardAdapter == null) {
                this.immutableListOfPayoutHistoryCardAdapter = this.gson.getAdapter((TypeToken<ImmutableList<PayoutHistoryCard>>) TypeToken.getParameterized(ImmutableList.class, PayoutHistoryCard.class));
            }
            this.immutableListOfPayoutHistoryCardAdapter.write(out, value.cards());
        }
        // JsonWriter.value(String) writes a JSON null when given null, so both string keys are
        // always present in the output even when their values are unset.
        out.name("continuousToken");
        out.value(value.continuousToken());
        out.name("accountUUID");
        out.value(value.accountUUID());
        out.endObject();
    }

    @Override
    public GetPayoutHistoryRes read(JsonReader in) throws IOException {
        GetPayoutHistoryRes.Builder builder = GetPayoutHistoryRes.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            int i = -1;
            // The nested ifs map a name to an index by hash first and equals second. For example,
            // "accountUUID" fails the first hash test, matches the second and passes equals,
            // giving i = 2; a name whose hash matches but whose text differs keeps i = -1.
            int hashCode = _name.hashCode();
            if (hashCode != 94431075) {
                if (hashCode != 866162536) {
                    if (hashCode == 1969195050 && _name.equals("continuousToken")) {
                        i = 1;
                    }
                } else if (_name.equals("accountUUID")) {
                    i = 2;
                }
            } else if (_name.equals("cards")) {
                i = 0;
            }
            // Index 0 reads cards through the list adapter, 1 and 2 read a string, and -1 skips
            // the value.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        in.skipValue();
                    } else {
                        // nextString fails unless the token is a string or a number. Nulls never
                        // reach this point because the loop filters them out earlier.
                        builder.accountUUID(in.nextString());
                    }
                } else {
                    builder.continuousToken(in.nextString());
                }
            } else {
                if (this.immutableListOfPayoutHistoryCardAdapter == null) {
                    this.immutableListOfPayoutHistoryCardAdapter = this.gson.getAdapter((TypeToken<ImmutableList<PayoutHistoryCard>>) TypeToken.getParameterized(ImmutableList.class, PayoutHistoryCard.class));
                }
                builder.cards(this.immutableListOfPayoutHistoryCardAdapter.read(in));
            }
        }
        in.endObject();
        return builder.build();
    }
}
