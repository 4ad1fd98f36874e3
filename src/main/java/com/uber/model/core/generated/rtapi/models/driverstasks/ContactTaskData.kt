/*
 * Wraps a required immutable list of PartyContact as task data, with a Builder that takes any List
 * and copies it into an ImmutableList in build. toBuilder passes the list back into a builder, and
 * the companion offers an empty builder, one filled with PartyContact stubs, and a stub built from
 * that.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil


@GsonSerializable(ContactTaskData_GsonTypeAdapter::class)
@ThriftElement
data class ContactTaskData(
    @Property
    @get:JvmName("contacts")
    val contacts: ImmutableList<PartyContact>
) {

    fun toBuilder(): Builder = Builder(contacts)

    @ThriftElement.Builder
    class Builder(
        private var contacts: List<PartyContact>? = null
    ) {
        fun contacts(contacts: List<PartyContact>) = apply { this.contacts = contacts }
        // Throws NullPointerException when contacts was never set; an empty list is accepted and
        // copied.
        @RequiredMethods("contacts")
        fun build(): ContactTaskData = ContactTaskData(
            contacts = contacts?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("contacts is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .contacts(RandomUtil.randomListOf { PartyContact.stub() })

        @JvmStatic
        fun stub(): ContactTaskData = builderWithDefaults().build()
    }
}
