/*
 * Converts HeaderWithMarkdownTextCard to and from a JSON object with two string keys, "title" and
 * "markdownDescription". Both values are plain strings, so the gson field is kept but no nested
 * adapters are needed; reading fills a builder and skips nulls and unknown keys.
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
final class HeaderWithMarkdownTextCard_GsonTypeAdapter
  extends TypeAdapter<HeaderWithMarkdownTextCard>
{
  private final Gson gson;
  
  public HeaderWithMarkdownTextCard_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public void write(JsonWriter writer, HeaderWithMarkdownTextCard card)
    throws IOException
  {
    if (card == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // JsonWriter.value with a null string writes JSON null, so a missing title or description
    // needs no separate branch.
    writer.name("title");
    writer.value(card.title());
    writer.name("markdownDescription");
    writer.value(card.markdownDescription());
    writer.endObject();
  }
  
  @Override
  public HeaderWithMarkdownTextCard read(JsonReader reader)
    throws IOException
  {
    HeaderWithMarkdownTextCard.Builder builder = HeaderWithMarkdownTextCard.builder();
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
        case 110371416: 
          if (str.equals("title")) {
            i = 0;
          }
          break;
        case 1932202893: 
          if (str.equals("markdownDescription")) {
            i = 1;
          }
          break;
        }
        switch (i)
        {
        case 0: 
          // nextString also accepts a number token and returns its text; an object or array at
          // this point throws IllegalStateException.
          builder.title(reader.nextString());
          break;
        case 1: 
          builder.markdownDescription(reader.nextString());
          break;
        default: 
          // Other names have their values skipped, so extra keys in the input are tolerated.
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
}
