/*
 * Converts PickUpCoalescedTaskData to and from a JSON object for Gson. Each of its five keys holds
 * a nested object. write emits them in the order product, info, distantPickup, tripRewind,
 * riderNotified, delegating each non-null value to an adapter taken lazily from the Gson instance
 * and writing an explicit null otherwise. read accepts the keys in any order, passes each non-null
 * value through the matching adapter into the builder, and builds at the closing brace.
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
final class PickUpCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<PickUpCoalescedTaskData> {
  private final Gson gson;
  /**
   * There are five lazily filled caches, one per nested type. Write and read share them, and once
   * a cache is fetched nothing resets it.
   */
  private volatile TypeAdapter<CompletionTaskInfo> completionTaskInfo_adapter;
  private volatile TypeAdapter<DistantPickupData> distantPickupData_adapter;
  private volatile TypeAdapter<ProductData> productData_adapter;
  private volatile TypeAdapter<RiderNotifiedData> riderNotifiedData_adapter;
  private volatile TypeAdapter<TripRewindData> tripRewindData_adapter;

  public PickUpCoalescedTaskData_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, PickUpCoalescedTaskData pickUpCoalescedTaskData) throws IOException {
    // A null model is written as JSON null, which mirrors read returning null for a null token.
    if (pickUpCoalescedTaskData == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("product");
    if (pickUpCoalescedTaskData.product() == null) {
      jsonWriter.nullValue();
    } else {
      // The volatile cache is copied into a local so the null check and the write call use one
      // reference.
      TypeAdapter<ProductData> productDataAdapter = productData_adapter;
      if (productDataAdapter == null) {
        productDataAdapter = gson.getAdapter(ProductData.class);
        productData_adapter = productDataAdapter;
      }
      productDataAdapter.write(jsonWriter, pickUpCoalescedTaskData.product());
    }
    jsonWriter.name("info");
    // The key "info" carries a CompletionTaskInfo even though the names differ, and read maps
    // "info" back to the same adapter.
    if (pickUpCoalescedTaskData.info() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<CompletionTaskInfo> completionTaskInfoAdapter = completionTaskInfo_adapter;
      if (completionTaskInfoAdapter == null) {
        completionTaskInfoAdapter = gson.getAdapter(CompletionTaskInfo.class);
        completionTaskInfo_adapter = completionTaskInfoAdapter;
      }
      completionTaskInfoAdapter.write(jsonWriter, pickUpCoalescedTaskData.info());
    }
    jsonWriter.name("distantPickup");
    if (pickUpCoalescedTaskData.distantPickup() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<DistantPickupData> distantPickupDataAdapter = distantPickupData_adapter;
      if (distantPickupDataAdapter == null) {
        distantPickupDataAdapter = gson.getAdapter(DistantPickupData.class);
        distantPickupData_adapter = distantPickupDataAdapter;
      }
      distantPickupDataAdapter.write(jsonWriter, pickUpCoalescedTaskData.distantPickup());
    }
    jsonWriter.name("tripRewind");
    if (pickUpCoalescedTaskData.tripRewind() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<TripRewindData> tripRewindDataAdapter = tripRewindData_adapter;
      if (tripRewindDataAdapter == null) {
        tripRewindDataAdapter = gson.getAdapter(TripRewindData.class);
        tripRewindData_adapter = tripRewindDataAdapter;
      }
      tripRewindDataAdapter.write(jsonWriter, pickUpCoalescedTaskData.tripRewind());
    }
    jsonWriter.name("riderNotified");
    if (pickUpCoalescedTaskData.riderNotified() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<RiderNotifiedData> riderNotifiedDataAdapter = riderNotifiedData_adapter;
      if (riderNotifiedDataAdapter == null) {
        riderNotifiedDataAdapter = gson.getAdapter(RiderNotifiedData.class);
        riderNotifiedData_adapter = riderNotifiedDataAdapter;
      }
      riderNotifiedDataAdapter.write(jsonWriter, pickUpCoalescedTaskData.riderNotified());
    }
    jsonWriter.endObject();
  }

  @Override
  public PickUpCoalescedTaskData read(JsonReader jsonReader) throws IOException {
    // Peeking first lets a JSON null stand for the whole model, so it is consumed and null
    // returned before beginObject is ever called.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    PickUpCoalescedTaskData.Builder builder = PickUpCoalescedTaskData.builder();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      // A null value is consumed and ignored, so the builder keeps its default for that property.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        // 65535 marks a key not in the switch. For example, "eta" keeps 65535, fails the tests for
        // 0 to 3, matches != 4 and is skipped along with its whole value.
        char fieldIndex = 65535;
        switch (nextName) {
          case "riderNotified":
            fieldIndex = 4;
            break;
          case "tripRewind":
            fieldIndex = 3;
            break;
          case "info":
            fieldIndex = 1;
            break;
          case "distantPickup":
            fieldIndex = 2;
            break;
          case "product":
            fieldIndex = 0;
            break;
          default:
            break;
        }
        if (fieldIndex == 0) {
          if (productData_adapter == null) {
            productData_adapter = gson.getAdapter(ProductData.class);
          }
          builder.product(productData_adapter.read(jsonReader));
        } else if (fieldIndex == 1) {
          if (completionTaskInfo_adapter == null) {
            completionTaskInfo_adapter = gson.getAdapter(CompletionTaskInfo.class);
          }
          builder.info(completionTaskInfo_adapter.read(jsonReader));
        } else if (fieldIndex == 2) {
          if (distantPickupData_adapter == null) {
            distantPickupData_adapter = gson.getAdapter(DistantPickupData.class);
          }
          builder.distantPickup(distantPickupData_adapter.read(jsonReader));
        } else if (fieldIndex == 3) {
          if (tripRewindData_adapter == null) {
            tripRewindData_adapter = gson.getAdapter(TripRewindData.class);
          }
          builder.tripRewind(tripRewindData_adapter.read(jsonReader));
        } else if (fieldIndex != 4) {
          jsonReader.skipValue();
        } else {
          if (riderNotifiedData_adapter == null) {
            riderNotifiedData_adapter = gson.getAdapter(RiderNotifiedData.class);
          }
          builder.riderNotified(riderNotifiedData_adapter.read(jsonReader));
        }
      }
    }
    // Consuming the closing brace before build leaves the reader positioned after this object for
    // the caller.
    jsonReader.endObject();
    return builder.build();
  }
}
