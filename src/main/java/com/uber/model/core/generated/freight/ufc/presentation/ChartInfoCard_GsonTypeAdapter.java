/*
 * Reads and writes ChartInfoCard as a JSON object with title, subtitle and chartData. The title is
 * written directly as a string. Subtitle and chartData are handed to Gson's adapters for
 * MarkdownText and ChartType, which are fetched on first use and cached in volatile fields that
 * write and read share. Reading walks the members in any order, fills a builder, skips unknown or
 * null members, and calls build at the end.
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

final class ChartInfoCard_GsonTypeAdapter
  extends TypeAdapter<ChartInfoCard>
{
  private final Gson gson;
  /**
   * Both adapter fields start null. Each is filled from gson the first time a non-null subtitle or
   * chartData passes through, then reused on later calls.
   */
  private volatile TypeAdapter<ChartType> chartType_adapter;
  private volatile TypeAdapter<MarkdownText> markdownText_adapter;
  
  public ChartInfoCard_GsonTypeAdapter(Gson paramGson)
  {
    this.gson = paramGson;
  }
  
  @Override
  public void write(JsonWriter out, ChartInfoCard value)
    throws IOException
  {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("title");
    // Title is written even when null, since JsonWriter.value(String) emits a JSON null for a null
    // string.
    out.value(value.title());
    out.name("subtitle");
    if (value.subtitle() == null)
    {
      out.nullValue();
    }
    else
    {
      if (markdownText_adapter == null) {
        markdownText_adapter = gson.getAdapter(MarkdownText.class);
      }
      markdownText_adapter.write(out, value.subtitle());
    }
    out.name("chartData");
    if (value.chartData() == null)
    {
      out.nullValue();
    }
    else
    {
      if (chartType_adapter == null) {
        chartType_adapter = gson.getAdapter(ChartType.class);
      }
      chartType_adapter.write(out, value.chartData());
    }
    out.endObject();
  }
  
  @Override
  public ChartInfoCard read(JsonReader in)
    throws IOException
  {
    ChartInfoCard.Builder builder = ChartInfoCard.builder();
    if (in.peek() == JsonToken.NULL)
    {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext())
    {
      String _name = in.nextName();
      // A null member is consumed and ignored, so the builder's setter is never called for it.
      if (in.peek() == JsonToken.NULL)
      {
        in.nextNull();
      }
      else
      {
        int fieldIndex = -1;
        // The hash switch narrows the name and equals confirms it. A name with a colliding hash
        // that fails equals keeps fieldIndex at -1 and falls to default, where it is skipped.
        switch (_name.hashCode())
        {
        case 110371416: 
          if (_name.equals("title")) {
            fieldIndex = 0;
          }
          break;
        case -2060497896: 
          if (_name.equals("subtitle")) {
            fieldIndex = 1;
          }
          break;
        case 1580801192: 
          if (_name.equals("chartData")) {
            fieldIndex = 2;
          }
          break;
        }
        switch (fieldIndex)
        {
        case 0: 
          builder.title(in.nextString());
          break;
        case 1: 
          if (markdownText_adapter == null) {
            markdownText_adapter = gson.getAdapter(MarkdownText.class);
          }
          builder.subtitle(markdownText_adapter.read(in));
          break;
        case 2: 
          if (chartType_adapter == null) {
            chartType_adapter = gson.getAdapter(ChartType.class);
          }
          builder.chartData(chartType_adapter.read(in));
          break;
        default: 
          in.skipValue();
        }
      }
    }
    in.endObject();
    return builder.build();
  }
}
