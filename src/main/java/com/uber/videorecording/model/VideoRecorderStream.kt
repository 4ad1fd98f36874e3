/*
 * Relays each VideoRecorderResult passed to acceptResult to current subscribers of result(), which
 * exposes the subject read-only without replay.
 */
package com.uber.videorecording.model

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class VideoRecorderStream {

  private val result: PublishSubject<VideoRecorderResult> = PublishSubject.create()

  fun result(): Observable<VideoRecorderResult> = result.hide()

  fun acceptResult(result: VideoRecorderResult) = this.result.onNext(result)
}
