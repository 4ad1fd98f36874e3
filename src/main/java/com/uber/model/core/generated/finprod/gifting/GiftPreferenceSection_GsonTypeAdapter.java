/*
 * Translates GiftPreferenceSection to and from JSON. The section holds a title, a disclaimer and
 * three lists: ListContentViewModel items, ButtonItem entries and GiftDeliveryScheduleSetBy
 * values. Each field goes through a delegate adapter fetched once from the shared Gson instance
 * and cached for both directions. write emits the five keys in a fixed order. read accepts them in
 * any order, passes each recognised non-null value to the builder and builds the section after the
 * closing brace.
 */
package com.uber.model.core.generated.finprod.gifting;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes GiftPreferenceSection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GiftPreferenceSection_GsonTypeAdapter extends TypeAdapter<GiftPreferenceSection> {
    private final Gson gson;
    private volatile TypeAdapter<RichText> title_adapter;
    /**
     * The three list fields cache adapters for parameterized ImmutableList types. How each element
     * is converted is left to the adapters Gson holds for the element type.
     */
    private volatile TypeAdapter<ImmutableList<ListContentViewModel>> giftPreferenceList_adapter;
    private volatile TypeAdapter<DisclaimersSection> disclaimer_adapter;
    private volatile TypeAdapter<ImmutableList<ButtonItem>> bottomButtons_adapter;
    /**
     * Elements here are GiftDeliveryScheduleSetBy constants. Their wire form comes from whichever
     * adapter Gson supplies for that enum inside the list adapter.
     */
    private volatile TypeAdapter<ImmutableList<GiftDeliveryScheduleSetBy>> giftPreferenceValuesByIndex_adapter;

    /**
     * No adapter is fetched at construction; each is looked up on first use.
     */
    public GiftPreferenceSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GiftPreferenceSection value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("giftPreferenceList");
        // An empty list is not null and goes to the delegate, so an empty list and a null list
        // produce different output.
        if (value.giftPreferenceList() == null) {
            jsonWriter.nullValue();
        } else {
            if (giftPreferenceList_adapter == null) {
                // A Class token cannot carry the element type. The list type is built with
                // TypeToken.getParameterized and cast back, which is the unchecked cast the
                // method's annotation suppresses.
                giftPreferenceList_adapter = (TypeAdapter<ImmutableList<ListContentViewModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
            }
            giftPreferenceList_adapter.write(jsonWriter, value.giftPreferenceList());
        }
        // disclaimer holds a whole DisclaimersSection, so the delegate writes a nested value here
        // rather than a plain string.
        jsonWriter.name("disclaimer");
        if (value.disclaimer() == null) {
            jsonWriter.nullValue();
        } else {
            if (disclaimer_adapter == null) {
                disclaimer_adapter = gson.getAdapter(DisclaimersSection.class);
            }
            disclaimer_adapter.write(jsonWriter, value.disclaimer());
        }
        jsonWriter.name("bottomButtons");
        if (value.bottomButtons() == null) {
            jsonWriter.nullValue();
        } else {
            if (bottomButtons_adapter == null) {
                bottomButtons_adapter = (TypeAdapter<ImmutableList<ButtonItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonItem.class));
            }
            bottomButtons_adapter.write(jsonWriter, value.bottomButtons());
        }
        jsonWriter.name("giftPreferenceValuesByIndex");
        if (value.giftPreferenceValuesByIndex() == null) {
            jsonWriter.nullValue();
        } else {
            if (giftPreferenceValuesByIndex_adapter == null) {
                // This list's delegate is cached separately from the other two lists, since each
                // has a different element type.
                giftPreferenceValuesByIndex_adapter = (TypeAdapter<ImmutableList<GiftDeliveryScheduleSetBy>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, GiftDeliveryScheduleSetBy.class));
            }
            giftPreferenceValuesByIndex_adapter.write(jsonWriter, value.giftPreferenceValuesByIndex());
        }
        // The object closes only after all five keys, whether or not any of them was null.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GiftPreferenceSection read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as a null section.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GiftPreferenceSection.Builder builder = GiftPreferenceSection.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped before dispatch. For {"bottomButtons": null}
            // the builder never receives a bottomButtons value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys must match exactly, so a payload using "disclaimers" instead of "disclaimer"
            // lands in the default branch and the disclaimer stays unset.
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "giftPreferenceList":
                    if (giftPreferenceList_adapter == null) {
                        giftPreferenceList_adapter = (TypeAdapter<ImmutableList<ListContentViewModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
                    }
                    builder.giftPreferenceList(giftPreferenceList_adapter.read(jsonReader));
                    break;
                case "disclaimer":
                    if (disclaimer_adapter == null) {
                        disclaimer_adapter = gson.getAdapter(DisclaimersSection.class);
                    }
                    builder.disclaimer(disclaimer_adapter.read(jsonReader));
                    break;
                case "bottomButtons":
                    if (bottomButtons_adapter == null) {
                        bottomButtons_adapter = (TypeAdapter<ImmutableList<ButtonItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonItem.class));
                    }
                    builder.bottomButtons(bottomButtons_adapter.read(jsonReader));
                    break;
                case "giftPreferenceValuesByIndex":
                    if (giftPreferenceValuesByIndex_adapter == null) {
                        giftPreferenceValuesByIndex_adapter = (TypeAdapter<ImmutableList<GiftDeliveryScheduleSetBy>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, GiftDeliveryScheduleSetBy.class));
                    }
                    builder.giftPreferenceValuesByIndex(giftPreferenceValuesByIndex_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue discards the unknown key's whole value, however deeply nested,
                    // leaving the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace so the caller's reader continues after this
        // section.
        jsonReader.endObject();
        return builder.build();
    }
}
