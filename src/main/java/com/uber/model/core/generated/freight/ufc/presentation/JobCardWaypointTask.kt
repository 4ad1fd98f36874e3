// Accessors keep their Thrift-style names (type()) while staying overridable.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufjob.WaypointTaskType
import com.uber.model.core.internal.RandomUtil

/**
 * Wraps a single required WaypointTaskType as an immutable value with Gson serialization. Changes
 * go through toBuilder or copy, which return new instances. The Builder holds the type as nullable
 * and checks it only in build. stub picks a random task type for tests, and equals and hashCode
 * depend only on that type.
 */
@GsonSerializable(JobCardWaypointTask_GsonTypeAdapter::class)
open class JobCardWaypointTask(
        @get:JvmName("type") open val type: WaypointTaskType
){
    
    /**
     * Seeds the builder with the current type, so a build() with no further changes gives an equal
     * instance.
     */
    open fun toBuilder(): Builder = Builder(type)
    
    operator fun component1(): WaypointTaskType = type
    
    fun copy(type: WaypointTaskType = this.type): JobCardWaypointTask = JobCardWaypointTask(type)
    
    
    /**
     * Starts with a null type, so builder() must be given a type before build.
     */
    open class Builder(
        private var type: WaypointTaskType? = null
    ) {
        open fun type(type: WaypointTaskType): Builder = apply { this.type = type }
        // For example, builder().build() throws NullPointerException("type is null!") because no
        // type was ever set.
        open fun build(): JobCardWaypointTask {
                return JobCardWaypointTask(
                    type = type ?: throw NullPointerException("type is null!")
                )
        }
    }
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        /**
         * Chooses a random WaypointTaskType constant, so tests should not assume any particular
         * type.
         */
        @JvmStatic
        fun stub() = JobCardWaypointTask(
            type = RandomUtil.randomMemberOf(WaypointTaskType::class.java)
        )
    }
    
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is JobCardWaypointTask) return false
        if (type != o.type) return false
        return true
    }
    
    
    /**
     * The type is non-null, so no null check is needed. The hash matches equals, which also
     * compares only the type.
     */
    override fun hashCode(): Int {
        return type.hashCode()
    }
    
    
    override fun toString() = "JobCardWaypointTask(type=$type)"
}
