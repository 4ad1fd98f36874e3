/*
 * Converts ProductCarouselCard to and from a JSON object holding a productCards array and a
 * productCarouselCardMetadata object. The card list goes through the Gson adapter for an
 * ImmutableList of ProductCard, and the metadata goes through the adapter Gson returns for
 * ProductCarouselCardMetadata. write and read both resolve these two adapters on first use and
 * cache them in volatile fields, so whichever method runs first pays for the lookup.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class ProductCarouselCard_GsonTypeAdapter extends TypeAdapter<ProductCarouselCard> {
  /**
   * This is the cache for the list adapter. The raw TypeAdapter cast on assignment bridges the
   * wildcard type that getAdapter returns for a parameterized TypeToken.
   */
  private volatile TypeAdapter<ImmutableList<ProductCard>> immutableList__productCard_adapter;
  private volatile TypeAdapter<ProductCarouselCardMetadata> productCarouselCardMetadata_adapter;
  private final Gson gson;

  public ProductCarouselCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, ProductCarouselCard object) throws IOException {
    // A null carousel is written as a JSON null.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // productCards is written first and productCarouselCardMetadata second. A null value for
    // either still writes its name followed by null, and whether that pair survives depends on the
    // writer's serializeNulls setting.
    jsonWriter.name("productCards");
    if (object.productCards() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<ImmutableList<ProductCard>> immutableList__productCard_adapter = this.immutableList__productCard_adapter;
      if (immutableList__productCard_adapter == null) {
        // The list adapter is requested with ProductCard as the element type of ImmutableList, so each card
        // goes through the ProductCard lookup rather than a raw one.
        immutableList__productCard_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductCard.class));
        this.immutableList__productCard_adapter = immutableList__productCard_adapter;
      }
      immutableList__productCard_adapter.write(jsonWriter, object.productCards());
    }
    jsonWriter.name("productCarouselCardMetadata");
    if (object.productCarouselCardMetadata() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<ProductCarouselCardMetadata> productCarouselCardMetadata_adapter = this.productCarouselCardMetadata_adapter;
      // The volatile field is read once. On a miss, the adapter is fetched from Gson and stored
      // for later calls from either method.
      if (productCarouselCardMetadata_adapter == null) {
        productCarouselCardMetadata_adapter = gson.getAdapter(ProductCarouselCardMetadata.class);
        this.productCarouselCardMetadata_adapter = productCarouselCardMetadata_adapter;
      }
      productCarouselCardMetadata_adapter.write(jsonWriter, object.productCarouselCardMetadata());
    }
    jsonWriter.endObject();
  }

  @Override
  public ProductCarouselCard read(JsonReader jsonReader) throws IOException {
    final ProductCarouselCard.Builder builder = ProductCarouselCard.builder();
    // A JSON null for the whole carousel yields null, not an empty carousel.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null value for either key is consumed and ignored, so the builder keeps its prior value
      // for that field.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "productCards": {
        TypeAdapter<ImmutableList<ProductCard>> immutableList__productCard_adapter = this.immutableList__productCard_adapter;
        if (immutableList__productCard_adapter == null) {
          immutableList__productCard_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductCard.class));
          this.immutableList__productCard_adapter = immutableList__productCard_adapter;
        }
        // The list adapter consumes the entire JSON array before the builder receives the
        // resulting list as one value.
        builder.productCards(immutableList__productCard_adapter.read(jsonReader));
        break;
      }
      case "productCarouselCardMetadata": {
        TypeAdapter<ProductCarouselCardMetadata> productCarouselCardMetadata_adapter = this.productCarouselCardMetadata_adapter;
        if (productCarouselCardMetadata_adapter == null) {
          productCarouselCardMetadata_adapter = gson.getAdapter(ProductCarouselCardMetadata.class);
          this.productCarouselCardMetadata_adapter = productCarouselCardMetadata_adapter;
        }
        builder.productCarouselCardMetadata(productCarouselCardMetadata_adapter.read(jsonReader));
        break;
      }
      default:
        // Unknown keys have their values skipped so the loop lands on the next name.
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
