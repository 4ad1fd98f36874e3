/*
 * Converts an IllustrationCard to and from a JSON object holding an illustration view model and
 * content insets. Each nested value is handed to an adapter that the shared Gson instance supplies
 * on first use and that is then kept in a field. write emits both keys in a fixed order, with
 * explicit nulls for missing values; read takes keys in any order, drops nulls and unknown keys,
 * and builds the card after the closing brace.
 */
package com.uber.model.core.generated.mobile.listmaker.platform;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets;
import com.uber.model.core.generated.types.common.ui_component.IllustrationViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class IllustrationCard_GsonTypeAdapter extends TypeAdapter<IllustrationCard> {
  /**
   * Adapter cache filled on first use; volatile shares a filled slot across threads, and a racing
   * lookup only replaces it.
   */
  private volatile TypeAdapter<IllustrationViewModel> illustrationViewModel_adapter;
  private volatile TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter;
  private final Gson gson;

  public IllustrationCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, IllustrationCard value) throws IOException {
    // A null card is written as JSON null rather than an object.
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("illustrationViewModel");
    if (value.illustrationViewModel() == null) {
      out.nullValue();
    } else {
      if (this.illustrationViewModel_adapter == null) {
        this.illustrationViewModel_adapter = gson.getAdapter(IllustrationViewModel.class);
      }
      illustrationViewModel_adapter.write(out, value.illustrationViewModel());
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
  public IllustrationCard read(JsonReader in) throws IOException {
    IllustrationCard.Builder builder = IllustrationCard.builder();
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // Null values are consumed and skipped, leaving that field as the builder has it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "illustrationViewModel":
          if (this.illustrationViewModel_adapter == null) {
            this.illustrationViewModel_adapter = gson.getAdapter(IllustrationViewModel.class);
          }
          builder.illustrationViewModel(illustrationViewModel_adapter.read(in));
          break;
        case "contentInsets":
          if (this.platformEdgeInsets_adapter == null) {
            this.platformEdgeInsets_adapter = gson.getAdapter(PlatformEdgeInsets.class);
          }
          builder.contentInsets(platformEdgeInsets_adapter.read(in));
          break;
        // Example: {"illustrationViewModel":{...},"x":null} reads the view model; the null check
        // drops x before it reaches this skip.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return builder.build();
  }

}
