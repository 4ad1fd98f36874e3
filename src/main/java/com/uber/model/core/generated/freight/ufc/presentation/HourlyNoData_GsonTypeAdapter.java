/*
 * Converts HourlyNoData to and from a JSON object with two string keys, "buttonText" and
 * "message". Reading fills a builder from those keys and skips JSON nulls and any other key;
 * writing emits both keys, with null strings written as JSON null.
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
final class HourlyNoData_GsonTypeAdapter
  extends TypeAdapter<HourlyNoData>
{
  private final Gson gson;
  
  public HourlyNoData_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public void write(JsonWriter writer, HourlyNoData data)
    throws IOException
  {
    if (data == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("buttonText");
    // value(String) writes JSON null for a null string, so no separate null branch is needed.
    writer.value(data.buttonText());
    writer.name("message");
    writer.value(data.message());
    writer.endObject();
  }
  
  @Override
  public HourlyNoData read(JsonReader reader)
    throws IOException
  {
    HourlyNoData.Builder builder = HourlyNoData.builder();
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
        // The null value is consumed and the field is left unset in the builder.
        reader.nextNull();
      }
      else
      {
        int i = -1;
        switch (str.hashCode())
        {
        case 358545279: 
          if (str.equals("buttonText")) {
            i = 0;
          }
          break;
        case 954925063: 
          if (str.equals("message")) {
            i = 1;
          }
          break;
        }
        switch (i)
        {
        case 0: 
          // nextString accepts a string or a number, which it returns as text; any other token
          // throws IllegalStateException.
          builder.buttonText(reader.nextString());
          break;
        case 1: 
          builder.message(reader.nextString());
          break;
        default: 
          // Other keys are skipped together with their value.
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
}
