/*
 * Holds an immutable task payload with a required list of beacon instructions, a required state
 * and an optional state string, plus a Builder for construction and copies. toBuilder feeds the
 * stored values into a Builder. build checks the two required fields and copies the list into an
 * ImmutableList before making the instance. builderWithDefaults sets all three fields from
 * RandomUtil, and stub builds from those values.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BeaconCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
data class BeaconCoalescedTaskData(
    @get:JvmName("beaconInstructions") @Property val beaconInstructions: ImmutableList<BeaconInstruction>,
    @get:JvmName("beaconState") @Property val beaconState: BeaconState = BeaconState.UNKNOWN,
    @get:JvmName("beaconStateString") @Property val beaconStateString: String? = null
) {

  fun toBuilder(): Builder = Builder(beaconInstructions, beaconState, beaconStateString)

  /**
   * The builder keeps a plain List, and toBuilder passes the stored ImmutableList in as that List.
   * beaconState starts as UNKNOWN, matching the data class default.
   */
  @ThriftElement.Builder
  class Builder(
      private var beaconInstructions: List<BeaconInstruction>? = null,
      private var beaconState: BeaconState? = BeaconState.UNKNOWN,
      private var beaconStateString: String? = null
  ) {

    fun beaconInstructions(beaconInstructions: List<BeaconInstruction>) = apply { this.beaconInstructions = beaconInstructions }
    // Takes a non-null BeaconState. From Kotlin, the null check in build can only fail if the
    // Builder was constructed with an explicit null state, because toBuilder always passes a
    // non-null one.
    fun beaconState(beaconState: BeaconState) = apply { this.beaconState = beaconState }
    fun beaconStateString(beaconStateString: String?) = apply { this.beaconStateString = beaconStateString }
    
    // Lists the two fields that build rejects when null. beaconStateString is left out and passes
    // through unchecked.
    @RequiredMethods("beaconInstructions", "beaconState")
    fun build(): BeaconCoalescedTaskData {
      // beaconInstructions has no builder default, so builder().build() throws
      // NullPointerException unless the setter was called. The list goes through ImmutableList.copyOf before it
      // is stored.
      val cem1 = beaconInstructions?.let { ImmutableList.copyOf<BeaconInstruction>(it) } ?: throw
          NullPointerException("beaconInstructions is null!")
      return BeaconCoalescedTaskData(
          beaconInstructions = cem1,
          beaconState = beaconState ?: throw NullPointerException("beaconState is null!"),
          beaconStateString = beaconStateString
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    /**
     * Each list element comes from BeaconInstruction's stub, and the state comes from RandomUtil
     * given the BeaconState class.
     */
    @JvmStatic
    fun builderWithDefaults() = builder()
          .beaconInstructions(RandomUtil.randomListOf(BeaconInstruction.Companion::stub))
          .beaconState(RandomUtil.randomMemberOf(BeaconState::class.java))
          .beaconStateString(RandomUtil.nullableRandomString())

    @JvmStatic
    fun stub() = builderWithDefaults().build()
  }
}
