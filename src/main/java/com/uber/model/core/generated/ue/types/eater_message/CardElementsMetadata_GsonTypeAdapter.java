/*
 * Converts CardElementsMetadata values to and from JSON objects with the members storeUuid,
 * collectionIdentifier, elements and trackingCode. write always emits all four keys in that order,
 * and read fills a CardElementsMetadata.Builder one member at a time, accepting the keys in any
 * order. The UUID adapter and the UUID-list adapter are fetched from the shared Gson on first use
 * and cached in fields that both methods reuse.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/**
 * The declared count of one matches the single Gson parameter of the constructor below.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CardElementsMetadata_GsonTypeAdapter extends TypeAdapter<CardElementsMetadata> {
  /**
   * Filled lazily by write or read; volatile makes a reference stored by one thread visible to the
   * others.
   */
  private volatile TypeAdapter<ImmutableList<UUID>> immutableList__uUID_adapter;
  private volatile TypeAdapter<UUID> uUID_adapter;
  private final Gson gson;

  public CardElementsMetadata_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, CardElementsMetadata cardElementsMetadata) throws IOException {
    if (cardElementsMetadata == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("storeUuid");
    // A missing value is written as an explicit JSON null rather than left out, so every output
    // object carries all four keys.
    if (cardElementsMetadata.storeUuid() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.uUID_adapter == null) {
        this.uUID_adapter = this.gson.getAdapter(UUID.class);
      }
      this.uUID_adapter.write(jsonWriter, cardElementsMetadata.storeUuid());
    }
    jsonWriter.name("collectionIdentifier");
    // JsonWriter.value writes JSON null for a null string, so this member needs no separate null
    // branch.
    jsonWriter.value(cardElementsMetadata.collectionIdentifier());
    jsonWriter.name("elements");
    if (cardElementsMetadata.elements() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.immutableList__uUID_adapter == null) {
        // The cast is needed because getAdapter with a parameterized TypeToken returns
        // TypeAdapter<?>.
        this.immutableList__uUID_adapter = (TypeAdapter<ImmutableList<UUID>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UUID.class));
      }
      this.immutableList__uUID_adapter.write(jsonWriter, cardElementsMetadata.elements());
    }
    jsonWriter.name("trackingCode");
    jsonWriter.value(cardElementsMetadata.trackingCode());
    jsonWriter.endObject();
  }

  @Override
  public CardElementsMetadata read(JsonReader jsonReader) throws IOException {
    CardElementsMetadata.Builder builder = CardElementsMetadata.builder();
    // A top-level JSON null reads as null rather than as an empty object, and the builder made
    // above is discarded.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      // A null member is consumed and its builder field left unset, so {"storeUuid":null} reads
      // the same as an object without that key.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        // No case assigns 65535, so any name other than the four known keys keeps it and reaches
        // skipValue.
        char c = 65535;
        switch (nextName) {
          case "trackingCode":
            c = 3;
            break;
          case "elements":
            c = 2;
            break;
          case "collectionIdentifier":
            c = 1;
            break;
          case "storeUuid":
            c = 0;
            break;
          default:
            break;
        }
        if (c == 0) {
          if (this.uUID_adapter == null) {
            this.uUID_adapter = this.gson.getAdapter(UUID.class);
          }
          builder.storeUuid(this.uUID_adapter.read(jsonReader));
        } else if (c == 1) {
          builder.collectionIdentifier(jsonReader.nextString());
        } else if (c == 2) {
          if (this.immutableList__uUID_adapter == null) {
            this.immutableList__uUID_adapter = (TypeAdapter<ImmutableList<UUID>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UUID.class));
          }
          builder.elements(this.immutableList__uUID_adapter.read(jsonReader));
        } else if (c != 3) {
          // An unknown key's value is skipped whole, nested objects and arrays included, so extra
          // members do not break parsing.
          jsonReader.skipValue();
        } else {
          builder.trackingCode(jsonReader.nextString());
        }
      }
    }
    jsonReader.endObject();
    // The result is built only from members that were present and non-null; absent keys were never
    // passed to the builder.
    return builder.build();
  }
}
