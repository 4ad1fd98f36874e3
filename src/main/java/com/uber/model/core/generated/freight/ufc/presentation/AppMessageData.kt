/*
 * Models a tagged union of app message payloads: eight nullable payload fields plus a type tag
 * that says which payload the message carries. Callers make instances through the create*
 * factories, which set one payload and its matching tag, or through Builder, which copies values
 * field by field into this immutable data class; toBuilder goes the other way. The is* properties
 * read only the tag, and toString reports the tag with the first non-null payload. stub and
 * builderWithDefaults give randomized instances whose tag and payloads are drawn independently.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppMessageData_GsonTypeAdapter::class)
data class AppMessageData(
        @get:JvmName("loadEventMessageDataV2")
        val loadEventMessageDataV2: LoadEventMessageDataV2? = null,
        @get:JvmName("permissionChangeMessageDataV2")
        val permissionChangeMessageDataV2: PermissionChangeMessageDataV2? = null,
        @get:JvmName("dispatchRequestMessageDataV2")
        val dispatchRequestMessageDataV2: DispatchRequestMessageDataV2? = null,
        @get:JvmName("surveyMessageData")
        val surveyMessageData: SurveyMessageData? = null,
        @get:JvmName("loadEventMessageDataV3")
        val loadEventMessageDataV3: LoadEventMessageDataV3? = null,
        @get:JvmName("dispatchRequestMessageDataV3")
        val dispatchRequestMessageDataV3: DispatchRequestMessageDataV3? = null,
        @get:JvmName("mitaNixMessageData")
        val mitaNixMessageData: MitaNixMessageData? = null,
        @get:JvmName("infoMessageData")
        val infoMessageData: InfoMessageData? = null,
        @get:JvmName("type")
        val type: AppMessageDataUnionType = AppMessageDataUnionType.UNKNOWN
) {
    /**
     * Each is* check compares only the tag, and identity comparison is enough because enum
     * constants are singletons. The constructor does not check that the matching payload is
     * non-null, so isLoadEventMessageDataV2 can be true while loadEventMessageDataV2 is null.
     */
    val isLoadEventMessageDataV2: Boolean
        get() = (type === AppMessageDataUnionType.LOAD_EVENT_MESSAGE_DATA_V2)

    val isPermissionChangeMessageDataV2: Boolean
        get() = (type === AppMessageDataUnionType.PERMISSION_CHANGE_MESSAGE_DATA_V2)

    val isDispatchRequestMessageDataV2: Boolean
        get() = (type === AppMessageDataUnionType.DISPATCH_REQUEST_MESSAGE_DATA_V2)

    val isSurveyMessageData: Boolean
        get() = (type === AppMessageDataUnionType.SURVEY_MESSAGE_DATA)

    val isLoadEventMessageDataV3: Boolean
        get() = (type === AppMessageDataUnionType.LOAD_EVENT_MESSAGE_DATA_V3)

    val isDispatchRequestMessageDataV3: Boolean
        get() = (type === AppMessageDataUnionType.DISPATCH_REQUEST_MESSAGE_DATA_V3)

    /**
     * The tag checked for mitaNixMessageData is BID_WON_MESSAGE_DATA, the same tag
     * createMitaNixMessageData sets, so the two must change together.
     */
    val isMitaNixMessageData: Boolean
        get() = (type === AppMessageDataUnionType.BID_WON_MESSAGE_DATA)

    val isInfoMessageData: Boolean
        get() = (type === AppMessageDataUnionType.INFO_MESSAGE_DATA)

    /**
     * True for createUnknown(), for builder().build() and for the no-argument constructor, since
     * all of them leave the tag at UNKNOWN.
     */
    val isUnknown: Boolean
        get() = (type === AppMessageDataUnionType.UNKNOWN)

    // Shows the type and the first set member; falls back to infoMessageData.
    internal val _toString: String by lazy {
        // Checks payloads in declaration order and stops at the first non-null one, so if
        // surveyMessageData and infoMessageData are both set, only surveyMessageData is printed.
        // With every payload null the else branch still runs, giving e.g.
        // AppMessageData(type=UNKNOWN, infoMessageData=null).
        val (key, value) = when {
            loadEventMessageDataV2 != null -> "loadEventMessageDataV2" to loadEventMessageDataV2
            permissionChangeMessageDataV2 != null -> "permissionChangeMessageDataV2" to permissionChangeMessageDataV2
            dispatchRequestMessageDataV2 != null -> "dispatchRequestMessageDataV2" to dispatchRequestMessageDataV2
            surveyMessageData != null -> "surveyMessageData" to surveyMessageData
            loadEventMessageDataV3 != null -> "loadEventMessageDataV3" to loadEventMessageDataV3
            dispatchRequestMessageDataV3 != null -> "dispatchRequestMessageDataV3" to dispatchRequestMessageDataV3
            mitaNixMessageData != null -> "mitaNixMessageData" to mitaNixMessageData
            else -> "infoMessageData" to infoMessageData
        }
        "AppMessageData(type=$type, $key=$value)"
    }

    /**
     * Returns the lazily built string, so it is formed on the first call and the same String is
     * reused afterwards.
     */
    override fun toString(): String = _toString

    /**
     * Copies all nine values, tag included, into a new Builder so a changed copy can be built
     * without touching this instance.
     */
    internal fun toBuilder() = Builder(
            loadEventMessageDataV2 = loadEventMessageDataV2,
            permissionChangeMessageDataV2 = permissionChangeMessageDataV2,
            dispatchRequestMessageDataV2 = dispatchRequestMessageDataV2,
            surveyMessageData = surveyMessageData,
            loadEventMessageDataV3 = loadEventMessageDataV3,
            dispatchRequestMessageDataV3 = dispatchRequestMessageDataV3,
            mitaNixMessageData = mitaNixMessageData,
            infoMessageData = infoMessageData,
            type = type
    )

    /**
     * Mutable counterpart of the data class; its fields start at the same defaults as the
     * constructor, and each setter returns this for chaining. The class and its methods are open,
     * so subclasses can override single setters or build.
     */
    open class Builder(
            private var loadEventMessageDataV2: LoadEventMessageDataV2? = null,
            private var permissionChangeMessageDataV2: PermissionChangeMessageDataV2? = null,
            private var dispatchRequestMessageDataV2: DispatchRequestMessageDataV2? = null,
            private var surveyMessageData: SurveyMessageData? = null,
            private var loadEventMessageDataV3: LoadEventMessageDataV3? = null,
            private var dispatchRequestMessageDataV3: DispatchRequestMessageDataV3? = null,
            private var mitaNixMessageData: MitaNixMessageData? = null,
            private var infoMessageData: InfoMessageData? = null,
            private var type: AppMessageDataUnionType? = AppMessageDataUnionType.UNKNOWN
    ) {
        open fun loadEventMessageDataV2(loadEventMessageDataV2: LoadEventMessageDataV2?): Builder = apply { this.loadEventMessageDataV2 = loadEventMessageDataV2 }
        open fun permissionChangeMessageDataV2(permissionChangeMessageDataV2: PermissionChangeMessageDataV2?): Builder = apply { this.permissionChangeMessageDataV2 = permissionChangeMessageDataV2 }
        open fun dispatchRequestMessageDataV2(dispatchRequestMessageDataV2: DispatchRequestMessageDataV2?): Builder = apply { this.dispatchRequestMessageDataV2 = dispatchRequestMessageDataV2 }
        open fun surveyMessageData(surveyMessageData: SurveyMessageData?): Builder = apply { this.surveyMessageData = surveyMessageData }
        open fun loadEventMessageDataV3(loadEventMessageDataV3: LoadEventMessageDataV3?): Builder = apply { this.loadEventMessageDataV3 = loadEventMessageDataV3 }
        open fun dispatchRequestMessageDataV3(dispatchRequestMessageDataV3: DispatchRequestMessageDataV3?): Builder = apply { this.dispatchRequestMessageDataV3 = dispatchRequestMessageDataV3 }
        open fun mitaNixMessageData(mitaNixMessageData: MitaNixMessageData?): Builder = apply { this.mitaNixMessageData = mitaNixMessageData }
        open fun infoMessageData(infoMessageData: InfoMessageData?): Builder = apply { this.infoMessageData = infoMessageData }
        // Takes a non-null tag, so the builder's type can only become null through the constructor
        // argument, which build() then rejects.
        open fun type(type: AppMessageDataUnionType): Builder = apply { this.type = type }
        // Throws NullPointerException("type is null!") when the tag is null; payload fields pass
        // through as they are, null included.
        open fun build(): AppMessageData = AppMessageData(
                loadEventMessageDataV2 = loadEventMessageDataV2,
                permissionChangeMessageDataV2 = permissionChangeMessageDataV2,
                dispatchRequestMessageDataV2 = dispatchRequestMessageDataV2,
                surveyMessageData = surveyMessageData,
                loadEventMessageDataV3 = loadEventMessageDataV3,
                dispatchRequestMessageDataV3 = dispatchRequestMessageDataV3,
                mitaNixMessageData = mitaNixMessageData,
                infoMessageData = infoMessageData,
                type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub rather than from empty defaults, so successive calls can yield
         * different field values.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each payload and the tag come from separate RandomUtil calls, so nothing ties the chosen
         * tag to the payloads that come out set.
         */
        @JvmStatic
        fun stub(): AppMessageData = AppMessageData(
                loadEventMessageDataV2 = RandomUtil.nullableOf(LoadEventMessageDataV2.Companion::stub),
                permissionChangeMessageDataV2 = RandomUtil.nullableOf(PermissionChangeMessageDataV2.Companion::stub),
                dispatchRequestMessageDataV2 = RandomUtil.nullableOf(DispatchRequestMessageDataV2.Companion::stub),
                surveyMessageData = RandomUtil.nullableOf(SurveyMessageData.Companion::stub),
                loadEventMessageDataV3 = RandomUtil.nullableOf(LoadEventMessageDataV3.Companion::stub),
                dispatchRequestMessageDataV3 = RandomUtil.nullableOf(DispatchRequestMessageDataV3.Companion::stub),
                mitaNixMessageData = RandomUtil.nullableOf(MitaNixMessageData.Companion::stub),
                infoMessageData = RandomUtil.nullableOf(InfoMessageData.Companion::stub),
                type = RandomUtil.randomMemberOf(AppMessageDataUnionType::class.java)
        )

        /**
         * Each create* factory starts from an empty Builder, sets one payload and its tag, and
         * leaves the other payloads null. A null argument is accepted and gives a tagged message
         * with no payload, e.g. createSurveyMessageData(null).isSurveyMessageData is true while
         * surveyMessageData is null.
         */
        @JvmStatic
        fun createLoadEventMessageDataV2(v: LoadEventMessageDataV2?): AppMessageData {
            return Builder().loadEventMessageDataV2(v).type(AppMessageDataUnionType.LOAD_EVENT_MESSAGE_DATA_V2).build()
        }
        @JvmStatic
        fun createPermissionChangeMessageDataV2(v: PermissionChangeMessageDataV2?): AppMessageData {
            return Builder().permissionChangeMessageDataV2(v).type(AppMessageDataUnionType.PERMISSION_CHANGE_MESSAGE_DATA_V2).build()
        }
        @JvmStatic
        fun createDispatchRequestMessageDataV2(v: DispatchRequestMessageDataV2?): AppMessageData {
            return Builder().dispatchRequestMessageDataV2(v).type(AppMessageDataUnionType.DISPATCH_REQUEST_MESSAGE_DATA_V2).build()
        }
        @JvmStatic
        fun createSurveyMessageData(data: SurveyMessageData?): AppMessageData {
            return Builder().surveyMessageData(data).type(AppMessageDataUnionType.SURVEY_MESSAGE_DATA).build()
        }
        @JvmStatic
        fun createLoadEventMessageDataV3(v: LoadEventMessageDataV3?): AppMessageData {
            return Builder().loadEventMessageDataV3(v).type(AppMessageDataUnionType.LOAD_EVENT_MESSAGE_DATA_V3).build()
        }
        @JvmStatic
        fun createDispatchRequestMessageDataV3(v: DispatchRequestMessageDataV3?): AppMessageData {
            return Builder().dispatchRequestMessageDataV3(v).type(AppMessageDataUnionType.DISPATCH_REQUEST_MESSAGE_DATA_V3).build()
        }
        @JvmStatic
        fun createMitaNixMessageData(data: MitaNixMessageData?): AppMessageData {
            return Builder().mitaNixMessageData(data).type(AppMessageDataUnionType.BID_WON_MESSAGE_DATA).build()
        }
        @JvmStatic
        fun createInfoMessageData(data: InfoMessageData?): AppMessageData {
            return Builder().infoMessageData(data).type(AppMessageDataUnionType.INFO_MESSAGE_DATA).build()
        }
        @JvmStatic
        fun createUnknown(): AppMessageData {
            return Builder().type(AppMessageDataUnionType.UNKNOWN).build()
        }
    }
}
