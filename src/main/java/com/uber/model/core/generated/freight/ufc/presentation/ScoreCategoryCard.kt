/*
 * Holds one score category for display: a metric type, a name, a colored status text, a list of
 * colored metric lines, and optional icon, status, message, bullet points and URL action.
 * Instances are immutable and are read through open accessor methods, which equals, hashCode,
 * toString, copy, toBuilder and the componentN operators call rather than reading the fields
 * directly. To change a card, call toBuilder, apply setters, then call build, which checks the
 * required fields and copies lists into ImmutableList. The companion supplies an empty Builder, a
 * Builder seeded from a random stub, and the stub itself.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/** Score category card. */
@GsonSerializable(ScoreCategoryCard_GsonTypeAdapter::class)
open class ScoreCategoryCard(
    /** Defines the score metric type. */
    private val scoreMetricType: ScoreMetricType = ScoreMetricType.UNKNOWN,
    /** Score category name. */
    private val metricTypeName: String,
    /** Score status colored text. */
    private val scoreStatusText: ScoreStatusColoredText,
    /** Detailed score category metrics list. */
    private val metricList: ImmutableList<ScoreStatusColoredText>,
    /** Score status icon. */
    private val scoreStatusIcon: PlatformIcon? = null,
    /** Defines the score status. */
    private val scoreStatus: ScoreStatus? = null,
    /** Optional message. */
    private val message: String? = null,
    /** Detailed bullet points for the category */
    private val bulletPointMessages: ImmutableList<String>? = null,
    /** Optional url action. */
    private val urlAction: UrlAction? = null
) {
    open fun scoreMetricType(): ScoreMetricType = scoreMetricType

    open fun metricTypeName(): String = metricTypeName

    open fun scoreStatusText(): ScoreStatusColoredText = scoreStatusText

    open fun metricList(): ImmutableList<ScoreStatusColoredText> = metricList

    open fun scoreStatusIcon(): PlatformIcon? = scoreStatusIcon

    open fun scoreStatus(): ScoreStatus? = scoreStatus

    open fun message(): String? = message

    open fun bulletPointMessages(): ImmutableList<String>? = bulletPointMessages

    open fun urlAction(): UrlAction? = urlAction

    /**
     * Seeds a Builder with every current value, so calling build straight away gives a card equal
     * to this one; build copies the two lists again.
     */
    open fun toBuilder(): Builder = Builder(
        scoreMetricType(),
        metricTypeName(),
        scoreStatusText(),
        metricList(),
        scoreStatusIcon(),
        scoreStatus(),
        message(),
        bulletPointMessages(),
        urlAction()
    )

    /**
     * The nine componentN operators follow constructor order, so destructuring such as val (type,
     * name) = card takes scoreMetricType and then metricTypeName.
     */
    operator fun component1(): ScoreMetricType = scoreMetricType()

    operator fun component2(): String = metricTypeName()

    operator fun component3(): ScoreStatusColoredText = scoreStatusText()

    operator fun component4(): ImmutableList<ScoreStatusColoredText> = metricList()

    operator fun component5(): PlatformIcon? = scoreStatusIcon()

    operator fun component6(): ScoreStatus? = scoreStatus()

    operator fun component7(): String? = message()

    operator fun component8(): ImmutableList<String>? = bulletPointMessages()

    operator fun component9(): UrlAction? = urlAction()

    /**
     * Unlike build, this passes the given lists through as they are, with no null check and no
     * copy, so the new card may share list instances with this one.
     */
    fun copy(
        scoreMetricType: ScoreMetricType = scoreMetricType(),
        metricTypeName: String = metricTypeName(),
        scoreStatusText: ScoreStatusColoredText = scoreStatusText(),
        metricList: ImmutableList<ScoreStatusColoredText> = metricList(),
        scoreStatusIcon: PlatformIcon? = scoreStatusIcon(),
        scoreStatus: ScoreStatus? = scoreStatus(),
        message: String? = message(),
        bulletPointMessages: ImmutableList<String>? = bulletPointMessages(),
        urlAction: UrlAction? = urlAction()
    ): ScoreCategoryCard = ScoreCategoryCard(
        scoreMetricType,
        metricTypeName,
        scoreStatusText,
        metricList,
        scoreStatusIcon,
        scoreStatus,
        message,
        bulletPointMessages,
        urlAction
    )

    /**
     * Compares all nine fields through their accessors; the lists are compared element by element
     * in order, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScoreCategoryCard) return false
        if (scoreMetricType() != other.scoreMetricType()) return false
        if (metricTypeName() != other.metricTypeName()) return false
        if (scoreStatusText() != other.scoreStatusText()) return false
        if (metricList() != other.metricList()) return false
        if (scoreStatusIcon() != other.scoreStatusIcon()) return false
        if (scoreStatus() != other.scoreStatus()) return false
        if (message() != other.message()) return false
        if (bulletPointMessages() != other.bulletPointMessages()) return false
        if (urlAction() != other.urlAction()) return false
        return true
    }

    /**
     * Folds the fields in constructor order with multiplier 31, and a null optional field adds 0.
     * For example, if all five optional fields are null, the result is
     * (((h1*31+h2)*31+h3)*31+h4)*31^5, with Int overflow wrapping silently. Keep this in step with
     * equals.
     */
    override fun hashCode(): Int =
        ((((((((scoreMetricType().hashCode() * 31 + metricTypeName().hashCode()) * 31 +
            scoreStatusText().hashCode()) * 31 + metricList().hashCode()) * 31 +
            (scoreStatusIcon()?.hashCode() ?: 0)) * 31 +
            (scoreStatus()?.hashCode() ?: 0)) * 31 +
            (message()?.hashCode() ?: 0)) * 31 +
            (bulletPointMessages()?.hashCode() ?: 0)) * 31 +
            (urlAction()?.hashCode() ?: 0))

    /**
     * Prints every field in constructor order, nulls included, by using each value's own toString.
     */
    override fun toString(): String =
        "ScoreCategoryCard(scoreMetricType=${scoreMetricType()}, metricTypeName=${metricTypeName()}" +
            ", scoreStatusText=${scoreStatusText()}, metricList=${metricList()}, scoreStatusIcon=" +
            "${scoreStatusIcon()}, scoreStatus=${scoreStatus()}, message=${message()}" +
            ", bulletPointMessages=${bulletPointMessages()}, urlAction=${urlAction()})"

    /**
     * Every field is nullable, so a Builder can exist part-filled. scoreMetricType starts as
     * UNKNOWN, while the other three required fields start as null and must be set before build.
     */
    open class Builder(
        private var scoreMetricType: ScoreMetricType? = ScoreMetricType.UNKNOWN,
        private var metricTypeName: String? = null,
        private var scoreStatusText: ScoreStatusColoredText? = null,
        private var metricList: List<ScoreStatusColoredText>? = null,
        private var scoreStatusIcon: PlatformIcon? = null,
        private var scoreStatus: ScoreStatus? = null,
        private var message: String? = null,
        private var bulletPointMessages: List<String>? = null,
        private var urlAction: UrlAction? = null
    ) {

        /**
         * Each setter assigns one field and returns this Builder, so calls can be chained.
         */
        open fun scoreMetricType(scoreMetricType: ScoreMetricType) = apply { this.scoreMetricType = scoreMetricType }

        open fun metricTypeName(metricTypeName: String) = apply { this.metricTypeName = metricTypeName }

        open fun scoreStatusText(scoreStatusText: ScoreStatusColoredText) = apply { this.scoreStatusText = scoreStatusText }

        /**
         * Takes any List. The list is copied only in build, so later changes to the caller's
         * mutable list still show up until then.
         */
        open fun metricList(metricList: List<ScoreStatusColoredText>) = apply { this.metricList = metricList }

        open fun scoreStatusIcon(scoreStatusIcon: PlatformIcon?) = apply { this.scoreStatusIcon = scoreStatusIcon }

        open fun scoreStatus(scoreStatus: ScoreStatus?) = apply { this.scoreStatus = scoreStatus }

        open fun message(message: String?) = apply { this.message = message }

        open fun bulletPointMessages(bulletPointMessages: List<String>?) = apply { this.bulletPointMessages = bulletPointMessages }

        open fun urlAction(urlAction: UrlAction?) = apply { this.urlAction = urlAction }

        /**
         * Throws NullPointerException naming the first missing required field, checked in
         * constructor order. scoreMetricType can be null here only if null was passed to the
         * Builder constructor. ImmutableList.copyOf takes a snapshot of both lists and throws if
         * an element is null.
         */
        open fun build(): ScoreCategoryCard = ScoreCategoryCard(
            scoreMetricType = scoreMetricType ?: throw NullPointerException("scoreMetricType is null!"),
            metricTypeName = metricTypeName ?: throw NullPointerException("metricTypeName is null!"),
            scoreStatusText = scoreStatusText ?: throw NullPointerException("scoreStatusText is null!"),
            metricList = metricList?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("metricList is null!"),
            scoreStatusIcon = scoreStatusIcon,
            scoreStatus = scoreStatus,
            message = message,
            bulletPointMessages = bulletPointMessages?.let { ImmutableList.copyOf(it) },
            urlAction = urlAction
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ScoreCategoryCard {
            return ScoreCategoryCard(
                scoreMetricType = RandomUtil.randomMemberOf(ScoreMetricType::class.java),
                metricTypeName = RandomUtil.randomString(),
                scoreStatusText = ScoreStatusColoredText.stub(),
                metricList = ImmutableList.copyOf(RandomUtil.randomListOf(ScoreStatusColoredText.Companion::stub)),
                scoreStatusIcon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
                scoreStatus = RandomUtil.nullableRandomMemberOf(ScoreStatus::class.java),
                message = RandomUtil.nullableRandomString(),
                bulletPointMessages = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
                urlAction = RandomUtil.nullableOf(UrlAction.Companion::stub)
            )
        }
    }
}
