/*
 * Runs a query against every searcher and publishes one merged, ranked result list. bind
 * subscribes to the loading stream, re-indexes all searchers for each new experiment list, and
 * fires the trigger relay once every index finishes. Results flow only after that, because the
 * query stream is combined with the trigger. Each non-empty query is lowercased, searched across
 * all searchers, deduplicated by definition name keeping the highest priority, and sorted by
 * descending priority.
 */
package experiment.search.ui;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.zalrilix.experiment_v2.loading.ExperimentLists;
import com.zalrilix.experiment_v2.loading.ExperimentOverrideDefinition;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.google.common.collect.ImmutableList;

import search.matching.Searcher;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

import search.model.PriorityComparator;
import search.model.SearchResult;

public class ExperimentSearchController {

  /**
   * BehaviorRelay holds the last trigger, so a query typed after indexing combines with it at
   * once.
   */
  private final Relay<Unit> triggerRelay = BehaviorRelay.create();

  private final PriorityComparator priorityComparator = new PriorityComparator();

  private final Observable<ExperimentLists> loadingStream;
  private final List<Searcher<ExperimentOverrideDefinition>> searchers;

  private final Observable<List<SearchResult<ExperimentOverrideDefinition>>> resultsStream;

  public ExperimentSearchController(
      Observable<ExperimentLists> loadingStream,
      Observable<CharSequence> searchTextStream,
      List<Searcher<ExperimentOverrideDefinition>> searchers) {

    this.loadingStream = loadingStream;
    this.searchers = searchers;

    // Each trigger or query change re-emits the latest query. switchMap drops an unfinished search
    // when a newer one starts, and empty input emits nothing, so the last list stays replayed.
    // replay(1).autoConnect shares one upstream and hands late subscribers the latest list.
    resultsStream =
        Observable.combineLatest(
                triggerRelay, searchTextStream, (unit, query) -> query)
            .observeOn(Schedulers.computation())
            .filter(input -> input.length() > 0)
            .map(input -> input.toString().toLowerCase(Locale.US))
            .switchMap(query -> searchAll(searchers, query))
            .replay(1)
            .autoConnect();
  }

  public void bind(ScopeProvider scopeProvider) {
    // switchMap abandons unfinished indexing when a newer experiment list arrives.
    loadingStream
        .switchMap(this::searchExperiments)
        .observeOn(Schedulers.computation())
        .as(AutoDispose.autoDisposable(scopeProvider))
        .subscribe(triggerRelay);
  }

  public Observable<List<SearchResult<ExperimentOverrideDefinition>>> getResults() {
    return resultsStream;
  }

  private Observable<List<SearchResult<ExperimentOverrideDefinition>>> searchAll(
      List<Searcher<ExperimentOverrideDefinition>> searchers, String query) {
    ImmutableList.Builder<Single<List<SearchResult<ExperimentOverrideDefinition>>>> results =
        new ImmutableList.Builder<>();

    for (Searcher<ExperimentOverrideDefinition> searcher : searchers) {
      results.add(searcher.search(query));
    }

    // Single.merge delivers lists in completion order; on equal priority the first arrival is
    // kept, since the check is strictly less-than.
    return Single.merge(results.build())
        .collectInto(
            new HashMap<String, SearchResult<ExperimentOverrideDefinition>>(),
            (map, resultsList) -> {
              for (SearchResult<ExperimentOverrideDefinition> result : resultsList) {
                // Keyed by definition name, so a definition found by several searchers appears
                // once.
                final String key = result.item().getDefinition().getName();

                final SearchResult<ExperimentOverrideDefinition> existing = map.get(key);

                // Only keep the highest priority matches
                if (existing == null || existing.priority() < result.priority()) {
                  map.put(key, result);
                }
              }
            })
        .<List<SearchResult<ExperimentOverrideDefinition>>>map(
            map -> {
              ArrayList<SearchResult<ExperimentOverrideDefinition>> orderedResults =
                  new ArrayList<>(map.values());

              // Sorts highest priority first.
              Collections.sort(orderedResults, priorityComparator);

              return new ImmutableList.Builder<SearchResult<ExperimentOverrideDefinition>>()
                  .addAll(orderedResults)
                  .build();
            })
        .toObservable();
  }

  private Observable<Unit> searchExperiments(ExperimentLists experimentLists) {
    List<Single<Unit>> indexingJobs = new ArrayList<>();
    for (Searcher<ExperimentOverrideDefinition> searcher : searchers) {
      indexingJobs.add(searcher.index(experimentLists.getAllExperiments()));
    }

    // Emits a single Unit only after every searcher's index Single succeeds.
    return Single.zip(indexingJobs, os -> Unit.INSTANCE).toObservable();
  }
}
