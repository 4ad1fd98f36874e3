/*
 * Gives Gson a single type adapter factory for a fixed set of metadata classes: the holder type,
 * three other metadata types and the per-buffer metadata classes of the storage format. When Gson
 * needs an adapter, create takes the raw class of the requested type and walks the checks in
 * order. It returns the adapter built by the first matching class's static typeAdapter(gson)
 * method. Types outside the set get null, which tells Gson to try its other factories. The class
 * has no fields, so one instance can serve every Gson it is registered with.
 */
package com.zalrilix.motionstash.v2.storage;

import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.AccelerometerBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.BarometerBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.BeaconAccelerometerBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.BeaconAccelerometerCalibratedBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.BeaconGyroscopeBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.BeaconV2AccelerometerBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.BeaconV2GyroscopeBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.BeaconV2TimeBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.BluetoothBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.CalibratedGyroscopeBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.GnssMeasurementBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.GnssStatusBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.GyroscopeBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.LocationBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.SatelliteBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.StepCounterBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.StepDetectorBufferMetadata;
import com.zalrilix.motionstash.v2.data_models.byte_encoded.buffer_metadata.WiFiBufferMetadata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import unnamed.MetadataHolder;
import unnamed.DriverMotionMetadata;
import unnamed.MotionMetadata;
import unnamed.Vide09Metadata;

/**
 * Supplies the create method that the abstract base leaves to subclasses, which makes this final
 * class the one that can actually be instantiated and handed to Gson.
 */
public final class AutoValueGson_MetadataHolderAdapterFactory extends MetadataHolderAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Gson may ask for generic types such as a List of some element type; only the erased raw
        // class is used, so matching depends on the class alone and type arguments are ignored.
        Class<? super T> rawType = typeToken.getRawType();
        // isAssignableFrom(rawType) is true when rawType is the named class or any subclass or
        // implementation of it, so a request for a subtype receives the named class's adapter. The
        // checks run top to bottom and the first match returns, so if a class is assignable to
        // more than one entry, the earlier entry decides; keep that in mind before reordering.
        if (MetadataHolder.class.isAssignableFrom(rawType)) {
            // The unchecked cast only relabels the adapter's type parameter; nothing is converted
            // at runtime.
            return (TypeAdapter<T>) MetadataHolder.typeAdapter(gson);
        }
        if (Vide09Metadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)Vide09Metadata.typeAdapter(gson);
        }
        if (MotionMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)MotionMetadata.typeAdapter(gson);
        }
        if (DriverMotionMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)DriverMotionMetadata.typeAdapter(gson);
        }
        // Each buffer metadata class that this factory should handle needs its own branch like the
        // ones below; a class with no branch and no listed ancestor falls through to null.
        if (GnssMeasurementBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)GnssMeasurementBufferMetadata.typeAdapter(gson);
        }
        if (BarometerBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)BarometerBufferMetadata.typeAdapter(gson);
        }
        if (BluetoothBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)BluetoothBufferMetadata.typeAdapter(gson);
        }
        if (CalibratedGyroscopeBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)CalibratedGyroscopeBufferMetadata.typeAdapter(gson);
        }
        if (StepDetectorBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)StepDetectorBufferMetadata.typeAdapter(gson);
        }
        if (BeaconAccelerometerBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)BeaconAccelerometerBufferMetadata.typeAdapter(gson);
        }
        if (StepCounterBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)StepCounterBufferMetadata.typeAdapter(gson);
        }
        if (SatelliteBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)SatelliteBufferMetadata.typeAdapter(gson);
        }
        if (BeaconV2TimeBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)BeaconV2TimeBufferMetadata.typeAdapter(gson);
        }
        if (AccelerometerBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)AccelerometerBufferMetadata.typeAdapter(gson);
        }
        if (BeaconAccelerometerCalibratedBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)BeaconAccelerometerCalibratedBufferMetadata.typeAdapter(gson);
        }
        if (GnssStatusBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)GnssStatusBufferMetadata.typeAdapter(gson);
        }
        if (GyroscopeBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)GyroscopeBufferMetadata.typeAdapter(gson);
        }
        if (BeaconV2GyroscopeBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)BeaconV2GyroscopeBufferMetadata.typeAdapter(gson);
        }
        if (BeaconV2AccelerometerBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)BeaconV2AccelerometerBufferMetadata.typeAdapter(gson);
        }
        if (WiFiBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)WiFiBufferMetadata.typeAdapter(gson);
        }
        if (BeaconGyroscopeBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)BeaconGyroscopeBufferMetadata.typeAdapter(gson);
        }
        if (LocationBufferMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)LocationBufferMetadata.typeAdapter(gson);
        }
        // Returning null rather than throwing is Gson's signal that this factory declines the
        // type, so Gson moves on to its other factories and built-in adapters.
        return null;
    }
}
