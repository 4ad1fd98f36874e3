/*
 * Turns each successful inactive-info response given to setInfoListener into per-field streams for
 * the inactive screen. Every stream maps the one relay, so it must be subscribed before a response
 * arrives. The primary button action is split by kind into contact text, contact action and footer
 * URL streams, and its button text feeds the subtitle.
 */
package app.freight.inactive

import realtime.ApiResult
import com.google.common.base.Optional
import com.uber.model.core.generated.edge.services.freight.carrier.GetInactiveInfoErrors
import com.uber.model.core.generated.freight.ufc.presentation.ContactUsButtonAction
import com.uber.model.core.generated.freight.ufc.presentation.GetInactiveInfoRes
import com.uber.model.core.generated.freight.ufc.presentation.InactiveButtonAction
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownText
import com.zalrilix.rx2.java.Transformers
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import com.jakewharton.rxrelay2.PublishRelay
import app.util3.OptionalWrapper

/**
 * Provides all of the minimal operations for extracting data into separate elements of the
 * inactive screen.
 */
open class InactiveButtonsViewModel : InactiveInfoView {

  /**
   * Hot relay with no replay: a response accepted before a subscription is lost to that
   * subscriber. Each getter call builds a separate chain over it.
   */
  private val infoRelay: PublishRelay<GetInactiveInfoRes> = PublishRelay.create()

  override fun getTitleStream(): Observable<Optional<String>> = mapResponseField { t -> t.title }

  override fun getMarkdownStream(): Observable<Optional<MarkdownText>> = mapResponseField { t -> t.subtitle }

  /**
   * Recomputed on every access, so each user below gets its own chain. A response without a
   * primary action maps to absent rather than being skipped.
   */
  private val primaryActions: Observable<Optional<InactiveButtonAction>>
    get() = mapResponseField { t -> t.primaryButtonAction }

  private val unwrappedPrimaryActions: Observable<InactiveButtonAction>
    get() = primaryActions.compose(Transformers.unwrapOptional())

  /**
   * Emits only once all three text streams have emitted, then prefers email text over contact text
   * over URL text. For example, an action with only a URL whose text is Visit yields
   * Optional.of(Visit). Later responses update the sources one by one, so intermediate emissions
   * can mix old and new text.
   */
  override fun getSubtitleStream(): Observable<Optional<String>> = Observables.combineLatest(emailTextStream, contactTextStream2, urlTextStream)
      .map { firstPresent(it.first, it.second, it.third) }

  /**
   * Only email-us actions pass the filter, so responses with another action kind or none emit
   * nothing here.
   */
  override fun getContactTextStream(): Observable<String> = unwrappedPrimaryActions
      .filter { it.isEmailUsButtonAction() }
      .map { it -> OptionalWrapper.toOptional(it.emailUsButtonAction?.email) }
      .compose(Transformers.unwrapOptional())

  override fun getContactActionStream(): Observable<ContactUsButtonAction> = unwrappedPrimaryActions
      .filter { it -> it.isContactUsButtonAction() }
      .map { it -> OptionalWrapper.toOptional(it.contactUsButtonAction) }
      .compose(Transformers.unwrapOptional())

  override fun getFooterStream(): Observable<String> = unwrappedPrimaryActions
      .filter { it -> it.isUrlAction() }
      .map { it -> OptionalWrapper.toOptional(it.urlAction?.url) }
      .compose(Transformers.unwrapOptional())

  /**
   * Only the success payload is forwarded; when data() is null nothing is pushed and no stream
   * emits.
   */
  override fun setInfoListener(response: ApiResult<GetInactiveInfoRes, GetInactiveInfoErrors>) {
    response.data()?.let { infoRelay.accept(it) }
  }

  private val emailTextStream: Observable<Optional<String>>
    get() = primaryActions.map { OptionalWrapper.toOptional(it.orNull()?.emailUsButtonAction?.buttonText) }

  private val contactTextStream2: Observable<Optional<String>>
    get() = primaryActions.map { OptionalWrapper.toOptional(it.orNull()?.contactUsButtonAction?.buttonText) }

  private val urlTextStream: Observable<Optional<String>>
    get() = primaryActions.map { OptionalWrapper.toOptional(it.orNull()?.urlAction?.text) }

  /**
   * A null field becomes absent instead of being dropped, so each stream built here emits exactly
   * once per response.
   */
  private fun <T> mapResponseField(selector: (GetInactiveInfoRes) -> T?): Observable<Optional<T>> =
    infoRelay.hide().map { OptionalWrapper.toOptional(selector(it)) }

  /**
   * @return the first [Optional] that isPresent in order, or absent if none are present
   */
  private fun <T> firstPresent(vararg optionals: Optional<T>): Optional<T> =
    optionals.firstOrNull { it.isPresent }?.let { it } ?: Optional.absent()
}
