package app.device

import android.app.Application
import id.YearClassProvider

open class DeviceClassResolver(private val mApplication: Application) {
  /**
   * Calls YearClassProvider with the stored Application on every call; nothing is cached.
   */
  open fun getDeviceClass(): Int {
    return YearClassProvider.getYearClass(this.mApplication)
  }
}
