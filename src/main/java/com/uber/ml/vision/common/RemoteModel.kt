/*
 * Names a remote model of one of two kinds; only the Michelangelo kind also carries a ScanType.
 */
package com.uber.ml.vision.common

import scan.type.ScanType

sealed class RemoteModel(open val name: String) {
  data class FirebaseRemoteModel(override val name: String) : RemoteModel(name)
  data class MichelangeloRemoteModel(override val name: String, val feature: ScanType) :
    RemoteModel(name)
}
