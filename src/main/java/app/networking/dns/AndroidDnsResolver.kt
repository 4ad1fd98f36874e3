/*
 * Resolves a DNS question through the platform DnsResolver on API 29 and above. On older versions
 * it returns a failed Result and sends no query. query wraps the work in Single.defer on the IO
 * scheduler. queryDnsResolver starts a raw query and returns a cached Single, which
 * DnsAnswerCallback fills with the first answer or error.
 */
package app.networking.dns

import android.net.DnsResolver
import android.os.Build
import android.os.CancellationSignal
import com.uber.network.dns.model.DnsException
import com.uber.network.dns.model.DnsQueryParameters
import com.uber.network.dns.model.FetchResult
import com.uber.network.dns.model.Result
import com.uber.network.dns.model.Source
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AndroidDnsResolver : DnsClient {
    override fun query(dnsQueryParameters: DnsQueryParameters): Single<Result<FetchResult, DnsException>> {
        // Because of the deferral, the SDK check and the query run again on each subscription, not
        // when query is called.
        return Single.defer {
            queryDnsResolver(dnsQueryParameters)
        }
            .subscribeOn(Schedulers.io())
    }

    private fun queryDnsResolver(parameters: DnsQueryParameters): Single<Result<FetchResult, DnsException>> {
        if (Build.VERSION.SDK_INT < 29) {
            return Single.just(
                Result.error(
                    DnsException.newIllegalException(
                        Source.OS,
                        "Bad SDK Version"
                    )
                )
            )
        }

        val dnsResolver =  DnsResolver.getInstance()
        val cancellationSignal = CancellationSignal()
        val query = parameters.dnsQuestion

        val callback = DnsAnswerCallback()
        // Subscribed before the query starts so that an answer arriving at once is kept for the
        // caller.
        val answer = callback.toSingle().cache()
        answer.subscribe({ }, { })

        // A null network selects the default network. Runnable::run delivers the callback directly
        // on whichever thread the resolver uses, with no extra thread hop.
        dnsResolver.rawQuery(
            null,
            query.domainName.name,
            query.queryClass.classCode,
            query.queryType.typeCode,
            /* flags= */ 0,
            /* executor= */ Runnable::run,
            /* cancellationSignal= */ cancellationSignal,
            /* callback= */ callback
        )

        return answer
    }
}
