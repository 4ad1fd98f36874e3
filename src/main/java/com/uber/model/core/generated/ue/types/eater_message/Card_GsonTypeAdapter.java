/*
 * Converts Card to and from a JSON object for Gson, covering twenty-two named properties. Eighteen
 * of them go through nested adapters fetched lazily from the shared Gson instance and cached in
 * per-property fields. The other four, isBackgroundDark, createdAt, cardElementsSpacing and
 * eyebrowText, go straight through JsonWriter and JsonReader. write emits every name in a fixed
 * order, and read accepts them in any order, collecting values in Card's builder and building once
 * the object ends.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;

/**
 * Reads and writes Card as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Card_GsonTypeAdapter extends TypeAdapter<Card> {
    /**
     * Stored for lookups only; no adapter is resolved in the constructor, so constructing this
     * class does not depend on any nested type's adapter being available yet.
     */
    private final Gson gson;
    /**
     * Caches are kept per property, not per type: title and subtitle both hold a Markdown adapter,
     * and backgroundImage and trailingImage both hold an Image adapter. Each field in a pair fills
     * independently on first use.
     */
    private volatile TypeAdapter<UUID> uuid_adapter;
    private volatile TypeAdapter<MessageMetadata> metadata_adapter;
    private volatile TypeAdapter<Markdown> title_adapter;
    private volatile TypeAdapter<Markdown> subtitle_adapter;
    private volatile TypeAdapter<CallToAction> cta_adapter;
    private volatile TypeAdapter<TextColor> textColor_adapter;
    private volatile TypeAdapter<BackgroundColor> backgroundColor_adapter;
    private volatile TypeAdapter<Image> backgroundImage_adapter;
    private volatile TypeAdapter<Image> trailingImage_adapter;
    private volatile TypeAdapter<StoreAd> storeAd_adapter;
    private volatile TypeAdapter<Tier> tier_adapter;
    private volatile TypeAdapter<Category> category_adapter;
    private volatile TypeAdapter<Stores> stores_adapter;
    private volatile TypeAdapter<CardMetadata> cardMetadata_adapter;
    private volatile TypeAdapter<CardScore> cardScore_adapter;
    private volatile TypeAdapter<CardElements> cardElements_adapter;
    private volatile TypeAdapter<ListAnimationStyle> cardElementsAnimationStyle_adapter;
    /**
     * volatile publishes each filled reference to other threads; concurrent first uses may each
     * call getAdapter, and the later assignment stays.
     */
    private volatile TypeAdapter<RichText> eyebrowRichText_adapter;

    public Card_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Emits the names in this declaration order on every call, so two equal cards produce
     * identical text as long as the nested adapters do.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Card value) throws IOException {
        // A null Card is written as a single JSON null token, which read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every adapter-backed property follows one pattern: write the name, then either JSON null
        // or the cached adapter's output, fetching the adapter on the first non-null value.
        jsonWriter.name("uuid");
        // The null check comes before the lookup, so a Card whose uuid is null writes "uuid":null
        // without touching uuid_adapter.
        if (value.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (uuid_adapter == null) {
                uuid_adapter = gson.getAdapter(UUID.class);
            }
            uuid_adapter.write(jsonWriter, value.uuid());
        }
        jsonWriter.name("metadata");
        if (value.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (metadata_adapter == null) {
                metadata_adapter = gson.getAdapter(MessageMetadata.class);
            }
            metadata_adapter.write(jsonWriter, value.metadata());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                // title and subtitle use different cache fields of the same type, so writing a
                // title alone fills only title_adapter.
                title_adapter = gson.getAdapter(Markdown.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitle_adapter == null) {
                subtitle_adapter = gson.getAdapter(Markdown.class);
            }
            subtitle_adapter.write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("cta");
        if (value.cta() == null) {
            jsonWriter.nullValue();
        } else {
            if (cta_adapter == null) {
                cta_adapter = gson.getAdapter(CallToAction.class);
            }
            cta_adapter.write(jsonWriter, value.cta());
        }
        jsonWriter.name("textColor");
        if (value.textColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (textColor_adapter == null) {
                textColor_adapter = gson.getAdapter(TextColor.class);
            }
            textColor_adapter.write(jsonWriter, value.textColor());
        }
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (backgroundColor_adapter == null) {
                backgroundColor_adapter = gson.getAdapter(BackgroundColor.class);
            }
            backgroundColor_adapter.write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("backgroundImage");
        if (value.backgroundImage() == null) {
            jsonWriter.nullValue();
        } else {
            if (backgroundImage_adapter == null) {
                backgroundImage_adapter = gson.getAdapter(Image.class);
            }
            backgroundImage_adapter.write(jsonWriter, value.backgroundImage());
        }
        jsonWriter.name("trailingImage");
        if (value.trailingImage() == null) {
            jsonWriter.nullValue();
        } else {
            if (trailingImage_adapter == null) {
                trailingImage_adapter = gson.getAdapter(Image.class);
            }
            trailingImage_adapter.write(jsonWriter, value.trailingImage());
        }
        jsonWriter.name("isBackgroundDark");
        // These four plain properties have no null branch here; the JsonWriter.value overload
        // chosen by the argument's type decides the JSON form.
        jsonWriter.value(value.isBackgroundDark());
        jsonWriter.name("storeAd");
        if (value.storeAd() == null) {
            jsonWriter.nullValue();
        } else {
            if (storeAd_adapter == null) {
                storeAd_adapter = gson.getAdapter(StoreAd.class);
            }
            storeAd_adapter.write(jsonWriter, value.storeAd());
        }
        jsonWriter.name("tier");
        if (value.tier() == null) {
            jsonWriter.nullValue();
        } else {
            if (tier_adapter == null) {
                tier_adapter = gson.getAdapter(Tier.class);
            }
            tier_adapter.write(jsonWriter, value.tier());
        }
        jsonWriter.name("category");
        if (value.category() == null) {
            jsonWriter.nullValue();
        } else {
            if (category_adapter == null) {
                category_adapter = gson.getAdapter(Category.class);
            }
            category_adapter.write(jsonWriter, value.category());
        }
        jsonWriter.name("createdAt");
        // Read back with nextLong, so it must come back as an integral number.
        jsonWriter.value(value.createdAt());
        jsonWriter.name("stores");
        if (value.stores() == null) {
            jsonWriter.nullValue();
        } else {
            if (stores_adapter == null) {
                stores_adapter = gson.getAdapter(Stores.class);
            }
            stores_adapter.write(jsonWriter, value.stores());
        }
        jsonWriter.name("cardMetadata");
        if (value.cardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (cardMetadata_adapter == null) {
                cardMetadata_adapter = gson.getAdapter(CardMetadata.class);
            }
            // The nested CardMetadata object is produced by whatever adapter Gson returns for that
            // class and is placed under "cardMetadata".
            cardMetadata_adapter.write(jsonWriter, value.cardMetadata());
        }
        jsonWriter.name("cardScore");
        if (value.cardScore() == null) {
            jsonWriter.nullValue();
        } else {
            if (cardScore_adapter == null) {
                cardScore_adapter = gson.getAdapter(CardScore.class);
            }
            cardScore_adapter.write(jsonWriter, value.cardScore());
        }
        jsonWriter.name("cardElements");
        if (value.cardElements() == null) {
            jsonWriter.nullValue();
        } else {
            if (cardElements_adapter == null) {
                cardElements_adapter = gson.getAdapter(CardElements.class);
            }
            cardElements_adapter.write(jsonWriter, value.cardElements());
        }
        jsonWriter.name("cardElementsAnimationStyle");
        if (value.cardElementsAnimationStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (cardElementsAnimationStyle_adapter == null) {
                // The JSON key follows the property, not the type: a ListAnimationStyle value
                // appears under cardElementsAnimationStyle.
                cardElementsAnimationStyle_adapter = gson.getAdapter(ListAnimationStyle.class);
            }
            cardElementsAnimationStyle_adapter.write(jsonWriter, value.cardElementsAnimationStyle());
        }
        jsonWriter.name("cardElementsSpacing");
        jsonWriter.value(value.cardElementsSpacing());
        jsonWriter.name("eyebrowText");
        // eyebrowText is a plain string, while eyebrowRichText beside it goes through the RichText
        // adapter; both names are always written.
        jsonWriter.value(value.eyebrowText());
        jsonWriter.name("eyebrowRichText");
        if (value.eyebrowRichText() == null) {
            jsonWriter.nullValue();
        } else {
            if (eyebrowRichText_adapter == null) {
                eyebrowRichText_adapter = gson.getAdapter(RichText.class);
            }
            eyebrowRichText_adapter.write(jsonWriter, value.eyebrowRichText());
        }
        // After this call the object holds all twenty-two names, null or not.
        jsonWriter.endObject();
    }

    /**
     * Consumes exactly one value from the reader: either a null token or one complete object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Card read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the card is consumed and null is returned; otherwise beginObject
        // requires an object and throws on anything else.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Card.Builder builder = Card.builder();
        // Input order does not matter: each iteration reads one name, then either drops a null
        // value or dispatches it, so a payload with uuid before title builds the same Card as one
        // with title first.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed here, so every case below sees a non-null token, and the builder
            // keeps its starting value for that property.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    if (uuid_adapter == null) {
                        uuid_adapter = gson.getAdapter(UUID.class);
                    }
                    // The nested read consumes the whole uuid value, leaving the reader at the
                    // next name.
                    builder.uuid(uuid_adapter.read(jsonReader));
                    break;
                case "metadata":
                    if (metadata_adapter == null) {
                        metadata_adapter = gson.getAdapter(MessageMetadata.class);
                    }
                    builder.metadata(metadata_adapter.read(jsonReader));
                    break;
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "subtitle":
                    if (subtitle_adapter == null) {
                        subtitle_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                case "cta":
                    if (cta_adapter == null) {
                        cta_adapter = gson.getAdapter(CallToAction.class);
                    }
                    builder.cta(cta_adapter.read(jsonReader));
                    break;
                case "textColor":
                    if (textColor_adapter == null) {
                        textColor_adapter = gson.getAdapter(TextColor.class);
                    }
                    builder.textColor(textColor_adapter.read(jsonReader));
                    break;
                case "backgroundColor":
                    if (backgroundColor_adapter == null) {
                        backgroundColor_adapter = gson.getAdapter(BackgroundColor.class);
                    }
                    builder.backgroundColor(backgroundColor_adapter.read(jsonReader));
                    break;
                case "backgroundImage":
                    if (backgroundImage_adapter == null) {
                        backgroundImage_adapter = gson.getAdapter(Image.class);
                    }
                    builder.backgroundImage(backgroundImage_adapter.read(jsonReader));
                    break;
                case "trailingImage":
                    if (trailingImage_adapter == null) {
                        trailingImage_adapter = gson.getAdapter(Image.class);
                    }
                    builder.trailingImage(trailingImage_adapter.read(jsonReader));
                    break;
                case "isBackgroundDark":
                    // Accepts only the literals true or false; a quoted "true" makes nextBoolean
                    // throw IllegalStateException.
                    builder.isBackgroundDark(jsonReader.nextBoolean());
                    break;
                case "storeAd":
                    if (storeAd_adapter == null) {
                        storeAd_adapter = gson.getAdapter(StoreAd.class);
                    }
                    builder.storeAd(storeAd_adapter.read(jsonReader));
                    break;
                case "tier":
                    if (tier_adapter == null) {
                        tier_adapter = gson.getAdapter(Tier.class);
                    }
                    builder.tier(tier_adapter.read(jsonReader));
                    break;
                case "category":
                    if (category_adapter == null) {
                        category_adapter = gson.getAdapter(Category.class);
                    }
                    builder.category(category_adapter.read(jsonReader));
                    break;
                case "createdAt":
                    // nextLong accepts an integral JSON number or a string that parses as one, so
                    // both 42 and "42" are read, while 1.5 throws NumberFormatException.
                    builder.createdAt(jsonReader.nextLong());
                    break;
                case "stores":
                    if (stores_adapter == null) {
                        stores_adapter = gson.getAdapter(Stores.class);
                    }
                    builder.stores(stores_adapter.read(jsonReader));
                    break;
                case "cardMetadata":
                    if (cardMetadata_adapter == null) {
                        cardMetadata_adapter = gson.getAdapter(CardMetadata.class);
                    }
                    builder.cardMetadata(cardMetadata_adapter.read(jsonReader));
                    break;
                case "cardScore":
                    if (cardScore_adapter == null) {
                        cardScore_adapter = gson.getAdapter(CardScore.class);
                    }
                    builder.cardScore(cardScore_adapter.read(jsonReader));
                    break;
                case "cardElements":
                    if (cardElements_adapter == null) {
                        cardElements_adapter = gson.getAdapter(CardElements.class);
                    }
                    builder.cardElements(cardElements_adapter.read(jsonReader));
                    break;
                case "cardElementsAnimationStyle":
                    if (cardElementsAnimationStyle_adapter == null) {
                        cardElementsAnimationStyle_adapter = gson.getAdapter(ListAnimationStyle.class);
                    }
                    builder.cardElementsAnimationStyle(cardElementsAnimationStyle_adapter.read(jsonReader));
                    break;
                case "cardElementsSpacing":
                    // nextInt throws NumberFormatException for 2.5, and for 3000000000, which
                    // exceeds int range.
                    builder.cardElementsSpacing(jsonReader.nextInt());
                    break;
                case "eyebrowText":
                    // nextString also returns a JSON number's text, so 12 becomes "12"; an object
                    // here throws.
                    builder.eyebrowText(jsonReader.nextString());
                    break;
                case "eyebrowRichText":
                    if (eyebrowRichText_adapter == null) {
                        eyebrowRichText_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.eyebrowRichText(eyebrowRichText_adapter.read(jsonReader));
                    break;
                default:
                    // Unrecognised names are skipped together with their entire value, so extra
                    // nested data does not derail the loop.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Runs only after endObject has consumed the closing brace; a Card built from {} has every
        // property at the builder's starting value.
        return builder.build();
    }
}
