package evmetia

import com.uber.model.core.generated.freight.ufc.presentation.OnEvmeTiaModal
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalRouter
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream
import trip.confirmation.EvmeTiaMapper
import sj.OnEvmeTiaParentScope
import java.util.ArrayList
import java.util.Optional

object OnEvmeTiaBuilder {

  fun buildRouter(
    scope: OnEvmeTiaParentScope,
    model: OnEvmeTiaModal,
    listener: OnEvmeTiaModalStream
  ): OnEvmeTiaModalRouter {
    val contentHeaderText = EvmeTiaMapper.withDefaultText(model.title)
    // Content color is always empty here.
    val contentColor = Optional.empty<RichText>()
    // A null description becomes an empty Optional instead of failing.
    val footerText = Optional.ofNullable(model.description)
    val deepLinks = model.content?.let { EvmeTiaMapper.toModalContents(it) }
    val messageData = model.buttons?.let { EvmeTiaMapper.toButtonPairs(it) }

    // Missing content or buttons fall back to an empty list. Either way a new ArrayList copy is passed,
    // so later changes to the source lists don't reach the router.
    return scope.openConfirmationModal(
      contentHeaderText,
      contentColor,
      footerText,
      ArrayList(deepLinks ?: emptyList()),
      ArrayList(messageData ?: emptyList()),
      listener
    ).onEvmeTiaModalRouter()
  }
}
