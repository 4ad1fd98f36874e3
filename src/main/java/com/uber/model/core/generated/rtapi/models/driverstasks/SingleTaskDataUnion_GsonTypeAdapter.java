/*
 * Converts a SingleTaskDataUnion to and from a JSON object whose keys name its task-data members,
 * followed by a final "type" member. write emits every member in one fixed order. It writes JSON
 * null where an accessor returns null and hands each non-null value to the Gson adapter for that
 * member's class. read takes the object's keys in whatever order they arrive and feeds each
 * non-null value through the same adapters into a SingleTaskDataUnion.Builder, skipping unknown
 * keys and nulls. Both methods share one set of lazily filled adapter fields, so an adapter looked
 * up while writing is reused when reading, and the reverse.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


/**
 * Gson TypeAdapter for the union that holds no data of its own beyond the Gson instance and a
 * cache of per-class adapters, so one instance can serve many write and read calls.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SingleTaskDataUnion_GsonTypeAdapter
    extends TypeAdapter<SingleTaskDataUnion> {
  /**
   * Each *_adapter field caches the adapter that gson.getAdapter returns for one member class. It
   * stays null until write or read first meets a non-null value of that class, so classes never
   * present in the data are never looked up. The fields are volatile so a reference stored by one
   * thread is seen by others. Two threads that reach an empty field at once may each call
   * getAdapter, and the later store replaces the earlier one.
   */
  private volatile TypeAdapter<CancelTaskData> cancelTaskData_adapter;
  private volatile TypeAdapter<CashDropTaskData> cashDropTaskData_adapter;
  private volatile TypeAdapter<CashIndicatorTaskData> cashIndicatorTaskData_adapter;
  private volatile TypeAdapter<CollectCashTaskData> collectCashTaskData_adapter;
  private volatile TypeAdapter<ConfirmCapacityTaskData> confirmCapacityTaskData_adapter;
  private volatile TypeAdapter<ContactTaskData> contactTaskData_adapter;
  private volatile TypeAdapter<DeliveryInstructionsTaskData> deliveryInstructionsTaskData_adapter;
  private volatile TypeAdapter<DeliveryRatingTaskData> deliveryRatingTaskData_adapter;
  private volatile TypeAdapter<DeliveryVerificationTaskData> deliveryVerificationTaskData_adapter;
  private volatile TypeAdapter<DropoffWaitTimeTaskData> dropoffWaitTimeTaskData_adapter;
  private volatile TypeAdapter<EndTripEarlyTaskData> endTripEarlyTaskData_adapter;
  private volatile TypeAdapter<ManualCashFareEntryTaskData> manualCashFareEntryTaskData_adapter;
  private volatile TypeAdapter<ManualFareEntryTaskData> manualFareEntryTaskData_adapter;
  /**
   * Serves the "ottTaskData" key, the ottTaskData accessor and the ottTaskData builder setter,
   * despite the different capitalisation of its own name.
   */
  private volatile TypeAdapter<OTTTaskData> oTTTaskData_adapter;
  private volatile TypeAdapter<OrderDetailsTaskData> orderDetailsTaskData_adapter;
  private volatile TypeAdapter<PickupRiskConfirmationTaskData> pickupRiskConfirmationTaskData_adapter;
  private volatile TypeAdapter<PinEntryTaskData> pinEntryTaskData_adapter;
  private volatile TypeAdapter<PinVerificationTaskData> pinVerificationTaskData_adapter;
  private volatile TypeAdapter<RiderCheckInTaskData> riderCheckInTaskData_adapter;
  private volatile TypeAdapter<RiderPreferencesTaskData> riderPreferencesTaskData_adapter;
  private volatile TypeAdapter<ScheduledRideEarlyArrivalTaskData> scheduledRideEarlyArrivalTaskData_adapter;
  private volatile TypeAdapter<ScheduledRideIndicatorTaskData> scheduledRideIndicatorTaskData_adapter;
  private volatile TypeAdapter<SignatureCollectionTaskData> signatureCollectionTaskData_adapter;
  /**
   * Caches the adapter for the "type" member, the only member whose read result is checked for
   * null before it is passed to the builder.
   */
  private volatile TypeAdapter<SingleTaskDataUnionUnionType> singleTaskDataUnionUnionType_adapter;
  private volatile TypeAdapter<StartTimerEnabledTaskData> startTimerEnabledTaskData_adapter;
  private volatile TypeAdapter<StorefrontTaskData> storefrontTaskData_adapter;
  /**
   * Named after its value class rather than its key: it serves the "locationTaskData" member,
   * whose value is a TaskLocation.
   */
  private volatile TypeAdapter<TaskLocation> taskLocation_adapter;
  private volatile TypeAdapter<TripIssuesTaskData> tripIssuesTaskData_adapter;
  private volatile TypeAdapter<WaitTimeTaskData> waitTimeTaskData_adapter;
  /**
   * Source of every delegate adapter; it is set once in the constructor and never replaced.
   */
  private final Gson gson;

  /**
   * Only stores the Gson instance and resolves no adapter here, so each getAdapter call is made on
   * the first use of that member instead.
   */
  public SingleTaskDataUnion_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  /**
   * Emits the union as one JSON object with 29 member names in a fixed order: 28 task-data members
   * followed by "type". A union with only cancelTaskData and type set still produces all 29 names,
   * 27 of them with null values. Whether those null pairs reach the output depends on the
   * JsonWriter's serializeNulls setting, which nullValue honours.
   */
  @Override
  public void write(JsonWriter jsonWriter, SingleTaskDataUnion singleTaskDataUnion) throws IOException {
    // A null union becomes a bare JSON null rather than an empty object, which matches read
    // returning null for a JSON null token.
    if (singleTaskDataUnion == null) {
      jsonWriter.nullValue();
      return;
    }
    // Every member block below follows the same steps: write the key, write null if the accessor
    // returns null, otherwise fill the cached adapter if it is empty, then delegate the value to
    // it. The block order fixes the key order of the output, but read does not depend on it.
    jsonWriter.beginObject();
    jsonWriter.name("confirmCapacityTaskData");
    // The accessor is called again below for the value passed to the adapter, so both calls must
    // return the same value for the null test to hold.
    if (singleTaskDataUnion.confirmCapacityTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      // Looked up only when a non-null value needs writing, so a member that is always null never
      // triggers getAdapter.
      if (this.confirmCapacityTaskData_adapter == null) {
        this.confirmCapacityTaskData_adapter = this.gson.getAdapter(ConfirmCapacityTaskData.class);
      }
      // The delegate writes the nested value right after the key. If it wrote nothing, the next
      // name call would find a name still pending and JsonWriter would throw an
      // IllegalStateException.
      this.confirmCapacityTaskData_adapter.write(jsonWriter, singleTaskDataUnion.confirmCapacityTaskData());
    }
    jsonWriter.name("collectCashTaskData");
    if (singleTaskDataUnion.collectCashTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.collectCashTaskData_adapter == null) {
        this.collectCashTaskData_adapter = this.gson.getAdapter(CollectCashTaskData.class);
      }
      this.collectCashTaskData_adapter.write(jsonWriter, singleTaskDataUnion.collectCashTaskData());
    }
    jsonWriter.name("cancelTaskData");
    if (singleTaskDataUnion.cancelTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.cancelTaskData_adapter == null) {
        this.cancelTaskData_adapter = this.gson.getAdapter(CancelTaskData.class);
      }
      this.cancelTaskData_adapter.write(jsonWriter, singleTaskDataUnion.cancelTaskData());
    }
    jsonWriter.name("contactTaskData");
    if (singleTaskDataUnion.contactTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.contactTaskData_adapter == null) {
        this.contactTaskData_adapter = this.gson.getAdapter(ContactTaskData.class);
      }
      this.contactTaskData_adapter.write(jsonWriter, singleTaskDataUnion.contactTaskData());
    }
    jsonWriter.name("orderDetailsTaskData");
    if (singleTaskDataUnion.orderDetailsTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.orderDetailsTaskData_adapter == null) {
        this.orderDetailsTaskData_adapter = this.gson.getAdapter(OrderDetailsTaskData.class);
      }
      this.orderDetailsTaskData_adapter.write(jsonWriter, singleTaskDataUnion.orderDetailsTaskData());
    }
    jsonWriter.name("waitTimeTaskData");
    if (singleTaskDataUnion.waitTimeTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.waitTimeTaskData_adapter == null) {
        this.waitTimeTaskData_adapter = this.gson.getAdapter(WaitTimeTaskData.class);
      }
      this.waitTimeTaskData_adapter.write(jsonWriter, singleTaskDataUnion.waitTimeTaskData());
    }
    jsonWriter.name("deliveryInstructionsTaskData");
    if (singleTaskDataUnion.deliveryInstructionsTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.deliveryInstructionsTaskData_adapter == null) {
        this.deliveryInstructionsTaskData_adapter = this.gson.getAdapter(DeliveryInstructionsTaskData.class);
      }
      this.deliveryInstructionsTaskData_adapter.write(jsonWriter, singleTaskDataUnion.deliveryInstructionsTaskData());
    }
    jsonWriter.name("cashIndicatorTaskData");
    if (singleTaskDataUnion.cashIndicatorTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.cashIndicatorTaskData_adapter == null) {
        this.cashIndicatorTaskData_adapter = this.gson.getAdapter(CashIndicatorTaskData.class);
      }
      this.cashIndicatorTaskData_adapter.write(jsonWriter, singleTaskDataUnion.cashIndicatorTaskData());
    }
    // The key and accessor say locationTaskData while the value class is TaskLocation, so this
    // block uses taskLocation_adapter rather than a field named after the key.
    jsonWriter.name("locationTaskData");
    if (singleTaskDataUnion.locationTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.taskLocation_adapter == null) {
        this.taskLocation_adapter = this.gson.getAdapter(TaskLocation.class);
      }
      this.taskLocation_adapter.write(jsonWriter, singleTaskDataUnion.locationTaskData());
    }
    jsonWriter.name("deliveryRatingTaskData");
    if (singleTaskDataUnion.deliveryRatingTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.deliveryRatingTaskData_adapter == null) {
        this.deliveryRatingTaskData_adapter = this.gson.getAdapter(DeliveryRatingTaskData.class);
      }
      this.deliveryRatingTaskData_adapter.write(jsonWriter, singleTaskDataUnion.deliveryRatingTaskData());
    }
    jsonWriter.name("manualFareEntryTaskData");
    if (singleTaskDataUnion.manualFareEntryTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.manualFareEntryTaskData_adapter == null) {
        this.manualFareEntryTaskData_adapter = this.gson.getAdapter(ManualFareEntryTaskData.class);
      }
      this.manualFareEntryTaskData_adapter.write(jsonWriter, singleTaskDataUnion.manualFareEntryTaskData());
    }
    jsonWriter.name("endTripEarlyTaskData");
    if (singleTaskDataUnion.endTripEarlyTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.endTripEarlyTaskData_adapter == null) {
        this.endTripEarlyTaskData_adapter = this.gson.getAdapter(EndTripEarlyTaskData.class);
      }
      this.endTripEarlyTaskData_adapter.write(jsonWriter, singleTaskDataUnion.endTripEarlyTaskData());
    }
    jsonWriter.name("dropoffWaitTimeTaskData");
    if (singleTaskDataUnion.dropoffWaitTimeTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.dropoffWaitTimeTaskData_adapter == null) {
        this.dropoffWaitTimeTaskData_adapter = this.gson.getAdapter(DropoffWaitTimeTaskData.class);
      }
      this.dropoffWaitTimeTaskData_adapter.write(jsonWriter, singleTaskDataUnion.dropoffWaitTimeTaskData());
    }
    jsonWriter.name("deliveryVerificationTaskData");
    if (singleTaskDataUnion.deliveryVerificationTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.deliveryVerificationTaskData_adapter == null) {
        this.deliveryVerificationTaskData_adapter = this.gson.getAdapter(DeliveryVerificationTaskData.class);
      }
      this.deliveryVerificationTaskData_adapter.write(jsonWriter, singleTaskDataUnion.deliveryVerificationTaskData());
    }
    jsonWriter.name("cashDropTaskData");
    if (singleTaskDataUnion.cashDropTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.cashDropTaskData_adapter == null) {
        this.cashDropTaskData_adapter = this.gson.getAdapter(CashDropTaskData.class);
      }
      this.cashDropTaskData_adapter.write(jsonWriter, singleTaskDataUnion.cashDropTaskData());
    }
    jsonWriter.name("signatureCollectionTaskData");
    if (singleTaskDataUnion.signatureCollectionTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.signatureCollectionTaskData_adapter == null) {
        this.signatureCollectionTaskData_adapter = this.gson.getAdapter(SignatureCollectionTaskData.class);
      }
      this.signatureCollectionTaskData_adapter.write(jsonWriter, singleTaskDataUnion.signatureCollectionTaskData());
    }
    jsonWriter.name("riderCheckInTaskData");
    if (singleTaskDataUnion.riderCheckInTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.riderCheckInTaskData_adapter == null) {
        this.riderCheckInTaskData_adapter = this.gson.getAdapter(RiderCheckInTaskData.class);
      }
      this.riderCheckInTaskData_adapter.write(jsonWriter, singleTaskDataUnion.riderCheckInTaskData());
    }
    jsonWriter.name("scheduledRideIndicatorTaskData");
    if (singleTaskDataUnion.scheduledRideIndicatorTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.scheduledRideIndicatorTaskData_adapter == null) {
        this.scheduledRideIndicatorTaskData_adapter = this.gson.getAdapter(ScheduledRideIndicatorTaskData.class);
      }
      this.scheduledRideIndicatorTaskData_adapter.write(jsonWriter, singleTaskDataUnion.scheduledRideIndicatorTaskData());
    }
    jsonWriter.name("pinEntryTaskData");
    if (singleTaskDataUnion.pinEntryTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.pinEntryTaskData_adapter == null) {
        this.pinEntryTaskData_adapter = this.gson.getAdapter(PinEntryTaskData.class);
      }
      this.pinEntryTaskData_adapter.write(jsonWriter, singleTaskDataUnion.pinEntryTaskData());
    }
    jsonWriter.name("manualCashFareEntryTaskData");
    if (singleTaskDataUnion.manualCashFareEntryTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.manualCashFareEntryTaskData_adapter == null) {
        this.manualCashFareEntryTaskData_adapter = this.gson.getAdapter(ManualCashFareEntryTaskData.class);
      }
      this.manualCashFareEntryTaskData_adapter.write(jsonWriter, singleTaskDataUnion.manualCashFareEntryTaskData());
    }
    jsonWriter.name("tripIssuesTaskData");
    if (singleTaskDataUnion.tripIssuesTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.tripIssuesTaskData_adapter == null) {
        this.tripIssuesTaskData_adapter = this.gson.getAdapter(TripIssuesTaskData.class);
      }
      this.tripIssuesTaskData_adapter.write(jsonWriter, singleTaskDataUnion.tripIssuesTaskData());
    }
    jsonWriter.name("pickupRiskConfirmationTaskData");
    if (singleTaskDataUnion.pickupRiskConfirmationTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.pickupRiskConfirmationTaskData_adapter == null) {
        this.pickupRiskConfirmationTaskData_adapter = this.gson.getAdapter(PickupRiskConfirmationTaskData.class);
      }
      this.pickupRiskConfirmationTaskData_adapter.write(jsonWriter, singleTaskDataUnion.pickupRiskConfirmationTaskData());
    }
    jsonWriter.name("startTimerEnabledTaskData");
    if (singleTaskDataUnion.startTimerEnabledTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.startTimerEnabledTaskData_adapter == null) {
        this.startTimerEnabledTaskData_adapter = this.gson.getAdapter(StartTimerEnabledTaskData.class);
      }
      this.startTimerEnabledTaskData_adapter.write(jsonWriter, singleTaskDataUnion.startTimerEnabledTaskData());
    }
    jsonWriter.name("riderPreferencesTaskData");
    if (singleTaskDataUnion.riderPreferencesTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.riderPreferencesTaskData_adapter == null) {
        this.riderPreferencesTaskData_adapter = this.gson.getAdapter(RiderPreferencesTaskData.class);
      }
      this.riderPreferencesTaskData_adapter.write(jsonWriter, singleTaskDataUnion.riderPreferencesTaskData());
    }
    // The key and accessor are spelled ottTaskData while the cached field is oTTTaskData_adapter;
    // all three refer to the same OTTTaskData member.
    jsonWriter.name("ottTaskData");
    if (singleTaskDataUnion.ottTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.oTTTaskData_adapter == null) {
        this.oTTTaskData_adapter = this.gson.getAdapter(OTTTaskData.class);
      }
      this.oTTTaskData_adapter.write(jsonWriter, singleTaskDataUnion.ottTaskData());
    }
    jsonWriter.name("scheduledRideEarlyArrivalTaskData");
    if (singleTaskDataUnion.scheduledRideEarlyArrivalTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.scheduledRideEarlyArrivalTaskData_adapter == null) {
        this.scheduledRideEarlyArrivalTaskData_adapter = this.gson.getAdapter(ScheduledRideEarlyArrivalTaskData.class);
      }
      this.scheduledRideEarlyArrivalTaskData_adapter.write(jsonWriter, singleTaskDataUnion.scheduledRideEarlyArrivalTaskData());
    }
    jsonWriter.name("storefrontTaskData");
    if (singleTaskDataUnion.storefrontTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.storefrontTaskData_adapter == null) {
        this.storefrontTaskData_adapter = this.gson.getAdapter(StorefrontTaskData.class);
      }
      this.storefrontTaskData_adapter.write(jsonWriter, singleTaskDataUnion.storefrontTaskData());
    }
    jsonWriter.name("pinVerificationTaskData");
    if (singleTaskDataUnion.pinVerificationTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.pinVerificationTaskData_adapter == null) {
        this.pinVerificationTaskData_adapter = this.gson.getAdapter(PinVerificationTaskData.class);
      }
      this.pinVerificationTaskData_adapter.write(jsonWriter, singleTaskDataUnion.pinVerificationTaskData());
    }
    // The type member is always written last, after all 28 task-data members, and a null type is
    // written as JSON null like any other member.
    jsonWriter.name("type");
    if (singleTaskDataUnion.type() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.singleTaskDataUnionUnionType_adapter == null) {
        this.singleTaskDataUnionUnionType_adapter = this.gson.getAdapter(SingleTaskDataUnionUnionType.class);
      }
      this.singleTaskDataUnionUnionType_adapter.write(jsonWriter, singleTaskDataUnion.type());
    }
    // Closes the object opened at the start; every path that reaches here has written a key and a
    // value for each of the 29 members.
    jsonWriter.endObject();
  }

  /**
   * Rebuilds a union from a JSON object by matching each key to a builder setter. Key order does
   * not matter, so {"type": ..., "cancelTaskData": {...}} and the reverse order give the same
   * builder calls. A key seen twice calls its setter twice, with the later value passed last.
   */
  @Override
  public SingleTaskDataUnion read(JsonReader jsonReader) throws IOException {
    // A JSON null at the top level yields null and consumes the token, so the enclosing reader is
    // left positioned after it.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    // Any token other than an object start makes beginObject throw, so a JSON array or string here
    // fails instead of yielding a partial union.
    jsonReader.beginObject();
    // Members not present in the JSON are never passed to the builder, so they keep whatever value
    // the builder starts with.
    final SingleTaskDataUnion.Builder builder = SingleTaskDataUnion.builder();
    // Loops until the object's closing brace. Each pass must consume exactly one name and one
    // value, which every branch below does.
    while (jsonReader.hasNext()) {
      final String nextName = jsonReader.nextName();
      // A null member value is consumed and ignored rather than handed to a setter, so
      // {"cancelTaskData": null} reads the same as an object without that key. The delegates below
      // therefore never receive a NULL token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Keys are matched exactly and case-sensitively against the same names write produces, so
      // each key that write emits has a matching case here.
      switch (nextName) {
      case "confirmCapacityTaskData":
        // Same lazy lookup as in write; whichever method runs first fills the shared field.
        if (this.confirmCapacityTaskData_adapter == null) {
          this.confirmCapacityTaskData_adapter = this.gson.getAdapter(ConfirmCapacityTaskData.class);
        }
        // The delegate consumes the whole nested value, including any nested objects, and leaves
        // the reader on the next key.
        builder.confirmCapacityTaskData(this.confirmCapacityTaskData_adapter.read(jsonReader));
        break;
      case "collectCashTaskData":
        if (this.collectCashTaskData_adapter == null) {
          this.collectCashTaskData_adapter = this.gson.getAdapter(CollectCashTaskData.class);
        }
        builder.collectCashTaskData(this.collectCashTaskData_adapter.read(jsonReader));
        break;
      case "cancelTaskData":
        if (this.cancelTaskData_adapter == null) {
          this.cancelTaskData_adapter = this.gson.getAdapter(CancelTaskData.class);
        }
        builder.cancelTaskData(this.cancelTaskData_adapter.read(jsonReader));
        break;
      case "contactTaskData":
        if (this.contactTaskData_adapter == null) {
          this.contactTaskData_adapter = this.gson.getAdapter(ContactTaskData.class);
        }
        builder.contactTaskData(this.contactTaskData_adapter.read(jsonReader));
        break;
      case "orderDetailsTaskData":
        if (this.orderDetailsTaskData_adapter == null) {
          this.orderDetailsTaskData_adapter = this.gson.getAdapter(OrderDetailsTaskData.class);
        }
        builder.orderDetailsTaskData(this.orderDetailsTaskData_adapter.read(jsonReader));
        break;
      case "waitTimeTaskData":
        if (this.waitTimeTaskData_adapter == null) {
          this.waitTimeTaskData_adapter = this.gson.getAdapter(WaitTimeTaskData.class);
        }
        builder.waitTimeTaskData(this.waitTimeTaskData_adapter.read(jsonReader));
        break;
      case "deliveryInstructionsTaskData":
        if (this.deliveryInstructionsTaskData_adapter == null) {
          this.deliveryInstructionsTaskData_adapter = this.gson.getAdapter(DeliveryInstructionsTaskData.class);
        }
        builder.deliveryInstructionsTaskData(this.deliveryInstructionsTaskData_adapter.read(jsonReader));
        break;
      case "cashIndicatorTaskData":
        if (this.cashIndicatorTaskData_adapter == null) {
          this.cashIndicatorTaskData_adapter = this.gson.getAdapter(CashIndicatorTaskData.class);
        }
        builder.cashIndicatorTaskData(this.cashIndicatorTaskData_adapter.read(jsonReader));
        break;
      // Read through taskLocation_adapter, the same field write uses for this key.
      case "locationTaskData":
        if (this.taskLocation_adapter == null) {
          this.taskLocation_adapter = this.gson.getAdapter(TaskLocation.class);
        }
        builder.locationTaskData(this.taskLocation_adapter.read(jsonReader));
        break;
      case "deliveryRatingTaskData":
        if (this.deliveryRatingTaskData_adapter == null) {
          this.deliveryRatingTaskData_adapter = this.gson.getAdapter(DeliveryRatingTaskData.class);
        }
        builder.deliveryRatingTaskData(this.deliveryRatingTaskData_adapter.read(jsonReader));
        break;
      case "manualFareEntryTaskData":
        if (this.manualFareEntryTaskData_adapter == null) {
          this.manualFareEntryTaskData_adapter = this.gson.getAdapter(ManualFareEntryTaskData.class);
        }
        builder.manualFareEntryTaskData(this.manualFareEntryTaskData_adapter.read(jsonReader));
        break;
      case "endTripEarlyTaskData":
        if (this.endTripEarlyTaskData_adapter == null) {
          this.endTripEarlyTaskData_adapter = this.gson.getAdapter(EndTripEarlyTaskData.class);
        }
        builder.endTripEarlyTaskData(this.endTripEarlyTaskData_adapter.read(jsonReader));
        break;
      case "dropoffWaitTimeTaskData":
        if (this.dropoffWaitTimeTaskData_adapter == null) {
          this.dropoffWaitTimeTaskData_adapter = this.gson.getAdapter(DropoffWaitTimeTaskData.class);
        }
        builder.dropoffWaitTimeTaskData(this.dropoffWaitTimeTaskData_adapter.read(jsonReader));
        break;
      case "deliveryVerificationTaskData":
        if (this.deliveryVerificationTaskData_adapter == null) {
          this.deliveryVerificationTaskData_adapter = this.gson.getAdapter(DeliveryVerificationTaskData.class);
        }
        builder.deliveryVerificationTaskData(this.deliveryVerificationTaskData_adapter.read(jsonReader));
        break;
      case "cashDropTaskData":
        if (this.cashDropTaskData_adapter == null) {
          this.cashDropTaskData_adapter = this.gson.getAdapter(CashDropTaskData.class);
        }
        builder.cashDropTaskData(this.cashDropTaskData_adapter.read(jsonReader));
        break;
      case "signatureCollectionTaskData":
        if (this.signatureCollectionTaskData_adapter == null) {
          this.signatureCollectionTaskData_adapter = this.gson.getAdapter(SignatureCollectionTaskData.class);
        }
        builder.signatureCollectionTaskData(this.signatureCollectionTaskData_adapter.read(jsonReader));
        break;
      case "riderCheckInTaskData":
        if (this.riderCheckInTaskData_adapter == null) {
          this.riderCheckInTaskData_adapter = this.gson.getAdapter(RiderCheckInTaskData.class);
        }
        builder.riderCheckInTaskData(this.riderCheckInTaskData_adapter.read(jsonReader));
        break;
      case "scheduledRideIndicatorTaskData":
        if (this.scheduledRideIndicatorTaskData_adapter == null) {
          this.scheduledRideIndicatorTaskData_adapter = this.gson.getAdapter(ScheduledRideIndicatorTaskData.class);
        }
        builder.scheduledRideIndicatorTaskData(this.scheduledRideIndicatorTaskData_adapter.read(jsonReader));
        break;
      case "pinEntryTaskData":
        if (this.pinEntryTaskData_adapter == null) {
          this.pinEntryTaskData_adapter = this.gson.getAdapter(PinEntryTaskData.class);
        }
        builder.pinEntryTaskData(this.pinEntryTaskData_adapter.read(jsonReader));
        break;
      case "manualCashFareEntryTaskData":
        if (this.manualCashFareEntryTaskData_adapter == null) {
          this.manualCashFareEntryTaskData_adapter = this.gson.getAdapter(ManualCashFareEntryTaskData.class);
        }
        builder.manualCashFareEntryTaskData(this.manualCashFareEntryTaskData_adapter.read(jsonReader));
        break;
      case "tripIssuesTaskData":
        if (this.tripIssuesTaskData_adapter == null) {
          this.tripIssuesTaskData_adapter = this.gson.getAdapter(TripIssuesTaskData.class);
        }
        builder.tripIssuesTaskData(this.tripIssuesTaskData_adapter.read(jsonReader));
        break;
      case "pickupRiskConfirmationTaskData":
        if (this.pickupRiskConfirmationTaskData_adapter == null) {
          this.pickupRiskConfirmationTaskData_adapter = this.gson.getAdapter(PickupRiskConfirmationTaskData.class);
        }
        builder.pickupRiskConfirmationTaskData(this.pickupRiskConfirmationTaskData_adapter.read(jsonReader));
        break;
      case "startTimerEnabledTaskData":
        if (this.startTimerEnabledTaskData_adapter == null) {
          this.startTimerEnabledTaskData_adapter = this.gson.getAdapter(StartTimerEnabledTaskData.class);
        }
        builder.startTimerEnabledTaskData(this.startTimerEnabledTaskData_adapter.read(jsonReader));
        break;
      case "riderPreferencesTaskData":
        if (this.riderPreferencesTaskData_adapter == null) {
          this.riderPreferencesTaskData_adapter = this.gson.getAdapter(RiderPreferencesTaskData.class);
        }
        builder.riderPreferencesTaskData(this.riderPreferencesTaskData_adapter.read(jsonReader));
        break;
      // The lowercase key ottTaskData maps to the builder's ottTaskData setter through
      // oTTTaskData_adapter.
      case "ottTaskData":
        if (this.oTTTaskData_adapter == null) {
          this.oTTTaskData_adapter = this.gson.getAdapter(OTTTaskData.class);
        }
        builder.ottTaskData(this.oTTTaskData_adapter.read(jsonReader));
        break;
      case "scheduledRideEarlyArrivalTaskData":
        if (this.scheduledRideEarlyArrivalTaskData_adapter == null) {
          this.scheduledRideEarlyArrivalTaskData_adapter = this.gson.getAdapter(ScheduledRideEarlyArrivalTaskData.class);
        }
        builder.scheduledRideEarlyArrivalTaskData(this.scheduledRideEarlyArrivalTaskData_adapter.read(jsonReader));
        break;
      case "storefrontTaskData":
        if (this.storefrontTaskData_adapter == null) {
          this.storefrontTaskData_adapter = this.gson.getAdapter(StorefrontTaskData.class);
        }
        builder.storefrontTaskData(this.storefrontTaskData_adapter.read(jsonReader));
        break;
      case "pinVerificationTaskData":
        if (this.pinVerificationTaskData_adapter == null) {
          this.pinVerificationTaskData_adapter = this.gson.getAdapter(PinVerificationTaskData.class);
        }
        builder.pinVerificationTaskData(this.pinVerificationTaskData_adapter.read(jsonReader));
        break;
      // Unlike the other members, type is passed to the builder only when its adapter returns a
      // non-null value.
      case "type":
        if (this.singleTaskDataUnionUnionType_adapter == null) {
          this.singleTaskDataUnionUnionType_adapter = this.gson.getAdapter(SingleTaskDataUnionUnionType.class);
        }
        SingleTaskDataUnionUnionType singleTaskDataUnionUnionType = this.singleTaskDataUnionUnionType_adapter.read(jsonReader);
        // A non-null JSON token can still decode to null, and in that case builder.type is not
        // called, so the builder's type stays as it was. For example, a second "type" key that
        // decodes to null does not erase a value set by an earlier one.
        if (singleTaskDataUnionUnionType != null) {
          builder.type(singleTaskDataUnionUnionType);
        }
        break;
      // Unknown keys such as "foo" have their value skipped whole, including nested objects or
      // arrays, so extra members do not stop parsing.
      default:
        jsonReader.skipValue();
        break;
      }
    }
    // Consumes the closing brace. This succeeds only because every loop pass consumed its value,
    // including skipped and null ones.
    jsonReader.endObject();
    // This method makes no check that exactly one task-data member is set. The builder receives
    // whatever non-null members the JSON held, which may be several or none.
    return builder.build();
  }
}
