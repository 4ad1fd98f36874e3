/*
 * Converts a pin entry view row to and from one flat JSON object. The row holds five optional
 * members, each an icon, text, pin or error text row or a button, plus a type tag. Each member
 * goes through the adapter Gson supplies for its class. All six delegate adapters are fetched
 * lazily from the shared Gson and cached in fields that write and read share. Write emits all six
 * keys in a fixed order with type last; read takes the keys in any order and feeds a builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PinEntryViewRow_GsonTypeAdapter extends TypeAdapter<PinEntryViewRow> {
  /**
   * Each of the six adapter fields starts null and is set the first time write or read needs that
   * type. Volatile makes a stored adapter visible across threads; in a race, both threads look it
   * up and the last assignment is kept.
   */
  private volatile TypeAdapter<PinEntryViewButton> pinEntryViewButton_adapter;
  private volatile TypeAdapter<PinEntryViewErrorTextRow> pinEntryViewErrorTextRow_adapter;
  private volatile TypeAdapter<PinEntryViewIconRow> pinEntryViewIconRow_adapter;
  private volatile TypeAdapter<PinEntryViewPinRow> pinEntryViewPinRow_adapter;
  private volatile TypeAdapter<PinEntryViewRowUnionType> pinEntryViewRowUnionType_adapter;
  private volatile TypeAdapter<PinEntryViewTextRow> pinEntryViewTextRow_adapter;
  private final Gson gson;

  public PinEntryViewRow_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, PinEntryViewRow value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // Members are written independently of each other, so a value with several members set emits
    // all of them, and nothing here compares them with the type tag.
    out.beginObject();
    out.name("pinEntryViewIconRow");
    if (value.pinEntryViewIconRow() == null) {
      out.nullValue();
    } else {
      if (pinEntryViewIconRow_adapter == null) {
        pinEntryViewIconRow_adapter = gson.getAdapter(PinEntryViewIconRow.class);
      }
      pinEntryViewIconRow_adapter.write(out, value.pinEntryViewIconRow());
    }
    out.name("pinEntryViewTextRow");
    if (value.pinEntryViewTextRow() == null) {
      out.nullValue();
    } else {
      if (pinEntryViewTextRow_adapter == null) {
        pinEntryViewTextRow_adapter = gson.getAdapter(PinEntryViewTextRow.class);
      }
      pinEntryViewTextRow_adapter.write(out, value.pinEntryViewTextRow());
    }
    out.name("pinEntryViewPinRow");
    if (value.pinEntryViewPinRow() == null) {
      out.nullValue();
    } else {
      if (pinEntryViewPinRow_adapter == null) {
        pinEntryViewPinRow_adapter = gson.getAdapter(PinEntryViewPinRow.class);
      }
      pinEntryViewPinRow_adapter.write(out, value.pinEntryViewPinRow());
    }
    out.name("pinEntryViewButton");
    if (value.pinEntryViewButton() == null) {
      out.nullValue();
    } else {
      if (pinEntryViewButton_adapter == null) {
        pinEntryViewButton_adapter = gson.getAdapter(PinEntryViewButton.class);
      }
      pinEntryViewButton_adapter.write(out, value.pinEntryViewButton());
    }
    out.name("pinEntryViewErrorTextRow");
    if (value.pinEntryViewErrorTextRow() == null) {
      out.nullValue();
    } else {
      if (pinEntryViewErrorTextRow_adapter == null) {
        pinEntryViewErrorTextRow_adapter = gson.getAdapter(PinEntryViewErrorTextRow.class);
      }
      pinEntryViewErrorTextRow_adapter.write(out, value.pinEntryViewErrorTextRow());
    }
    // The type tag is written last, but read does not rely on that order because it matches keys
    // by name.
    out.name("type");
    if (value.type() == null) {
      out.nullValue();
    } else {
      if (pinEntryViewRowUnionType_adapter == null) {
        pinEntryViewRowUnionType_adapter = gson.getAdapter(PinEntryViewRowUnionType.class);
      }
      pinEntryViewRowUnionType_adapter.write(out, value.type());
    }
    out.endObject();
  }

  @Override
  public PinEntryViewRow read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    PinEntryViewRow.Builder builder = PinEntryViewRow.builder();
    while (in.hasNext()) {
      String _name = in.nextName();
      // A null member is consumed and skipped, leaving that builder field as it was. For example,
      // {"type":null,"pinEntryViewTextRow":{}} passes only the text row to the builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
      case "pinEntryViewIconRow":
        if (pinEntryViewIconRow_adapter == null) {
          pinEntryViewIconRow_adapter = gson.getAdapter(PinEntryViewIconRow.class);
        }
        builder.pinEntryViewIconRow(pinEntryViewIconRow_adapter.read(in));
        break;
      case "pinEntryViewTextRow":
        if (pinEntryViewTextRow_adapter == null) {
          pinEntryViewTextRow_adapter = gson.getAdapter(PinEntryViewTextRow.class);
        }
        builder.pinEntryViewTextRow(pinEntryViewTextRow_adapter.read(in));
        break;
      case "pinEntryViewPinRow":
        if (pinEntryViewPinRow_adapter == null) {
          pinEntryViewPinRow_adapter = gson.getAdapter(PinEntryViewPinRow.class);
        }
        builder.pinEntryViewPinRow(pinEntryViewPinRow_adapter.read(in));
        break;
      case "pinEntryViewButton":
        if (pinEntryViewButton_adapter == null) {
          pinEntryViewButton_adapter = gson.getAdapter(PinEntryViewButton.class);
        }
        builder.pinEntryViewButton(pinEntryViewButton_adapter.read(in));
        break;
      case "pinEntryViewErrorTextRow":
        if (pinEntryViewErrorTextRow_adapter == null) {
          pinEntryViewErrorTextRow_adapter = gson.getAdapter(PinEntryViewErrorTextRow.class);
        }
        builder.pinEntryViewErrorTextRow(pinEntryViewErrorTextRow_adapter.read(in));
        break;
      case "type":
        if (pinEntryViewRowUnionType_adapter == null) {
          pinEntryViewRowUnionType_adapter = gson.getAdapter(PinEntryViewRowUnionType.class);
        }
        PinEntryViewRowUnionType typeTypeResult = pinEntryViewRowUnionType_adapter.read(in);
        // Only the type tag is guarded. Gson's enum adapter returns null for a string matching no
        // SerializedName, so "type":"other" leaves the builder's type unchanged. The member cases,
        // by contrast, pass their results straight through.
        if (typeTypeResult != null) {
          builder.type(typeTypeResult);
        }
        break;
      default:
        // Any key outside the six known names is skipped together with its whole value.
        in.skipValue();
        break;
      }
    }
    // This runs once the loop has consumed every member, and it consumes the closing brace.
    in.endObject();
    return builder.build();
  }

}
