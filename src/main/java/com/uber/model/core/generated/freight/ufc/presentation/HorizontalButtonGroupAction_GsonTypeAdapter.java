/*
 * Converts HorizontalButtonGroupAction to and from a JSON object with four keys: the three action
 * payloads "payoutSpeedChangeAction", "sendPerformanceReportAction" and "cardDeeplinkAction", plus
 * a "type" value. Each nested adapter is fetched lazily from the shared Gson and cached in a
 * volatile field that both write and read use. Writing emits all four keys, with null ones written
 * as JSON null. Reading fills a builder, skipping nulls and unknown keys. Nothing here checks that
 * type agrees with which payload is set, because each field is written and read on its own.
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
final class HorizontalButtonGroupAction_GsonTypeAdapter
  extends TypeAdapter<HorizontalButtonGroupAction>
{
  private final Gson gson;
  /**
   * Each of these four adapter fields starts null and is filled on first use, whether that use is
   * a write or a read.
   */
  private volatile TypeAdapter<PayoutSpeedChangeAction> payoutSpeedChangeAction_adapter;
  private volatile TypeAdapter<SendPerformanceReportAction> sendPerformanceReportAction_adapter;
  private volatile TypeAdapter<CardDeeplinkAction> cardDeeplinkAction_adapter;
  private volatile TypeAdapter<HorizontalButtonGroupActionUnionType> horizontalButtonGroupActionUnionType_adapter;
  
  public HorizontalButtonGroupAction_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public void write(JsonWriter writer, HorizontalButtonGroupAction action)
    throws IOException
  {
    if (action == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // Keys are written in a fixed order, but read accepts them in any order.
    writer.name("payoutSpeedChangeAction");
    if (action.payoutSpeedChangeAction() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (this.payoutSpeedChangeAction_adapter == null) {
        this.payoutSpeedChangeAction_adapter = this.gson.getAdapter(PayoutSpeedChangeAction.class);
      }
      this.payoutSpeedChangeAction_adapter.write(writer, action.payoutSpeedChangeAction());
    }
    writer.name("sendPerformanceReportAction");
    if (action.sendPerformanceReportAction() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (this.sendPerformanceReportAction_adapter == null) {
        this.sendPerformanceReportAction_adapter = this.gson.getAdapter(SendPerformanceReportAction.class);
      }
      this.sendPerformanceReportAction_adapter.write(writer, action.sendPerformanceReportAction());
    }
    writer.name("cardDeeplinkAction");
    if (action.cardDeeplinkAction() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (this.cardDeeplinkAction_adapter == null) {
        this.cardDeeplinkAction_adapter = this.gson.getAdapter(CardDeeplinkAction.class);
      }
      this.cardDeeplinkAction_adapter.write(writer, action.cardDeeplinkAction());
    }
    // The type is written through whatever adapter gson supplies for
    // HorizontalButtonGroupActionUnionType, which decides the string that appears in the JSON.
    writer.name("type");
    if (action.type() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (this.horizontalButtonGroupActionUnionType_adapter == null) {
        this.horizontalButtonGroupActionUnionType_adapter = this.gson.getAdapter(HorizontalButtonGroupActionUnionType.class);
      }
      this.horizontalButtonGroupActionUnionType_adapter.write(writer, action.type());
    }
    writer.endObject();
  }
  
  @Override
  public HorizontalButtonGroupAction read(JsonReader reader)
    throws IOException
  {
    HorizontalButtonGroupAction.Builder builder = HorizontalButtonGroupAction.builder();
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
        // The string switch picks an index that matches the field order used by write: 0
        // payoutSpeedChangeAction, 1 sendPerformanceReportAction, 2 cardDeeplinkAction, 3 type.
        // The order of the case labels does not matter, and any other name leaves i at -1.
        switch (str)
        {
        case "sendPerformanceReportAction": 
          i = 1;
          break;
        case "type": 
          i = 3;
          break;
        case "payoutSpeedChangeAction": 
          i = 0;
          break;
        case "cardDeeplinkAction": 
          i = 2;
          break;
        }
        switch (i)
        {
        case 0: 
          if (this.payoutSpeedChangeAction_adapter == null) {
            this.payoutSpeedChangeAction_adapter = this.gson.getAdapter(PayoutSpeedChangeAction.class);
          }
          builder.payoutSpeedChangeAction(this.payoutSpeedChangeAction_adapter.read(reader));
          break;
        case 1: 
          if (this.sendPerformanceReportAction_adapter == null) {
            this.sendPerformanceReportAction_adapter = this.gson.getAdapter(SendPerformanceReportAction.class);
          }
          builder.sendPerformanceReportAction(this.sendPerformanceReportAction_adapter.read(reader));
          break;
        case 2: 
          if (this.cardDeeplinkAction_adapter == null) {
            this.cardDeeplinkAction_adapter = this.gson.getAdapter(CardDeeplinkAction.class);
          }
          builder.cardDeeplinkAction(this.cardDeeplinkAction_adapter.read(reader));
          break;
        case 3: 
          if (this.horizontalButtonGroupActionUnionType_adapter == null) {
            this.horizontalButtonGroupActionUnionType_adapter = this.gson.getAdapter(HorizontalButtonGroupActionUnionType.class);
          }
          // The type is only passed to the builder when it is non-null. If gson returns the enum
          // adapter defined in this package, an unrecognised string comes back as UNKNOWN rather
          // than null, so the field is still set.
          HorizontalButtonGroupActionUnionType type = this.horizontalButtonGroupActionUnionType_adapter.read(reader);
          if (type != null) {
            builder.type(type);
          }
          break;
        default: 
          // Unknown keys are skipped together with their full value.
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // build is reached only after endObject succeeds, so a truncated object fails inside the
    // reader before any HorizontalButtonGroupAction is built.
    return builder.build();
  }
}
