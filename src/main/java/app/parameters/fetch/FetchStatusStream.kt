package app.parameters.fetch

import io.reactivex.Observable

/** The statuses of the parameter fetches of one source, as callers wait on them. */
interface FetchStatusStream {

  /** Statuses of the fetch from [source]; TIMEOUT once [timeoutMs] pass without an answer. */
  fun observeFetchStatus(source: FetchSource, timeoutMs: Int, callerId: String): Observable<FetchStatus>

  /** Whether a caller may go on once its fetch timed out. */
  fun canProceedAfterTimeout(): Boolean
}
