/*
 * Converts ProductDetailsCTAButton to and from a JSON object with a title string and a
 * buttonHandler object. The title is written and read directly as a string. The handler is
 * delegated to a Gson adapter that is fetched on first use and cached in a volatile field shared
 * by write and read.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ProductDetailsCTAButton_GsonTypeAdapter extends TypeAdapter<ProductDetailsCTAButton> {
  /**
   * This field stays null until a non-null handler is first written or read, then holds the
   * adapter for later calls.
   */
  private volatile TypeAdapter<ProductDetailsCTAHandler> productDetailsCTAHandler_adapter;
  private final Gson gson;

  public ProductDetailsCTAButton_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, ProductDetailsCTAButton object) throws IOException {
    if (object == null) {
      // A null button is written as a JSON null.
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("title");
    // title is written as a plain string, and a null title gives a JSON null.
    jsonWriter.value(object.title());
    jsonWriter.name("buttonHandler");
    if (object.buttonHandler() == null) {
      jsonWriter.nullValue();
    } else {
      // The field is read once into a local, so the write below uses a non-null adapter even if
      // another thread stores the field in the meantime.
      TypeAdapter<ProductDetailsCTAHandler> productDetailsCTAHandler_adapter = this.productDetailsCTAHandler_adapter;
      if (productDetailsCTAHandler_adapter == null) {
        productDetailsCTAHandler_adapter = gson.getAdapter(ProductDetailsCTAHandler.class);
        this.productDetailsCTAHandler_adapter = productDetailsCTAHandler_adapter;
      }
      productDetailsCTAHandler_adapter.write(jsonWriter, object.buttonHandler());
    }
    jsonWriter.endObject();
  }

  @Override
  public ProductDetailsCTAButton read(JsonReader jsonReader) throws IOException {
    final ProductDetailsCTAButton.Builder builder = ProductDetailsCTAButton.builder();
    // A JSON null for the button is consumed and read as null.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Null values are skipped, so a null title or handler never reaches the builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "title":
        // nextString accepts a JSON number too and stores its text, so 5 reads as "5". An object
        // or array here throws.
        builder.title(jsonReader.nextString());
        break;
      case "buttonHandler": {
        TypeAdapter<ProductDetailsCTAHandler> productDetailsCTAHandler_adapter = this.productDetailsCTAHandler_adapter;
        if (productDetailsCTAHandler_adapter == null) {
          productDetailsCTAHandler_adapter = gson.getAdapter(ProductDetailsCTAHandler.class);
          this.productDetailsCTAHandler_adapter = productDetailsCTAHandler_adapter;
        }
        builder.buttonHandler(productDetailsCTAHandler_adapter.read(jsonReader));
        break;
      }
      default:
        // Other keys have their values skipped whole.
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
