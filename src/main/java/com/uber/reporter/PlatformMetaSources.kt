package com.uber.reporter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The carrier the device's telephony service names (its network operator: the mobile country code
 * is the first three digits, the network code the rest); empty where there is no telephony.
 */
class TelephonyCarrier(private val context: Context) : CarouselPresenter {
  private val operator: String
    get() = telephony()?.networkOperator.orEmpty()

  private fun telephony() = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

  override fun carrierName(): String? = telephony()?.networkOperatorName

  override fun mcc(): String = operator.take(3)

  override fun mnc(): String = operator.drop(3)
}

/** The device details the platform reports: its build, default locale and whether wifi carries its network. */
class PlatformDeviceData(private val context: Context) : DeviceDataSource {
  override fun getOsVersion(): String? = Build.VERSION.RELEASE

  override fun getManufacturer(): String? = Build.MANUFACTURER

  override fun getModel(): String? = Build.MODEL

  override fun getLocale(): String = Locale.getDefault().toString()

  override fun getLanguage(): String = Locale.getDefault().language

  override fun isWifiConnected(): Boolean? {
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
    return connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
  }
}
