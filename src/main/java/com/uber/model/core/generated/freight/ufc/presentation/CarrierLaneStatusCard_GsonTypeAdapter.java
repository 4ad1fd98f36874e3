/*
 * Converts CarrierLaneStatusCard values to and from JSON objects using Gson's streaming reader and
 * writer. write emits six keys in a fixed order. The two strings are written directly, and the
 * four nested values go to adapters fetched from the shared Gson instance. read walks the object's
 * keys in any order, feeds each recognized key into a CarrierLaneStatusCard builder, and builds
 * the card at the end. Each nested adapter is looked up on first use by either method and then
 * reused by both.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.CarrierCommitmentStatusSummary;
import com.uber.model.core.generated.freight.ufc.WeeklyCommitmentData;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CarrierLaneStatusCard_GsonTypeAdapter extends TypeAdapter<CarrierLaneStatusCard> {
  /**
   * This field and the three below start out null and are each filled by the first write or read
   * that needs that type, then reused. volatile makes a stored adapter visible to other threads.
   * If two threads both find the field null, both call getAdapter and the later assignment is the
   * one kept.
   */
  private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
  private volatile TypeAdapter<CarrierCommitmentStatusSummary> carrierCommitmentStatusSummary_adapter;
  private volatile TypeAdapter<Product> product_adapter;
  private volatile TypeAdapter<WeeklyCommitmentData> weeklyCommitmentData_adapter;
  /**
   * The only constructor argument, matching ConstructorParameterCount(1). Every nested adapter is
   * obtained from it.
   */
  private final Gson gson;
  public CarrierLaneStatusCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }
  @Override
  public void write(JsonWriter out, CarrierLaneStatusCard value) throws IOException {
    // A null card is written as a JSON null instead of an object, and read turns that null back
    // into a null card.
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // The two string properties need no adapter. out.value writes a null string as JSON null.
    out.name("title");
    out.value(value.title());
    out.name("carrierStatusText");
    out.value(value.carrierStatusText());
    out.name("carrierCommitmentStatusSummary");
    // Each nested property is written as null when it is absent, so every key is emitted unless
    // the writer is set to drop nulls. For example, a card with only title "A" writes
    // {"title":"A","carrierStatusText":null,"carrierCommitmentStatusSummary":null,"weeklyCommitmentData":null,"product":null,"badge":null}.
    if (value.carrierCommitmentStatusSummary() == null) {
      out.nullValue();
    } else {
      if (carrierCommitmentStatusSummary_adapter == null) {
        carrierCommitmentStatusSummary_adapter = gson.getAdapter(CarrierCommitmentStatusSummary.class);
      }
      carrierCommitmentStatusSummary_adapter.write(out, value.carrierCommitmentStatusSummary());
    }
    out.name("weeklyCommitmentData");
    if (value.weeklyCommitmentData() == null) {
      out.nullValue();
    } else {
      if (weeklyCommitmentData_adapter == null) {
        weeklyCommitmentData_adapter = gson.getAdapter(WeeklyCommitmentData.class);
      }
      weeklyCommitmentData_adapter.write(out, value.weeklyCommitmentData());
    }
    out.name("product");
    if (value.product() == null) {
      out.nullValue();
    } else {
      if (product_adapter == null) {
        product_adapter = gson.getAdapter(Product.class);
      }
      product_adapter.write(out, value.product());
    }
    out.name("badge");
    if (value.badge() == null) {
      out.nullValue();
    } else {
      if (badgeViewModel_adapter == null) {
        badgeViewModel_adapter = gson.getAdapter(BadgeViewModel.class);
      }
      badgeViewModel_adapter.write(out, value.badge());
    }
    out.endObject();
  }
  @Override
  public CarrierLaneStatusCard read(JsonReader in) throws IOException {
    // Every recognized key is collected in this builder, and nothing is returned until the whole
    // object has been consumed.
    CarrierLaneStatusCard.Builder builder = CarrierLaneStatusCard.builder();
    // A top-level JSON null must be consumed with nextNull so the reader moves past it, and it
    // yields a null card.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // A null member value is consumed and skipped, so that property stays unset in the builder,
      // exactly as if the key were missing.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "title":
          builder.title(in.nextString());
          break;
        case "carrierStatusText":
          builder.carrierStatusText(in.nextString());
          break;
        case "carrierCommitmentStatusSummary":
          if (carrierCommitmentStatusSummary_adapter == null) {
            carrierCommitmentStatusSummary_adapter = gson.getAdapter(CarrierCommitmentStatusSummary.class);
          }
          builder.carrierCommitmentStatusSummary(carrierCommitmentStatusSummary_adapter.read(in));
          break;
        case "weeklyCommitmentData":
          if (weeklyCommitmentData_adapter == null) {
            weeklyCommitmentData_adapter = gson.getAdapter(WeeklyCommitmentData.class);
          }
          builder.weeklyCommitmentData(weeklyCommitmentData_adapter.read(in));
          break;
        case "product":
          if (product_adapter == null) {
            product_adapter = gson.getAdapter(Product.class);
          }
          builder.product(product_adapter.read(in));
          break;
        case "badge":
          if (badgeViewModel_adapter == null) {
            badgeViewModel_adapter = gson.getAdapter(BadgeViewModel.class);
          }
          builder.badge(badgeViewModel_adapter.read(in));
          break;
        // An unrecognized key has its whole value skipped, including any nested object or array,
        // so extra keys do not stop parsing.
        default:
          in.skipValue();
          break;
      }
    }
    // Consumes the closing brace, leaving the reader positioned just after this object for the
    // caller.
    in.endObject();
    return builder.build();
  }
}
