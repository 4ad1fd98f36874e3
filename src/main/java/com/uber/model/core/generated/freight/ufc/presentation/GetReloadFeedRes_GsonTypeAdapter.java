/*
 * Converts GetReloadFeedRes values to and from JSON objects holding a groups array of
 * FeedCardGroup and a continuousToken string. The list is handled by a Gson adapter for
 * ImmutableList<FeedCardGroup>, built from a parameterized TypeToken so the element type is kept,
 * and cached after first use by either write or read. read accepts the keys in any order and
 * ignores null-valued or unknown ones.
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
final class GetReloadFeedRes_GsonTypeAdapter extends TypeAdapter<GetReloadFeedRes> {
    /**
     * Keyed on the full generic type, not ImmutableList.class alone, so elements are read and
     * written as FeedCardGroup.
     */
    private volatile TypeAdapter<ImmutableList<FeedCardGroup>> feedCardGroupListAdapter;
    private final Gson gson;

    public GetReloadFeedRes_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, GetReloadFeedRes value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("groups");
        if (value.groups() == null) {
            out.nullValue();
        } else {
            if (this.feedCardGroupListAdapter == null) {
                // getParameterized returns a TypeToken<?>, so the cast supplies the generic type
                // getAdapter needs; the cast is not checked at runtime.
                this.feedCardGroupListAdapter = this.gson.getAdapter((TypeToken<ImmutableList<FeedCardGroup>>) TypeToken.getParameterized(ImmutableList.class, FeedCardGroup.class));
            }
            this.feedCardGroupListAdapter.write(out, value.groups());
        }
        out.name("continuousToken");
        out.value(value.continuousToken());
        out.endObject();
    }

    @Override
    public GetReloadFeedRes read(JsonReader in) throws IOException {
        GetReloadFeedRes.Builder builder = GetReloadFeedRes.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // Only two names are recognised; the hash test picks the candidate and equals
                // confirms it, so any other name keeps 65535 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1237460524) {
                    if (hashCode == 1969195050 && nextName.equals("continuousToken")) {
                        c = 1;
                    }
                } else if (nextName.equals("groups")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.feedCardGroupListAdapter == null) {
                        this.feedCardGroupListAdapter = this.gson.getAdapter((TypeToken<ImmutableList<FeedCardGroup>>) TypeToken.getParameterized(ImmutableList.class, FeedCardGroup.class));
                    }
                    builder.groups(this.feedCardGroupListAdapter.read(in));
                } else if (c != 1) {
                    in.skipValue();
                } else {
                    builder.continuousToken(in.nextString());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
