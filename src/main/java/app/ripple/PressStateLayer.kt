/*
 * Keeps a stack of unfinished interactions and animates a single alpha toward a per-kind target
 * while any remain, or to zero once none do. Start events (Silent, Empty, Idle) are appended, and
 * each end event removes the start it carries. The last element is therefore the newest unfinished
 * start. Animations launch in the caller's scope only when that last element changes, and draw
 * paints a centered circle at the current alpha.
 */
package app.ripple

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.events3.Command
import app.events3.Interaction
import app.events3.Reaction
import app.events3.Signal2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PressStateLayer(
  private val bounded: Boolean,
  private val colorState: State<PressConfig>,
) {

  private val interactions = mutableListOf<Interaction>()
  private var currentInteraction: Interaction? = null
  private val alpha = Animatable(0f)

  fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
    when (interaction) {
      is Reaction.Silent -> {
        interactions.add(interaction)
      }
      is Reaction.Notified -> {
        interactions.remove(interaction.action)
      }
      is Signal2.Empty -> {
        interactions.add(interaction)
      }
      is Signal2.Delivered -> {
        interactions.remove(interaction.action)
      }
      is Command.Idle -> {
        interactions.add(interaction)
      }
      is Command.Pending -> {
        interactions.remove(interaction.action)
      }
      is Command.Dispatched -> {
        interactions.remove(interaction.action)
      }
      else -> return
    }
    // remove works by equality and drops only the first match, so an end event for an unknown
    // start leaves the list unchanged.
    val last = interactions.lastOrNull()
    if (currentInteraction != last) {
      if (last != null) {
        // The target follows the kind of the event just handled, and any kind other than the three
        // starts maps to 0.
        val targetAlpha = when {
          interaction is Command.Idle -> colorState.value.commandAlpha()
          interaction is Signal2.Empty -> colorState.value.signalAlpha()
          interaction is Reaction.Silent -> colorState.value.reactionAlpha()
          else -> 0f
        }
        val spec = ChromeClient.enterSpec(last)
        scope.launch {
          alpha.animateTo(targetAlpha, spec)
        }
      } else {
        val spec = ChromeClient.exitSpec(currentInteraction)
        scope.launch {
          alpha.animateTo(0f, spec)
        }
      }
      // This is updated even when the list is empty, so the next start animates again.
      currentInteraction = last
    }
  }

  fun draw(
    drawScope: DrawScope,
    radius: Float,
    color: Long,
  ) {
    // NaN means no explicit radius, so one is derived from the bounds; otherwise radius is in dp,
    // and 10 at density 2 gives 20 px.
    val pressedRadius = if (radius.isNaN()) {
      RippleRadius.calculate(drawScope, bounded, drawScope.size)
    } else {
      with(drawScope) { radius.dp.toPx() }
    }
    val adjustedAlpha = alpha.value
    // Nothing is drawn while alpha is zero, such as before any press or after an exit animation
    // ends.
    if (adjustedAlpha > 0f) {
      val pressColor =
        Color(color.toULong()).copy(alpha = adjustedAlpha)
      if (bounded) {
        val boundsSize = drawScope.size
        val context = drawScope.drawContext
        val contextSize = context.size
        // The clip starts at the origin and spans the drawing size, which keeps the circle inside
        // the bounds. restore removes the clip, and the saved size is then written back.
        context.canvas.save()
        context.transform.clipRect(
          right = boundsSize.width,
          bottom = boundsSize.height,
          clipOp = ClipOp.Intersect,
        )
        drawScope.drawCircle(
          color = pressColor,
          radius = pressedRadius,
          center = drawScope.center,
        )
        context.canvas.restore()
        context.size = contextSize
      } else {
        // Unbounded layers draw the whole circle, which may extend past the bounds.
        drawScope.drawCircle(
          color = pressColor,
          radius = pressedRadius,
          center = drawScope.center,
        )
      }
    }

  }
}
