/*
 * Converts HorizontalButtonGroup to and from a JSON object with the keys "buttonGroupViewModel"
 * and "actions"; "actions" holds a list of HorizontalButtonGroupAction kept as an ImmutableList.
 * Both nested adapters come from the shared Gson: the view-model adapter by class, and the list
 * adapter by a parameterized TypeToken so Gson also resolves the element type. Both are cached
 * after first use and shared by write and read. Reading skips nulls and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonGroupViewModel;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class HorizontalButtonGroup_GsonTypeAdapter
  extends TypeAdapter<HorizontalButtonGroup>
{
  private final Gson gson;
  private volatile TypeAdapter<ButtonGroupViewModel> buttonGroupViewModel_adapter;
  /**
   * A plain class lookup would lose the element type, so this adapter is requested through
   * TypeToken.getParameterized with ImmutableList and HorizontalButtonGroupAction.
   */
  private volatile TypeAdapter<ImmutableList<HorizontalButtonGroupAction>> immutableList__horizontalButtonGroupAction_adapter;
  
  public HorizontalButtonGroup_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public void write(JsonWriter writer, HorizontalButtonGroup group)
    throws IOException
  {
    if (group == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("buttonGroupViewModel");
    if (group.buttonGroupViewModel() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (this.buttonGroupViewModel_adapter == null) {
        this.buttonGroupViewModel_adapter = this.gson.getAdapter(ButtonGroupViewModel.class);
      }
      this.buttonGroupViewModel_adapter.write(writer, group.buttonGroupViewModel());
    }
    writer.name("actions");
    if (group.actions() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (this.immutableList__horizontalButtonGroupAction_adapter == null) {
        // getAdapter on a token built at runtime is not typed for
        // ImmutableList<HorizontalButtonGroupAction>, so the result is cast unchecked; the token
        // names exactly that list type.
        this.immutableList__horizontalButtonGroupAction_adapter = (TypeAdapter<ImmutableList<HorizontalButtonGroupAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, HorizontalButtonGroupAction.class));
      }
      // An empty list still goes to the list adapter; only a null list is written as JSON null.
      this.immutableList__horizontalButtonGroupAction_adapter.write(writer, group.actions());
    }
    writer.endObject();
  }
  
  @Override
  public HorizontalButtonGroup read(JsonReader reader)
    throws IOException
  {
    HorizontalButtonGroup.Builder builder = HorizontalButtonGroup.builder();
    if (reader.peek() == JsonToken.NULL)
    {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext())
    {
      String str = reader.nextName();
      if (reader.peek() == JsonToken.NULL)
      {
        // A null "actions" value leaves the builder's actions unset rather than setting an empty
        // list.
        reader.nextNull();
      }
      else
      {
        int i = -1;
        switch (str.hashCode())
        {
        // Hash first, then equals to rule out a different name with the same hash.
        case -358208617: 
          if (str.equals("buttonGroupViewModel")) {
            i = 0;
          }
          break;
        case -1161803523: 
          if (str.equals("actions")) {
            i = 1;
          }
          break;
        }
        switch (i)
        {
        case 0: 
          if (this.buttonGroupViewModel_adapter == null) {
            this.buttonGroupViewModel_adapter = this.gson.getAdapter(ButtonGroupViewModel.class);
          }
          builder.buttonGroupViewModel(this.buttonGroupViewModel_adapter.read(reader));
          break;
        case 1: 
          if (this.immutableList__horizontalButtonGroupAction_adapter == null) {
            this.immutableList__horizontalButtonGroupAction_adapter = (TypeAdapter<ImmutableList<HorizontalButtonGroupAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, HorizontalButtonGroupAction.class));
          }
          // The list adapter's result goes straight to the builder without a null check.
          builder.actions(this.immutableList__horizontalButtonGroupAction_adapter.read(reader));
          break;
        default: 
          // Unknown keys are skipped with their whole value.
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
}
