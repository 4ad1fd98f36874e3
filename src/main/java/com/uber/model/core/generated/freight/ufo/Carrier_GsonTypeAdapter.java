/*
 * Serializes a Carrier to a flat JSON object and parses one back through Carrier's builder. Plain
 * fields are written with JsonWriter.value and read with the JsonReader method that matches the
 * expected JSON type: string, int, double or boolean. Nested record fields are handed to adapters
 * that this class takes from the shared Gson instance on their first non-null use and then caches
 * in volatile fields, which write and read share. read accepts keys in any order, drops unknown
 * and null-valued keys, and calls build only after the object's closing brace has been consumed.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class Carrier_GsonTypeAdapter extends TypeAdapter<Carrier> {
  /**
   * The Gson instance passed in by the caller; every nested adapter below is taken from it on
   * demand.
   */
  private final Gson gson;
  /**
   * Each cached adapter starts null and is filled in by whichever of write or read first meets a
   * non-null value of its type. Because the fields are volatile, an adapter stored by one thread
   * is visible to others. Two threads that find the field null at the same moment may each look
   * the adapter up and store it.
   */
  private volatile TypeAdapter<CarrierStatus> carrierStatus_adapter;
  private volatile TypeAdapter<PostalAddressDetails> postalAddressDetails_adapter;
  private volatile TypeAdapter<CarrierType> carrierType_adapter;
  private volatile TypeAdapter<CarrierServiceType> carrierServiceType_adapter;
  private volatile TypeAdapter<DotStatus> dotStatus_adapter;
  private volatile TypeAdapter<CarrierSafetyRating> carrierSafetyRating_adapter;
  private volatile TypeAdapter<UberOperator> uberOperator_adapter;
  /**
   * One cache serves both exemptionExpiredAt and outOfServiceDate, so whichever of the two is met
   * first fills it for the other.
   */
  private volatile TypeAdapter<TimeInstant> timeInstant_adapter;
  private volatile TypeAdapter<FreightOperatingMarket> freightOperatingMarket_adapter;
  private volatile TypeAdapter<EcosystemType> ecosystemType_adapter;
  private volatile TypeAdapter<ExternalID> externalID_adapter;
  public Carrier_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, Carrier value) throws IOException {
    // A null Carrier is written as the JSON null literal, which read maps back to null.
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }
    // Keys go out in this fixed order and every key is named on each call; read does not depend on
    // the order.
    jsonWriter.beginObject();
    jsonWriter.name("uuid");
    jsonWriter.value(value.uuid());
    jsonWriter.name("name");
    jsonWriter.value(value.name());
    jsonWriter.name("mcOrDotNumber");
    jsonWriter.value(value.mcOrDotNumber());
    jsonWriter.name("status");
    // A null nested value is written here as an explicit null rather than being passed to an
    // adapter. The key therefore still appears, and no adapter lookup happens for a value that is
    // absent.
    if (value.status() == null) {
      jsonWriter.nullValue();
    } else {
      // This is a lazy lookup: the adapter is fetched from Gson the first time a status is
      // present, and later calls reuse it.
      if (carrierStatus_adapter == null) {
        carrierStatus_adapter = gson.getAdapter(CarrierStatus.class);
      }
      carrierStatus_adapter.write(jsonWriter, value.status());
    }
    jsonWriter.name("fleetSize");
    jsonWriter.value(value.fleetSize());
    jsonWriter.name("tenancy");
    jsonWriter.value(value.tenancy());
    jsonWriter.name("billingAddress");
    if (value.billingAddress() == null) {
      jsonWriter.nullValue();
    } else {
      if (postalAddressDetails_adapter == null) {
        postalAddressDetails_adapter = gson.getAdapter(PostalAddressDetails.class);
      }
      postalAddressDetails_adapter.write(jsonWriter, value.billingAddress());
    }
    jsonWriter.name("carrierPacketUrl");
    jsonWriter.value(value.carrierPacketUrl());
    jsonWriter.name("mcNumber");
    jsonWriter.value(value.mcNumber());
    jsonWriter.name("dotNumber");
    jsonWriter.value(value.dotNumber());
    jsonWriter.name("accountManagerUUID");
    jsonWriter.value(value.accountManagerUUID());
    jsonWriter.name("stateAuthority");
    jsonWriter.value(value.stateAuthority());
    jsonWriter.name("stateAuthorityNumber");
    jsonWriter.value(value.stateAuthorityNumber());
    jsonWriter.name("carrierType");
    if (value.carrierType() == null) {
      jsonWriter.nullValue();
    } else {
      if (carrierType_adapter == null) {
        carrierType_adapter = gson.getAdapter(CarrierType.class);
      }
      // The nested adapter writes the whole sub-object under the name that was just emitted.
      carrierType_adapter.write(jsonWriter, value.carrierType());
    }
    jsonWriter.name("standardCarrierAlphaCode");
    jsonWriter.value(value.standardCarrierAlphaCode());
    jsonWriter.name("externalProfileLink");
    jsonWriter.value(value.externalProfileLink());
    jsonWriter.name("companyWebsite");
    jsonWriter.value(value.companyWebsite());
    jsonWriter.name("smartwayCarrierPartner");
    jsonWriter.value(value.smartwayCarrierPartner());
    jsonWriter.name("numberOfTrucks");
    jsonWriter.value(value.numberOfTrucks());
    jsonWriter.name("serviceType");
    if (value.serviceType() == null) {
      jsonWriter.nullValue();
    } else {
      if (carrierServiceType_adapter == null) {
        carrierServiceType_adapter = gson.getAdapter(CarrierServiceType.class);
      }
      carrierServiceType_adapter.write(jsonWriter, value.serviceType());
    }
    jsonWriter.name("faxNumber");
    jsonWriter.value(value.faxNumber());
    jsonWriter.name("hasACHOnFile");
    jsonWriter.value(value.hasACHOnFile());
    jsonWriter.name("dotStatus");
    if (value.dotStatus() == null) {
      jsonWriter.nullValue();
    } else {
      if (dotStatus_adapter == null) {
        dotStatus_adapter = gson.getAdapter(DotStatus.class);
      }
      dotStatus_adapter.write(jsonWriter, value.dotStatus());
    }
    jsonWriter.name("appActivated");
    jsonWriter.value(value.appActivated());
    jsonWriter.name("hasFactoringCompany");
    jsonWriter.value(value.hasFactoringCompany());
    jsonWriter.name("complianceStatus");
    jsonWriter.value(value.complianceStatus());
    jsonWriter.name("safetyRating");
    if (value.safetyRating() == null) {
      jsonWriter.nullValue();
    } else {
      if (carrierSafetyRating_adapter == null) {
        carrierSafetyRating_adapter = gson.getAdapter(CarrierSafetyRating.class);
      }
      carrierSafetyRating_adapter.write(jsonWriter, value.safetyRating());
    }
    jsonWriter.name("usTotalInspections");
    jsonWriter.value(value.usTotalInspections());
    jsonWriter.name("usVehicleInspections");
    jsonWriter.value(value.usVehicleInspections());
    jsonWriter.name("usVehicleOosPercentage");
    // JsonWriter throws IllegalArgumentException for a NaN or infinite percentage unless the
    // writer is lenient, because JSON has no literal for those values.
    jsonWriter.value(value.usVehicleOosPercentage());
    jsonWriter.name("usDriverInspections");
    jsonWriter.value(value.usDriverInspections());
    jsonWriter.name("usDriverOosPercentage");
    jsonWriter.value(value.usDriverOosPercentage());
    jsonWriter.name("accountManager");
    if (value.accountManager() == null) {
      jsonWriter.nullValue();
    } else {
      if (uberOperator_adapter == null) {
        uberOperator_adapter = gson.getAdapter(UberOperator.class);
      }
      uberOperator_adapter.write(jsonWriter, value.accountManager());
    }
    jsonWriter.name("hasPacketOnFile");
    jsonWriter.value(value.hasPacketOnFile());
    jsonWriter.name("externalEmail");
    jsonWriter.value(value.externalEmail());
    jsonWriter.name("inExemptionPeriod");
    jsonWriter.value(value.inExemptionPeriod());
    jsonWriter.name("exemptionExpiredAt");
    if (value.exemptionExpiredAt() == null) {
      jsonWriter.nullValue();
    } else {
      if (timeInstant_adapter == null) {
        timeInstant_adapter = gson.getAdapter(TimeInstant.class);
      }
      timeInstant_adapter.write(jsonWriter, value.exemptionExpiredAt());
    }
    jsonWriter.name("outOfService");
    jsonWriter.value(value.outOfService());
    jsonWriter.name("outOfServiceDate");
    if (value.outOfServiceDate() == null) {
      jsonWriter.nullValue();
    } else {
      // This reuses the cache shared with exemptionExpiredAt, so if that field already triggered
      // the lookup, none is made here.
      if (timeInstant_adapter == null) {
        timeInstant_adapter = gson.getAdapter(TimeInstant.class);
      }
      timeInstant_adapter.write(jsonWriter, value.outOfServiceDate());
    }
    jsonWriter.name("euCommunityLicenseNumber");
    jsonWriter.value(value.euCommunityLicenseNumber());
    jsonWriter.name("euNationalLicenseNumber");
    jsonWriter.value(value.euNationalLicenseNumber());
    jsonWriter.name("vatNumber");
    jsonWriter.value(value.vatNumber());
    jsonWriter.name("operatingMarket");
    if (value.operatingMarket() == null) {
      jsonWriter.nullValue();
    } else {
      if (freightOperatingMarket_adapter == null) {
        freightOperatingMarket_adapter = gson.getAdapter(FreightOperatingMarket.class);
      }
      freightOperatingMarket_adapter.write(jsonWriter, value.operatingMarket());
    }
    jsonWriter.name("caNationalLicenseNumber");
    jsonWriter.value(value.caNationalLicenseNumber());
    jsonWriter.name("caNationalLicenseClassifier");
    jsonWriter.value(value.caNationalLicenseClassifier());
    jsonWriter.name("signedDsaVersion");
    jsonWriter.value(value.signedDsaVersion());
    jsonWriter.name("email");
    jsonWriter.value(value.email());
    jsonWriter.name("isPowerLoop");
    jsonWriter.value(value.isPowerLoop());
    jsonWriter.name("showPowerLoopSignUpCard");
    jsonWriter.value(value.showPowerLoopSignUpCard());
    jsonWriter.name("cityID");
    jsonWriter.value(value.cityID());
    jsonWriter.name("ecosystemUUID");
    jsonWriter.value(value.ecosystemUUID());
    jsonWriter.name("businessEntityUUID");
    jsonWriter.value(value.businessEntityUUID());
    jsonWriter.name("ecosystemType");
    if (value.ecosystemType() == null) {
      jsonWriter.nullValue();
    } else {
      if (ecosystemType_adapter == null) {
        ecosystemType_adapter = gson.getAdapter(EcosystemType.class);
      }
      ecosystemType_adapter.write(jsonWriter, value.ecosystemType());
    }
    jsonWriter.name("externalID");
    if (value.externalID() == null) {
      jsonWriter.nullValue();
    } else {
      if (externalID_adapter == null) {
        externalID_adapter = gson.getAdapter(ExternalID.class);
      }
      externalID_adapter.write(jsonWriter, value.externalID());
    }
    jsonWriter.name("profileVersion");
    jsonWriter.value(value.profileVersion());
    // Closing the object completes the value for the caller; read expects the matching closing
    // brace.
    jsonWriter.endObject();
  }

  @Override
  public Carrier read(JsonReader jsonReader) throws IOException {
    // The builder is created before the null check and is discarded when the token is null.
    Carrier.Builder builder = Carrier.builder();
    // A top-level JSON null is consumed and returned as a null Carrier.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A key with a null value is consumed and skipped before the switch. The builder keeps its
      // default for that property, and a nested adapter never receives a null token and is not
      // even looked up for one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // A key that appears twice calls its builder setter twice, in input order.
      switch (_name) {
        case "uuid":
          // nextString also accepts JSON numbers and returns their text, so {"uuid": 42} sets
          // "42". A boolean or an object here throws IllegalStateException.
          builder.uuid(jsonReader.nextString());
          break;
        case "name":
          builder.name(jsonReader.nextString());
          break;
        case "mcOrDotNumber":
          builder.mcOrDotNumber(jsonReader.nextString());
          break;
        case "status":
          if (carrierStatus_adapter == null) {
            carrierStatus_adapter = gson.getAdapter(CarrierStatus.class);
          }
          // The nested adapter consumes the complete sub-value, which leaves the reader at the
          // next key of this object.
          builder.status(carrierStatus_adapter.read(jsonReader));
          break;
        case "fleetSize":
          builder.fleetSize(jsonReader.nextString());
          break;
        case "tenancy":
          builder.tenancy(jsonReader.nextString());
          break;
        case "billingAddress":
          if (postalAddressDetails_adapter == null) {
            postalAddressDetails_adapter = gson.getAdapter(PostalAddressDetails.class);
          }
          builder.billingAddress(postalAddressDetails_adapter.read(jsonReader));
          break;
        case "carrierPacketUrl":
          builder.carrierPacketUrl(jsonReader.nextString());
          break;
        case "mcNumber":
          builder.mcNumber(jsonReader.nextString());
          break;
        case "dotNumber":
          builder.dotNumber(jsonReader.nextString());
          break;
        case "accountManagerUUID":
          builder.accountManagerUUID(jsonReader.nextString());
          break;
        case "stateAuthority":
          builder.stateAuthority(jsonReader.nextString());
          break;
        case "stateAuthorityNumber":
          builder.stateAuthorityNumber(jsonReader.nextString());
          break;
        case "carrierType":
          if (carrierType_adapter == null) {
            carrierType_adapter = gson.getAdapter(CarrierType.class);
          }
          builder.carrierType(carrierType_adapter.read(jsonReader));
          break;
        case "standardCarrierAlphaCode":
          builder.standardCarrierAlphaCode(jsonReader.nextString());
          break;
        case "externalProfileLink":
          builder.externalProfileLink(jsonReader.nextString());
          break;
        case "companyWebsite":
          builder.companyWebsite(jsonReader.nextString());
          break;
        case "smartwayCarrierPartner":
          // nextBoolean accepts only the literals true and false; a quoted "true" throws
          // IllegalStateException.
          builder.smartwayCarrierPartner(jsonReader.nextBoolean());
          break;
        case "numberOfTrucks":
          // nextInt accepts 12, 12.0 and the quoted "12", all giving 12. It throws
          // NumberFormatException for 12.5 or for a value outside the int range.
          builder.numberOfTrucks(jsonReader.nextInt());
          break;
        case "serviceType":
          if (carrierServiceType_adapter == null) {
            carrierServiceType_adapter = gson.getAdapter(CarrierServiceType.class);
          }
          builder.serviceType(carrierServiceType_adapter.read(jsonReader));
          break;
        case "faxNumber":
          builder.faxNumber(jsonReader.nextString());
          break;
        case "hasACHOnFile":
          builder.hasACHOnFile(jsonReader.nextBoolean());
          break;
        case "dotStatus":
          if (dotStatus_adapter == null) {
            dotStatus_adapter = gson.getAdapter(DotStatus.class);
          }
          builder.dotStatus(dotStatus_adapter.read(jsonReader));
          break;
        case "appActivated":
          builder.appActivated(jsonReader.nextBoolean());
          break;
        case "hasFactoringCompany":
          builder.hasFactoringCompany(jsonReader.nextBoolean());
          break;
        case "complianceStatus":
          builder.complianceStatus(jsonReader.nextBoolean());
          break;
        case "safetyRating":
          if (carrierSafetyRating_adapter == null) {
            carrierSafetyRating_adapter = gson.getAdapter(CarrierSafetyRating.class);
          }
          builder.safetyRating(carrierSafetyRating_adapter.read(jsonReader));
          break;
        case "usTotalInspections":
          builder.usTotalInspections(jsonReader.nextInt());
          break;
        case "usVehicleInspections":
          builder.usVehicleInspections(jsonReader.nextInt());
          break;
        case "usVehicleOosPercentage":
          // nextDouble accepts integers and quoted numbers, so 5 gives 5.0 and "5.5" gives 5.5.
          // NaN and infinities are rejected unless the reader is lenient.
          builder.usVehicleOosPercentage(jsonReader.nextDouble());
          break;
        case "usDriverInspections":
          builder.usDriverInspections(jsonReader.nextInt());
          break;
        case "usDriverOosPercentage":
          builder.usDriverOosPercentage(jsonReader.nextDouble());
          break;
        case "accountManager":
          if (uberOperator_adapter == null) {
            uberOperator_adapter = gson.getAdapter(UberOperator.class);
          }
          builder.accountManager(uberOperator_adapter.read(jsonReader));
          break;
        case "hasPacketOnFile":
          builder.hasPacketOnFile(jsonReader.nextBoolean());
          break;
        case "externalEmail":
          builder.externalEmail(jsonReader.nextString());
          break;
        case "inExemptionPeriod":
          builder.inExemptionPeriod(jsonReader.nextBoolean());
          break;
        case "exemptionExpiredAt":
          if (timeInstant_adapter == null) {
            timeInstant_adapter = gson.getAdapter(TimeInstant.class);
          }
          // The first TimeInstant field that is read fills the shared cache, and the second reuses
          // it.
          builder.exemptionExpiredAt(timeInstant_adapter.read(jsonReader));
          break;
        case "outOfService":
          builder.outOfService(jsonReader.nextBoolean());
          break;
        case "outOfServiceDate":
          if (timeInstant_adapter == null) {
            timeInstant_adapter = gson.getAdapter(TimeInstant.class);
          }
          // This uses the same shared TimeInstant adapter as exemptionExpiredAt, so key order
          // decides which of the two performs the lookup.
          builder.outOfServiceDate(timeInstant_adapter.read(jsonReader));
          break;
        case "euCommunityLicenseNumber":
          builder.euCommunityLicenseNumber(jsonReader.nextString());
          break;
        case "euNationalLicenseNumber":
          builder.euNationalLicenseNumber(jsonReader.nextString());
          break;
        case "vatNumber":
          builder.vatNumber(jsonReader.nextString());
          break;
        case "operatingMarket":
          if (freightOperatingMarket_adapter == null) {
            freightOperatingMarket_adapter = gson.getAdapter(FreightOperatingMarket.class);
          }
          builder.operatingMarket(freightOperatingMarket_adapter.read(jsonReader));
          break;
        case "caNationalLicenseNumber":
          builder.caNationalLicenseNumber(jsonReader.nextString());
          break;
        case "caNationalLicenseClassifier":
          builder.caNationalLicenseClassifier(jsonReader.nextString());
          break;
        case "signedDsaVersion":
          builder.signedDsaVersion(jsonReader.nextString());
          break;
        case "email":
          builder.email(jsonReader.nextString());
          break;
        case "isPowerLoop":
          builder.isPowerLoop(jsonReader.nextBoolean());
          break;
        case "showPowerLoopSignUpCard":
          builder.showPowerLoopSignUpCard(jsonReader.nextBoolean());
          break;
        case "cityID":
          // cityID goes through nextInt, so a fractional or out-of-range number fails the read in
          // the same way as numberOfTrucks does.
          builder.cityID(jsonReader.nextInt());
          break;
        case "ecosystemUUID":
          builder.ecosystemUUID(jsonReader.nextString());
          break;
        case "businessEntityUUID":
          builder.businessEntityUUID(jsonReader.nextString());
          break;
        case "ecosystemType":
          if (ecosystemType_adapter == null) {
            ecosystemType_adapter = gson.getAdapter(EcosystemType.class);
          }
          builder.ecosystemType(ecosystemType_adapter.read(jsonReader));
          break;
        case "externalID":
          if (externalID_adapter == null) {
            externalID_adapter = gson.getAdapter(ExternalID.class);
          }
          builder.externalID(externalID_adapter.read(jsonReader));
          break;
        case "profileVersion":
          // profileVersion is parsed with nextInt, which follows the same integer rules as the
          // other count fields.
          builder.profileVersion(jsonReader.nextInt());
          break;
        default:
          // Unknown keys are skipped together with their whole value, nested structures included,
          // so extra fields in the input do not break parsing.
          jsonReader.skipValue();
          break;
      }
    }
    // The closing brace is consumed before build, which leaves the reader positioned after this
    // object for any enclosing structure.
    jsonReader.endObject();
    return builder.build();
  }
}
