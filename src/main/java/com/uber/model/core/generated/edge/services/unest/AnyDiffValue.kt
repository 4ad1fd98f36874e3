/*
 * Holds one value of a tagged union whose type field says which of six members (boolean, int,
 * double, string, object diff, array diff) is meant to be read. Values come from the create*
 * factories, which set one member and its matching tag, from the Builder, or from stub(), which
 * fills members through RandomUtil. The is* checks read only the tag, while toString picks the
 * first non-null member without looking at the tag, so the two can disagree when several members
 * are set. toBuilder and Builder.build copy all seven fields, so a round trip keeps the value.
 */
package com.uber.model.core.generated.edge.services.unest

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Gson serialization goes through AnyDiffValue_GsonTypeAdapter, and JvmName on each getter keeps
 * Java accessors named boolVal() rather than getBoolVal().
 */
@GsonSerializable(AnyDiffValue_GsonTypeAdapter::class)
data class AnyDiffValue(
        @get:JvmName("boolVal") val boolVal: Boolean? = null,
        @get:JvmName("intVal") val intVal: Int? = null,
        @get:JvmName("doubleVal") val doubleVal: Double? = null,
        @get:JvmName("stringVal") val stringVal: String? = null,
        @get:JvmName("objDiff") val objDiff: ObjectDiff? = null,
        @get:JvmName("arrDiff") val arrDiff: ArrayDiff? = null,
        @get:JvmName("type") val type: AnyDiffValueUnionType =  AnyDiffValueUnionType.UNKNOWN,
    
) {
    
    /**
     * Each check reads only type, never the member, so createBoolVal(null) still gives isBoolVal()
     * true with boolVal null.
     */
    fun isBoolVal(): Boolean = this.type == AnyDiffValueUnionType.BOOL_VAL
    fun isIntVal(): Boolean = this.type == AnyDiffValueUnionType.INT_VAL
    fun isDoubleVal(): Boolean = this.type == AnyDiffValueUnionType.DOUBLE_VAL
    fun isStringVal(): Boolean = this.type == AnyDiffValueUnionType.STRING_VAL
    fun isObjDiff(): Boolean = this.type == AnyDiffValueUnionType.OBJ_DIFF
    fun isArrDiff(): Boolean = this.type == AnyDiffValueUnionType.ARR_DIFF
    
    // Built once on first use; names the first non-null member.
    internal val _toString: String by lazy {
        // The search order is fixed and ignores type. createIntVal(5) gives
        // "AnyDiffValue(type=INT_VAL, intVal=5)". With every member null, as from createUnknown(),
        // it falls to the else branch and gives "AnyDiffValue(type=UNKNOWN, arrDiff=null)".
        val (descriptor, value) = when {
            
            boolVal != null -> "boolVal" to boolVal
        
            intVal != null -> "intVal" to intVal
        
            doubleVal != null -> "doubleVal" to doubleVal
        
            stringVal != null -> "stringVal" to stringVal
        
            objDiff != null -> "objDiff" to objDiff
        
            else -> "arrDiff" to arrDiff
        
        }
        "AnyDiffValue(type=$type, $descriptor=$value)"
    }
    
    /**
     * Copies all seven fields, including type, so toBuilder().build() equals the original.
     * Changing one member this way leaves the tag as it was.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            boolVal = boolVal,
            intVal = intVal,
            doubleVal = doubleVal,
            stringVal = stringVal,
            objDiff = objDiff,
            arrDiff = arrDiff,
            type = type,
            )
    }
    
    /**
     * type is held as nullable even though its setter takes only a non-null tag, and build() is
     * where a null tag is rejected.
     */
    class Builder internal constructor(
         private var boolVal: Boolean? = null,
         private var intVal: Int? = null,
         private var doubleVal: Double? = null,
         private var stringVal: String? = null,
         private var objDiff: ObjectDiff? = null,
         private var arrDiff: ArrayDiff? = null,
         private var type: AnyDiffValueUnionType? = AnyDiffValueUnionType.UNKNOWN,
        
    ) {
        
        fun boolVal(boolVal: Boolean?) = apply { this.boolVal = boolVal }
        fun intVal(intVal: Int?) = apply { this.intVal = intVal }
        fun doubleVal(doubleVal: Double?) = apply { this.doubleVal = doubleVal }
        fun stringVal(stringVal: String?) = apply { this.stringVal = stringVal }
        fun objDiff(objDiff: ObjectDiff?) = apply { this.objDiff = objDiff }
        fun arrDiff(arrDiff: ArrayDiff?) = apply { this.arrDiff = arrDiff }
        fun type(type: AnyDiffValueUnionType) = apply { this.type = type }
        fun build(): AnyDiffValue  {
            // Throws NullPointerException rather than building a value with no tag, while any or
            // all of the other members may be null.
            val type = this.type ?: throw NullPointerException("type is null!")
            return AnyDiffValue(
                boolVal = boolVal,
                intVal = intVal,
                doubleVal = doubleVal,
                stringVal = stringVal,
                objDiff = objDiff,
                arrDiff = arrDiff,
                type = type,
            )
        }
    }
    
    fun isUnknown(): Boolean = this.type == AnyDiffValueUnionType.UNKNOWN
    
    /**
     * Replaces the data class's generated toString with the lazily cached string, so only the
     * first call builds it.
     */
    override fun toString(): String = _toString
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Every member is set independently of the tag chosen by randomMemberOf, so a stub can
            // carry a type whose member is null, or several non-null members at once.
            return builder()
                        .boolVal(RandomUtil.randomBoolean())
                        .boolVal(RandomUtil.nullableRandomBoolean())
                        .intVal(RandomUtil.nullableRandomInt())
                        .doubleVal(RandomUtil.nullableRandomDouble())
                        .stringVal(RandomUtil.nullableRandomString())
                        .objDiff(RandomUtil.nullableOf(ObjectDiff.Companion::stub))
                        .arrDiff(RandomUtil.nullableOf(ArrayDiff.Companion::stub))
                        .type(RandomUtil.randomMemberOf(AnyDiffValueUnionType::class.java))
        }
        @JvmStatic
        fun stub() = builderWithDefaults().build()
        @JvmStatic
        fun createBoolVal(boolVal: Boolean?): AnyDiffValue {
            // Each factory sets exactly one member plus its tag and leaves the rest null, and a
            // null argument is accepted and kept.
            return AnyDiffValue(
                boolVal = boolVal,
                type = AnyDiffValueUnionType.BOOL_VAL,
            )
        }
        @JvmStatic
        fun createIntVal(intVal: Int?): AnyDiffValue {
            return AnyDiffValue(
                intVal = intVal,
                type = AnyDiffValueUnionType.INT_VAL,
            )
        }
        @JvmStatic
        fun createDoubleVal(doubleVal: Double?): AnyDiffValue {
            return AnyDiffValue(
                doubleVal = doubleVal,
                type = AnyDiffValueUnionType.DOUBLE_VAL,
            )
        }
        @JvmStatic
        fun createStringVal(stringVal: String?): AnyDiffValue {
            return AnyDiffValue(
                stringVal = stringVal,
                type = AnyDiffValueUnionType.STRING_VAL,
            )
        }
        @JvmStatic
        fun createObjDiff(objDiff: ObjectDiff?): AnyDiffValue {
            return AnyDiffValue(
                objDiff = objDiff,
                type = AnyDiffValueUnionType.OBJ_DIFF,
            )
        }
        @JvmStatic
        fun createArrDiff(arrDiff: ArrayDiff?): AnyDiffValue {
            return AnyDiffValue(
                arrDiff = arrDiff,
                type = AnyDiffValueUnionType.ARR_DIFF,
            )
        }
        @JvmStatic
        fun createUnknown(): AnyDiffValue  {
            // All members stay null, so isUnknown() is the only is* check that returns true here.
            return AnyDiffValue(
                type = AnyDiffValueUnionType.UNKNOWN,
            )
        }
    }
}
