/*
 * Gson adapter for BidAskFareAlternative, created with its owning Gson instance. Nested adapters
 * are fetched lazily, one volatile cache per nested type. write always emits eight keys in a fixed
 * order; read walks the object's keys, hands each known value to its nested adapter and a builder
 * setter, then builds. fareLabel and prePromotionFareLabel share the RichText adapter.
 */
package com.uber.model.core.generated.rtapi.models.bidask;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes BidAskFareAlternative as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BidAskFareAlternative_GsonTypeAdapter extends TypeAdapter<BidAskFareAlternative> {
    /**
     * Every nested adapter comes from this instance, so nested values follow its configuration.
     */
    private final Gson gson;
    /**
     * Seven caches serve eight fields, since the two label fields use one RichText cache. Each
     * starts null and is filled once by its accessor; volatile lets another thread see a stored
     * adapter.
     */
    private volatile TypeAdapter<BidAskFareMetadata> bidAskFareMetadata_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<ImmutableList<BidAskOfferBadge>> immutableList__bidAskOfferBadge_adapter;
    private volatile TypeAdapter<SliderDisplayOptions> sliderDisplayOptions_adapter;
    private volatile TypeAdapter<SliderDisplay> sliderDisplay_adapter;

    public BidAskFareAlternative_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BidAskFareMetadata> bidAskFareMetadata_adapter() {
        // Copying the field into a local gives the check and the return one consistent value.
        // Concurrent first calls may each call getAdapter, and whichever stores last stays. Both
        // adapters come from the same Gson, so the outcome is the same either way.
        TypeAdapter<BidAskFareMetadata> adapter = this.bidAskFareMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BidAskFareMetadata.class);
            this.bidAskFareMetadata_adapter = adapter;
        }
        return adapter;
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

    @SuppressWarnings("unchecked")
    private TypeAdapter<BadgeViewModel> badgeViewModel_adapter() {
        TypeAdapter<BadgeViewModel> adapter = this.badgeViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BadgeViewModel.class);
            this.badgeViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ButtonViewModel> buttonViewModel_adapter() {
        TypeAdapter<ButtonViewModel> adapter = this.buttonViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ButtonViewModel.class);
            this.buttonViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<BidAskOfferBadge>> immutableList__bidAskOfferBadge_adapter() {
        TypeAdapter<ImmutableList<BidAskOfferBadge>> adapter = this.immutableList__bidAskOfferBadge_adapter;
        if (adapter == null) {
            // TypeToken.getParameterized returns TypeToken<?>, and the unchecked cast narrows the
            // result to the list type. The adapter found is whichever one the Gson instance
            // provides for ImmutableList of BidAskOfferBadge.
            adapter = (TypeAdapter<ImmutableList<BidAskOfferBadge>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BidAskOfferBadge.class));
            this.immutableList__bidAskOfferBadge_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SliderDisplayOptions> sliderDisplayOptions_adapter() {
        TypeAdapter<SliderDisplayOptions> adapter = this.sliderDisplayOptions_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SliderDisplayOptions.class);
            this.sliderDisplayOptions_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SliderDisplay> sliderDisplay_adapter() {
        TypeAdapter<SliderDisplay> adapter = this.sliderDisplay_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SliderDisplay.class);
            this.sliderDisplay_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, BidAskFareAlternative value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All eight keys appear in every written object. For example, an alternative with only
        // fareLabel set is written with fareLabel's object and seven nulls.
        jsonWriter.beginObject();
        jsonWriter.name("bidAskFareMetadata");
        if (value.bidAskFareMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            bidAskFareMetadata_adapter().write(jsonWriter, value.bidAskFareMetadata());
        }
        jsonWriter.name("fareLabel");
        if (value.fareLabel() == null) {
            jsonWriter.nullValue();
        } else {
            // The same RichText adapter writes both fareLabel and prePromotionFareLabel, so the
            // two are encoded identically.
            richText_adapter().write(jsonWriter, value.fareLabel());
        }
        jsonWriter.name("prePromotionFareLabel");
        if (value.prePromotionFareLabel() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.prePromotionFareLabel());
        }
        jsonWriter.name("fareBadge");
        if (value.fareBadge() == null) {
            jsonWriter.nullValue();
        } else {
            badgeViewModel_adapter().write(jsonWriter, value.fareBadge());
        }
        jsonWriter.name("fareButton");
        // The null checks before each nested write mean nested adapters are only ever given
        // non-null values; the accessor is read again for the write itself.
        if (value.fareButton() == null) {
            jsonWriter.nullValue();
        } else {
            buttonViewModel_adapter().write(jsonWriter, value.fareButton());
        }
        jsonWriter.name("offerBadges");
        if (value.offerBadges() == null) {
            jsonWriter.nullValue();
        } else {
            // The badge list goes to the list adapter in one call, which writes the enclosing JSON
            // array.
            immutableList__bidAskOfferBadge_adapter().write(jsonWriter, value.offerBadges());
        }
        jsonWriter.name("sliderDisplayOptions");
        if (value.sliderDisplayOptions() == null) {
            jsonWriter.nullValue();
        } else {
            sliderDisplayOptions_adapter().write(jsonWriter, value.sliderDisplayOptions());
        }
        jsonWriter.name("sliderDisplay");
        if (value.sliderDisplay() == null) {
            jsonWriter.nullValue();
        } else {
            sliderDisplay_adapter().write(jsonWriter, value.sliderDisplay());
        }
        jsonWriter.endObject();
    }

    @Override
    public BidAskFareAlternative read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object is consumed and gives null, so nothing is left
        // unread for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BidAskFareAlternative.Builder builder = BidAskFareAlternative.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is read and dropped before the switch, leaving that field at the
            // builder's starting value. A key set to null therefore behaves like an absent key,
            // and no nested adapter is asked to read null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may come in any order. A repeated key invokes its setter again, once per
            // occurrence.
            switch (name) {
                case "bidAskFareMetadata":
                    builder.bidAskFareMetadata(bidAskFareMetadata_adapter().read(jsonReader));
                    break;
                case "fareLabel":
                    builder.fareLabel(richText_adapter().read(jsonReader));
                    break;
                case "prePromotionFareLabel":
                    builder.prePromotionFareLabel(richText_adapter().read(jsonReader));
                    break;
                case "fareBadge":
                    builder.fareBadge(badgeViewModel_adapter().read(jsonReader));
                    break;
                case "fareButton":
                    builder.fareButton(buttonViewModel_adapter().read(jsonReader));
                    break;
                case "offerBadges":
                    // The whole JSON array for offerBadges is read by the list adapter, element by
                    // element.
                    builder.offerBadges(immutableList__bidAskOfferBadge_adapter().read(jsonReader));
                    break;
                case "sliderDisplayOptions":
                    builder.sliderDisplayOptions(sliderDisplayOptions_adapter().read(jsonReader));
                    break;
                case "sliderDisplay":
                    builder.sliderDisplay(sliderDisplay_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key's value is skipped entirely, nested structure included, so
                    // the reader stays aligned on the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // endObject must follow the loop to consume the closing brace before the builder is built.
        return builder.build();
    }
}
