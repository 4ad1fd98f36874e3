/*
 * Maps a GetPayoutDetailsRes to and from a JSON object whose only property, cards, is an array of
 * EarningsHubPayoutDetailsCard. The list is not handled here; it is passed to the adapter that
 * Gson builds for ImmutableList of that card type, which in turn handles each element. The adapter
 * is resolved on first use by either method and then reused.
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
final class GetPayoutDetailsRes_GsonTypeAdapter extends TypeAdapter<GetPayoutDetailsRes> {
    private final Gson gson;
    /**
     * Caches the list adapter across calls, since resolving a parameterized type on every call
     * would repeat work. It is volatile so the cached value is visible across threads, and a
     * racing first use merely looks it up twice.
     */
    private volatile TypeAdapter<ImmutableList<EarningsHubPayoutDetailsCard>> immutableListOfEarningsHubPayoutDetailsCardAdapter;

    public GetPayoutDetailsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, GetPayoutDetailsRes value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("cards");
        if (value.cards() == null) {
            out.nullValue();
        } else {
            if (this.immutableListOfEarningsHubPayoutDetailsCardAdapter == null) {
                // getParameterized builds the full ImmutableList<EarningsHubPayoutDetailsCard>
                // type, so Gson chooses an adapter that knows the element class. The cast only
                // restores the generic type that getParameterized drops.
                this.immutableListOfEarningsHubPayoutDetailsCardAdapter = this.gson.getAdapter((TypeToken<ImmutableList<EarningsHubPayoutDetailsCard>>) TypeToken.getParameterized(ImmutableList.class, EarningsHubPayoutDetailsCard.class));
            }
            this.immutableListOfEarningsHubPayoutDetailsCardAdapter.write(out, value.cards());
        }
        out.endObject();
    }

    @Override
    public GetPayoutDetailsRes read(JsonReader in) throws IOException {
        GetPayoutDetailsRes.Builder builder = GetPayoutDetailsRes.builder();
        // A JSON null in place of the object returns null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A cards key with a null value is dropped, so the builder never receives a null list
            // from here; an absent key behaves the same way.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            int i = -1;
            // Only the exact name "cards" selects index 0. The hash equality is a fast pre-check,
            // and equals guards against a different name that happens to share the hash.
            if (_name.hashCode() == 94431075 && _name.equals("cards")) {
                i = 0;
            }
            // Any other property is skipped in full, so unknown keys are tolerated wherever they
            // appear in the object.
            if (i != 0) {
                in.skipValue();
            } else {
                if (this.immutableListOfEarningsHubPayoutDetailsCardAdapter == null) {
                    this.immutableListOfEarningsHubPayoutDetailsCardAdapter = this.gson.getAdapter((TypeToken<ImmutableList<EarningsHubPayoutDetailsCard>>) TypeToken.getParameterized(ImmutableList.class, EarningsHubPayoutDetailsCard.class));
                }
                builder.cards(this.immutableListOfEarningsHubPayoutDetailsCardAdapter.read(in));
            }
        }
        in.endObject();
        return builder.build();
    }
}
