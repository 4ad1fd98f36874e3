/*
 * Converts a ButtonGroupCard to and from a JSON object with a button group view model and content
 * insets. Nested values use adapters looked up from the shared Gson instance when first needed and
 * kept in fields for later calls. write always emits both keys, with null when a value is absent;
 * read accepts any key order, ignores nulls and unknown keys, and returns the built card.
 */
package com.uber.model.core.generated.mobile.listmaker.platform;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets;
import com.uber.model.core.generated.types.common.ui_component.ButtonGroupViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ButtonGroupCard_GsonTypeAdapter extends TypeAdapter<ButtonGroupCard> {
  /**
   * Lazy adapter cache; volatile lets other threads see a filled slot, and a race at worst repeats
   * the lookup.
   */
  private volatile TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter;
  private volatile TypeAdapter<ButtonGroupViewModel> buttonGroupViewModel_adapter;
  private final Gson gson;

  public ButtonGroupCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, ButtonGroupCard value) throws IOException {
    // A null card becomes JSON null.
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("buttonGroupViewModel");
    if (value.buttonGroupViewModel() == null) {
      out.nullValue();
    } else {
      if (this.buttonGroupViewModel_adapter == null) {
        this.buttonGroupViewModel_adapter = gson.getAdapter(ButtonGroupViewModel.class);
      }
      buttonGroupViewModel_adapter.write(out, value.buttonGroupViewModel());
    }
    out.name("contentInsets");
    if (value.contentInsets() == null) {
      out.nullValue();
    } else {
      if (this.platformEdgeInsets_adapter == null) {
        this.platformEdgeInsets_adapter = gson.getAdapter(PlatformEdgeInsets.class);
      }
      platformEdgeInsets_adapter.write(out, value.contentInsets());
    }
    out.endObject();
  }

  @Override
  public ButtonGroupCard read(JsonReader in) throws IOException {
    ButtonGroupCard.Builder builder = ButtonGroupCard.builder();
    // JSON null input returns null without building; the builder made above is dropped.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // A null field is consumed and ignored, so it never reaches the builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "buttonGroupViewModel":
          if (this.buttonGroupViewModel_adapter == null) {
            this.buttonGroupViewModel_adapter = gson.getAdapter(ButtonGroupViewModel.class);
          }
          builder.buttonGroupViewModel(buttonGroupViewModel_adapter.read(in));
          break;
        case "contentInsets":
          if (this.platformEdgeInsets_adapter == null) {
            this.platformEdgeInsets_adapter = gson.getAdapter(PlatformEdgeInsets.class);
          }
          builder.contentInsets(platformEdgeInsets_adapter.read(in));
          break;
        // Example: {"contentInsets":{...},"unknown":{"a":1}} reads the insets and skips the whole
        // unknown object.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return builder.build();
  }

}
