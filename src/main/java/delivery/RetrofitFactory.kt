package delivery

import app.network.OptionalBodyConverterFactory
import app.reporter.SchedulerConfig
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterGsonHolder
import com.uber.reporter.LogCategory
import okhttp3.Call
import okhttp3.HttpUrl
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates Retrofit used for message delivery, with its own converter and call adapter factories.
 */

class RetrofitFactory(
    private val retrofit: Retrofit,
    private val schedulerProvider: SchedulerConfig
) {
    /**
     * Builds a new Retrofit from a builder copied from the injected one. It keeps the base URL and
     * call factory, replaces the converters and puts the Rx adapter first.
     */
    fun build(): Retrofit {
        val callFactoryApplied = buildWithCallAdapter()
        logCallFactory(callFactoryApplied)
        return callFactoryApplied
    }

    private fun buildWithCallAdapter(): Retrofit {
        val newBuilder = newBuilderWithDefaults()

        // Placed first so it takes precedence over the call adapter factories copied from the source Retrofit.
        val callAdapter = createCallAdapterFactory()
        val list = newBuilder.callAdapterFactories()
        list.add(0, callAdapter)
        return newBuilder.build()
    }

    private fun newBuilderWithDefaults(): Retrofit.Builder {
        val builder: Retrofit.Builder = newBuilderFrom(retrofit)
        val baseUrl: HttpUrl = baseUrl

        // The optional-body converter is added before Gson so it is consulted first. Gson's
        // factory accepts any type and would otherwise take every body.
        return builder
            .baseUrl(baseUrl)
            .addConverterFactory(OptionalBodyConverterFactory.create() as Converter.Factory)
            .addConverterFactory(GsonConverterFactory.create(ReporterGsonHolder.getGson()))

    }

    private val baseUrl: HttpUrl
        get() = retrofitBaseUrl

    private val retrofitBaseUrl: HttpUrl
        get() = retrofit.baseUrl()

    private fun createCallAdapterFactory(): RxJava2CallAdapterFactory {
        // Requests made through this adapter subscribe on the HTTP (I/O) scheduler.
        return RxJava2CallAdapterFactory.createWithScheduler(schedulerProvider.httpScheduler)
    }

    companion object {
        /**
         * Logs the call factory applied to the built Retrofit.
         */
        private fun logCallFactory(retrofit: Retrofit) {
            val callFactory: Call.Factory = retrofit.callFactory()
            ReporterDebugLog.info(LogCategory.INITIAL, "Applied call_factory:%s",callFactory)
        }

        /**
         * Copies the builder of the given Retrofit without its converter factories.
         */
        private fun newBuilderFrom(retrofit: Retrofit): Retrofit.Builder {
            ReporterDebugLog.info(LogCategory.INITIAL, "Mutating retrofit:%s",retrofit)
            val newBuilder = retrofit.newBuilder()
            // Cleared so converters copied from the source Retrofit cannot take precedence over
            // the two added in newBuilderWithDefaults.
            newBuilder.converterFactories().clear()
            return newBuilder
        }
    }
}
