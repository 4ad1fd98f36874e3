/*
 * Converts a ButtonCard to and from a JSON object with four fields: button view model, content
 * insets, tap action model and horizontal alignment. Each nested value goes through an adapter
 * fetched once from the shared Gson instance and cached in a field. write emits all four keys in a
 * fixed order, with null for missing values; read accepts keys in any order, skips nulls and
 * unknown keys, and builds the card when the object ends.
 */
package com.uber.model.core.generated.mobile.listmaker.platform;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.mobile.listmaker.platform.action.ListMakerActionModel;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ButtonCard_GsonTypeAdapter extends TypeAdapter<ButtonCard> {
  /**
   * Lazily filled adapter cache; volatile makes a filled slot visible across threads, and a racing
   * second lookup simply replaces the first.
   */
  private volatile TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter;
  private volatile TypeAdapter<ListMakerActionModel> listMakerActionModel_adapter;
  private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
  private volatile TypeAdapter<CardContentHorizontalAlignment> cardContentHorizontalAlignment_adapter;
  private final Gson gson;

  public ButtonCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, ButtonCard value) throws IOException {
    // A null card is written as JSON null, not as an object of null fields.
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("buttonViewModel");
    if (value.buttonViewModel() == null) {
      out.nullValue();
    } else {
      if (this.buttonViewModel_adapter == null) {
        this.buttonViewModel_adapter = gson.getAdapter(ButtonViewModel.class);
      }
      buttonViewModel_adapter.write(out, value.buttonViewModel());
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
    out.name("onTapActionModel");
    if (value.onTapActionModel() == null) {
      out.nullValue();
    } else {
      if (this.listMakerActionModel_adapter == null) {
        this.listMakerActionModel_adapter = gson.getAdapter(ListMakerActionModel.class);
      }
      listMakerActionModel_adapter.write(out, value.onTapActionModel());
    }
    // The alignment is itself an object; its adapter comes from gson, so whatever adapter gson
    // supplies for that type decides its JSON shape.
    out.name("horizontalAlignment");
    if (value.horizontalAlignment() == null) {
      out.nullValue();
    } else {
      if (this.cardContentHorizontalAlignment_adapter == null) {
        this.cardContentHorizontalAlignment_adapter = gson.getAdapter(CardContentHorizontalAlignment.class);
      }
      cardContentHorizontalAlignment_adapter.write(out, value.horizontalAlignment());
    }
    out.endObject();
  }

  @Override
  public ButtonCard read(JsonReader in) throws IOException {
    ButtonCard.Builder builder = ButtonCard.builder();
    // The builder is made before this check but is discarded when the input is a JSON null.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // Null values are consumed and skipped, so an explicit null and an absent key give the same
      // result.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "buttonViewModel":
          if (this.buttonViewModel_adapter == null) {
            this.buttonViewModel_adapter = gson.getAdapter(ButtonViewModel.class);
          }
          builder.buttonViewModel(buttonViewModel_adapter.read(in));
          break;
        case "contentInsets":
          if (this.platformEdgeInsets_adapter == null) {
            this.platformEdgeInsets_adapter = gson.getAdapter(PlatformEdgeInsets.class);
          }
          builder.contentInsets(platformEdgeInsets_adapter.read(in));
          break;
        case "onTapActionModel":
          if (this.listMakerActionModel_adapter == null) {
            this.listMakerActionModel_adapter = gson.getAdapter(ListMakerActionModel.class);
          }
          builder.onTapActionModel(listMakerActionModel_adapter.read(in));
          break;
        case "horizontalAlignment":
          if (this.cardContentHorizontalAlignment_adapter == null) {
            this.cardContentHorizontalAlignment_adapter = gson.getAdapter(CardContentHorizontalAlignment.class);
          }
          builder.horizontalAlignment(cardContentHorizontalAlignment_adapter.read(in));
          break;
        // skipValue drops an unknown key's whole value, even a nested object.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    // Example: {"horizontalAlignment":{...},"buttonViewModel":null,"foo":3} sets only the
    // alignment; a repeated key calls the same setter again with the later value.
    return builder.build();
  }

}
