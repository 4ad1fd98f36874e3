/*
 * Converts a FacebookFailureData to and from a JSON object with a "reason" key and a "message"
 * key. The reason goes through the Gson adapter for FacebookFailReason, which is fetched once and
 * cached. The message is read and written as a plain string. Unknown keys are skipped, and keys
 * whose value is null leave the builder unchanged.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FacebookFailureData_GsonTypeAdapter
  extends TypeAdapter<FacebookFailureData>
{
  private final Gson gson;
  /**
   * Filled lazily from gson on first use by either read or write.
   */
  private volatile TypeAdapter<FacebookFailReason> facebookFailReason_adapter;
  
  public FacebookFailureData_GsonTypeAdapter(Gson paramGson)
  {
    gson = paramGson;
  }
  
  @Override
  public FacebookFailureData read(JsonReader paramJsonReader)
    throws IOException
  {
    FacebookFailureData.Builder localBuilder = FacebookFailureData.builder();
    if (paramJsonReader.peek() == JsonToken.NULL)
    {
      paramJsonReader.nextNull();
      return null;
    }
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext())
    {
      String str = paramJsonReader.nextName();
      if (paramJsonReader.peek() == JsonToken.NULL)
      {
        paramJsonReader.nextNull();
      }
      else
      {
        int i = -1;
        // The switch on hashCode narrows the candidates, and equals confirms the key. A different
        // string with the same hash therefore still gets index -1 and is skipped.
        switch (str.hashCode())
        {
        case 954925063: 
          if (str.equals("message")) {
            i = 1;
          }
          break;
        case -934964668: 
          if (str.equals("reason")) {
            i = 0;
          }
          break;
        }
        switch (i)
        {
        default: 
          paramJsonReader.skipValue();
          break;
        case 1: 
          // nextString also accepts a JSON number and returns its text, so a numeric message would
          // be kept as a string.
          localBuilder.message(paramJsonReader.nextString());
          break;
        case 0: 
          if (facebookFailReason_adapter == null) {
            facebookFailReason_adapter = gson.getAdapter(FacebookFailReason.class);
          }
          FacebookFailReason localFacebookFailReason = facebookFailReason_adapter.read(paramJsonReader);
          // A null reason from the adapter is not passed to the builder.
          if (localFacebookFailReason != null) {
            localBuilder.reason(localFacebookFailReason);
          }
          break;
        }
      }
    }
    paramJsonReader.endObject();
    return localBuilder.build();
  }
  
  @Override
  public void write(JsonWriter paramJsonWriter, FacebookFailureData paramFacebookFailureData)
    throws IOException
  {
    if (paramFacebookFailureData == null)
    {
      paramJsonWriter.nullValue();
      return;
    }
    paramJsonWriter.beginObject();
    paramJsonWriter.name("reason");
    if (paramFacebookFailureData.reason() == null) {
      paramJsonWriter.nullValue();
    } else {
      if (facebookFailReason_adapter == null) {
        facebookFailReason_adapter = gson.getAdapter(FacebookFailReason.class);
      }
      facebookFailReason_adapter.write(paramJsonWriter, paramFacebookFailureData.reason());
    }
    paramJsonWriter.name("message");
    // When message() is null, JsonWriter writes a JSON null here, so the key is always present.
    paramJsonWriter.value(paramFacebookFailureData.message());
    paramJsonWriter.endObject();
  }
}
