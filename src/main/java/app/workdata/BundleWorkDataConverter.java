/*
 * Converts a Bundle to WorkManager Data and back by marshalling it into a Parcel and storing the
 * bytes under one key. A null bundle becomes empty Data, and toBundle then finds no bytes under
 * the key and returns an empty Bundle.
 */
package app.workdata;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.Data;

/**
 * Utility for working with WorkData and Bundle instances.
 */
public class BundleWorkDataConverter {

    public static Data toWorkData(Bundle bundle, String extra) {
        if (bundle == null) {
            return new Data.Builder().build();
        }

        byte[] bytes = toBytes(bundle);

        // WorkManager Data enforces a size limit, so build() throws when the marshalled bundle is
        // too large.
        return new Data.Builder().putByteArray(extra, bytes).build();
    }

    public static Bundle toBundle(Data data, String extra) {
        Parcel parcel = toParcel(data.getByteArray(extra));

        Bundle bundle = new Bundle();
        bundle.readFromParcel(parcel);
        // Recycled only after readFromParcel has finished copying the contents out.
        parcel.recycle();

        return bundle;
    }

    private static byte[] toBytes(Parcelable bundle) {
        Parcel parcel = Parcel.obtain();
        // Flags of 0 means a plain write, not a return value.
        bundle.writeToParcel(parcel, 0);

        byte[] bytes = parcel.marshall();

        parcel.recycle();

        return bytes;
    }

    private static Parcel toParcel(byte[] bytes) {
        Parcel parcel = Parcel.obtain();

        if (bytes == null) {
            // A fresh empty parcel makes readFromParcel produce an empty Bundle.
            return parcel;
        }

        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data, so it is rewound before the
        // Bundle reads from it.
        parcel.setDataPosition(0);

        return parcel;
    }

}
