/*
 * Converts CardItemPayload to and from a JSON object with uuid, metadata and cardItem members.
 * write emits the three keys in that order, each as JSON null or through the adapter for its type.
 * read dispatches members by name into a CardItemPayload.Builder. The UUID, MessageMetadata and
 * CardItem adapters are looked up from the shared Gson when first needed and kept for both
 * methods; nested cardItem values go to whatever adapter Gson supplies for CardItem.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CardItemPayload_GsonTypeAdapter extends TypeAdapter<CardItemPayload> {
  /**
   * Each of these three caches starts null and is set on first use by either write or read;
   * volatile publishes the stored reference to other threads.
   */
  private volatile TypeAdapter<CardItem> cardItem_adapter;
  private volatile TypeAdapter<MessageMetadata> messageMetadata_adapter;
  private volatile TypeAdapter<UUID> uUID_adapter;
  private final Gson gson;

  public CardItemPayload_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, CardItemPayload cardItemPayload) throws IOException {
    // A null payload is written as a bare JSON null.
    if (cardItemPayload == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("uuid");
    // A null uuid still produces the key with a null value, and the same holds for metadata and
    // cardItem.
    if (cardItemPayload.uuid() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.uUID_adapter == null) {
        this.uUID_adapter = this.gson.getAdapter(UUID.class);
      }
      this.uUID_adapter.write(jsonWriter, cardItemPayload.uuid());
    }
    jsonWriter.name("metadata");
    if (cardItemPayload.metadata() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.messageMetadata_adapter == null) {
        this.messageMetadata_adapter = this.gson.getAdapter(MessageMetadata.class);
      }
      this.messageMetadata_adapter.write(jsonWriter, cardItemPayload.metadata());
    }
    jsonWriter.name("cardItem");
    if (cardItemPayload.cardItem() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.cardItem_adapter == null) {
        this.cardItem_adapter = this.gson.getAdapter(CardItem.class);
      }
      this.cardItem_adapter.write(jsonWriter, cardItemPayload.cardItem());
    }
    jsonWriter.endObject();
  }

  @Override
  public CardItemPayload read(JsonReader jsonReader) throws IOException {
    CardItemPayload.Builder builder = CardItemPayload.builder();
    // A JSON null here returns null without opening an object.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      // A null member is consumed so the reader moves on, and that builder field stays unset.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        char c = 65535;
        // The hash picks a candidate key and equals confirms it; for example "uuid" sets c to 0,
        // while an unmatched name leaves c at 65535.
        switch (nextName.hashCode()) {
          case -450004177:
            if (nextName.equals("metadata")) {
              c = 1;
              break;
            }
            break;
          case -8560061:
            if (nextName.equals("cardItem")) {
              c = 2;
              break;
            }
            break;
          case 3601339:
            if (nextName.equals("uuid")) {
              c = 0;
              break;
            }
            break;
        }
        if (c == 0) {
          if (this.uUID_adapter == null) {
            this.uUID_adapter = this.gson.getAdapter(UUID.class);
          }
          builder.uuid(this.uUID_adapter.read(jsonReader));
        } else if (c == 1) {
          if (this.messageMetadata_adapter == null) {
            this.messageMetadata_adapter = this.gson.getAdapter(MessageMetadata.class);
          }
          builder.metadata(this.messageMetadata_adapter.read(jsonReader));
        } else if (c != 2) {
          // Keys outside uuid, metadata and cardItem are skipped whole, nested content included.
          jsonReader.skipValue();
        } else {
          if (this.cardItem_adapter == null) {
            this.cardItem_adapter = this.gson.getAdapter(CardItem.class);
          }
          builder.cardItem(this.cardItem_adapter.read(jsonReader));
        }
      }
    }
    jsonReader.endObject();
    // The payload is built from whichever of the three members were present and non-null.
    return builder.build();
  }
}
