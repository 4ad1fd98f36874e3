/*
 * Converts a FuelStopMapCard to and from a JSON object with three keys: "mapMarkerModel",
 * "buttonViewModel" and "address". Each value is delegated to Gson's adapter for its type:
 * MapMarkerModel, ButtonViewModel or AddressForDirections. read turns each key name into an index
 * from 0 to 2 in a first switch, then a second switch on that index reads the value into the
 * builder. write always emits all three keys in that order. The three nested adapters live in
 * fields shared by both methods and are fetched lazily from the stored Gson.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.maps.map_view.MapMarkerModel;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FuelStopMapCard_GsonTypeAdapter
  extends TypeAdapter<FuelStopMapCard>
{
  /**
   * Like the other two adapter fields, this one is null until read or write first meets a non-null
   * value of its type. After that the cached adapter is reused.
   */
  private volatile TypeAdapter<AddressForDirections> addressForDirections_adapter;
  private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
  private final Gson gson;
  private volatile TypeAdapter<MapMarkerModel> mapMarkerModel_adapter;
  
  public FuelStopMapCard_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public FuelStopMapCard read(JsonReader reader)
    throws IOException
  {
    FuelStopMapCard.Builder builder = FuelStopMapCard.builder();
    if (reader.peek() == JsonToken.NULL)
    {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      // A JSON null under any key is consumed and leaves the matching builder field unset.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // Match the field name by hash first, then confirm with equals.
        int i = -1;
        switch (name.hashCode())
        {
        default: 
          i = -1;
          break;
        case 1490050067: 
          if (name.equals("mapMarkerModel")) {
            i = 0;
          }
          break;
        case -811491214: 
          if (name.equals("buttonViewModel")) {
            i = 1;
          }
          break;
        case -1147692044: 
          if (name.equals("address")) {
            i = 2;
          }
          break;
        }
        // Index -1 skips the value. That index covers an unknown name, or a name whose hash
        // matched but whose equals check failed. For example, "extra": {"a": [1, 2]} is skipped
        // whole, and the loop goes on to the next key.
        switch (i)
        {
        default: 
          reader.skipValue();
          break;
        case 2: 
          if (addressForDirections_adapter == null) {
            addressForDirections_adapter = gson.getAdapter(AddressForDirections.class);
          }
          builder.address(addressForDirections_adapter.read(reader));
          break;
        case 1: 
          if (buttonViewModel_adapter == null) {
            buttonViewModel_adapter = gson.getAdapter(ButtonViewModel.class);
          }
          builder.buttonViewModel(buttonViewModel_adapter.read(reader));
          break;
        // This last case has no break, but it ends the switch, so nothing falls through.
        case 0: 
          if (mapMarkerModel_adapter == null) {
            mapMarkerModel_adapter = gson.getAdapter(MapMarkerModel.class);
          }
          builder.mapMarkerModel(mapMarkerModel_adapter.read(reader));
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
  
  @Override
  public void write(JsonWriter writer, FuelStopMapCard card)
    throws IOException
  {
    if (card == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("mapMarkerModel");
    // Each null member becomes an explicit JSON null under its key, so the output always has all
    // three keys. Reading that output back leaves those fields unset.
    if (card.mapMarkerModel() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (mapMarkerModel_adapter == null) {
        mapMarkerModel_adapter = gson.getAdapter(MapMarkerModel.class);
      }
      mapMarkerModel_adapter.write(writer, card.mapMarkerModel());
    }
    writer.name("buttonViewModel");
    if (card.buttonViewModel() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (buttonViewModel_adapter == null) {
        buttonViewModel_adapter = gson.getAdapter(ButtonViewModel.class);
      }
      buttonViewModel_adapter.write(writer, card.buttonViewModel());
    }
    writer.name("address");
    if (card.address() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (addressForDirections_adapter == null) {
        addressForDirections_adapter = gson.getAdapter(AddressForDirections.class);
      }
      addressForDirections_adapter.write(writer, card.address());
    }
    writer.endObject();
  }
}
