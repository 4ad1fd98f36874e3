/*
 * Converts HideTrailerPoolSignUpCardReq to and from a JSON object with one key, "trailerPoolType",
 * whose value goes through the Gson adapter for TrailerPoolType. That adapter is looked up lazily
 * from the shared Gson and cached for both directions. Reading ignores JSON nulls and unknown
 * keys, and it only sets the field when the nested adapter returns a non-null value.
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
final class HideTrailerPoolSignUpCardReq_GsonTypeAdapter
  extends TypeAdapter<HideTrailerPoolSignUpCardReq>
{
  private final Gson gson;
  /**
   * Filled on the first write or read of a non-null trailerPoolType and reused afterwards.
   */
  private volatile TypeAdapter<TrailerPoolType> trailerPoolType_adapter;
  
  public HideTrailerPoolSignUpCardReq_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public void write(JsonWriter writer, HideTrailerPoolSignUpCardReq req)
    throws IOException
  {
    if (req == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("trailerPoolType");
    // A null trailerPoolType writes JSON null directly, without loading the enum adapter.
    if (req.trailerPoolType() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (this.trailerPoolType_adapter == null) {
        this.trailerPoolType_adapter = this.gson.getAdapter(TrailerPoolType.class);
      }
      this.trailerPoolType_adapter.write(writer, req.trailerPoolType());
    }
    writer.endObject();
  }
  
  @Override
  public HideTrailerPoolSignUpCardReq read(JsonReader reader)
    throws IOException
  {
    HideTrailerPoolSignUpCardReq.Builder builder = HideTrailerPoolSignUpCardReq.builder();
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
        // A hash match alone is not enough; equals confirms the name before i is set.
        case 894845897: 
          if (str.equals("trailerPoolType")) {
            i = 0;
          }
          break;
        }
        switch (i)
        {
        case 0: 
          if (this.trailerPoolType_adapter == null) {
            this.trailerPoolType_adapter = this.gson.getAdapter(TrailerPoolType.class);
          }
          TrailerPoolType trailerPoolType = this.trailerPoolType_adapter.read(reader);
          // A null result from the nested adapter is not passed to the builder, so the builder
          // keeps whatever default it holds for this field.
          if (trailerPoolType != null) {
            builder.trailerPoolType(trailerPoolType);
          }
          break;
        default: 
          // Any other key has its value skipped.
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
}
