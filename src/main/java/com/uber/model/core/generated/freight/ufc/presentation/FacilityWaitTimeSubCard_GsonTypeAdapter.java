/*
 * Converts FacilityWaitTimeSubCard to and from a JSON object holding an info text field and a list
 * of FacilityWaitTimeData entries. Both members go through adapters taken lazily from the shared
 * Gson instance and cached in volatile fields. As a result, each list element is encoded by
 * whatever adapter that Gson supplies for FacilityWaitTimeData.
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
final class FacilityWaitTimeSubCard_GsonTypeAdapter extends TypeAdapter<FacilityWaitTimeSubCard> {
  /**
   * Holds the adapter for the whole ImmutableList<FacilityWaitTimeData> type, not for single
   * elements; how the list itself is encoded depends on the factory gson resolves for
   * ImmutableList.
   */
  private volatile TypeAdapter<ImmutableList<FacilityWaitTimeData>> immutableList__facilityWaitTimeData_adapter;
  private volatile TypeAdapter<InfoTextField> infoTextField_adapter;
  private final Gson gson;

  public FacilityWaitTimeSubCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void write(JsonWriter jsonWriter, FacilityWaitTimeSubCard object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("facilityWaitTimeInfoField");
    if (object.facilityWaitTimeInfoField() == null) {
      jsonWriter.nullValue();
    } else {
      if (infoTextField_adapter == null) {
        infoTextField_adapter = gson.getAdapter(InfoTextField.class);
      }
      infoTextField_adapter.write(jsonWriter, object.facilityWaitTimeInfoField());
    }
    jsonWriter.name("facilityWaitTimeData");
    if (object.facilityWaitTimeData() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__facilityWaitTimeData_adapter == null) {
        // TypeToken.getParameterized builds the runtime type ImmutableList<FacilityWaitTimeData>.
        // getAdapter for such a token returns TypeAdapter<?>, hence the unchecked cast covered by
        // the method's @SuppressWarnings.
        immutableList__facilityWaitTimeData_adapter = (TypeAdapter<ImmutableList<FacilityWaitTimeData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FacilityWaitTimeData.class));
      }
      immutableList__facilityWaitTimeData_adapter.write(jsonWriter, object.facilityWaitTimeData());
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public FacilityWaitTimeSubCard read(JsonReader jsonReader) throws IOException {
    FacilityWaitTimeSubCard.Builder builder = FacilityWaitTimeSubCard.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null list or a null info field is skipped, so the builder receives a list only when the
      // input had one; an empty JSON array still goes through the list adapter and is set.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "facilityWaitTimeInfoField":
        if (infoTextField_adapter == null) {
          infoTextField_adapter = gson.getAdapter(InfoTextField.class);
        }
        builder.facilityWaitTimeInfoField(infoTextField_adapter.read(jsonReader));
        break;
      case "facilityWaitTimeData":
        if (immutableList__facilityWaitTimeData_adapter == null) {
          immutableList__facilityWaitTimeData_adapter = (TypeAdapter<ImmutableList<FacilityWaitTimeData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FacilityWaitTimeData.class));
        }
        builder.facilityWaitTimeData(immutableList__facilityWaitTimeData_adapter.read(jsonReader));
        break;
      default:
        // Unknown members are skipped whole, so the reader stays on the next member name.
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
