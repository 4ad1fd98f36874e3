/*
 * Holds a job card price made of display text, a Money value, a status that defaults to UNKNOWN
 * and optional styled text, and is serialized through the named Gson adapter. Instances come from
 * the constructor, from the mutable Builder (via builder(), toBuilder() or builderWithDefaults()),
 * or from stub(), which fills every field with random data.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufo.Money
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobCardPrice_GsonTypeAdapter::class)
data class JobCardPrice(
  @get:JvmName("text")
  val text: String,
  @get:JvmName("value")
  val `value`: Money,
  @get:JvmName("status")
  val status: JobCardPriceStatus = JobCardPriceStatus.UNKNOWN,
  @get:JvmName("styledText")
  val styledText: StyledText? = null,
) {
  open class Builder(
    private var text: String? = null,
    private var `value`: Money? = null,
    private var status: JobCardPriceStatus? = JobCardPriceStatus.UNKNOWN,
    private var styledText: StyledText? = null,
  ) {
    private var _valueBuilder: Money.Builder? = null

    open fun text(text: String): Builder {
      this.text = text
      return this
    }

    /**
     * Lazily creates a nested Money builder, seeded from the stored value when one is set; that
     * value is then cleared so build() uses the nested builder's result. Repeated calls return the
     * same builder.
     */
    open fun valueBuilder(): Money.Builder {
      if (_valueBuilder == null) {
        _valueBuilder = this.`value`?.let {
          this.`value` = null
          it.toBuilder() ?: Money.builder()
        } ?: Money.builder()
      }
      return _valueBuilder!!
    }

    open fun value(`value`: Money): Builder {
      // Once valueBuilder() has been called, setting value directly throws IllegalStateException,
      // so the two ways of supplying value never conflict.
      check(_valueBuilder == null) { "Cannot set value after calling valueBuilder()" }
      this.`value` = `value`
      return this
    }


    open fun status(status: JobCardPriceStatus): Builder {
      this.status = status
      return this
    }


    open fun styledText(styledText: StyledText?): Builder {
      this.styledText = styledText
      return this
    }


    /**
     * value falls back from the nested builder to the set value and then to an empty Money build;
     * a null text or status throws NullPointerException, so builder() without text() fails here.
     */
    open fun build(): JobCardPrice = JobCardPrice(
      `value` = _valueBuilder?.build() ?: `value` ?: Money.builder().build(),
      text = text ?: throw NullPointerException("text is null!"),
      status = status ?: throw NullPointerException("status is null!"),
      styledText = styledText,
    )
  }

  open fun toBuilder(): Builder = Builder(text, `value`, status, styledText)

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()


    @JvmStatic
    fun stub(): JobCardPrice = JobCardPrice(
      text = RandomUtil.randomString(),
      `value` = Money.stub(),
      status = RandomUtil.randomMemberOf(JobCardPriceStatus::class.java),
      styledText = RandomUtil.nullableOf { StyledText.stub() },
    )
  }

}
