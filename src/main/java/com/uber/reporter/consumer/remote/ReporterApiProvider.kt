/*
 * Default method that builds Retrofit from the factory and creates the ReporterApi service.
 */
package com.uber.reporter.consumer.remote

import com.uber.reporter.experimental.ReporterApi
import delivery.RetrofitFactory

interface ReporterApiProvider {

    fun createReporterApi(
            builder: RetrofitFactory
    ): ReporterApi = builder.build().create(ReporterApi::class.java)
}
