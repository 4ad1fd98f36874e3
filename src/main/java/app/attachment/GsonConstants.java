/*
 * Shares one Gson instance, built once when the interface is initialized, with
 * GsonSerializable.FACTORY registered as its type adapter factory.
 */
package app.attachment;

import com.uber.model.core.adapter.gson.GsonSerializable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public interface GsonConstants {
    public static final Gson gson = new GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create();
}
