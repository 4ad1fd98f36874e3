/*
 * Holds a tagged union of two education-page variants: the type field names the intended case, and
 * two nullable members carry the payloads. Instances come from the create factories, which set one
 * member together with its matching type, from Builder, or from stub, which fills the fields
 * through RandomUtil. Nothing checks that type and the members agree. The is methods read only
 * type, while toString picks a member by which one is non-null. toBuilder and Builder.build copy
 * the three fields back and forth, and GSON serialization goes through the named type adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EducationPage_GsonTypeAdapter::class)
data class EducationPage(
    private val shellAppointmentPendingEducationPage: ShellAppointmentPendingEducationPage? = null,
    private val shellAppointmentUpdatedEducationPage: ShellAppointmentUpdatedEducationPage? = null,
    private val type: EducationPageUnionType = EducationPageUnionType.UNKNOWN
) {
    // Shows the union type and the pending member if set, otherwise the updated one.
    private val stringDelegate = lazy {
        // The choice is made by nullness, not by type. With type UNKNOWN and both members null,
        // the result is "EducationPage(type=UNKNOWN, shellAppointmentUpdatedEducationPage=null)",
        // and a set pending member is shown even when type says updated.
        val (v, k) = when {
            shellAppointmentPendingEducationPage != null -> Pair(shellAppointmentPendingEducationPage, "shellAppointmentPendingEducationPage")
            else -> Pair(shellAppointmentUpdatedEducationPage, "shellAppointmentUpdatedEducationPage")
        }
        return@lazy "EducationPage(type=$type, $k=$v)"
    }

    open fun shellAppointmentPendingEducationPage(): ShellAppointmentPendingEducationPage? {
        return shellAppointmentPendingEducationPage
    }

    open fun shellAppointmentUpdatedEducationPage(): ShellAppointmentUpdatedEducationPage? {
        return shellAppointmentUpdatedEducationPage
    }

    open fun type(): EducationPageUnionType {
        return type
    }

    /**
     * Reads the lazy delegate, so the string is built on the first call and reused afterwards.
     * This holds because all three fields are read-only vals.
     */
    override fun toString(): String {
        val delegate = stringDelegate
        val value = delegate.value
        return value
    }

    open fun isUnknown(): Boolean {
        return type == EducationPageUnionType.UNKNOWN
    }

    /**
     * Tests only the type tag, so the matching member may still be null, for instance after
     * createShellAppointmentPendingEducationPage(null).
     */
    open fun isShellAppointmentPendingEducationPage(): Boolean {
        return type == EducationPageUnionType.SHELL_APPOINTMENT_PENDING_EDUCATION_PAGE
    }

    open fun isShellAppointmentUpdatedEducationPage(): Boolean {
        return type == EducationPageUnionType.SHELL_APPOINTMENT_UPDATED_EDUCATION_PAGE
    }

    /**
     * Mutable counterpart used to assemble or copy an EducationPage; each setter returns the same
     * Builder so calls can be chained.
     */
    open class Builder(
        shellAppointmentPendingEducationPage: ShellAppointmentPendingEducationPage? = null,
        shellAppointmentUpdatedEducationPage: ShellAppointmentUpdatedEducationPage? = null,
        type: EducationPageUnionType? = EducationPageUnionType.UNKNOWN
    ) {
        private var shellAppointmentPendingEducationPage: ShellAppointmentPendingEducationPage? = shellAppointmentPendingEducationPage
        private var shellAppointmentUpdatedEducationPage: ShellAppointmentUpdatedEducationPage? = shellAppointmentUpdatedEducationPage
        private var type: EducationPageUnionType? = type

        open fun shellAppointmentPendingEducationPage(shellAppointmentPendingEducationPage: ShellAppointmentPendingEducationPage?): Builder {
            this.shellAppointmentPendingEducationPage = shellAppointmentPendingEducationPage
            return this
        }

        open fun shellAppointmentUpdatedEducationPage(shellAppointmentUpdatedEducationPage: ShellAppointmentUpdatedEducationPage?): Builder {
            this.shellAppointmentUpdatedEducationPage = shellAppointmentUpdatedEducationPage
            return this
        }

        /**
         * Takes a non-null type, unlike the constructor parameter, so after this call build cannot
         * fail on type.
         */
        open fun type(type: EducationPageUnionType): Builder {
            this.type = type
            return this
        }

        open fun build(): EducationPage {
            var shellAppointmentPendingEducationPage = this.shellAppointmentPendingEducationPage
            var shellAppointmentUpdatedEducationPage = this.shellAppointmentUpdatedEducationPage
            // Only type is required. It can be null here only when null was passed to the Builder
            // constructor, and then build throws instead of creating an instance.
            val type = this.type ?: throw NullPointerException("type is null!")
            return EducationPage(shellAppointmentPendingEducationPage, shellAppointmentUpdatedEducationPage, type)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // Starts with both members null and type UNKNOWN, so building it right away gives a
            // value equal to createUnknown().
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Copies a stub through toBuilder, so the builder starts from the stub's three values
            // rather than from empty ones.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): EducationPage {
            // Each field is filled by its own RandomUtil call, so the type need not match which
            // member, if any, is set.
            return EducationPage(
                shellAppointmentPendingEducationPage = RandomUtil.nullableOf(ShellAppointmentPendingEducationPage.Companion::stub),
                shellAppointmentUpdatedEducationPage = RandomUtil.nullableOf(ShellAppointmentUpdatedEducationPage.Companion::stub),
                type = RandomUtil.randomMemberOf(EducationPageUnionType::class.java)
            )
        }

        @JvmStatic
        fun createShellAppointmentPendingEducationPage(shellAppointmentPendingEducationPage: ShellAppointmentPendingEducationPage?): EducationPage {
            // Sets the pending member with its matching tag and leaves the other member null; a
            // null argument still yields the pending tag.
            return EducationPage(shellAppointmentPendingEducationPage = shellAppointmentPendingEducationPage, type = EducationPageUnionType.SHELL_APPOINTMENT_PENDING_EDUCATION_PAGE)
        }

        @JvmStatic
        fun createShellAppointmentUpdatedEducationPage(shellAppointmentUpdatedEducationPage: ShellAppointmentUpdatedEducationPage?): EducationPage {
            return EducationPage(shellAppointmentUpdatedEducationPage = shellAppointmentUpdatedEducationPage, type = EducationPageUnionType.SHELL_APPOINTMENT_UPDATED_EDUCATION_PAGE)
        }

        @JvmStatic
        fun createUnknown(): EducationPage {
            return EducationPage(
                type = EducationPageUnionType.UNKNOWN
            )
        }
    }

    /**
     * Passes the current values unchanged, so toBuilder().build() yields an instance equal to this
     * one under the data class equals.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            shellAppointmentPendingEducationPage = shellAppointmentPendingEducationPage,
            shellAppointmentUpdatedEducationPage = shellAppointmentUpdatedEducationPage,
            type = type
        )
    }
}
