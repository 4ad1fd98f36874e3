package app.camera3

import androidx.annotation.DrawableRes

/**
 * Art and animations the camera screens show.
 */
class CameraAssets {

  /** Art shown above a screen's text. */
  sealed class Art {
    data class DrawableArt(@DrawableRes val drawableRes: Int) : Art()
  }

  /** An animation of the assets folder, by its file name. */
  data class AnimationAsset(val assetName: String)
}
