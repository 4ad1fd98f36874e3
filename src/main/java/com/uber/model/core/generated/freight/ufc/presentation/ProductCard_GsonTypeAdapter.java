/*
 * Converts ProductCard values to and from JSON objects with five keys: product, analytics,
 * headers, body and footers. Each non-null value is handed to an adapter taken from the shared
 * Gson instance. write emits the keys in that fixed order, while read accepts them in any order,
 * feeds each into a ProductCard builder and builds once the object closes. Each delegate adapter
 * is looked up on first use by either method and kept in a volatile field, so write and read share
 * one cache and later calls skip the lookup.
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

/**
 * The count of 1 matches the single Gson parameter the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ProductCard_GsonTypeAdapter extends TypeAdapter<ProductCard> {
  /**
   * These fields are filled lazily and stay null until the first write or read that needs that
   * field. Because they are volatile, a stored adapter becomes visible to other threads. Two
   * threads that reach an empty field at the same moment may each perform the lookup and store the
   * result.
   */
  private volatile TypeAdapter<ImmutableList<ProductCardFooter>> immutableList__productCardFooter_adapter;
  private volatile TypeAdapter<ImmutableList<ProductCardHeader>> immutableList__productCardHeader_adapter;
  private volatile TypeAdapter<ProductCardAnalytics> productCardAnalytics_adapter;
  private volatile TypeAdapter<ProductCardBody> productCardBody_adapter;
  private volatile TypeAdapter<Product> product_adapter;
  /**
   * Every delegate adapter is resolved from this Gson instance, which is set once in the
   * constructor and never replaced.
   */
  private final Gson gson;

  public ProductCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, ProductCard object) throws IOException {
    // A null card becomes a bare JSON null, with no object braces.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // Every key is written even when its value is null. When the JsonWriter's serializeNulls
    // setting is off, Gson drops the name together with the null, so the key is absent from the
    // output.
    jsonWriter.name("product");
    if (object.product() == null) {
      jsonWriter.nullValue();
    } else {
      // Copying the volatile field into a local costs one volatile read on the fast path and
      // guarantees a non-null adapter for the write below.
      TypeAdapter<Product> product_adapter = this.product_adapter;
      if (product_adapter == null) {
        product_adapter = gson.getAdapter(Product.class);
        this.product_adapter = product_adapter;
      }
      product_adapter.write(jsonWriter, object.product());
    }
    jsonWriter.name("analytics");
    if (object.analytics() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<ProductCardAnalytics> productCardAnalytics_adapter = this.productCardAnalytics_adapter;
      if (productCardAnalytics_adapter == null) {
        productCardAnalytics_adapter = gson.getAdapter(ProductCardAnalytics.class);
        this.productCardAnalytics_adapter = productCardAnalytics_adapter;
      }
      productCardAnalytics_adapter.write(jsonWriter, object.analytics());
    }
    jsonWriter.name("headers");
    if (object.headers() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<ImmutableList<ProductCardHeader>> immutableList__productCardHeader_adapter = this.immutableList__productCardHeader_adapter;
      if (immutableList__productCardHeader_adapter == null) {
        // The lookup uses ImmutableList parameterized with ProductCardHeader rather than ImmutableList.class alone, so
        // the element type is carried into the lookup.
        immutableList__productCardHeader_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductCardHeader.class));
        this.immutableList__productCardHeader_adapter = immutableList__productCardHeader_adapter;
      }
      immutableList__productCardHeader_adapter.write(jsonWriter, object.headers());
    }
    jsonWriter.name("body");
    if (object.body() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<ProductCardBody> productCardBody_adapter = this.productCardBody_adapter;
      if (productCardBody_adapter == null) {
        productCardBody_adapter = gson.getAdapter(ProductCardBody.class);
        this.productCardBody_adapter = productCardBody_adapter;
      }
      productCardBody_adapter.write(jsonWriter, object.body());
    }
    jsonWriter.name("footers");
    if (object.footers() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<ImmutableList<ProductCardFooter>> immutableList__productCardFooter_adapter = this.immutableList__productCardFooter_adapter;
      if (immutableList__productCardFooter_adapter == null) {
        // The lookup is parameterized the same way as the headers list, with ProductCardFooter as
        // the element type. The raw TypeAdapter cast is needed because getAdapter on a TypeToken
        // of unknown type yields a wildcard adapter that does not match the field's declared type.
        immutableList__productCardFooter_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductCardFooter.class));
        this.immutableList__productCardFooter_adapter = immutableList__productCardFooter_adapter;
      }
      immutableList__productCardFooter_adapter.write(jsonWriter, object.footers());
    }
    jsonWriter.endObject();
  }

  @Override
  public ProductCard read(JsonReader jsonReader) throws IOException {
    // The builder is created before the null check, so a JSON null still allocates a builder that
    // is then discarded.
    final ProductCard.Builder builder = ProductCard.builder();
    // A JSON null in place of the card is consumed and returned as null rather than as an empty
    // card.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    // beginObject throws IllegalStateException if the next token is anything other than the start
    // of an object, such as an array or a string.
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A key whose value is null is consumed and skipped, so the builder keeps whatever it held
      // for that field. For example, {"body":null} reads the same as an object with no body key.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Each recognized key calls its builder setter. A key that appears twice is therefore set
      // twice, and the later value is the last one passed.
      switch (_name) {
      case "product": {
        TypeAdapter<Product> product_adapter = this.product_adapter;
        if (product_adapter == null) {
          product_adapter = gson.getAdapter(Product.class);
          this.product_adapter = product_adapter;
        }
        builder.product(product_adapter.read(jsonReader));
        break;
      }
      case "analytics": {
        TypeAdapter<ProductCardAnalytics> productCardAnalytics_adapter = this.productCardAnalytics_adapter;
        if (productCardAnalytics_adapter == null) {
          productCardAnalytics_adapter = gson.getAdapter(ProductCardAnalytics.class);
          this.productCardAnalytics_adapter = productCardAnalytics_adapter;
        }
        builder.analytics(productCardAnalytics_adapter.read(jsonReader));
        break;
      }
      case "headers": {
        TypeAdapter<ImmutableList<ProductCardHeader>> immutableList__productCardHeader_adapter = this.immutableList__productCardHeader_adapter;
        if (immutableList__productCardHeader_adapter == null) {
          immutableList__productCardHeader_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductCardHeader.class));
          this.immutableList__productCardHeader_adapter = immutableList__productCardHeader_adapter;
        }
        builder.headers(immutableList__productCardHeader_adapter.read(jsonReader));
        break;
      }
      case "body": {
        TypeAdapter<ProductCardBody> productCardBody_adapter = this.productCardBody_adapter;
        if (productCardBody_adapter == null) {
          productCardBody_adapter = gson.getAdapter(ProductCardBody.class);
          this.productCardBody_adapter = productCardBody_adapter;
        }
        builder.body(productCardBody_adapter.read(jsonReader));
        break;
      }
      case "footers": {
        TypeAdapter<ImmutableList<ProductCardFooter>> immutableList__productCardFooter_adapter = this.immutableList__productCardFooter_adapter;
        if (immutableList__productCardFooter_adapter == null) {
          immutableList__productCardFooter_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductCardFooter.class));
          this.immutableList__productCardFooter_adapter = immutableList__productCardFooter_adapter;
        }
        builder.footers(immutableList__productCardFooter_adapter.read(jsonReader));
        break;
      }
      default:
        // For an unrecognized key, skipValue consumes the whole value, including nested objects or
        // arrays, so the reader stays positioned on the next key.
        jsonReader.skipValue();
        break;
      }
    }
    // endObject consumes the closing brace and leaves the reader just past this object for the
    // caller.
    jsonReader.endObject();
    return builder.build();
  }
}
