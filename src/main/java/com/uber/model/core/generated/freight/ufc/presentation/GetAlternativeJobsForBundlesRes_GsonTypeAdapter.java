/*
 * Converts a GetAlternativeJobsForBundlesRes to and from JSON with string keys "title", "subtitle"
 * and "continuousToken" and one "feedCardGroup" object. The strings are read and written directly.
 * The FeedCardGroup goes through Gson's adapter for that type, fetched on first use and cached in
 * a field shared by read and write. read maps names to indexes 0 to 3 with a string switch and
 * fills the builder. write emits title, subtitle, feedCardGroup and continuousToken in that order.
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
final class GetAlternativeJobsForBundlesRes_GsonTypeAdapter
  extends TypeAdapter<GetAlternativeJobsForBundlesRes>
{
  /**
   * Adapter for a single FeedCardGroup object, unlike the list adapter in GetActiveJobFeedRes. It
   * stays null until a non-null group is read or written.
   */
  private volatile TypeAdapter<FeedCardGroup> feedCardGroup_adapter;
  private final Gson gson;
  
  public GetAlternativeJobsForBundlesRes_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public GetAlternativeJobsForBundlesRes read(JsonReader reader)
    throws IOException
  {
    GetAlternativeJobsForBundlesRes.Builder builder = GetAlternativeJobsForBundlesRes.builder();
    if (reader.peek() == JsonToken.NULL)
    {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      // A null value under any key is consumed and leaves that builder field unset.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        int i;
        switch (name)
        {
        case "subtitle": 
          i = 1;
          break;
        case "feedCardGroup": 
          i = 2;
          break;
        case "title": 
          i = 0;
          break;
        case "continuousToken": 
          i = 3;
          break;
        default: 
          i = -1;
        }
        // Unknown keys arrive as -1 and are skipped together with their whole value, so extra
        // fields in the payload do not stop the read.
        switch (i)
        {
        default: 
          reader.skipValue();
          break;
        case 3: 
          builder.continuousToken(reader.nextString());
          break;
        case 2: 
          if (feedCardGroup_adapter == null) {
            feedCardGroup_adapter = gson.getAdapter(FeedCardGroup.class);
          }
          // The group is read as one object. A JSON array here makes the FeedCardGroup adapter
          // fail rather than read a list.
          builder.feedCardGroup(feedCardGroup_adapter.read(reader));
          break;
        case 1: 
          builder.subtitle(reader.nextString());
          break;
        case 0: 
          builder.title(reader.nextString());
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
  
  @Override
  public void write(JsonWriter writer, GetAlternativeJobsForBundlesRes res)
    throws IOException
  {
    if (res == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("title");
    // A null title, subtitle or continuousToken is written as JSON null by
    // JsonWriter.value(String), so every key appears in the output.
    writer.value(res.title());
    writer.name("subtitle");
    writer.value(res.subtitle());
    writer.name("feedCardGroup");
    // A missing group becomes "feedCardGroup": null rather than an omitted key.
    if (res.feedCardGroup() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (feedCardGroup_adapter == null) {
        feedCardGroup_adapter = gson.getAdapter(FeedCardGroup.class);
      }
      feedCardGroup_adapter.write(writer, res.feedCardGroup());
    }
    writer.name("continuousToken");
    writer.value(res.continuousToken());
    writer.endObject();
  }
}
