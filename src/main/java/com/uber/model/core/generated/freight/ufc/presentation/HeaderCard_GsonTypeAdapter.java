/*
 * Converts HeaderCard values to and from a JSON object with the keys "viewModel", "action" and
 * "metadata". Each key's value is handed to the Gson adapter for that field's type. Those three
 * nested adapters are fetched from the shared Gson instance on first use and cached in fields, so
 * write and read can be called in any order. Writing emits every key, with JSON null for an absent
 * field. Reading fills a HeaderCard.Builder key by key, ignores unknown keys and JSON nulls, and
 * builds the card at the end.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class HeaderCard_GsonTypeAdapter
  extends TypeAdapter<HeaderCard>
{
  private final Gson gson;
  /**
   * Cached nested adapter that stays null until write or read first needs it; it is then looked up
   * once from gson and reused by both directions.
   */
  private volatile TypeAdapter<ListHeadingViewModel> listHeadingViewModel_adapter;
  private volatile TypeAdapter<HeaderCardAction> headerCardAction_adapter;
  private volatile TypeAdapter<HeaderCardMetadata> headerCardMetadata_adapter;
  
  public HeaderCard_GsonTypeAdapter(Gson gson)
  {
    this.gson = gson;
  }
  
  @Override
  public void write(JsonWriter writer, HeaderCard card)
    throws IOException
  {
    // A null card becomes a bare JSON null rather than an object, which matches how read turns a
    // top-level null token back into null.
    if (card == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("viewModel");
    // A null field is written as JSON null without touching its nested adapter, so an adapter is
    // only looked up once a present value needs it.
    if (card.viewModel() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (this.listHeadingViewModel_adapter == null) {
        this.listHeadingViewModel_adapter = this.gson.getAdapter(ListHeadingViewModel.class);
      }
      this.listHeadingViewModel_adapter.write(writer, card.viewModel());
    }
    writer.name("action");
    if (card.action() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (this.headerCardAction_adapter == null) {
        this.headerCardAction_adapter = this.gson.getAdapter(HeaderCardAction.class);
      }
      this.headerCardAction_adapter.write(writer, card.action());
    }
    writer.name("metadata");
    if (card.metadata() == null)
    {
      writer.nullValue();
    }
    else
    {
      if (this.headerCardMetadata_adapter == null) {
        this.headerCardMetadata_adapter = this.gson.getAdapter(HeaderCardMetadata.class);
      }
      this.headerCardMetadata_adapter.write(writer, card.metadata());
    }
    writer.endObject();
  }
  
  @Override
  public HeaderCard read(JsonReader reader)
    throws IOException
  {
    HeaderCard.Builder builder = HeaderCard.builder();
    // A top-level JSON null yields null rather than an empty card; nextNull consumes the token so
    // the reader advances past it.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext())
    {
      String str = reader.nextName();
      // A null value under any key is consumed and dropped, which leaves that builder field unset,
      // the same as if the key were missing.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
      }
      else
      {
        int i = -1;
        // Dispatches on the name's hash, then confirms with equals, so a different name that
        // happens to share a hash keeps i at -1; i then selects the field in the second switch.
        switch (str.hashCode())
        {
        case -1589792892: 
          if (str.equals("viewModel")) {
            i = 0;
          }
          break;
        case -1422950858: 
          if (str.equals("action")) {
            i = 1;
          }
          break;
        case -450004177: 
          if (str.equals("metadata")) {
            i = 2;
          }
          break;
        }
        switch (i)
        {
        case 0: 
          if (this.listHeadingViewModel_adapter == null) {
            this.listHeadingViewModel_adapter = this.gson.getAdapter(ListHeadingViewModel.class);
          }
          builder.viewModel(this.listHeadingViewModel_adapter.read(reader));
          break;
        case 1: 
          if (this.headerCardAction_adapter == null) {
            this.headerCardAction_adapter = this.gson.getAdapter(HeaderCardAction.class);
          }
          builder.action(this.headerCardAction_adapter.read(reader));
          break;
        case 2: 
          if (this.headerCardMetadata_adapter == null) {
            this.headerCardMetadata_adapter = this.gson.getAdapter(HeaderCardMetadata.class);
          }
          builder.metadata(this.headerCardMetadata_adapter.read(reader));
          break;
        // An unrecognised name has its whole value skipped, including nested objects or arrays, so
        // extra keys in the input do not break parsing.
        default: 
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // A repeated key calls the matching builder setter again with the later value.
    return builder.build();
  }
}
