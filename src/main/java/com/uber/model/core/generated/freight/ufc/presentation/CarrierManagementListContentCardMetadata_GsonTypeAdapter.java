/*
 * Converts CarrierManagementListContentCardMetadata to and from JSON objects. Each object carries
 * up to five metadata payloads plus a type tag. write emits all six keys in a fixed order, with
 * type last. read takes keys in any order and passes each payload, and the tag, to an adapter
 * obtained from Gson. Adapters are looked up on first use and cached in fields that both
 * directions share. Skipped nulls and unknown keys leave the matching builder properties unset.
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
final class CarrierManagementListContentCardMetadata_GsonTypeAdapter extends TypeAdapter<CarrierManagementListContentCardMetadata> {
  /**
   * This field and the five below are null until the first write or read that needs that type, and
   * the stored adapter is then reused. volatile makes it visible across threads. If two threads
   * see null at once, both fetch an adapter and the later assignment is kept.
   */
  private volatile TypeAdapter<CarrierBenefitsMetadata> carrierBenefitsMetadata_adapter;
  private volatile TypeAdapter<CarrierManagementListContentCardMetadataUnionType> carrierManagementListContentCardMetadataUnionType_adapter;
  private volatile TypeAdapter<CarrierPayoutBalanceMetadata> carrierPayoutBalanceMetadata_adapter;
  private volatile TypeAdapter<CarrierPayoutSettingsMetadata> carrierPayoutSettingsMetadata_adapter;
  private volatile TypeAdapter<FleetExpenseCardMetadata> fleetExpenseCardMetadata_adapter;
  private volatile TypeAdapter<SylaRoCardMetadata> sylaRoCardMetadata_adapter;
  /**
   * The only constructor argument, as declared by ConstructorParameterCount(1). It supplies every
   * nested adapter.
   */
  private final Gson gson;
  public CarrierManagementListContentCardMetadata_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }
  @Override
  public void write(JsonWriter out, CarrierManagementListContentCardMetadata value) throws IOException {
    // A null metadata value is written as JSON null, and read maps that null back to null.
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // An absent payload is written as null instead of being omitted, so all six keys appear unless
    // the writer drops nulls. For example, metadata with only carrierBenefitsMetadata set writes
    // four nulls, then that object, then the type.
    out.name("sylaRoCardMetadata");
    if (value.sylaRoCardMetadata() == null) {
      out.nullValue();
    } else {
      if (sylaRoCardMetadata_adapter == null) {
        sylaRoCardMetadata_adapter = gson.getAdapter(SylaRoCardMetadata.class);
      }
      sylaRoCardMetadata_adapter.write(out, value.sylaRoCardMetadata());
    }
    out.name("fleetExpenseCardMetadata");
    if (value.fleetExpenseCardMetadata() == null) {
      out.nullValue();
    } else {
      if (fleetExpenseCardMetadata_adapter == null) {
        fleetExpenseCardMetadata_adapter = gson.getAdapter(FleetExpenseCardMetadata.class);
      }
      fleetExpenseCardMetadata_adapter.write(out, value.fleetExpenseCardMetadata());
    }
    out.name("carrierPayoutBalanceMetadata");
    if (value.carrierPayoutBalanceMetadata() == null) {
      out.nullValue();
    } else {
      if (carrierPayoutBalanceMetadata_adapter == null) {
        carrierPayoutBalanceMetadata_adapter = gson.getAdapter(CarrierPayoutBalanceMetadata.class);
      }
      carrierPayoutBalanceMetadata_adapter.write(out, value.carrierPayoutBalanceMetadata());
    }
    out.name("carrierPayoutSettingsMetadata");
    if (value.carrierPayoutSettingsMetadata() == null) {
      out.nullValue();
    } else {
      if (carrierPayoutSettingsMetadata_adapter == null) {
        carrierPayoutSettingsMetadata_adapter = gson.getAdapter(CarrierPayoutSettingsMetadata.class);
      }
      carrierPayoutSettingsMetadata_adapter.write(out, value.carrierPayoutSettingsMetadata());
    }
    out.name("carrierBenefitsMetadata");
    if (value.carrierBenefitsMetadata() == null) {
      out.nullValue();
    } else {
      if (carrierBenefitsMetadata_adapter == null) {
        carrierBenefitsMetadata_adapter = gson.getAdapter(CarrierBenefitsMetadata.class);
      }
      carrierBenefitsMetadata_adapter.write(out, value.carrierBenefitsMetadata());
    }
    // The tag goes through the union-type adapter, which writes the constant's serialized name as
    // a string.
    out.name("type");
    if (value.type() == null) {
      out.nullValue();
    } else {
      if (carrierManagementListContentCardMetadataUnionType_adapter == null) {
        carrierManagementListContentCardMetadataUnionType_adapter = gson.getAdapter(CarrierManagementListContentCardMetadataUnionType.class);
      }
      carrierManagementListContentCardMetadataUnionType_adapter.write(out, value.type());
    }
    out.endObject();
  }
  @Override
  public CarrierManagementListContentCardMetadata read(JsonReader in) throws IOException {
    // The builder gathers every recognized key. It is built only after the whole object has been
    // read.
    CarrierManagementListContentCardMetadata.Builder builder = CarrierManagementListContentCardMetadata.builder();
    // A top-level null must be consumed with nextNull to move the reader on, and it returns null
    // without building anything.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // Null values are consumed and dropped. For example,
      // {"type":"X","sylaRoCardMetadata":null,"foo":1} sets only type: the null is skipped
      // here and foo in the default branch.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      // Because null members were consumed above, each case here sees a non-null value. That
      // includes type, whose adapter reads with nextString.
      switch (_name) {
        case "sylaRoCardMetadata":
          if (sylaRoCardMetadata_adapter == null) {
            sylaRoCardMetadata_adapter = gson.getAdapter(SylaRoCardMetadata.class);
          }
          builder.sylaRoCardMetadata(sylaRoCardMetadata_adapter.read(in));
          break;
        case "fleetExpenseCardMetadata":
          if (fleetExpenseCardMetadata_adapter == null) {
            fleetExpenseCardMetadata_adapter = gson.getAdapter(FleetExpenseCardMetadata.class);
          }
          builder.fleetExpenseCardMetadata(fleetExpenseCardMetadata_adapter.read(in));
          break;
        // The payload cases work alike: the adapter is fetched if it is still null, and the value
        // it reads is stored on the builder.
        case "carrierPayoutBalanceMetadata":
          if (carrierPayoutBalanceMetadata_adapter == null) {
            carrierPayoutBalanceMetadata_adapter = gson.getAdapter(CarrierPayoutBalanceMetadata.class);
          }
          builder.carrierPayoutBalanceMetadata(carrierPayoutBalanceMetadata_adapter.read(in));
          break;
        case "carrierPayoutSettingsMetadata":
          if (carrierPayoutSettingsMetadata_adapter == null) {
            carrierPayoutSettingsMetadata_adapter = gson.getAdapter(CarrierPayoutSettingsMetadata.class);
          }
          builder.carrierPayoutSettingsMetadata(carrierPayoutSettingsMetadata_adapter.read(in));
          break;
        case "carrierBenefitsMetadata":
          if (carrierBenefitsMetadata_adapter == null) {
            carrierBenefitsMetadata_adapter = gson.getAdapter(CarrierBenefitsMetadata.class);
          }
          builder.carrierBenefitsMetadata(carrierBenefitsMetadata_adapter.read(in));
          break;
        case "type":
          if (carrierManagementListContentCardMetadataUnionType_adapter == null) {
            carrierManagementListContentCardMetadataUnionType_adapter = gson.getAdapter(CarrierManagementListContentCardMetadataUnionType.class);
          }
          // This adapter turns a tag string it does not know into UNKNOWN.
          CarrierManagementListContentCardMetadataUnionType typeRead = carrierManagementListContentCardMetadataUnionType_adapter.read(in);
          // builder.type is called only with a non-null tag. A null result leaves type unset, as
          // if the key were missing.
          if (typeRead != null) {
             builder.type(typeRead);
          }
          break;
        default:
          // Any other key has its entire value skipped, nested objects and arrays included, and
          // reading continues with the next key.
          in.skipValue();
          break;
      }
    }
    // Consumes the closing brace so the caller's reader is positioned just after this object.
    in.endObject();
    return builder.build();
  }
}
