/*
 * Converts a GenerateShortlinkReq to and from a JSON object with one string key, "urlToShorten".
 * read consumes the object, keeps only that key and builds the request through
 * GenerateShortlinkReq's builder. write emits the key directly. No nested adapter is needed
 * because the only field is read and written as a plain string.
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
final class GenerateShortlinkReq_GsonTypeAdapter
  extends TypeAdapter<GenerateShortlinkReq>
{
  private final Gson gson;
  
  public GenerateShortlinkReq_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public GenerateShortlinkReq read(JsonReader reader)
    throws IOException
  {
    GenerateShortlinkReq.Builder builder = GenerateShortlinkReq.builder();
    // A top-level JSON null gives null rather than a request with no URL.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      // A null value for urlToShorten is consumed and leaves the builder field unset. Unknown keys
      // are skipped below.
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
        case 1888076411: 
          if (name.equals("urlToShorten")) {
            i = 0;
          }
          break;
        }
        if (i != 0) {
          reader.skipValue();
        } else {
          // JsonReader.nextString accepts a JSON string and also returns a number in its text
          // form. An object or array here throws.
          builder.urlToShorten(reader.nextString());
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
  
  @Override
  public void write(JsonWriter writer, GenerateShortlinkReq req)
    throws IOException
  {
    if (req == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("urlToShorten");
    // JsonWriter.value(String) writes JSON null when the URL is null, so the "urlToShorten" key is
    // always present in the output.
    writer.value(req.urlToShorten());
    writer.endObject();
  }
}
