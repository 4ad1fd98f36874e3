/*
 * Converts PreTripCancellationPolicyActionElement to and from a JSON object through Gson's
 * streaming API. Three of its fields, title, button and headerText, share one cached RichText
 * adapter. The fourth, details, is a list of ListContentViewModel and uses a second adapter
 * resolved for the parameterized ImmutableList type. Both adapters are fetched from the injected
 * Gson only on first use. Write emits title, button, details and headerText in that fixed order.
 * Read accepts the keys in any order, sets each on a builder and builds once at the closing brace.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes PreTripCancellationPolicyActionElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PreTripCancellationPolicyActionElement_GsonTypeAdapter extends TypeAdapter<PreTripCancellationPolicyActionElement> {
    /**
     * This is consulted only by the two lazy lookup helpers; read and write never touch it
     * directly.
     */
    private final Gson gson;
    private volatile TypeAdapter<RichText> richText_adapter;
    /**
     * The field is typed by the full generic type, because a lookup by ImmutableList.class alone
     * would carry no element type.
     */
    private volatile TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter;

    public PreTripCancellationPolicyActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    /**
     * getParameterized builds the token for ImmutableList<ListContentViewModel>. getAdapter then
     * returns a wildcard-typed adapter, so the cast and the unchecked warning it raises are
     * needed. The result is whatever the Gson instance's registered factories supply for that
     * exact type.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter() {
        TypeAdapter<ImmutableList<ListContentViewModel>> adapter = this.immutableList__listContentViewModel_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<ListContentViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
            this.immutableList__listContentViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PreTripCancellationPolicyActionElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("button");
        if (value.button() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.button());
        }
        jsonWriter.name("details");
        // A null list writes JSON null. An empty list goes to the list adapter and is written
        // however that adapter writes it.
        if (value.details() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__listContentViewModel_adapter().write(jsonWriter, value.details());
        }
        jsonWriter.name("headerText");
        if (value.headerText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.headerText());
        }
        jsonWriter.endObject();
    }

    @Override
    public PreTripCancellationPolicyActionElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PreTripCancellationPolicyActionElement.Builder builder = PreTripCancellationPolicyActionElement.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls before the switch means the list adapter is never asked to read a
            // NULL token for details.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    builder.title(richText_adapter().read(jsonReader));
                    break;
                case "button":
                    builder.button(richText_adapter().read(jsonReader));
                    break;
                case "details":
                    // The whole JSON array is read here in one call; the list adapter, not this
                    // loop, walks its elements.
                    builder.details(immutableList__listContentViewModel_adapter().read(jsonReader));
                    break;
                case "headerText":
                    builder.headerText(richText_adapter().read(jsonReader));
                    break;
                default:
                    // An extra key whose value is an object or array is passed over in one step,
                    // leaving the loop at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
