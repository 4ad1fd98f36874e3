/*
 * Converts a ListContentCard to and from a JSON object with four nested fields:
 * listContentViewModel, primaryAction, roundedCorners and insets. Each field is handled by an
 * adapter that the shared Gson instance supplies for its type, looked up on first use and cached
 * in a volatile field. primaryAction is a ListContentCardAction, so it reaches the adapter Gson
 * holds for that type. write always emits the four names in this order, with null for absent
 * values. read builds the card through a ListContentCard builder and skips nulls and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformLocalizedEdgeInsets;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformRoundedCorners;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ListContentCard_GsonTypeAdapter extends TypeAdapter<ListContentCard> {
  /**
   * Each delegate field stays null until a card carrying that field is written or read. volatile
   * publishes the fetched adapter to other threads.
   */
  private volatile TypeAdapter<ListContentCardAction> listContentCardAction_adapter;
  private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;
  private volatile TypeAdapter<PlatformLocalizedEdgeInsets> platformLocalizedEdgeInsets_adapter;
  private volatile TypeAdapter<PlatformRoundedCorners> platformRoundedCorners_adapter;
  private final Gson gson;
  public ListContentCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void write(JsonWriter jsonWriter, ListContentCard object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // The name is written before the null check, so a missing view model still appears as
    // listContentViewModel with a null value, unless the writer is set not to serialize nulls.
    jsonWriter.name("listContentViewModel");
    if (object.listContentViewModel() == null) {
      jsonWriter.nullValue();
    } else {
      if (listContentViewModel_adapter == null) {
        listContentViewModel_adapter = gson.getAdapter(ListContentViewModel.class);
      }
      listContentViewModel_adapter.write(jsonWriter, object.listContentViewModel());
    }
    jsonWriter.name("primaryAction");
    if (object.primaryAction() == null) {
      jsonWriter.nullValue();
    } else {
      if (listContentCardAction_adapter == null) {
        listContentCardAction_adapter = gson.getAdapter(ListContentCardAction.class);
      }
      listContentCardAction_adapter.write(jsonWriter, object.primaryAction());
    }
    jsonWriter.name("roundedCorners");
    if (object.roundedCorners() == null) {
      jsonWriter.nullValue();
    } else {
      if (platformRoundedCorners_adapter == null) {
        platformRoundedCorners_adapter = gson.getAdapter(PlatformRoundedCorners.class);
      }
      platformRoundedCorners_adapter.write(jsonWriter, object.roundedCorners());
    }
    jsonWriter.name("insets");
    if (object.insets() == null) {
      jsonWriter.nullValue();
    } else {
      if (platformLocalizedEdgeInsets_adapter == null) {
        platformLocalizedEdgeInsets_adapter = gson.getAdapter(PlatformLocalizedEdgeInsets.class);
      }
      platformLocalizedEdgeInsets_adapter.write(jsonWriter, object.insets());
    }
    jsonWriter.endObject();
  }

  @SuppressWarnings("unchecked")
  @Override
  public ListContentCard read(JsonReader jsonReader) throws IOException {
    ListContentCard.Builder builder = ListContentCard.builder();
    // A top-level JSON null returns null, and the builder created above goes unused.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Nulls for any key are consumed here, so they neither reach the builder nor get handed to a
      // delegate adapter.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "listContentViewModel":
          if (listContentViewModel_adapter == null) {
            listContentViewModel_adapter = gson.getAdapter(ListContentViewModel.class);
          }
          builder.listContentViewModel(listContentViewModel_adapter.read(jsonReader));
          break;
        case "primaryAction":
          // The JSON key primaryAction differs from its type's name; its value is an object read
          // by the ListContentCardAction adapter.
          if (listContentCardAction_adapter == null) {
            listContentCardAction_adapter = gson.getAdapter(ListContentCardAction.class);
          }
          builder.primaryAction(listContentCardAction_adapter.read(jsonReader));
          break;
        case "roundedCorners":
          if (platformRoundedCorners_adapter == null) {
            platformRoundedCorners_adapter = gson.getAdapter(PlatformRoundedCorners.class);
          }
          builder.roundedCorners(platformRoundedCorners_adapter.read(jsonReader));
          break;
        case "insets":
          if (platformLocalizedEdgeInsets_adapter == null) {
            platformLocalizedEdgeInsets_adapter = gson.getAdapter(PlatformLocalizedEdgeInsets.class);
          }
          builder.insets(platformLocalizedEdgeInsets_adapter.read(jsonReader));
          break;
        default:
          // Keys other than the four are skipped with their whole value so the next name is read
          // correctly.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    // build() runs after endObject, so fields that never appeared are left as the builder holds
    // them.
    return builder.build();
  }

}
