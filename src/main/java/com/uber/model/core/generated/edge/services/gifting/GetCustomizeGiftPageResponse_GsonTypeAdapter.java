/*
 * Converts GetCustomizeGiftPageResponse to and from Gson's streaming JSON. write emits eight keys
 * in a fixed order, writing a null value as JSON null and passing every other value to a nested
 * adapter. read accepts the keys in any order, hands each non-null value to the matching builder
 * setter and builds after the closing brace. Seven nested adapters, taken from the Gson passed at
 * construction, are fetched lazily by the private getters and cached in volatile fields shared by
 * all reads and writes on this instance.
 */
package com.uber.model.core.generated.edge.services.gifting;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.gifting.ButtonItem;
import com.uber.model.core.generated.finprod.gifting.GiftCardSelectSection;
import com.uber.model.core.generated.finprod.gifting.GiftFormSection;
import com.uber.model.core.generated.finprod.gifting.GiftPreferenceSection;
import com.uber.model.core.generated.finprod.gifting.GiftView;
import com.uber.model.core.generated.finprod.gifting.PurchaseSection;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes GetCustomizeGiftPageResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetCustomizeGiftPageResponse_GsonTypeAdapter extends TypeAdapter<GetCustomizeGiftPageResponse> {
    private final Gson gson;
    /**
     * Serves two fields, title and changeButtonTitle, which is why there are seven cached adapters
     * for eight JSON keys.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<PurchaseSection> purchaseSection_adapter;
    private volatile TypeAdapter<GiftFormSection> giftFormSection_adapter;
    private volatile TypeAdapter<GiftView> giftView_adapter;
    /**
     * Typed as an ImmutableList of ButtonItem so that the element type survives erasure; its
     * getter fills it from a parameterized TypeToken.
     */
    private volatile TypeAdapter<ImmutableList<ButtonItem>> immutableList__buttonItem_adapter;
    private volatile TypeAdapter<GiftCardSelectSection> giftCardSelectSection_adapter;
    private volatile TypeAdapter<GiftPreferenceSection> giftPreferenceSection_adapter;

    /**
     * Only the Gson reference is stored here. No nested adapter is requested until a field of that
     * type is first written or read, so constructing this adapter performs no lookups.
     */
    public GetCustomizeGiftPageResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        // The volatile field is read once into a local, so the null check and the return use the
        // same reference even if another thread stores one in the meantime.
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            // If two threads both see null here, each asks gson and stores its result; the later
            // store overwrites the earlier one, and each caller uses the adapter it fetched.
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PurchaseSection> purchaseSection_adapter() {
        TypeAdapter<PurchaseSection> adapter = this.purchaseSection_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PurchaseSection.class);
            this.purchaseSection_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GiftFormSection> giftFormSection_adapter() {
        TypeAdapter<GiftFormSection> adapter = this.giftFormSection_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GiftFormSection.class);
            this.giftFormSection_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GiftView> giftView_adapter() {
        TypeAdapter<GiftView> adapter = this.giftView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GiftView.class);
            this.giftView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ButtonItem>> immutableList__buttonItem_adapter() {
        TypeAdapter<ImmutableList<ButtonItem>> adapter = this.immutableList__buttonItem_adapter;
        if (adapter == null) {
            // getParameterized returns a TypeToken<?>, so getAdapter gives a wildcard adapter and
            // needs this unchecked cast, which the method's SuppressWarnings covers. The token
            // carries ButtonItem, so Gson resolves a list adapter for those elements.
            adapter = (TypeAdapter<ImmutableList<ButtonItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonItem.class));
            this.immutableList__buttonItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GiftCardSelectSection> giftCardSelectSection_adapter() {
        TypeAdapter<GiftCardSelectSection> adapter = this.giftCardSelectSection_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GiftCardSelectSection.class);
            this.giftCardSelectSection_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GiftPreferenceSection> giftPreferenceSection_adapter() {
        TypeAdapter<GiftPreferenceSection> adapter = this.giftPreferenceSection_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GiftPreferenceSection.class);
            this.giftPreferenceSection_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetCustomizeGiftPageResponse value) throws IOException {
        // A null response writes a bare JSON null, not an object with null fields, and read
        // mirrors this by returning null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each key is written whether or not its value is set, so the output always has all eight
        // keys. For example, a response with only a title gives
        // {"title":{...},"changeButtonTitle":null,...,"giftPreferenceSection":null}.
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("changeButtonTitle");
        if (value.changeButtonTitle() == null) {
            jsonWriter.nullValue();
        } else {
            // Uses the same cached RichText adapter as title, so whichever of the two is written
            // first triggers the lookup.
            richText_adapter().write(jsonWriter, value.changeButtonTitle());
        }
        jsonWriter.name("purchaseSection");
        if (value.purchaseSection() == null) {
            jsonWriter.nullValue();
        } else {
            purchaseSection_adapter().write(jsonWriter, value.purchaseSection());
        }
        jsonWriter.name("giftFormSection");
        if (value.giftFormSection() == null) {
            jsonWriter.nullValue();
        } else {
            giftFormSection_adapter().write(jsonWriter, value.giftFormSection());
        }
        jsonWriter.name("giftView");
        if (value.giftView() == null) {
            jsonWriter.nullValue();
        } else {
            giftView_adapter().write(jsonWriter, value.giftView());
        }
        jsonWriter.name("bottomButtons");
        if (value.bottomButtons() == null) {
            jsonWriter.nullValue();
        } else {
            // The list adapter writes the whole list as one value; a null list never reaches it
            // because of the check above.
            immutableList__buttonItem_adapter().write(jsonWriter, value.bottomButtons());
        }
        jsonWriter.name("giftCardSelectSection");
        if (value.giftCardSelectSection() == null) {
            jsonWriter.nullValue();
        } else {
            giftCardSelectSection_adapter().write(jsonWriter, value.giftCardSelectSection());
        }
        jsonWriter.name("giftPreferenceSection");
        if (value.giftPreferenceSection() == null) {
            jsonWriter.nullValue();
        } else {
            giftPreferenceSection_adapter().write(jsonWriter, value.giftPreferenceSection());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetCustomizeGiftPageResponse read(JsonReader jsonReader) throws IOException {
        // peek looks at the first token without consuming it; only a NULL is consumed here, and
        // otherwise beginObject expects the opening brace.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetCustomizeGiftPageResponse.Builder builder = GetCustomizeGiftPageResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null before the switch keeps nested adapters from ever receiving a
            // NULL token and moves the reader on to the next name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Duplicate keys are not rejected: a second "title" calls the setter again with the
            // later value.
            switch (name) {
                case "title":
                    builder.title(richText_adapter().read(jsonReader));
                    break;
                case "changeButtonTitle":
                    builder.changeButtonTitle(richText_adapter().read(jsonReader));
                    break;
                case "purchaseSection":
                    builder.purchaseSection(purchaseSection_adapter().read(jsonReader));
                    break;
                case "giftFormSection":
                    builder.giftFormSection(giftFormSection_adapter().read(jsonReader));
                    break;
                case "giftView":
                    builder.giftView(giftView_adapter().read(jsonReader));
                    break;
                case "bottomButtons":
                    builder.bottomButtons(immutableList__buttonItem_adapter().read(jsonReader));
                    break;
                case "giftCardSelectSection":
                    builder.giftCardSelectSection(giftCardSelectSection_adapter().read(jsonReader));
                    break;
                case "giftPreferenceSection":
                    builder.giftPreferenceSection(giftPreferenceSection_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the entire value, nested objects and arrays included, so
                    // keys this adapter does not know leave parsing on track.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has consumed the closing brace, so a truncated object
        // throws from the reader before any response is built.
        return builder.build();
    }
}
