/*
 * Converts Card to and from JSON for Gson. Object-valued fields go through adapters fetched lazily
 * from the Gson instance, while isBackgroundDark, createdAt and cardElementsSpacing are written
 * and read as plain JSON values. For a non-null card, write emits all twenty-one keys in one fixed
 * order. read accepts the keys in any order, feeds each into a Card builder, and builds once the
 * object closes. The per-type adapter caches are the only state kept between calls, and one cache
 * can serve several fields of the same type.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.eats.common.UUID;
import java.io.IOException;

/**
 * Reads and writes Card as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Card_GsonTypeAdapter extends TypeAdapter<Card> {
    /**
     * Supplies every nested adapter; each lookup waits until a field of that type is first written
     * or read.
     */
    private final Gson gson;
    /**
     * There is one cache per nested type, not per field: image_adapter serves backgroundImage,
     * trailingImageUrl and trailingImage, and markdown_adapter serves title and subtitle. Each
     * starts null and is filled by its getter; volatile makes the stored adapter visible to other
     * threads.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<MessageMetadata> messageMetadata_adapter;
    private volatile TypeAdapter<Markdown> markdown_adapter;
    private volatile TypeAdapter<SecondaryText> secondaryText_adapter;
    private volatile TypeAdapter<TextColor> textColor_adapter;
    private volatile TypeAdapter<BackgroundColor> backgroundColor_adapter;
    private volatile TypeAdapter<Image> image_adapter;
    private volatile TypeAdapter<CallToAction> callToAction_adapter;
    private volatile TypeAdapter<StoreAd> storeAd_adapter;
    private volatile TypeAdapter<Tier> tier_adapter;
    private volatile TypeAdapter<Category> category_adapter;
    private volatile TypeAdapter<CardMetadata> cardMetadata_adapter;
    /**
     * CardScore declares no fields, so this cached adapter alone shapes the cardScore value in
     * both directions.
     */
    private volatile TypeAdapter<CardScore> cardScore_adapter;
    private volatile TypeAdapter<CardElements> cardElements_adapter;
    private volatile TypeAdapter<ListAnimationStyle> listAnimationStyle_adapter;

    /**
     * The single Gson parameter matches the count given in the class annotation.
     */
    public Card_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        // The volatile field is read once into a local, so the check and the return agree even if
        // another thread stores in between. Concurrent first calls may each look up an adapter;
        // the field keeps the last one stored.
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MessageMetadata> messageMetadata_adapter() {
        TypeAdapter<MessageMetadata> adapter = this.messageMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MessageMetadata.class);
            this.messageMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Markdown> markdown_adapter() {
        // The first use can come from either title or subtitle; after that, both share the cached
        // adapter.
        TypeAdapter<Markdown> adapter = this.markdown_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Markdown.class);
            this.markdown_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SecondaryText> secondaryText_adapter() {
        TypeAdapter<SecondaryText> adapter = this.secondaryText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SecondaryText.class);
            this.secondaryText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TextColor> textColor_adapter() {
        TypeAdapter<TextColor> adapter = this.textColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TextColor.class);
            this.textColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BackgroundColor> backgroundColor_adapter() {
        TypeAdapter<BackgroundColor> adapter = this.backgroundColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BackgroundColor.class);
            this.backgroundColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Image> image_adapter() {
        // Whichever of the three image fields is handled first fills this cache for the other two.
        TypeAdapter<Image> adapter = this.image_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Image.class);
            this.image_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CallToAction> callToAction_adapter() {
        TypeAdapter<CallToAction> adapter = this.callToAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CallToAction.class);
            this.callToAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StoreAd> storeAd_adapter() {
        TypeAdapter<StoreAd> adapter = this.storeAd_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StoreAd.class);
            this.storeAd_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Tier> tier_adapter() {
        TypeAdapter<Tier> adapter = this.tier_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Tier.class);
            this.tier_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Category> category_adapter() {
        TypeAdapter<Category> adapter = this.category_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Category.class);
            this.category_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CardMetadata> cardMetadata_adapter() {
        // The nested cardMetadata is handed off here, so its key layout is decided by the adapter
        // Gson has for CardMetadata, not by this class.
        TypeAdapter<CardMetadata> adapter = this.cardMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CardMetadata.class);
            this.cardMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CardScore> cardScore_adapter() {
        TypeAdapter<CardScore> adapter = this.cardScore_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CardScore.class);
            this.cardScore_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CardElements> cardElements_adapter() {
        TypeAdapter<CardElements> adapter = this.cardElements_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CardElements.class);
            this.cardElements_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ListAnimationStyle> listAnimationStyle_adapter() {
        TypeAdapter<ListAnimationStyle> adapter = this.listAnimationStyle_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ListAnimationStyle.class);
            this.listAnimationStyle_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Card value) throws IOException {
        // A null Card becomes a bare JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in this fixed order whatever the card holds; object-valued fields take
        // the null branch below, while the three primitive fields do not.
        jsonWriter.name("uuid");
        if (value.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.uuid());
        }
        jsonWriter.name("metadata");
        if (value.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            messageMetadata_adapter().write(jsonWriter, value.metadata());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            markdown_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("secondaryText");
        if (value.secondaryText() == null) {
            jsonWriter.nullValue();
        } else {
            secondaryText_adapter().write(jsonWriter, value.secondaryText());
        }
        jsonWriter.name("textColor");
        if (value.textColor() == null) {
            jsonWriter.nullValue();
        } else {
            textColor_adapter().write(jsonWriter, value.textColor());
        }
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            backgroundColor_adapter().write(jsonWriter, value.backgroundColor());
        }
        // backgroundImage, trailingImageUrl and trailingImage all pass through the same Image
        // adapter, so they share one JSON shape.
        jsonWriter.name("backgroundImage");
        if (value.backgroundImage() == null) {
            jsonWriter.nullValue();
        } else {
            image_adapter().write(jsonWriter, value.backgroundImage());
        }
        jsonWriter.name("trailingImageUrl");
        if (value.trailingImageUrl() == null) {
            jsonWriter.nullValue();
        } else {
            image_adapter().write(jsonWriter, value.trailingImageUrl());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            markdown_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("cta");
        if (value.cta() == null) {
            jsonWriter.nullValue();
        } else {
            callToAction_adapter().write(jsonWriter, value.cta());
        }
        jsonWriter.name("trailingImage");
        if (value.trailingImage() == null) {
            jsonWriter.nullValue();
        } else {
            image_adapter().write(jsonWriter, value.trailingImage());
        }
        // Written straight from the accessor with no null branch, as are createdAt and
        // cardElementsSpacing below.
        jsonWriter.name("isBackgroundDark");
        jsonWriter.value(value.isBackgroundDark());
        jsonWriter.name("storeAd");
        if (value.storeAd() == null) {
            jsonWriter.nullValue();
        } else {
            storeAd_adapter().write(jsonWriter, value.storeAd());
        }
        jsonWriter.name("tier");
        if (value.tier() == null) {
            jsonWriter.nullValue();
        } else {
            tier_adapter().write(jsonWriter, value.tier());
        }
        jsonWriter.name("category");
        if (value.category() == null) {
            jsonWriter.nullValue();
        } else {
            category_adapter().write(jsonWriter, value.category());
        }
        // No nested adapter is involved; the number written is whatever the accessor returns.
        jsonWriter.name("createdAt");
        jsonWriter.value(value.createdAt());
        jsonWriter.name("cardMetadata");
        if (value.cardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            cardMetadata_adapter().write(jsonWriter, value.cardMetadata());
        }
        jsonWriter.name("cardScore");
        if (value.cardScore() == null) {
            jsonWriter.nullValue();
        } else {
            cardScore_adapter().write(jsonWriter, value.cardScore());
        }
        jsonWriter.name("cardElements");
        if (value.cardElements() == null) {
            jsonWriter.nullValue();
        } else {
            cardElements_adapter().write(jsonWriter, value.cardElements());
        }
        jsonWriter.name("cardElementsAnimationStyle");
        if (value.cardElementsAnimationStyle() == null) {
            jsonWriter.nullValue();
        } else {
            listAnimationStyle_adapter().write(jsonWriter, value.cardElementsAnimationStyle());
        }
        jsonWriter.name("cardElementsSpacing");
        // Written as a JSON number and read back below through nextInt, so only values that fit an
        // int survive a round trip.
        jsonWriter.value(value.cardElementsSpacing());
        jsonWriter.endObject();
    }

    @Override
    public Card read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed and returned as null, leaving the reader just past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A fresh builder for each call, so no state carries over between reads.
        Card.Builder builder = Card.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so nextBoolean, nextLong and nextInt below
            // never meet a JSON null, and no nested adapter is asked to read one. A null also
            // cannot clear a value set earlier for the same key:
            // {"cardElementsSpacing":8,"cardElementsSpacing":null} keeps 8.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order; a repeated key calls its setter again, so the last
            // non-null value wins.
            switch (name) {
                case "uuid":
                    builder.uuid(uUID_adapter().read(jsonReader));
                    break;
                case "metadata":
                    builder.metadata(messageMetadata_adapter().read(jsonReader));
                    break;
                case "title":
                    builder.title(markdown_adapter().read(jsonReader));
                    break;
                case "secondaryText":
                    builder.secondaryText(secondaryText_adapter().read(jsonReader));
                    break;
                case "textColor":
                    builder.textColor(textColor_adapter().read(jsonReader));
                    break;
                case "backgroundColor":
                    builder.backgroundColor(backgroundColor_adapter().read(jsonReader));
                    break;
                case "backgroundImage":
                    // The same Image adapter reads all three image keys; only the key name decides
                    // which builder setter receives the result.
                    builder.backgroundImage(image_adapter().read(jsonReader));
                    break;
                case "trailingImageUrl":
                    builder.trailingImageUrl(image_adapter().read(jsonReader));
                    break;
                case "subtitle":
                    builder.subtitle(markdown_adapter().read(jsonReader));
                    break;
                case "cta":
                    builder.cta(callToAction_adapter().read(jsonReader));
                    break;
                case "trailingImage":
                    builder.trailingImage(image_adapter().read(jsonReader));
                    break;
                case "isBackgroundDark":
                    // nextBoolean accepts only a JSON true or false; a quoted string such as
                    // "true" makes it throw IllegalStateException.
                    builder.isBackgroundDark(jsonReader.nextBoolean());
                    break;
                case "storeAd":
                    builder.storeAd(storeAd_adapter().read(jsonReader));
                    break;
                case "tier":
                    builder.tier(tier_adapter().read(jsonReader));
                    break;
                case "category":
                    builder.category(category_adapter().read(jsonReader));
                    break;
                case "createdAt":
                    // nextLong also takes a number written as a string or as an exact double:
                    // 1.5e3 reads as 1500, while 1.5 throws NumberFormatException.
                    builder.createdAt(jsonReader.nextLong());
                    break;
                case "cardMetadata":
                    builder.cardMetadata(cardMetadata_adapter().read(jsonReader));
                    break;
                case "cardScore":
                    builder.cardScore(cardScore_adapter().read(jsonReader));
                    break;
                case "cardElements":
                    builder.cardElements(cardElements_adapter().read(jsonReader));
                    break;
                case "cardElementsAnimationStyle":
                    builder.cardElementsAnimationStyle(listAnimationStyle_adapter().read(jsonReader));
                    break;
                case "cardElementsSpacing":
                    // nextInt rejects values outside the int range, so 3000000000 throws
                    // NumberFormatException rather than wrapping.
                    builder.cardElementsSpacing(jsonReader.nextInt());
                    break;
                default:
                    // An unknown key's value is consumed whole, nested structure included, so the
                    // loop stays aligned on names.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The card is built only after the closing brace is consumed, so a truncated object throws
        // before any Card is returned.
        return builder.build();
    }
}
