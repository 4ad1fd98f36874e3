package app.device

import android.app.Application
import com.facebook.device.yearclass.YearClass

open class DeviceClassResolver(private val mApplication: Application) {
  /**
   * Calls YearClass with the stored Application on every call; nothing is cached.
   */
  open fun getDeviceClass(): Int {
    return YearClass.get(this.mApplication)
  }
}
