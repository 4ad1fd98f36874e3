/*
 * Converts a GetAlternativeJobsForBundlesReq to and from JSON with five keys. offerUUID and
 * jobUUID go through Gson's adapter for UUID, pageSize is an int, continuousToken is a string, and
 * deadheadStartLocation goes through the Coordinate adapter. read maps each key to an index with a
 * switch on the name, then a second switch reads the value in the form that index needs. write
 * emits the keys in index order from 0 to 4. The UUID and Coordinate adapters are fetched lazily
 * and cached in fields that both methods share.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Coordinate;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GetAlternativeJobsForBundlesReq_GsonTypeAdapter
  extends TypeAdapter<GetAlternativeJobsForBundlesReq>
{
  private volatile TypeAdapter<Coordinate> coordinate_adapter;
  private final Gson gson;
  /**
   * One UUID adapter serves both offerUUID and jobUUID. Whichever UUID field is met first, in read
   * or in write, fills it for the other.
   */
  private volatile TypeAdapter<UUID> uUID_adapter;
  
  public GetAlternativeJobsForBundlesReq_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public GetAlternativeJobsForBundlesReq read(JsonReader reader)
    throws IOException
  {
    GetAlternativeJobsForBundlesReq.Builder builder = GetAlternativeJobsForBundlesReq.builder();
    if (reader.peek() == JsonToken.NULL)
    {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      // An explicit null for any key is consumed and leaves the builder untouched.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        int i;
        // The switch on the name matches whole names exactly and is case-sensitive. "pageSize"
        // gets 2, but "pagesize" falls to -1 and its value is skipped.
        switch (name)
        {
        case "deadheadStartLocation": 
          i = 4;
          break;
        case "jobUUID": 
          i = 1;
          break;
        case "offerUUID": 
          i = 0;
          break;
        case "pageSize": 
          i = 2;
          break;
        case "continuousToken": 
          i = 3;
          break;
        default: 
          i = -1;
        }
        // The index numbers follow the write order, offerUUID 0 through deadheadStartLocation 4,
        // not the order of the cases above. Keep both switches in step when adding a field.
        switch (i)
        {
        default: 
          reader.skipValue();
          break;
        case 4: 
          if (coordinate_adapter == null) {
            coordinate_adapter = gson.getAdapter(Coordinate.class);
          }
          builder.deadheadStartLocation(coordinate_adapter.read(reader));
          break;
        case 3: 
          builder.continuousToken(reader.nextString());
          break;
        case 2: 
          // A quoted integer is also parsed here. A fractional or out-of-range number throws
          // NumberFormatException.
          builder.pageSize(reader.nextInt());
          break;
        case 1: 
          if (uUID_adapter == null) {
            uUID_adapter = gson.getAdapter(UUID.class);
          }
          builder.jobUUID(uUID_adapter.read(reader));
          break;
        // This is the last case, so the missing break causes no fall-through.
        case 0: 
          if (uUID_adapter == null) {
            uUID_adapter = gson.getAdapter(UUID.class);
          }
          builder.offerUUID(uUID_adapter.read(reader));
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
  
  @Override
  public void write(JsonWriter writer, GetAlternativeJobsForBundlesReq req)
    throws IOException
  {
    if (req == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("offerUUID");
    // Both UUID keys are always written, as JSON null when the value is absent.
    if (req.offerUUID() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (uUID_adapter == null) {
        uUID_adapter = gson.getAdapter(UUID.class);
      }
      uUID_adapter.write(writer, req.offerUUID());
    }
    writer.name("jobUUID");
    if (req.jobUUID() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (uUID_adapter == null) {
        uUID_adapter = gson.getAdapter(UUID.class);
      }
      uUID_adapter.write(writer, req.jobUUID());
    }
    writer.name("pageSize");
    writer.value(req.pageSize());
    writer.name("continuousToken");
    // A null token is written as JSON null, so the key still appears.
    writer.value(req.continuousToken());
    writer.name("deadheadStartLocation");
    // A missing start location is written as an explicit null. read treats that the same as an
    // absent key.
    if (req.deadheadStartLocation() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (coordinate_adapter == null) {
        coordinate_adapter = gson.getAdapter(Coordinate.class);
      }
      coordinate_adapter.write(writer, req.deadheadStartLocation());
    }
    writer.endObject();
  }
}
