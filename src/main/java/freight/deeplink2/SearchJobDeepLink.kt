/*
 * Opens job search from a deep link, using a filter read as JSON from the link's searchfilter
 * query parameter, and fills in defaults for a missing source or date range. Construction starts a
 * subscription that swaps the default source filter for a near-you filter of 200 miles around the
 * device once a location arrives on the main thread. parseDeepLinkModel builds the model, and
 * createWorkflow applies withDefaults when its root-scope step runs. The default source filter is
 * therefore read at that moment, not when the link is parsed.
 */
package freight.deeplink2

import app.stream.Workflow2
import android.content.Intent
import app.freight.filter.SearchJobFilters.createDefaultDateRangeFilter
import app.freight.filter.SearchJobFilters.createNearYouLocationFilter
import com.uber.model.core.generated.freight.common.measurement.Distance
import com.uber.model.core.generated.freight.common.measurement.DistanceUnit
import com.uber.model.core.generated.freight.ufc.presentation.JobDateRangeFilter
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory
import com.zalrilix.presidio.freight.location.FreightLocationStream
import com.zalrilix.presidio.freight.root.RootStreams
import freight.deeplink.DeepLinkModel
import freight.deeplink.DeepLinkWorkflow
import freight.deeplink.FreightRootScope
import steps.DefaultStep
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import com.google.gson.GsonBuilder

class SearchJobDeepLink(
    intent: Intent,
    deviceLocationManager: FreightLocationStream,
    nearYouText: String
) : DeepLinkWorkflow<Workflow2.WorkflowContext, SearchJobDeepLink.SearchJobModel>(intent) {

    /**
     * Holds the location subscription started in init.
     */
    private val disposables: CompositeDisposable

    /**
     * An empty SourceLocationFilter until the near-you filter is emitted. It is read only by
     * resolveSourceFilter.
     */
    private var defaultSourceFilter: SourceLocationFilter

    init {
        disposables = CompositeDisposable()
        defaultSourceFilter = SourceLocationFilter()
        // Replaces the default source filter with one around the device's location once it is known.
        disposables.add(
            SourceLocationFilter.createNearYouLocationFilter(
                deviceLocationManager,
                Distance(200.0, DistanceUnit.MILES),
                nearYouText
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { filter: SourceLocationFilter ->
                        defaultSourceFilter = filter
                    })
        )
    }

    override fun parseDeepLinkModel(intent: Intent): SearchJobModel {
        val uri = intent.data
        // A missing URI or parameter becomes an empty string. Gson returns null for it, and the !!
        // assertion then throws NullPointerException.
        val searchJobFilterParam: String =
            uri?.getQueryParameter("searchfilter") ?: ""
        val gson = GsonBuilder()
        gson.registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE)
        val searchJobFilter: SearchJobFilter =
            gson.create().fromJson(searchJobFilterParam, SearchJobFilter::class.java)!!
        return SearchJobModel(searchJobFilter)
    }

    protected override fun createWorkflow(rootActionableItem: RootStreams, deepLinkModel: SearchJobModel): Workflow2<Workflow2.WorkflowContext, *> {
        return rootActionableItem.builderStream.then(DefaultStep()).then { _: Workflow2.WorkflowContext, main: FreightRootScope ->
            main.searchJobs(
                withDefaults(deepLinkModel.searchJobFilter)
            )
        }
    }

    /**
     * Copies the parsed filter field by field, replacing only the source filter and a null date
     * range. Equipment, destination, job type and drop filters pass through unchanged, even when
     * null.
     */
    private fun withDefaults(searchJobFilter: SearchJobFilter): SearchJobFilter {
        return SearchJobFilter(
            resolveSourceFilter(searchJobFilter.sourceFilter),
            searchJobFilter.equipmentFilter,
            searchJobFilter.dateRangeFilter ?: JobDateRangeFilter.createDefaultDateRangeFilter(),
            searchJobFilter.destinationFilter,
            jobTypeFilter = searchJobFilter.jobTypeFilter,
            dropFilter = searchJobFilter.dropFilter
        )
    }

    /**
     * Example: if the link's source filter has a null locationStateFilter, it is replaced whole by
     * the default, so any other fields it set are dropped.
     */
    private fun resolveSourceFilter(sourceFilter: SourceLocationFilter?): SourceLocationFilter {
        return if (sourceFilter == null || sourceFilter.locationStateFilter == null) {
            defaultSourceFilter
        } else {
            sourceFilter
        }
    }

    public override fun getAnalyticsId(): String = "4ac00939-2900"

    companion object

    class SearchJobModel(val searchJobFilter: SearchJobFilter): DeepLinkModel
}
