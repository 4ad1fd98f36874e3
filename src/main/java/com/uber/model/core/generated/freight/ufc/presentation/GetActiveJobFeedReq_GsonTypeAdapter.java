/*
 * Converts a GetActiveJobFeedReq to and from JSON with an int "pageSize" and a string
 * "continuousToken". read gives pageSize index 0 and continuousToken index 1, then reads each
 * value with the matching JsonReader call into GetActiveJobFeedReq's builder. write emits both
 * keys, pageSize first. Keys may arrive in any order, and unknown ones are skipped.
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
final class GetActiveJobFeedReq_GsonTypeAdapter
  extends TypeAdapter<GetActiveJobFeedReq>
{
  private final Gson gson;
  
  public GetActiveJobFeedReq_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public GetActiveJobFeedReq read(JsonReader reader)
    throws IOException
  {
    GetActiveJobFeedReq.Builder builder = GetActiveJobFeedReq.builder();
    if (reader.peek() == JsonToken.NULL)
    {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      // A null value is consumed and the field stays unset in the builder.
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
        case 1969195050: 
          if (name.equals("continuousToken")) {
            i = 1;
          }
          break;
        case 859428656: 
          if (name.equals("pageSize")) {
            i = 0;
          }
          break;
        }
        // Unknown names arrive here as -1 and their values are skipped whole.
        switch (i)
        {
        default: 
          reader.skipValue();
          break;
        case 1: 
          builder.continuousToken(reader.nextString());
          break;
        case 0: 
          // nextInt also parses a quoted integer such as "20" to 20. A fractional value such as
          // 2.5, or one outside int range, throws NumberFormatException.
          builder.pageSize(reader.nextInt());
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
  
  @Override
  public void write(JsonWriter writer, GetActiveJobFeedReq req)
    throws IOException
  {
    if (req == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // The write order follows read's indexes, pageSize then continuousToken. read itself does not
    // depend on that order.
    writer.name("pageSize");
    writer.value(req.pageSize());
    writer.name("continuousToken");
    writer.value(req.continuousToken());
    writer.endObject();
  }
}
