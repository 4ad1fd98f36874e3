/*
 * Turns platform DnsResolver callbacks into RxJava results. Answers and errors are wrapped as
 * Result values tagged Source.OS and pushed into a relay, and toSingle exposes the first of them.
 */
package app.networking.dns

import android.net.DnsResolver
import com.uber.network.dns.model.DnsException
import com.uber.network.dns.model.FetchResult
import com.uber.network.dns.model.Result
import com.uber.network.dns.model.Source
import io.reactivex.Single
import relay.EventRelay

class DnsAnswerCallback : DnsResolver.Callback<ByteArray> {

    private val answerSubject =
        EventRelay.create<Result<FetchResult, DnsException>>()

    override fun onAnswer(answer: ByteArray, rcode: Int) {
        emitAnswer(answer, rcode)
    }

    fun emitAnswer(answer: ByteArray, rcode: Int) {
        answerSubject.accept(Result.success(FetchResult(Source.OS, answer)))
    }

    override fun onError(error: DnsResolver.DnsException) {
        answerSubject.accept(Result.error(
            DnsException(
                exception = error,
                source = Source.OS
            )
        ))
    }

    /**
     * firstOrError finishes the Single after one Result, so later callbacks reach none of its
     * subscribers. hide keeps callers from reaching the relay itself.
     */
    fun toSingle(): Single<Result<FetchResult, DnsException>> {
        return answerSubject.hide().firstOrError()
    }
}
