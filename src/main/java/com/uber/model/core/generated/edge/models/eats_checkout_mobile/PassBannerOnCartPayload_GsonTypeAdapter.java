/*
 * Converts PassBannerOnCartPayload to and from a JSON object holding one member,
 * oneClickMembershipBannersOnCartFooter, a list of OneClickMembershipBanner. The list goes through
 * an ImmutableList adapter taken from the shared Gson instance on first use and cached in a field
 * that write and read both reuse. read skips nulls and every other member, then builds from
 * whatever the builder collected.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class PassBannerOnCartPayload_GsonTypeAdapter extends TypeAdapter<PassBannerOnCartPayload> {
    /**
     * Cached list adapter; volatile so a value set on one thread is seen on others. Two threads
     * may both find it null and fetch it, and the later assignment is the one kept.
     */
    private volatile TypeAdapter<ImmutableList<OneClickMembershipBanner>> immutableList__oneClickMembershipBanner_adapter;
    private final Gson gson;

    public PassBannerOnCartPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PassBannerOnCartPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("oneClickMembershipBannersOnCartFooter");
        // A null list is written as JSON null directly, without fetching the list adapter.
        if (value.oneClickMembershipBannersOnCartFooter() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__oneClickMembershipBanner_adapter == null) {
                // getParameterized describes ImmutableList<OneClickMembershipBanner> so Gson
                // returns an adapter that knows the element type; the raw cast is needed because
                // getAdapter returns a wildcard-typed adapter for such a token.
                this.immutableList__oneClickMembershipBanner_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OneClickMembershipBanner.class));
            }
            this.immutableList__oneClickMembershipBanner_adapter.write(jsonWriter, value.oneClickMembershipBannersOnCartFooter());
        }
        jsonWriter.endObject();
    }

    @Override
    public PassBannerOnCartPayload read(JsonReader jsonReader) throws IOException {
        PassBannerOnCartPayload.Builder typeBuilder = PassBannerOnCartPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String propertyName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (propertyName.hashCode() != 948341033 || !propertyName.equals("oneClickMembershipBannersOnCartFooter")) {
                jsonReader.skipValue();
            } else {
                if (this.immutableList__oneClickMembershipBanner_adapter == null) {
                    this.immutableList__oneClickMembershipBanner_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OneClickMembershipBanner.class));
                }
                // The list adapter consumes the whole array, so the loop resumes at the next name.
                typeBuilder.oneClickMembershipBannersOnCartFooter(this.immutableList__oneClickMembershipBanner_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return typeBuilder.build();
    }
}
