/*
 * Each internal extension passes its arguments straight to one CarouselAnalytics member, in the
 * same order, and returns that member's result. No state is kept and no call order is needed.
 */
package carousel

import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.surface.carousel.CarouselAnalytics
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType

// The carousel's analytics in the call forms the recycler adapter reports with. Each maps to the
// CarouselAnalytics event the pager adapter (CarouselPagerAdapter) reports for the same item event.

internal fun CarouselAnalytics.onItemTap(
    item: CarouselItem?, carouselId: String?, provider: ScopeProvider, position: Int, size: Int,
    templateType: CarouselTemplateType,
) = onItemClicked(item, carouselId, provider, position, size, templateType)

/**
 * visibleBounds goes through unchanged; no visibility threshold is applied here before the view is
 * reported.
 */
internal fun CarouselAnalytics.onItemImpression(
    item: CarouselItem?, carouselId: String?, scopeProvider: ScopeProvider, position: Int, size: Int,
    visibleBounds: Double, templateType: CarouselTemplateType,
) = onItemViewed(item, carouselId, scopeProvider, position, size, visibleBounds, templateType)

internal fun CarouselAnalytics.onActionClick(action: Action?, payload: String, carouselId: String?) =
    onSubtitleTapped(action, payload, carouselId)

/**
 * The parameter order matches onImageListIconTapped exactly, so position and actionIndex go
 * through as given.
 */
internal fun CarouselAnalytics.onItemActionClick(
    item: CarouselItem?, action: Action?, position: Int, carouselId: String?, actionIndex: Int,
) = onImageListIconTapped(item, action, position, carouselId, actionIndex)

internal fun CarouselAnalytics.onItemsShown(item: CarouselItem?, position: Int, size: Int) =
    onImageListImpression(item, position, size)

/**
 * A dismiss is reported as the first action tapped, and the two functions below report the second
 * and third. Each passes only the item, its position and the scope.
 */
internal fun CarouselAnalytics.onItemDismiss(item: CarouselItem?, position: Int, provider: ScopeProvider) =
    onFirstActionTapped(item, position, provider)

internal fun CarouselAnalytics.onItemLongPress(item: CarouselItem?, position: Int, provider: ScopeProvider) =
    onSecondActionTapped(item, position, provider)

/**
 * This takes three parameters, so it does not clash with the seven-parameter
 * CarouselAnalytics.onItemViewed that onItemImpression calls. That seven-argument call resolves to
 * the member, not to this extension.
 */
internal fun CarouselAnalytics.onItemViewed(item: CarouselItem?, position: Int, provider: ScopeProvider) =
    onThirdActionTapped(item, position, provider)

/**
 * A reload reports the same five values as a tap, but under onItemSelected instead of
 * onItemClicked.
 */
internal fun CarouselAnalytics.onItemReload(
    item: CarouselItem?, carouselId: String?, provider: ScopeProvider, position: Int, size: Int,
) = onItemSelected(item, carouselId, provider, position, size)
