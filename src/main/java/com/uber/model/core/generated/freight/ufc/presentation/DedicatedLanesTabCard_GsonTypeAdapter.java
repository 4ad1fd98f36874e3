/*
 * Converts DedicatedLanesTabCard to and from a JSON object with the keys title,
 * carrierLaneStatusText and styledIcon. carrierLaneStatusText is an ImmutableList of StyledText.
 * It is handled by an adapter looked up with a parameterized type token, and styledIcon by a
 * StyledIcon adapter. Both adapters are fetched from the shared Gson on first use and cached for
 * write and read. write emits the keys in a fixed order with explicit nulls, while read consumes
 * them in any order into a builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DedicatedLanesTabCard_GsonTypeAdapter extends TypeAdapter<DedicatedLanesTabCard> {
    /**
     * The cache is keyed to the full generic list type, so Gson can choose an element adapter for
     * StyledText; a lookup by ImmutableList.class alone would carry no element type.
     */
    private volatile TypeAdapter<ImmutableList<StyledText>> immutableList__styledText_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;

    private final Gson gson;

    public DedicatedLanesTabCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DedicatedLanesTabCard object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // A null title is written as JSON null.
        jsonWriter.value(object.title());
        jsonWriter.name("carrierLaneStatusText");
        // A missing list is written as a null key rather than as an empty array.
        if (object.carrierLaneStatusText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__styledText_adapter == null) {
                this.immutableList__styledText_adapter = (TypeAdapter<ImmutableList<StyledText>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StyledText.class));
            }
            this.immutableList__styledText_adapter.write(jsonWriter, object.carrierLaneStatusText());
        }
        jsonWriter.name("styledIcon");
        if (object.styledIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, object.styledIcon());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DedicatedLanesTabCard read(JsonReader jsonReader) throws IOException {
        DedicatedLanesTabCard.Builder builder = DedicatedLanesTabCard.builder();
        JsonToken peek = jsonReader.peek();
        JsonToken jsonToken = JsonToken.NULL;
        if (peek == jsonToken) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == jsonToken) {
                jsonReader.nextNull();
            } else {
                // i is 0 for title, 1 for the list, 2 for styledIcon and -1 otherwise. The hash
                // comparison only narrows the candidates, and equals makes the final match.
                int i = -1;
                int hashCode = nextName.hashCode();
                if (hashCode != -639348637) {
                    if (hashCode != 110371416) {
                        if (hashCode == 143435756 && nextName.equals("styledIcon")) {
                            i = 2;
                        }
                    } else if (nextName.equals("title")) {
                        i = 0;
                    }
                } else if (nextName.equals("carrierLaneStatusText")) {
                    i = 1;
                }
                if (i == 0) {
                    builder.title(jsonReader.nextString());
                } else if (i == 1) {
                    if (this.immutableList__styledText_adapter == null) {
                        // This is the same lookup as in write, so either method fills the shared
                        // cache and the other reuses it.
                        this.immutableList__styledText_adapter = (TypeAdapter<ImmutableList<StyledText>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StyledText.class));
                    }
                    builder.carrierLaneStatusText(this.immutableList__styledText_adapter.read(jsonReader));
                } else if (i != 2) {
                    // Any unmatched key, with i still -1, has its whole value skipped.
                    jsonReader.skipValue();
                } else {
                    if (this.styledIcon_adapter == null) {
                        this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                    }
                    builder.styledIcon(this.styledIcon_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Keys that were absent or null leave their fields at the builder's starting values.
        return builder.build();
    }
}
