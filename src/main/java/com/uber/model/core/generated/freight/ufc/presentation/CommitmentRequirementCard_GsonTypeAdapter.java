/*
 * Serializes CommitmentRequirementCard as a JSON object of three strings, title, subtitle and
 * description, plus a fields array of InfoField. The strings are written and read directly. The
 * array goes through a Gson adapter for ImmutableList of InfoField, looked up from a parameterized
 * TypeToken and cached in a volatile field that write and read share. Reading matches names in any
 * order, ignores null and unknown members, fills a builder, and builds after the object closes.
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
final class CommitmentRequirementCard_GsonTypeAdapter extends TypeAdapter<CommitmentRequirementCard> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<InfoField>> immutableList__infoField_adapter;

    public CommitmentRequirementCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CommitmentRequirementCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        // The three strings are written even when null, since JsonWriter.value(String) emits
        // nullValue for them.
        out.value(value.title());
        out.name("subtitle");
        out.value(value.subtitle());
        out.name("description");
        out.value(value.description());
        out.name("fields");
        // A null list is written as nullValue without touching the adapter, so the adapter is
        // fetched only once a real list appears.
        if (value.fields() == null) {
            out.nullValue();
        } else {
            TypeAdapter<ImmutableList<InfoField>> immutableList__infoField_adapter = this.immutableList__infoField_adapter;
            if (immutableList__infoField_adapter == null) {
                // The raw TypeAdapter cast is needed because getAdapter returns an adapter typed
                // by a wildcard.
                this.immutableList__infoField_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, InfoField.class));
            }
            this.immutableList__infoField_adapter.write(out, value.fields());
        }
        out.endObject();
    }

    @Override
    public CommitmentRequirementCard read(JsonReader in) throws IOException {
        int c;
        String _name;
        CommitmentRequirementCard.Builder builder = CommitmentRequirementCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // The string switch picks an index that follows the write order: title 0, subtitle
                // 1, description 2, fields 3. For example, a "fields" member reaches case 3
                // whatever position it holds in the input.
                switch (_name) {
                    case "description":
                        c = 2;
                        break;
                    case "subtitle":
                        c = 1;
                        break;
                    case "fields":
                        c = 3;
                        break;
                    case "title":
                        c = 0;
                        break;
                    default:
                        // Unknown names get 65535, an index no case handles, so their values are
                        // skipped.
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        builder.title(in.nextString());
                        break;
                    case 1:
                        builder.subtitle(in.nextString());
                        break;
                    case 2:
                        builder.description(in.nextString());
                        break;
                    case 3:
                        TypeAdapter<ImmutableList<InfoField>> immutableList__infoField_adapter = this.immutableList__infoField_adapter;
                        if (immutableList__infoField_adapter == null) {
                            this.immutableList__infoField_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, InfoField.class));
                        }
                        // The list adapter consumes the whole array, and decoding each element is
                        // left to Gson's adapter for InfoField.
                        builder.fields(this.immutableList__infoField_adapter.read(in));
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
