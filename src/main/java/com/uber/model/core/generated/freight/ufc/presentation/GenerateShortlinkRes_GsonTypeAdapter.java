/*
 * Converts a GenerateShortlinkRes to and from a JSON object with one string key, "shortlink". read
 * keeps only that key, skips anything else, and builds the response through GenerateShortlinkRes's
 * builder. write emits the key in place. The value is a plain string, so no nested adapter is
 * fetched.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GenerateShortlinkRes_GsonTypeAdapter
  extends TypeAdapter<GenerateShortlinkRes>
{
  private final Gson gson;
  
  public GenerateShortlinkRes_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public GenerateShortlinkRes read(JsonReader reader)
    throws IOException
  {
    GenerateShortlinkRes.Builder builder = GenerateShortlinkRes.builder();
    // A top-level JSON null gives null, not an empty response.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      // A null shortlink value is consumed without touching the builder, so it reads the same as a
      // missing key.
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
        case -2027317642: 
          if (name.equals("shortlink")) {
            i = 0;
          }
          break;
        }
        if (i != 0) {
          reader.skipValue();
        } else {
          // A numeric value is accepted and kept as its text form. An object or array makes
          // nextString throw.
          builder.shortlink(reader.nextString());
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
  
  @Override
  public void write(JsonWriter writer, GenerateShortlinkRes res)
    throws IOException
  {
    if (res == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("shortlink");
    // A null shortlink is written as JSON null, so the key appears in every output.
    writer.value(res.shortlink());
    writer.endObject();
  }
}
