/*
 * Resolves a payload's asynchronous bindings into string values and folds them, with its already
 * synced values, into one report. MetaFactory turns each binding map entry into a meta source. The
 * sources are resolved in parallel on the provider's scheduler, each yielding at most one key and
 * value, and the results are collected into a map. That map is merged with the synced map into an
 * ASYNC report. Any error on the way instead logs against the event's uuid and yields a SYNC
 * report holding only the synced values.
 */
package com.zalrilix.analytics.core;

import com.uber.analytics.reporter.core.AnalyticsReport;
import com.uber.analytics.reporter.core.ReporterPayload;
import com.zalrilix.analytics.core.meta.Binding;
import com.zalrilix.analytics.core.meta.AnalyticsMetaSource;
import com.zalrilix.analytics.core.meta.AnalyticsMetaValue;
import com.zalrilix.analytics.core.meta.BindingErrorType;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import logging.Logger;
import scheduling.SchedulerProvider;

import java.util.List;
import java.util.Map;
import java.util.function.BinaryOperator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class AnalyticsLoader {

    static Single<AnalyticsReport> loadAnalytics(ReporterPayload payload, SchedulerProvider schedulerProvider) {
        // toMetaList runs at once, while the argument for Single.just is evaluated. An exception
        // while building the sources therefore reaches the caller directly rather than the
        // onErrorReturn fallback.
        return Single.just(toMetaList(payload, schedulerProvider))
            .flatMap(list -> AnalyticsLoader.resolveAsync(schedulerProvider, list))
            .map(map -> AnalyticsLoader.buildAsyncReport(payload, map))
            .onErrorReturn(e -> AnalyticsLoader.buildSyncFallback(payload, e));
    }

    private static Single<? extends Map<String, String>>
        resolveAsync(SchedulerProvider schedulerProvider, List list) throws Exception {
        return AnalyticsLoader.toSingleMap(AnalyticsLoader.flowEvents(list, schedulerProvider));
    }

    private static AnalyticsReport buildAsyncReport(ReporterPayload payload, Map map) throws Exception {
        return AnalyticsLoader.assembleReport(map, payload);
    }

    private static AnalyticsReport buildSyncFallback(ReporterPayload payload, Throwable e) throws Exception {
        return AnalyticsLoader.reportFallback(e, payload);
    }

    private static AnalyticsReport assembleReport(Map<String, String> map, ReporterPayload payload) {
        Map<String, String> map1 = mergeMaps(map, payload.synced());
        AnalyticsReport.Mode mode = AnalyticsReport.Mode.ASYNC;
        return AnalyticsReport.create(mode, map1, payload.data());
    }

    private static Map<String, String> mergeMaps(Map<String,String> map, Map<String, String> map1) {
        // With no synced map, the resolved map is used as it stands, even when empty; only the
        // merged path turns an empty result into null. Example: resolved {} with synced null gives
        // {}, while resolved {} with synced {} gives null.
        if(map1 != null) {
            return AnalyticsLoader.mergeNonEmpty(map, map1);
        } else return map;
    }

    private static Map<String, String> mergeNonEmpty(Map<String,String> map, Map<String, String> map1) {
        Map<String, String> map2 = AnalyticsLoader.concatMaps(map, map1);
        Map<String, String> result;
        if(map2.isEmpty()) {
            result = null;
        } else result = map2;
        return result;
    }

    private static Map<String, String> concatMaps(Map<String, String> map, Map<String, String> map1) {
        // Resolved entries are streamed first and synced entries second, so a key present in both
        // keeps the synced value. For example, resolved {a=1, b=2} with synced {b=3} gives {a=1,
        // b=3}. Collectors.toMap throws on a null value, and that error lands in the SYNC
        // fallback.
        return Stream.concat(map.entrySet().stream(), map1.entrySet().stream())
                .collect(Collectors.toMap(kv -> kv.getKey(), kv -> kv.getValue(), AnalyticsLoader.lastValueMerger()));
    }

    private static AnalyticsReport reportFallback(Throwable e, ReporterPayload payload) {
        BindingErrorType errorType = BindingErrorType.SDA_UNKNOWN_BINDING;
        Logger.withErrorCode(errorType).report(e, payload.data().identifier().uuid());
        // The report keeps the payload's synced map exactly as it is.
        return AnalyticsReport.create(AnalyticsReport.Mode.SYNC, payload.synced(), payload.data());
    }

    private static Single<Map<String, String>> toSingleMap(Flowable<AnalyticsMetaValue> flowable) {
        return flowable.toList().map(values -> AnalyticsLoader.toMapFromEntries(values));
    }

    private static Flowable<AnalyticsMetaValue>
        flowEvents(List<AnalyticsMetaSource> sources, SchedulerProvider schedulerProvider) {
        return AnalyticsLoader.flowOnScheduler(sources, schedulerProvider.getScheduler());
    }

    private static Flowable<AnalyticsMetaValue>
        flowOnScheduler(List<AnalyticsMetaSource> sources, Scheduler scheduler) {
        // runOn spreads the sources over the scheduler's rails, and sequential merges the results
        // back in completion order, not list order.
        return AnalyticsLoader.fromList(sources).parallel()
            .runOn(scheduler).flatMap(source -> AnalyticsLoader.flowMeta(source)).sequential();
    }

    private static Flowable<AnalyticsMetaSource>
        fromList(List<AnalyticsMetaSource> sources) {
        return Flowable.fromIterable(sources);
    }

    private static Flowable<AnalyticsMetaValue>
        flowMeta(AnalyticsMetaSource source) {
        // Each value is paired with its own source's key before MetaBinder.bind wraps the Maybe.
        return source.getValueMaybe()
            .map(s -> AnalyticsLoader.toLocalEntry(source, s))
            .compose(maybe -> AnalyticsLoader.resolveMaybe(source, maybe)).toFlowable();
    }

    private static AnalyticsMetaValue toLocalEntry(AnalyticsMetaSource source, String toBind)
        throws Exception {
        return AnalyticsLoader.toMetaValue(toBind, source);
    }

    private static MaybeSource<AnalyticsMetaValue>
        resolveMaybe(AnalyticsMetaSource source,  Maybe<AnalyticsMetaValue> maybe) {
        return MetaBinder.bind(maybe, source);
    }

    private static AnalyticsMetaValue toMetaValue(String s, AnalyticsMetaSource source) {
        return AnalyticsMetaValue.create(AnalyticsLoader.metaKey(source), s);
    }

    private static String metaKey(AnalyticsMetaSource source) {
        return source.getKey();
    }

    private static Map<String, String>
        toMapFromEntries(List<AnalyticsMetaValue> values) {
        // When two values share a key, the one that arrived later wins, and after the parallel
        // step arrival order may differ from source order.
        return values.stream()
            .collect(Collectors.toMap(k -> k.getKey(), v -> v.getValue(), AnalyticsLoader.lastValueMerger()));
    }

    private static BinaryOperator<String> lastValueMerger() {
        return (s, s1) -> AnalyticsLoader.lastValue(s, s1);
    }

    private static List<AnalyticsMetaSource>
        toMetaList(ReporterPayload payload, SchedulerProvider schedulerProvider) {
        // One source is built per binding map entry; an empty binding map yields an empty list,
        // which resolves to an empty map.
        return payload.async().getBindingMap()
            .entrySet().stream().map(entry -> AnalyticsLoader.toMetaFromEntry(schedulerProvider, entry)).collect(Collectors.toList());
    }

    private static AnalyticsMetaSource toMetaFromEntry(SchedulerProvider schedulerProvider, Map.Entry entry) {
        return AnalyticsLoader.entryToMeta(entry, schedulerProvider);
    }

    private static AnalyticsMetaSource
        entryToMeta(Map.Entry<String,Binding> e, SchedulerProvider schedulerProvider) {
        String k = e.getKey();
        return MetaFactory.create(k, e.getValue(), schedulerProvider);
    }

    // On duplicate keys the later value wins.
    private static String lastValue(String s, String s1) {
        return s1;
    }
}
