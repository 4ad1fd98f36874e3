/*
 * Converts a FuelStopLocationFilter to and from a JSON object with one key, "coordinate", whose
 * value is passed to Gson's adapter for Coordinate. read feeds the parsed coordinate into
 * FuelStopLocationFilter's builder and returns the result of build(). write always emits the
 * single key. Both methods share one Coordinate adapter, which is fetched from the Gson given to
 * the constructor the first time either method needs it.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.Coordinate;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FuelStopLocationFilter_GsonTypeAdapter
  extends TypeAdapter<FuelStopLocationFilter>
{
  /**
   * Starts null and is filled from gson on the first non-null coordinate that read or write meets.
   * Later calls reuse it.
   */
  private volatile TypeAdapter<Coordinate> coordinate_adapter;
  private final Gson gson;
  
  public FuelStopLocationFilter_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public FuelStopLocationFilter read(JsonReader reader)
    throws IOException
  {
    // The builder is made before the null check, but a top-level JSON null still returns null
    // rather than an empty filter.
    FuelStopLocationFilter.Builder builder = FuelStopLocationFilter.builder();
    if (reader.peek() == JsonToken.NULL)
    {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      // An explicit null for any key is consumed and leaves the builder untouched, so
      // {"coordinate": null} reads the same as {}.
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
        case 198931832: 
          if (name.equals("coordinate")) {
            i = 0;
          }
          break;
        }
        // Any key other than "coordinate" is skipped together with its whole value, nested objects
        // included, so extra fields do not break parsing. This includes a name that only shares
        // the hash.
        if (i != 0)
        {
          reader.skipValue();
        }
        else
        {
          if (coordinate_adapter == null) {
            coordinate_adapter = gson.getAdapter(Coordinate.class);
          }
          builder.coordinate(coordinate_adapter.read(reader));
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
  
  @Override
  public void write(JsonWriter writer, FuelStopLocationFilter filter)
    throws IOException
  {
    if (filter == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("coordinate");
    // A null coordinate is written as an explicit "coordinate": null rather than being left out.
    // read treats that the same as a missing key.
    if (filter.coordinate() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (coordinate_adapter == null) {
        coordinate_adapter = gson.getAdapter(Coordinate.class);
      }
      coordinate_adapter.write(writer, filter.coordinate());
    }
    writer.endObject();
  }
}
