/*
 * Describes a cancellation policy card with a required title and policy text, a card type that
 * defaults to CancellationPolicyCardType.UNKNOWN, and an optional markdown description and
 * UrlAction. The constructor and Builder share the same defaults, so setting only title and text
 * gives type UNKNOWN and null optionals. build() enforces the required fields, toBuilder() copies
 * all five fields back into a Builder, and builderWithDefaults() starts from stub(), whose values
 * come from RandomUtil and UrlAction.stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CancellationPolicyCard_GsonTypeAdapter::class)
data class CancellationPolicyCard(
  @get:JvmName("title") val title: String,
  @get:JvmName("cancellationPolicyText") val cancellationPolicyText: String,
  @get:JvmName("cancellationPolicyCardType") val cancellationPolicyCardType: CancellationPolicyCardType = CancellationPolicyCardType.UNKNOWN,
  @get:JvmName("markdownDescription") val markdownDescription: String? = null,
  @get:JvmName("urlAction") val urlAction: UrlAction? = null
) {

  /**
   * Compares all five fields, required ones first; the two nullable fields match when both are
   * null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CancellationPolicyCard) return false
    other as CancellationPolicyCard

    if (title != other.title) return false
    if (cancellationPolicyText != other.cancellationPolicyText) return false
    if (cancellationPolicyCardType != other.cancellationPolicyCardType) return false
    if (markdownDescription != other.markdownDescription) return false
    if (urlAction != other.urlAction) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + cancellationPolicyText.hashCode()
    result = 31 * result + cancellationPolicyCardType.hashCode()
    // Nullable fields add 0 when null; for example, with title hash 1 and every later hash 0, the
    // result is 1 * 31^4 = 923521.
    result = 31 * result + (markdownDescription?.hashCode() ?: 0)
    result = 31 * result + (urlAction?.hashCode() ?: 0)
    return result
  }

    open fun toBuilder(): CancellationPolicyCard.Builder {
      return Builder(title, cancellationPolicyText, cancellationPolicyCardType, markdownDescription, urlAction)
    }

    /**
     * Every Builder field is nullable, so a Builder can stay half-filled until build(); the type
     * starts at UNKNOWN, like the constructor default.
     */
    open class Builder(private var title: String? = null, private var cancellationPolicyText: String? = null, private var cancellationPolicyCardType: CancellationPolicyCardType? = CancellationPolicyCardType.UNKNOWN, private var markdownDescription: String? = null, private var urlAction: UrlAction? = null) {
    
        open fun title(title: String): CancellationPolicyCard.Builder {
          this.title = title
          return this
        }

        open fun cancellationPolicyText(cancellationPolicyText: String): CancellationPolicyCard.Builder {
          this.cancellationPolicyText = cancellationPolicyText
          return this
        }

        open fun cancellationPolicyCardType(cancellationPolicyCardType: CancellationPolicyCardType): CancellationPolicyCard.Builder {
          this.cancellationPolicyCardType = cancellationPolicyCardType
          return this
        }

        /**
         * Unlike the required setters, this setter and urlAction accept null, which clears a value
         * copied in by toBuilder().
         */
        open fun markdownDescription(markdownDescription: String?): CancellationPolicyCard.Builder {
          this.markdownDescription = markdownDescription
          return this
        }

        open fun urlAction(urlAction: UrlAction?): CancellationPolicyCard.Builder {
          this.urlAction = urlAction
          return this
        }

        open fun build(): CancellationPolicyCard {
          // The message names the first unset field in the order title, cancellationPolicyText,
          // cancellationPolicyCardType, so a Builder given only text fails with "title is null!";
          // the nullable fields pass through unchecked.
          val missingProperty: String = when {
            title == null -> "title"
            cancellationPolicyText == null -> "cancellationPolicyText"
            cancellationPolicyCardType == null -> "cancellationPolicyCardType"
            else -> return CancellationPolicyCard(
              title = title!!, 
              cancellationPolicyText = cancellationPolicyText!!, 
              cancellationPolicyCardType = cancellationPolicyCardType!!, 
              markdownDescription = markdownDescription, 
              urlAction = urlAction
            )
          }
          throw NullPointerException("$missingProperty is null!")
        }
  }

  companion object {
        @JvmStatic
        fun builder(): CancellationPolicyCard.Builder {
          return Builder()
        }
        
        @JvmStatic
        fun builderWithDefaults(): CancellationPolicyCard.Builder {
          return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): CancellationPolicyCard {
          // The card type comes from RandomUtil.randomMemberOf over the enum class rather than the
          // UNKNOWN default, and the two optional fields go through RandomUtil's nullable helpers.
          return CancellationPolicyCard(
            title = RandomUtil.randomString(),
            cancellationPolicyText = RandomUtil.randomString(),
            cancellationPolicyCardType = RandomUtil.randomMemberOf(CancellationPolicyCardType::class.java),
            markdownDescription = RandomUtil.nullableRandomString(),
            urlAction = RandomUtil.nullableOf(UrlAction.Companion::stub)
          )
        }
  }
}
