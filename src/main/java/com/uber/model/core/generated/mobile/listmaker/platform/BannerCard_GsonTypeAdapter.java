/*
 * Converts a BannerCard to and from a JSON object holding a banner view model and content insets.
 * Each nested value goes to an adapter obtained from the shared Gson instance on first use. write
 * always emits both keys, writing null for a missing value; read collects keys into the card's
 * builder and builds once the object closes.
 */
package com.uber.model.core.generated.mobile.listmaker.platform;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class BannerCard_GsonTypeAdapter extends TypeAdapter<BannerCard> {
  /**
   * Cached nested adapters, looked up lazily; volatile publishes a cached adapter to other
   * threads, and if two threads race, the later lookup just overwrites the earlier.
   */
  private volatile TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter;
  private volatile TypeAdapter<BannerViewModel> bannerViewModel_adapter;
  private final Gson gson;

  public BannerCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, BannerCard value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("bannerViewModel");
    // A missing view model still produces its key, with an explicit null value.
    if (value.bannerViewModel() == null) {
      out.nullValue();
    } else {
      if (this.bannerViewModel_adapter == null) {
        this.bannerViewModel_adapter = gson.getAdapter(BannerViewModel.class);
      }
      bannerViewModel_adapter.write(out, value.bannerViewModel());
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
  public BannerCard read(JsonReader in) throws IOException {
    BannerCard.Builder builder = BannerCard.builder();
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // A null field value is consumed and ignored, leaving that builder field unset.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "bannerViewModel":
          if (this.bannerViewModel_adapter == null) {
            this.bannerViewModel_adapter = gson.getAdapter(BannerViewModel.class);
          }
          builder.bannerViewModel(bannerViewModel_adapter.read(in));
          break;
        case "contentInsets":
          if (this.platformEdgeInsets_adapter == null) {
            this.platformEdgeInsets_adapter = gson.getAdapter(PlatformEdgeInsets.class);
          }
          builder.contentInsets(platformEdgeInsets_adapter.read(in));
          break;
        // Unknown keys are skipped whole, nested content included. Example:
        // {"contentInsets":null,"extra":[1,2]} builds a card with neither field set.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return builder.build();
  }

}
