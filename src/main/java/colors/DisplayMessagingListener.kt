package colors

import androidx.annotation.AttrRes
import app.typography.SemanticColorMapper
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.zalrilix.presidio.freight.R
import logging.Logger
import monitoring.ErrorCode

/**
 * Looks a semantic colour up among the theme's attributes; a colour the theme holds no attribute
 * for is logged under the caller's error code and gives the attribute of the caller's role.
 */
object DisplayMessagingListener {

  /** The colour a caller falls back to, by the role it is drawn in. */
  enum class ColorRole(@AttrRes val attr: Int) {
    BACKGROUND_WARNING(R.attr.backgroundWarning),
  }

  @AttrRes
  fun create(color: SemanticBackgroundColor, key: ColorRole, errorCode: ErrorCode): Int {
    val attr = SemanticColorMapper.resolve(color, 0)
    if (attr != 0) return attr
    Logger.create(errorCode).error("No theme attribute for %s", color)
    return key.attr
  }
}
