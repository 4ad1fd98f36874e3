/*
 * Converts HorizontalButtonGroupCard to and from a JSON object with a single key,
 * "horizontalButtonGroup", whose value is delegated to the Gson adapter for HorizontalButtonGroup.
 * That adapter is fetched from the shared Gson on first use and cached. Reading skips JSON nulls
 * and unknown keys and builds the card from a builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class HorizontalButtonGroupCard_GsonTypeAdapter
  extends TypeAdapter<HorizontalButtonGroupCard>
{
  private final Gson gson;
  /**
   * Lazily set cache that write and read share; it stays null until a non-null group is written or
   * read.
   */
  private volatile TypeAdapter<HorizontalButtonGroup> horizontalButtonGroup_adapter;
  
  public HorizontalButtonGroupCard_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public void write(JsonWriter writer, HorizontalButtonGroupCard card)
    throws IOException
  {
    // A null card is written as a bare JSON null instead of an object.
    if (card == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("horizontalButtonGroup");
    // An absent group writes JSON null for the key without loading the nested adapter.
    if (card.horizontalButtonGroup() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (this.horizontalButtonGroup_adapter == null) {
        this.horizontalButtonGroup_adapter = this.gson.getAdapter(HorizontalButtonGroup.class);
      }
      this.horizontalButtonGroup_adapter.write(writer, card.horizontalButtonGroup());
    }
    writer.endObject();
  }
  
  @Override
  public HorizontalButtonGroupCard read(JsonReader reader)
    throws IOException
  {
    HorizontalButtonGroupCard.Builder builder = HorizontalButtonGroupCard.builder();
    // A top-level JSON null is consumed and returned as null rather than as an empty card.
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
        reader.nextNull();
      }
      else
      {
        int i = -1;
        switch (str.hashCode())
        {
        // equals confirms the name, because a hash match alone could come from another string.
        case -1899074647: 
          if (str.equals("horizontalButtonGroup")) {
            i = 0;
          }
          break;
        }
        switch (i)
        {
        case 0: 
          if (this.horizontalButtonGroup_adapter == null) {
            this.horizontalButtonGroup_adapter = this.gson.getAdapter(HorizontalButtonGroup.class);
          }
          // The nested adapter's result goes straight to the builder, with no null check.
          builder.horizontalButtonGroup(this.horizontalButtonGroup_adapter.read(reader));
          break;
        default: 
          // Any other key has its value skipped so that parsing continues.
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
}
