package app.launchid

import app.text2.TextSource
import io.reactivex.Observable
import io.reactivex.Single

/** The launch id source while launch ids are switched off: it gives no id and ends at once. */
class EmptyTextSource : TextSource {
    override fun getSingleText(): Single<String> = Single.just("")

    override fun getTextStream(): Observable<String> = Observable.empty()
}
