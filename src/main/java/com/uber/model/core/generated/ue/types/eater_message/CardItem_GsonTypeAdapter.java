/*
 * Converts CardItem to and from a JSON object whose members are systemBanner, illustrationCard,
 * webviewCards, campaignBanner and type. write emits all five keys in that order, each as null or
 * through the adapter for its type. read accepts the keys in any order and passes each non-null
 * value to a CardItem.Builder. Nothing here checks that type agrees with which banner or card
 * member is filled, because each member is read on its own. The five nested adapters are fetched
 * from the shared Gson on first use and cached for both methods.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CardItem_GsonTypeAdapter extends TypeAdapter<CardItem> {
  /**
   * These adapter caches are filled lazily from gson; volatile makes a reference stored by one
   * thread visible to the others.
   */
  private volatile TypeAdapter<CampaignBanner> campaignBanner_adapter;
  private volatile TypeAdapter<CardItemUnionType> cardItemUnionType_adapter;
  private volatile TypeAdapter<IllustrationCard> illustrationCard_adapter;
  private volatile TypeAdapter<SystemBanner> systemBanner_adapter;
  private volatile TypeAdapter<WebviewCardItems> webviewCardItems_adapter;
  private final Gson gson;

  public CardItem_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, CardItem cardItem) throws IOException {
    // A null CardItem is written as JSON null, not as an empty object.
    if (cardItem == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("systemBanner");
    // Every member is written even when null, so the output always has all five keys.
    if (cardItem.systemBanner() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.systemBanner_adapter == null) {
        this.systemBanner_adapter = this.gson.getAdapter(SystemBanner.class);
      }
      this.systemBanner_adapter.write(jsonWriter, cardItem.systemBanner());
    }
    jsonWriter.name("illustrationCard");
    if (cardItem.illustrationCard() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.illustrationCard_adapter == null) {
        this.illustrationCard_adapter = this.gson.getAdapter(IllustrationCard.class);
      }
      this.illustrationCard_adapter.write(jsonWriter, cardItem.illustrationCard());
    }
    // The JSON key is webviewCards, while its value is a WebviewCardItems handled by that type's
    // adapter.
    jsonWriter.name("webviewCards");
    if (cardItem.webviewCards() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.webviewCardItems_adapter == null) {
        this.webviewCardItems_adapter = this.gson.getAdapter(WebviewCardItems.class);
      }
      this.webviewCardItems_adapter.write(jsonWriter, cardItem.webviewCards());
    }
    jsonWriter.name("campaignBanner");
    if (cardItem.campaignBanner() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.campaignBanner_adapter == null) {
        this.campaignBanner_adapter = this.gson.getAdapter(CampaignBanner.class);
      }
      this.campaignBanner_adapter.write(jsonWriter, cardItem.campaignBanner());
    }
    // type comes last in the output, but read does not depend on key order.
    jsonWriter.name("type");
    if (cardItem.type() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.cardItemUnionType_adapter == null) {
        this.cardItemUnionType_adapter = this.gson.getAdapter(CardItemUnionType.class);
      }
      this.cardItemUnionType_adapter.write(jsonWriter, cardItem.type());
    }
    jsonWriter.endObject();
  }

  @Override
  public CardItem read(JsonReader jsonReader) throws IOException {
    CardItem.Builder builder = CardItem.builder();
    // A JSON null at this position reads as a null CardItem.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      // A null member is consumed and leaves its builder field unset.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        // 65535 marks no match, because the switch below never assigns it.
        char c = 65535;
        // Each known key gets an index, for example "campaignBanner" gives 3, and the if-chain
        // below picks the adapter by that index.
        switch (nextName) {
          case "systemBanner":
            c = 0;
            break;
          case "type":
            c = 4;
            break;
          case "illustrationCard":
            c = 1;
            break;
          case "webviewCards":
            c = 2;
            break;
          case "campaignBanner":
            c = 3;
            break;
          default:
            break;
        }
        if (c == 0) {
          if (this.systemBanner_adapter == null) {
            this.systemBanner_adapter = this.gson.getAdapter(SystemBanner.class);
          }
          builder.systemBanner(this.systemBanner_adapter.read(jsonReader));
        } else if (c == 1) {
          if (this.illustrationCard_adapter == null) {
            this.illustrationCard_adapter = this.gson.getAdapter(IllustrationCard.class);
          }
          builder.illustrationCard(this.illustrationCard_adapter.read(jsonReader));
        } else if (c == 2) {
          if (this.webviewCardItems_adapter == null) {
            this.webviewCardItems_adapter = this.gson.getAdapter(WebviewCardItems.class);
          }
          builder.webviewCards(this.webviewCardItems_adapter.read(jsonReader));
        } else if (c == 3) {
          if (this.campaignBanner_adapter == null) {
            this.campaignBanner_adapter = this.gson.getAdapter(CampaignBanner.class);
          }
          builder.campaignBanner(this.campaignBanner_adapter.read(jsonReader));
        } else if (c != 4) {
          // Any other key has its value skipped, nested objects and arrays included.
          jsonReader.skipValue();
        } else {
          if (this.cardItemUnionType_adapter == null) {
            this.cardItemUnionType_adapter = this.gson.getAdapter(CardItemUnionType.class);
          }
          CardItemUnionType read = this.cardItemUnionType_adapter.read(jsonReader);
          // Only a non-null type reaches the builder, so the builder keeps its own type otherwise.
          if (read != null) {
            builder.type(read);
          }
        }
      }
    }
    jsonReader.endObject();
    // The result holds exactly the members that were present and non-null in the JSON.
    return builder.build();
  }
}
