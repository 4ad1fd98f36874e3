/*
 * Converts CardItem to and from a JSON object with five members: systemBanner, illustrationCard,
 * webviewCards, campaignBanner and type. write always emits all five names in that order and
 * writes null for absent ones. So a CardItem holding only a systemBanner still produces four null
 * members. read accepts members in any order, skips nulls and unknown names, and collects values
 * on a CardItem.Builder that is built once the object closes. Each member type has its own
 * adapter, fetched from the constructor's Gson on first use and cached in a field that write and
 * read share.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class CardItem_GsonTypeAdapter extends TypeAdapter<CardItem> {
    /**
     * Every nested adapter is looked up from this Gson, so the JSON form of each member depends on
     * what that Gson returns for its type.
     */
    private final Gson gson;
    /**
     * The adapter fields start null and are each filled the first time their member is non-null in
     * write or present in read.
     */
    private volatile TypeAdapter<CampaignBanner> campaignBanner_adapter;
    private volatile TypeAdapter<CardItemUnionType> cardItemUnionType_adapter;
    private volatile TypeAdapter<IllustrationCard> illustrationCard_adapter;
    private volatile TypeAdapter<SystemBanner> systemBanner_adapter;
    private volatile TypeAdapter<WebviewCardItems> webviewCardItems_adapter;

    public CardItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardItem card_item) throws IOException {
        // A null CardItem becomes a JSON null, which read maps back to null.
        if (card_item == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("systemBanner");
        // Example: with only campaignBanner returning a value, the output is
        // {"systemBanner":null,"illustrationCard":null,"webviewCards":null,"campaignBanner":{…},"type":null}.
        if (card_item.systemBanner() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.systemBanner_adapter == null) {
                this.systemBanner_adapter = this.gson.getAdapter(SystemBanner.class);
            }
            this.systemBanner_adapter.write(jsonWriter, card_item.systemBanner());
        }
        jsonWriter.name("illustrationCard");
        if (card_item.illustrationCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.illustrationCard_adapter == null) {
                this.illustrationCard_adapter = this.gson.getAdapter(IllustrationCard.class);
            }
            this.illustrationCard_adapter.write(jsonWriter, card_item.illustrationCard());
        }
        // The JSON key is webviewCards while the value type is WebviewCardItems; this key and the
        // matching case label in read have to stay identical.
        jsonWriter.name("webviewCards");
        if (card_item.webviewCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.webviewCardItems_adapter == null) {
                this.webviewCardItems_adapter = this.gson.getAdapter(WebviewCardItems.class);
            }
            this.webviewCardItems_adapter.write(jsonWriter, card_item.webviewCards());
        }
        jsonWriter.name("campaignBanner");
        if (card_item.campaignBanner() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.campaignBanner_adapter == null) {
                this.campaignBanner_adapter = this.gson.getAdapter(CampaignBanner.class);
            }
            this.campaignBanner_adapter.write(jsonWriter, card_item.campaignBanner());
        }
        // The type goes to whatever adapter Gson returns for CardItemUnionType, which decides its
        // string form.
        jsonWriter.name("type");
        if (card_item.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.cardItemUnionType_adapter == null) {
                this.cardItemUnionType_adapter = this.gson.getAdapter(CardItemUnionType.class);
            }
            this.cardItemUnionType_adapter.write(jsonWriter, card_item.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public CardItem read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a top-level null discards an unused
        // builder.
        CardItem.Builder builder = CardItem.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null member is consumed and left unset on the builder, the same as a
            // missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Names map to 0 systemBanner, 1 illustrationCard, 2 webviewCards, 3
                // campaignBanner, 4 type, -1 otherwise. For example,
                // {"type":"A","webviewCards":{}} runs cases 4 then 2, in the order the keys
                // appear.
                int obj = -1;
                switch (nextName) {
                    case "campaignBanner":
                        obj = 3;
                        break;
                    case "systemBanner":
                        obj = 0;
                        break;
                    case "type":
                        obj = 4;
                        break;
                    case "webviewCards":
                        obj = 2;
                        break;
                    case "illustrationCard":
                        obj = 1;
                        break;
                    default:
                        break;
                }
                switch (obj) {
                    case 0:
                        if (this.systemBanner_adapter == null) {
                            this.systemBanner_adapter = this.gson.getAdapter(SystemBanner.class);
                        }
                        builder.systemBanner(this.systemBanner_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.illustrationCard_adapter == null) {
                            this.illustrationCard_adapter = this.gson.getAdapter(IllustrationCard.class);
                        }
                        builder.illustrationCard(this.illustrationCard_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.webviewCardItems_adapter == null) {
                            this.webviewCardItems_adapter = this.gson.getAdapter(WebviewCardItems.class);
                        }
                        // A repeated key calls the same builder setter again with the newer value.
                        builder.webviewCards(this.webviewCardItems_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.campaignBanner_adapter == null) {
                            this.campaignBanner_adapter = this.gson.getAdapter(CampaignBanner.class);
                        }
                        builder.campaignBanner(this.campaignBanner_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.cardItemUnionType_adapter == null) {
                            this.cardItemUnionType_adapter = this.gson.getAdapter(CardItemUnionType.class);
                        }
                        CardItemUnionType cardItemUnionType = this.cardItemUnionType_adapter.read(jsonReader);
                        // A null from the type adapter leaves type unset instead of passing null
                        // to the builder.
                        if (cardItemUnionType == null) {
                            break;
                        }
                        builder.type(cardItemUnionType);
                        break;
                    default:
                        // skipValue consumes the whole unknown value, nested arrays and objects
                        // included, so the next nextName stays aligned.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace; hasNext returned false, so every member has already been
        // read.
        jsonReader.endObject();
        return builder.build();
    }
}
