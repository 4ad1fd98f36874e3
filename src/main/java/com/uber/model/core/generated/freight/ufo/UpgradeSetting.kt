/*
 * Describes a driver app upgrade as an upgrade type plus separate Android and iOS data, each
 * optional and independent of the others. Values pass from the Builder setters into build, which
 * creates a new immutable UpgradeSetting. toBuilder copies an instance back into a Builder for
 * edits. stub assembles a sample by drawing upgradeType through UpgradeType's class and nesting
 * the stubs of the two platform data types.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Structure for driver app upgrade. */
@GsonSerializable(UpgradeSetting_GsonTypeAdapter::class)
data class UpgradeSetting(
    /** Type of upgrade */
    @get:JvmName("upgradeType") val upgradeType: UpgradeType? = null,
    /** Data related to Android upgrade */
    @get:JvmName("androidUpgradeData") val androidUpgradeData: AndroidUpgradeData? = null,
    /** Data related to iOS upgrade */
    @get:JvmName("iOSUpgradeData") val iOSUpgradeData: IOSUpgradeData? = null
)
{
    /**
     * Nothing here ties upgradeType to which platform data is set. build accepts any combination,
     * including all three fields null.
     */
    open class Builder(
      private var upgradeType: UpgradeType? = null,
      private var androidUpgradeData: AndroidUpgradeData? = null,
      private var iOSUpgradeData: IOSUpgradeData? = null
    ) {
      
      open fun upgradeType(upgradeType: UpgradeType?) = apply { this.upgradeType = upgradeType }
      open fun androidUpgradeData(androidUpgradeData: AndroidUpgradeData?) = apply { this.androidUpgradeData = androidUpgradeData }
      open fun iOSUpgradeData(iOSUpgradeData: IOSUpgradeData?) = apply { this.iOSUpgradeData = iOSUpgradeData }
      open fun build(): UpgradeSetting = UpgradeSetting(
        upgradeType = upgradeType,
        androidUpgradeData = androidUpgradeData,
        iOSUpgradeData = iOSUpgradeData
      )
    }
  
  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    @JvmStatic
    fun stub(): UpgradeSetting = UpgradeSetting(
        RandomUtil.nullableRandomMemberOf(UpgradeType::class.java),
        RandomUtil.nullableOf { AndroidUpgradeData.stub() },
        RandomUtil.nullableOf { IOSUpgradeData.stub() }
    )
  }
  fun toBuilder(): Builder = Builder(
    	    upgradeType,
    	    androidUpgradeData,
    	    iOSUpgradeData
    	)
}
