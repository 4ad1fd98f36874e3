/*
 * Gives Gson a TypeAdapterFactory by returning the generated
 * AutoValueGson_ConnectivityMetricsAdaptorFactory from create().
 */
package com.zalrilix.reporter.model.data;

import com.google.gson.TypeAdapterFactory;

abstract public class ConnectivityMetricsAdaptorFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_ConnectivityMetricsAdaptorFactory();
    }

}
