/*
 * Converts pin verification task data to and from a JSON object with the keys pin, viewData,
 * featureIdString, maxAttemptCount and failureAction. The strings and the attempt count are
 * handled directly by the reader and writer. The list of view rows and the failure action go
 * through adapters fetched lazily from the shared Gson and cached for both directions. Writing
 * emits all five keys in a fixed order; reading takes any order, ignores null values and skips
 * unknown keys.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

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
final class PinVerificationTaskData_GsonTypeAdapter extends TypeAdapter<PinVerificationTaskData> {
  /**
   * Declared for an ImmutableList of rows, but assigned through a raw TypeAdapter cast, because
   * TypeToken.getParameterized returns a wildcard-typed token.
   */
  private volatile TypeAdapter<ImmutableList<PinEntryViewRow>> immutableList__pinEntryViewRow_adapter;
  private volatile TypeAdapter<PinEntryFailureAction> pinEntryFailureAction_adapter;
  private final Gson gson;

  public PinVerificationTaskData_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, PinVerificationTaskData value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("pin");
    out.value(value.pin());
    out.name("viewData");
    if (value.viewData() == null) {
      out.nullValue();
    } else {
      if (immutableList__pinEntryViewRow_adapter == null) {
        immutableList__pinEntryViewRow_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PinEntryViewRow.class));
      }
      immutableList__pinEntryViewRow_adapter.write(out, value.viewData());
    }
    out.name("featureIdString");
    out.value(value.featureIdString());
    out.name("maxAttemptCount");
    out.value(value.maxAttemptCount());
    out.name("failureAction");
    if (value.failureAction() == null) {
      out.nullValue();
    } else {
      if (pinEntryFailureAction_adapter == null) {
        pinEntryFailureAction_adapter = gson.getAdapter(PinEntryFailureAction.class);
      }
      pinEntryFailureAction_adapter.write(out, value.failureAction());
    }
    out.endObject();
  }

  @Override
  public PinVerificationTaskData read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    PinVerificationTaskData.Builder builder = PinVerificationTaskData.builder();
    while (in.hasNext()) {
      String _name = in.nextName();
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
      case "pin":
        // nextString also returns a JSON number's literal text, so "pin":1234 is stored as "1234".
        builder.pin(in.nextString());
        break;
      case "viewData":
        if (immutableList__pinEntryViewRow_adapter == null) {
          immutableList__pinEntryViewRow_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PinEntryViewRow.class));
        }
        builder.viewData(immutableList__pinEntryViewRow_adapter.read(in));
        break;
      case "featureIdString":
        builder.featureIdString(in.nextString());
        break;
      case "maxAttemptCount":
        // nextInt also parses a numeric string such as "3", and it throws for a fraction such as
        // 3.5. The cast to short keeps only the low 16 bits, so 70000 becomes 70000 - 65536 =
        // 4464.
        builder.maxAttemptCount((short) in.nextInt());
        break;
      case "failureAction":
        if (pinEntryFailureAction_adapter == null) {
          pinEntryFailureAction_adapter = gson.getAdapter(PinEntryFailureAction.class);
        }
        // Unlike the enum guard in the row adapter, a null result here is passed to the builder as
        // is.
        builder.failureAction(pinEntryFailureAction_adapter.read(in));
        break;
      default:
        // Keys not listed above are skipped together with their whole value.
        in.skipValue();
        break;
      }
    }
    in.endObject();
    return builder.build();
  }

}
