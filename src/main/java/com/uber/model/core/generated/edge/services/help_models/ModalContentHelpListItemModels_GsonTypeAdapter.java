/*
 * Converts a ModalContentHelpListItemModels to and from a JSON object with a list under
 * listItemModels and three ModalCTA values under primaryCTA, secondaryCTA and tertiaryCTA. The
 * list goes through whatever adapter Gson gives for ImmutableList of HelpListItemModel, and all
 * three CTA keys share one ModalCTA adapter; both adapters are fetched on first use and cached.
 * write always emits the four keys in that order, while read takes them in any order, skips nulls
 * and unknown keys, and fills the builder.
 */
package com.uber.model.core.generated.edge.services.help_models;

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
 * Reads and writes ModalContentHelpListItemModels as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ModalContentHelpListItemModels_GsonTypeAdapter extends TypeAdapter<ModalContentHelpListItemModels> {
    private final Gson gson;
    /**
     * Holds the adapter for the parameterized list type, since a plain Class token could not carry
     * the element type.
     */
    private volatile TypeAdapter<ImmutableList<HelpListItemModel>> immutableList__helpListItemModel_adapter;
    /**
     * One cached adapter serves primaryCTA, secondaryCTA and tertiaryCTA.
     */
    private volatile TypeAdapter<ModalCTA> modalCTA_adapter;

    public ModalContentHelpListItemModels_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<HelpListItemModel>> immutableList__helpListItemModel_adapter() {
        TypeAdapter<ImmutableList<HelpListItemModel>> adapter = this.immutableList__helpListItemModel_adapter;
        if (adapter == null) {
            // TypeToken.getParameterized builds the type ImmutableList<HelpListItemModel> at run
            // time, and getAdapter then returns TypeAdapter<?>; that is why the cast is needed,
            // and the annotation on this method silences its unchecked warning.
            adapter = (TypeAdapter<ImmutableList<HelpListItemModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, HelpListItemModel.class));
            this.immutableList__helpListItemModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ModalCTA> modalCTA_adapter() {
        TypeAdapter<ModalCTA> adapter = this.modalCTA_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ModalCTA.class);
            this.modalCTA_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ModalContentHelpListItemModels value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("listItemModels");
        // A null list writes JSON null; only a non-null list, empty or not, reaches the list
        // adapter.
        if (value.listItemModels() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__helpListItemModel_adapter().write(jsonWriter, value.listItemModels());
        }
        jsonWriter.name("primaryCTA");
        if (value.primaryCTA() == null) {
            jsonWriter.nullValue();
        } else {
            modalCTA_adapter().write(jsonWriter, value.primaryCTA());
        }
        jsonWriter.name("secondaryCTA");
        if (value.secondaryCTA() == null) {
            jsonWriter.nullValue();
        } else {
            modalCTA_adapter().write(jsonWriter, value.secondaryCTA());
        }
        jsonWriter.name("tertiaryCTA");
        if (value.tertiaryCTA() == null) {
            jsonWriter.nullValue();
        } else {
            modalCTA_adapter().write(jsonWriter, value.tertiaryCTA());
        }
        jsonWriter.endObject();
    }

    @Override
    public ModalContentHelpListItemModels read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ModalContentHelpListItemModels.Builder builder = ModalContentHelpListItemModels.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Example: {"primaryCTA": {...}, "secondaryCTA": null} sets only primaryCTA, because
            // the null is consumed here and secondaryCTA stays unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "listItemModels":
                    // The list adapter has to consume the whole array so that the loop's next
                    // nextName lands on a key.
                    builder.listItemModels(immutableList__helpListItemModel_adapter().read(jsonReader));
                    break;
                case "primaryCTA":
                    builder.primaryCTA(modalCTA_adapter().read(jsonReader));
                    break;
                case "secondaryCTA":
                    builder.secondaryCTA(modalCTA_adapter().read(jsonReader));
                    break;
                case "tertiaryCTA":
                    builder.tertiaryCTA(modalCTA_adapter().read(jsonReader));
                    break;
                default:
                    // Skips an unknown key's whole value, objects and arrays included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
