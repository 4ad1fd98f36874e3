/*
 * Describes a signature input view with an optional hint text, a Boolean allowEmpty setting, a
 * nested view model for the signer's name and a nested view for the signer's relationship. It
 * follows a value-class pattern: read-only accessors, destructuring, copy(), value-based equals
 * and hashCode, and a mutable Builder whose build() creates a new instance. toBuilder() seeds a
 * Builder from an existing view. The nested objects are passed by reference in every path, with no
 * copying. stub() fills each field at random, so any field may be null.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SignatureCollectInputView_GsonTypeAdapter::class)
open class SignatureCollectInputView(
  private val inputHint: String? = null,
  private val allowEmpty: Boolean? = null,
  private val signerNameInputViewModel: TaskInputViewModel? = null,
  private val signerRelationshipInputView: SignerRelationshipInputView? = null
) {
  /**
   * display text that indicate the purpose of the input
   */
  open fun inputHint(): String? = inputHint

  /**
   * Allow empty (and optional) fields
   */
  open fun allowEmpty(): Boolean? = allowEmpty
  /**
   * Holds the view model for the signer's name input. Equality and hashing of the whole view rely
   * on this object's own equals and hashCode.
   */
  open fun signerNameInputViewModel(): TaskInputViewModel? = signerNameInputViewModel

  /**
   * Contains the view-model object for the relationship/type of the person signing.
   */
  open fun signerRelationshipInputView(): SignerRelationshipInputView? = signerRelationshipInputView

  /**
   * Passes the current accessor results into the Builder, so edits made to the Builder afterwards
   * leave this instance unchanged.
   */
  open fun toBuilder(): Builder =
      Builder(inputHint(), allowEmpty(), signerNameInputViewModel(), signerRelationshipInputView())

  /**
   * Destructuring follows constructor order, for example val (hint, allowEmpty, name,
   * relationship) = view.
   */
  operator fun component1(): String? = inputHint()

  operator fun component2(): Boolean? = allowEmpty()

  operator fun component3(): TaskInputViewModel? = signerNameInputViewModel()

  operator fun component4(): SignerRelationshipInputView? = signerRelationshipInputView()

  /**
   * Each parameter defaults to the current value, so copy(allowEmpty = true) replaces only that
   * setting and shares the same nested objects.
   */
  fun copy(
    inputHint: String? = inputHint(),
    allowEmpty: Boolean? = allowEmpty(),
    signerNameInputViewModel: TaskInputViewModel? = signerNameInputViewModel(),
    signerRelationshipInputView: SignerRelationshipInputView? = signerRelationshipInputView()
  ): SignatureCollectInputView =
      SignatureCollectInputView(inputHint, allowEmpty, signerNameInputViewModel, signerRelationshipInputView)

  /**
   * Two views are equal only when all four values match in turn. The nested objects are compared
   * with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SignatureCollectInputView) return false
    if (inputHint() != other.inputHint()) return false
    if (allowEmpty() != other.allowEmpty()) return false
    if (signerNameInputViewModel() != other.signerNameInputViewModel()) return false
    if (signerRelationshipInputView() != other.signerRelationshipInputView()) return false
    return true
  }

  /**
   * Uses multiplier 31 and 0 for null. If only allowEmpty = true is set, the result is ((0*31 +
   * 1231)*31 + 0)*31 + 0 = 1231*961 = 1182991.
   */
  override fun hashCode(): Int =
      (((inputHint()?.hashCode() ?: 0) * 31 +
          (allowEmpty()?.hashCode() ?: 0)) * 31 +
          (signerNameInputViewModel()?.hashCode() ?: 0)) * 31 +
          (signerRelationshipInputView()?.hashCode() ?: 0)

  override fun toString(): String =
      "SignatureCollectInputView(inputHint=" + inputHint() + ", allowEmpty=" + allowEmpty() +
          ", signerNameInputViewModel=" + signerNameInputViewModel() + ", signerRelationshipInputView=" +
          signerRelationshipInputView() + ")"

  /**
   * A mutable holder whose setters each return the same Builder, so calls can be chained before
   * build().
   */
  open class Builder(
    private var inputHint: String? = null,
    private var allowEmpty: Boolean? = null,
    private var signerNameInputViewModel: TaskInputViewModel? = null,
    private var signerRelationshipInputView: SignerRelationshipInputView? = null
  ) {

    open fun inputHint(inputHint: String?): Builder = apply { this.inputHint = inputHint }

    open fun allowEmpty(allowEmpty: Boolean?): Builder = apply { this.allowEmpty = allowEmpty }

    open fun signerNameInputViewModel(
      signerNameInputViewModel: TaskInputViewModel?): Builder =
        apply { this.signerNameInputViewModel = signerNameInputViewModel }

    open fun signerRelationshipInputView(
      signerRelationshipInputView: SignerRelationshipInputView?): Builder =
        apply { this.signerRelationshipInputView = signerRelationshipInputView }

    /**
     * Creates a new instance on each call, so one Builder can produce several views that share the
     * same nested objects.
     */
    open fun build(): SignatureCollectInputView = SignatureCollectInputView(
        inputHint,
        allowEmpty,
        signerNameInputViewModel,
        signerRelationshipInputView)
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Each field is chosen independently and may be null. The nested objects come from their own
     * stub() functions, each wrapped in RandomUtil.nullableOf.
     */
    @JvmStatic
    fun stub(): SignatureCollectInputView = SignatureCollectInputView(
        RandomUtil.nullableRandomString(),
        RandomUtil.nullableRandomBoolean(),
        RandomUtil.nullableOf(TaskInputViewModel.Companion::stub),
        RandomUtil.nullableOf(SignerRelationshipInputView.Companion::stub))

    /**
     * Starts from a random stub, so the returned Builder already holds random or null values for
     * all four fields.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
  }
}
