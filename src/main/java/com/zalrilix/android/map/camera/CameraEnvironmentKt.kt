/*
 * True only when width and height are both strictly positive.
 */
package com.zalrilix.android.map.camera

fun CameraEnvironment2.hasArea(): Boolean {
  return size.width > 0 && size.height > 0
}
