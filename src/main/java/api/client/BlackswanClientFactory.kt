/*
 * Lazily assembles a networking stack. An OkHttp client carrying a RedirectInterceptor feeds a
 * Retrofit instance. That instance is wrapped in a RetrofitRealtimeClient and then in a
 * BlackswanMitigatorClient typed to CarrierEarningsData.
 */
package api.client

import realtime.CarrierEarningsData
import realtime.ErrorStream
import realtime.RetrofitRealtimeClient
import realtime.StateSyncCodec
import app.json.GsonResponseParser
import app.network.OptionalBodyConverterFactory
import okhttp3.OkHttpClient
import com.uber.model.core.generated.edge.services.blackswanMitigator.BlackswanMitigatorClient
import network.errors.ErrorWrappingCallAdapterFactory
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class BlackswanClientFactory(
  private val gson: Gson = Gson(),
  private val baseUrl: String = "https://cn-geo1.backend.example/"
) : BlackswanClientProvider {

  /**
   * Built once, on first read, under Kotlin's default synchronized lazy mode; the gson and baseUrl
   * given to the constructor are captured at that moment.
   */
  private val client by lazy {
    val okHttpClient = OkHttpClient.Builder()
      .e(false)
      .a(RedirectInterceptor())
      .build()

    // Retrofit consults converter and call-adapter factories in the order added, so
    // OptionalBodyConverterFactory and ErrorWrappingCallAdapterFactory each get first refusal
    // before Gson and RxJava2.
    val retrofit = Retrofit.Builder()
      .baseUrl(baseUrl)
      .addConverterFactory(OptionalBodyConverterFactory.create())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
      .client(okHttpClient)
      .build()

    BlackswanMitigatorClient<CarrierEarningsData>(
      RetrofitRealtimeClient(
        StateSyncCodec(),
        GsonResponseParser.create(gson),
        ErrorStream.create(),
        retrofit
      )
    )
  }
}
