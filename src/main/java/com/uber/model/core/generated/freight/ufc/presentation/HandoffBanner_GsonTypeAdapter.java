/*
 * Converts a HandoffBanner to and from a JSON object with eight keys: two strings (title and
 * subtitle) and six nested values delegated to Gson adapters for ConfirmationModal, UUID,
 * Coordinate, DetailsType and OfferType. write emits every key in a fixed order and writes null
 * for any missing value. read accepts the keys in any order, ignores null values and unknown keys,
 * and passes each delegate's result straight to the builder. Each delegate adapter is fetched from
 * the Gson instance on first use and cached in a volatile field. The three UUID-typed keys share a
 * single cache, so whichever of them is handled first fills it for the others.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Coordinate;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class HandoffBanner_GsonTypeAdapter extends TypeAdapter<HandoffBanner> {

  private final Gson gson;
  /**
   * Each cache field is volatile so an adapter stored by one thread is visible to the rest.
   * Concurrent first use may call getAdapter more than once, and the last assignment is kept.
   */
  private volatile TypeAdapter<ConfirmationModal> confirmationModalAdapter;
  /**
   * Shared by jobUUID, waypointUUID and offerUUID in both write and read.
   */
  private volatile TypeAdapter<UUID> uuidAdapter;
  private volatile TypeAdapter<Coordinate> coordinateAdapter;
  private volatile TypeAdapter<DetailsType> detailsTypeAdapter;
  private volatile TypeAdapter<OfferType> offerTypeAdapter;

  public HandoffBanner_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(final JsonWriter jsonWriter, final HandoffBanner object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }

    // Keys are written in this exact order and all eight are always present, since null values
    // become JSON null rather than being omitted.
    jsonWriter.beginObject();
    jsonWriter.name("title");
    // Gson's JsonWriter.value(String) writes JSON null for a null string, so title and subtitle
    // need no separate null branch.
    jsonWriter.value(object.title());
    jsonWriter.name("subtitle");
    jsonWriter.value(object.subtitle());
    jsonWriter.name("confirmationModal");
    if (object.confirmationModal() == null) {
      jsonWriter.nullValue();
    } else {
      // Each nested field follows the same pattern: read the cache once into a local, fill it from
      // Gson if empty, then delegate the write.
      TypeAdapter<ConfirmationModal> confirmationModalTypeAdapter$ = this.confirmationModalAdapter;
      if (confirmationModalTypeAdapter$ == null) {
        confirmationModalTypeAdapter$ = this.gson.getAdapter(ConfirmationModal.class);
        this.confirmationModalAdapter = confirmationModalTypeAdapter$;
      }
      confirmationModalTypeAdapter$.write(jsonWriter, object.confirmationModal());
    }
    jsonWriter.name("jobUUID");
    if (object.jobUUID() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<UUID> uUIDTypeAdapter$ = this.uuidAdapter;
      if (uUIDTypeAdapter$ == null) {
        uUIDTypeAdapter$ = this.gson.getAdapter(UUID.class);
        this.uuidAdapter = uUIDTypeAdapter$;
      }
      uUIDTypeAdapter$.write(jsonWriter, object.jobUUID());
    }
    jsonWriter.name("waypointUUID");
    if (object.waypointUUID() == null) {
      jsonWriter.nullValue();
    } else {
      // This reuses the same cache as jobUUID, so the lookup only runs here when jobUUID was null
      // and this is the first UUID written by this adapter.
      TypeAdapter<UUID> uUIDTypeAdapter$1 = this.uuidAdapter;
      if (uUIDTypeAdapter$1 == null) {
        uUIDTypeAdapter$1 = this.gson.getAdapter(UUID.class);
        this.uuidAdapter = uUIDTypeAdapter$1;
      }
      uUIDTypeAdapter$1.write(jsonWriter, object.waypointUUID());
    }
    jsonWriter.name("deadheadStartLocation");
    if (object.deadheadStartLocation() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Coordinate> coordinateTypeAdapter$ = this.coordinateAdapter;
      if (coordinateTypeAdapter$ == null) {
        coordinateTypeAdapter$ = this.gson.getAdapter(Coordinate.class);
        this.coordinateAdapter = coordinateTypeAdapter$;
      }
      coordinateTypeAdapter$.write(jsonWriter, object.deadheadStartLocation());
    }
    jsonWriter.name("detailsType");
    if (object.detailsType() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<DetailsType> detailsTypeTypeAdapter$ = this.detailsTypeAdapter;
      if (detailsTypeTypeAdapter$ == null) {
        detailsTypeTypeAdapter$ = this.gson.getAdapter(DetailsType.class);
        this.detailsTypeAdapter = detailsTypeTypeAdapter$;
      }
      detailsTypeTypeAdapter$.write(jsonWriter, object.detailsType());
    }
    jsonWriter.name("offerUUID");
    if (object.offerUUID() == null) {
      jsonWriter.nullValue();
    } else {
      // This is the third user of the shared UUID cache. By this point it is filled whenever
      // either earlier UUID was non-null in this or any previous call.
      TypeAdapter<UUID> uUIDTypeAdapter$2 = this.uuidAdapter;
      if (uUIDTypeAdapter$2 == null) {
        uUIDTypeAdapter$2 = this.gson.getAdapter(UUID.class);
        this.uuidAdapter = uUIDTypeAdapter$2;
      }
      uUIDTypeAdapter$2.write(jsonWriter, object.offerUUID());
    }
    jsonWriter.name("offerType");
    if (object.offerType() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<OfferType> offerTypeTypeAdapter$ = this.offerTypeAdapter;
      if (offerTypeTypeAdapter$ == null) {
        offerTypeTypeAdapter$ = this.gson.getAdapter(OfferType.class);
        this.offerTypeAdapter = offerTypeTypeAdapter$;
      }
      offerTypeTypeAdapter$.write(jsonWriter, object.offerType());
    }
    jsonWriter.endObject();
  }

  @Override
  public HandoffBanner read(final JsonReader jsonReader) throws IOException {
    final HandoffBanner.Builder builder$ = HandoffBanner.builder();
    // A JSON null for the whole banner returns null rather than an empty banner.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }

    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      final String propertyName$ = jsonReader.nextName();
      // Null values are consumed and skipped before dispatch, so no setter ever receives a value
      // parsed from a JSON null, and nextString never sees a NULL token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }

      // The dispatch switches on the name string itself. The default branch comes first in the
      // text but still only catches names that match no case, and its value is skipped whole. A
      // repeated key calls its setter again.
      switch (propertyName$) {
        default:
          jsonReader.skipValue();
          break;

        case "title":
          // nextString returns a number token as text and throws IllegalStateException for an
          // object or array.
          builder$.title(jsonReader.nextString());
          break;
        case "subtitle":
          builder$.subtitle(jsonReader.nextString());
          break;
        case "confirmationModal":
          TypeAdapter<ConfirmationModal> confirmationModalTypeAdapter$ = this.confirmationModalAdapter;
          if (confirmationModalTypeAdapter$ == null) {
            confirmationModalTypeAdapter$ = this.gson.getAdapter(ConfirmationModal.class);
            this.confirmationModalAdapter = confirmationModalTypeAdapter$;
          }
          builder$.confirmationModal(confirmationModalTypeAdapter$.read(jsonReader));
          break;
        case "jobUUID":
          // The cache lookup here mirrors the write path. Because the cache is shared, reading any
          // one UUID key fills it for the other two.
          TypeAdapter<UUID> uUIDTypeAdapter$ = this.uuidAdapter;
          if (uUIDTypeAdapter$ == null) {
            uUIDTypeAdapter$ = this.gson.getAdapter(UUID.class);
            this.uuidAdapter = uUIDTypeAdapter$;
          }
          builder$.jobUUID(uUIDTypeAdapter$.read(jsonReader));
          break;
        case "waypointUUID":
          TypeAdapter<UUID> uUIDTypeAdapter$1 = this.uuidAdapter;
          if (uUIDTypeAdapter$1 == null) {
            uUIDTypeAdapter$1 = this.gson.getAdapter(UUID.class);
            this.uuidAdapter = uUIDTypeAdapter$1;
          }
          builder$.waypointUUID(uUIDTypeAdapter$1.read(jsonReader));
          break;
        case "deadheadStartLocation":
          TypeAdapter<Coordinate> coordinateTypeAdapter$ = this.coordinateAdapter;
          if (coordinateTypeAdapter$ == null) {
            coordinateTypeAdapter$ = this.gson.getAdapter(Coordinate.class);
            this.coordinateAdapter = coordinateTypeAdapter$;
          }
          builder$.deadheadStartLocation(coordinateTypeAdapter$.read(jsonReader));
          break;
        case "detailsType":
          TypeAdapter<DetailsType> detailsTypeTypeAdapter$ = this.detailsTypeAdapter;
          if (detailsTypeTypeAdapter$ == null) {
            detailsTypeTypeAdapter$ = this.gson.getAdapter(DetailsType.class);
            this.detailsTypeAdapter = detailsTypeTypeAdapter$;
          }
          // As with the other nested keys, the delegate's result is passed on without a null
          // check.
          builder$.detailsType(detailsTypeTypeAdapter$.read(jsonReader));
          break;
        case "offerUUID":
          TypeAdapter<UUID> uUIDTypeAdapter$2 = this.uuidAdapter;
          if (uUIDTypeAdapter$2 == null) {
            uUIDTypeAdapter$2 = this.gson.getAdapter(UUID.class);
            this.uuidAdapter = uUIDTypeAdapter$2;
          }
          builder$.offerUUID(uUIDTypeAdapter$2.read(jsonReader));
          break;
        case "offerType":
          TypeAdapter<OfferType> offerTypeTypeAdapter$ = this.offerTypeAdapter;
          if (offerTypeTypeAdapter$ == null) {
            offerTypeTypeAdapter$ = this.gson.getAdapter(OfferType.class);
            this.offerTypeAdapter = offerTypeTypeAdapter$;
          }
          builder$.offerType(offerTypeTypeAdapter$.read(jsonReader));
          break;
      }
    }
    // endObject consumes the closing brace, leaving the reader positioned after this object for
    // whoever called read.
    jsonReader.endObject();
    return builder$.build();
  }
}
