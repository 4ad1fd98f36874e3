/*
 * Converts a DividerCard, which carries a single divider view model, to and from a JSON object.
 * The view model is handled by an adapter fetched from the shared Gson instance the first time it
 * is needed. A null card or null view model is written as JSON null, and reading skips null values
 * and unknown keys.
 */
package com.uber.model.core.generated.mobile.listmaker.platform;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.DividerViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DividerCard_GsonTypeAdapter extends TypeAdapter<DividerCard> {
  /**
   * Lazily cached adapter; volatile makes it visible across threads once set.
   */
  private volatile TypeAdapter<DividerViewModel> dividerViewModel_adapter;
  private final Gson gson;

  public DividerCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, DividerCard value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("dividerViewModel");
    if (value.dividerViewModel() == null) {
      out.nullValue();
    } else {
      if (this.dividerViewModel_adapter == null) {
        this.dividerViewModel_adapter = gson.getAdapter(DividerViewModel.class);
      }
      dividerViewModel_adapter.write(out, value.dividerViewModel());
    }
    out.endObject();
  }

  @Override
  public DividerCard read(JsonReader in) throws IOException {
    DividerCard.Builder builder = DividerCard.builder();
    // JSON null input yields a null card instead of an empty one.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "dividerViewModel":
          if (this.dividerViewModel_adapter == null) {
            this.dividerViewModel_adapter = gson.getAdapter(DividerViewModel.class);
          }
          builder.dividerViewModel(dividerViewModel_adapter.read(in));
          break;
        // Example: {"dividerViewModel":null,"other":1} produces a card built with no view model
        // set.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return builder.build();
  }

}
