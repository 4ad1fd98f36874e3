/*
 * Converts a GetActiveJobFeedRes to and from JSON with a "groups" array of FeedCardGroup and a
 * string "continuousToken". The list goes through Gson's adapter for the parameterized type
 * ImmutableList<FeedCardGroup>, built with TypeToken.getParameterized, fetched once and cached for
 * both read and write. The token is read and written directly as a string. read fills
 * GetActiveJobFeedRes's builder, and write emits groups first, then continuousToken.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GetActiveJobFeedRes_GsonTypeAdapter
  extends TypeAdapter<GetActiveJobFeedRes>
{
  private final Gson gson;
  /**
   * Adapter for the whole list, not for single elements. The element type is carried by the
   * TypeToken, so Gson looks up ImmutableList of FeedCardGroup rather than a raw ImmutableList.
   */
  private volatile TypeAdapter<ImmutableList<FeedCardGroup>> immutableList__feedCardGroup_adapter;
  
  public GetActiveJobFeedRes_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public GetActiveJobFeedRes read(JsonReader reader)
    throws IOException
  {
    GetActiveJobFeedRes.Builder builder = GetActiveJobFeedRes.builder();
    if (reader.peek() == JsonToken.NULL)
    {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      // A null groups or token value is consumed and leaves that builder field unset.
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
        case -1237460524: 
          if (name.equals("groups")) {
            i = 0;
          }
          break;
        }
        switch (i)
        {
        default: 
          reader.skipValue();
          break;
        case 1: 
          builder.continuousToken(reader.nextString());
          break;
        case 0: 
          if (immutableList__feedCardGroup_adapter == null) {
            // getAdapter takes the token's wildcard type, so the cast narrows the result to the
            // list adapter. The token's arguments must match the field's declared element type for
            // the cast to hold.
            immutableList__feedCardGroup_adapter = (TypeAdapter<ImmutableList<FeedCardGroup>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCardGroup.class));
          }
          builder.groups(immutableList__feedCardGroup_adapter.read(reader));
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
  
  @Override
  public void write(JsonWriter writer, GetActiveJobFeedRes res)
    throws IOException
  {
    if (res == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("groups");
    // A null list is written as JSON null. Any other list, including an empty one, goes through
    // the cached list adapter.
    if (res.groups() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (immutableList__feedCardGroup_adapter == null) {
        immutableList__feedCardGroup_adapter = (TypeAdapter<ImmutableList<FeedCardGroup>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCardGroup.class));
      }
      immutableList__feedCardGroup_adapter.write(writer, res.groups());
    }
    writer.name("continuousToken");
    // A null token is written as JSON null by JsonWriter.value(String), so both keys always
    // appear.
    writer.value(res.continuousToken());
    writer.endObject();
  }
}
