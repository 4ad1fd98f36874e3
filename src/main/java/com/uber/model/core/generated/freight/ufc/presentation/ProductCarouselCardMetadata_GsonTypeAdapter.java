/*
 * Converts ProductCarouselCardMetadata to and from a JSON object with two keys, homeFeedMetadata
 * and type, handing each value to an adapter obtained from the shared Gson instance. write emits
 * both keys in that order. read takes them in any order into a builder and builds once the object
 * ends. Delegate adapters are fetched on first use and cached in volatile fields shared by both
 * methods.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.analytics.HomeFeedMetadata;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ProductCarouselCardMetadata_GsonTypeAdapter extends TypeAdapter<ProductCarouselCardMetadata> {
  private volatile TypeAdapter<HomeFeedMetadata> homeFeedMetadata_adapter;
  /**
   * This field is filled on the first write or read that reaches the type field and is reused
   * after that. As with the other cache, concurrent first calls may each perform the lookup.
   */
  private volatile TypeAdapter<ProductCarouselCardMetadataUnionType> productCarouselCardMetadataUnionType_adapter;
  private final Gson gson;

  public ProductCarouselCardMetadata_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, ProductCarouselCardMetadata object) throws IOException {
    // A null metadata object becomes a JSON null.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // Both names are always emitted, and null values go out as JSON null. A writer with
    // serializeNulls off drops the null along with its name.
    jsonWriter.name("homeFeedMetadata");
    if (object.homeFeedMetadata() == null) {
      jsonWriter.nullValue();
    } else {
      // The volatile field is read once into a local, which guarantees a non-null adapter for the
      // write below. On a miss, the adapter fetched from Gson is stored for later calls.
      TypeAdapter<HomeFeedMetadata> homeFeedMetadata_adapter = this.homeFeedMetadata_adapter;
      if (homeFeedMetadata_adapter == null) {
        homeFeedMetadata_adapter = gson.getAdapter(HomeFeedMetadata.class);
        this.homeFeedMetadata_adapter = homeFeedMetadata_adapter;
      }
      homeFeedMetadata_adapter.write(jsonWriter, object.homeFeedMetadata());
    }
    jsonWriter.name("type");
    if (object.type() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<ProductCarouselCardMetadataUnionType> productCarouselCardMetadataUnionType_adapter = this.productCarouselCardMetadataUnionType_adapter;
      if (productCarouselCardMetadataUnionType_adapter == null) {
        productCarouselCardMetadataUnionType_adapter = gson.getAdapter(ProductCarouselCardMetadataUnionType.class);
        this.productCarouselCardMetadataUnionType_adapter = productCarouselCardMetadataUnionType_adapter;
      }
      productCarouselCardMetadataUnionType_adapter.write(jsonWriter, object.type());
    }
    jsonWriter.endObject();
  }

  @Override
  public ProductCarouselCardMetadata read(JsonReader jsonReader) throws IOException {
    final ProductCarouselCardMetadata.Builder builder = ProductCarouselCardMetadata.builder();
    // A JSON null here is consumed and returns null, and the builder created above goes unused.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Null-valued keys are skipped. For example, {"type":null} leaves type as the builder
      // already has it rather than setting it to null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "homeFeedMetadata": {
        TypeAdapter<HomeFeedMetadata> homeFeedMetadata_adapter = this.homeFeedMetadata_adapter;
        if (homeFeedMetadata_adapter == null) {
          homeFeedMetadata_adapter = gson.getAdapter(HomeFeedMetadata.class);
          this.homeFeedMetadata_adapter = homeFeedMetadata_adapter;
        }
        builder.homeFeedMetadata(homeFeedMetadata_adapter.read(jsonReader));
        break;
      }
      case "type": {
        TypeAdapter<ProductCarouselCardMetadataUnionType> productCarouselCardMetadataUnionType_adapter = this.productCarouselCardMetadataUnionType_adapter;
        if (productCarouselCardMetadataUnionType_adapter == null) {
          productCarouselCardMetadataUnionType_adapter = gson.getAdapter(ProductCarouselCardMetadataUnionType.class);
          this.productCarouselCardMetadataUnionType_adapter = productCarouselCardMetadataUnionType_adapter;
        }
        final ProductCarouselCardMetadataUnionType typeRead = productCarouselCardMetadataUnionType_adapter.read(jsonReader);
        // Unlike homeFeedMetadata, type is passed to the builder only when the delegate returns a
        // non-null value, so a null result leaves the builder's type untouched.
        if (typeRead != null) {
          builder.type(typeRead);
        }
        break;
      }
      default:
        // Unknown keys are skipped whole, including any nested structure, so parsing continues at
        // the next key.
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
