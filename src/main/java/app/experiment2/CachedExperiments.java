/*
 * Caches experiments by name, fetching each one through an ExperimentProvider, and answers
 * treatment-group and parameter queries from that cache. A name is fetched once while its entry
 * stays cached, and a miss is stored as an absent Optional. After initialize subscribes to a
 * condition-state stream, losing the user id evicts the entries bucketed by user so they are
 * fetched again.
 */
package app.experiment2;

import app.parameters2.ParameterProvider;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import rx.Subscription;
import com.google.common.base.Optional;
import com.zalrilix.experiment.condition.ConditionState;
import com.zalrilix.experiment.model.Experiment;
import com.zalrilix.experiment.model.TreatmentGroup;
import experiments.named.NamedExperiment;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CachedExperiments {
    private static final Relay<Map<String, Experiment>> experimentsSubject = BehaviorRelay.create();
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Keyed by experimentName(): a null lookup means the name was never fetched, while an absent
     * Optional records that the provider returned nothing. Compound steps lock on this map.
     */
    private final Map<String, Optional<Experiment>> experimentCache = Collections.synchronizedMap(new HashMap());
    private final ExperimentProvider experimentProvider;
    private ParameterProvider userContext;

    public CachedExperiments(ExperimentProvider experimentProvider, ParameterProvider userContext) {
        this.experimentProvider = experimentProvider;
        this.userContext = userContext;
    }

    public Subscription initialize(ParameterProvider user, Observable<ConditionState> marketObservable) {
        // getAndSet lets only the first call through, so a second call throws and one instance
        // never subscribes twice.
        if (this.initialized.getAndSet(true)) {
            throw new IllegalStateException("CachedExperiments already initalized!");
        } else {
            this.userContext = user;
            // Reduces each state to whether a user id is present, and distinctUntilChanged passes
            // only changes. For example, present, present, absent yields true then false, so the
            // cache is cleared once.
            return RxJavaInterop.toV1Observable(marketObservable.map((conditionState) -> {
                return Boolean.valueOf(conditionState.getUserId() != null);
            }).distinctUntilChanged(), BackpressureStrategy.ERROR).subscribe((userIdPresent) -> {
                this.clearUserBucketed(userIdPresent);
            });
        }
    }

    // Without a user, only experiments bucketed by something other than the user stay cached.
    private void clearUserBucketed(Boolean userIdPresent) {
        // A true value does nothing; eviction happens only when the user id goes away.
        if (!userIdPresent) {
            synchronized(this.experimentCache) {
                Iterator it = this.experimentCache.entrySet().iterator();

                while(true) {
                    Optional o;
                    Experiment ex;
                    do {
                        if (!it.hasNext()) {
                            return;
                        }

                        Map.Entry<String, Optional<Experiment>> entry = (Map.Entry)it.next();
                        o = (Optional)entry.getValue();
                        ex = (Experiment)o.orNull();
                    } while(ex != null && ex.getBucketBy() != null && ex.getBucketBy().length() != 0 && !"$user".equals(ex.getBucketBy()));

                    it.remove();
                }
            }
        }
    }

    @Deprecated
    public boolean isNotControl(NamedExperiment experiment) {
        return !this.isControl(experiment);
    }

    @Deprecated
    public boolean isControl(NamedExperiment experiment) {
        return this.isInGroup(experiment, TreatmentGroup.CONTROL);
    }

    @Deprecated
    public boolean isInGroup(NamedExperiment experiment, TreatmentGroup group) {
        Experiment ex = (Experiment)this.getExperiment(experiment).orNull();
        // With no group name, the result counts as control, and so does a missing experiment:
        // CONTROL gives true and any other group gives false. A name such as "Control" matches
        // CONTROL regardless of case.
        return ex != null && ex.getTreatmentGroupName() != null && !ex.getTreatmentGroupName().isEmpty() ? ex.getTreatmentGroupName().equalsIgnoreCase(group.name()) : "control".equalsIgnoreCase(group.name());
    }

    public ParameterProvider getUserContext() {
        return this.userContext;
    }

    @Deprecated
    public String getParameterOrDefault(NamedExperiment experiment, String parameterName, String defaultValue) {
        Experiment ex = (Experiment)this.getExperiment(experiment).orNull();
        // A missing experiment and a missing key both yield defaultValue.
        String param = ex == null ? null : (String)ex.getParameters().get(parameterName);
        return param == null ? defaultValue : param;
    }

    @Deprecated
    public String getParameter(NamedExperiment experiment, String parameterName) {
        return this.getParameterOrDefault(experiment, parameterName, null);
    }

    private Optional<Experiment> getExperiment(NamedExperiment experiment) {
        synchronized(this.experimentCache) {
            Optional<Experiment> cachedExperiment = (Optional)this.experimentCache.get(experiment.experimentName());
            if (cachedExperiment != null) {
                return cachedExperiment;
            } else {
                Experiment ex = null;
                // Without a provider, each name is cached as absent.
                if (this.experimentProvider != null) {
                    ex = this.experimentProvider.fetchExperiment(experiment);
                }

                Optional<Experiment> exOrNull = Optional.fromNullable(ex);
                this.experimentCache.put(experiment.experimentName(), exOrNull);
                return exOrNull;
            }
        }
    }

    /**
     * May return null; the result is cached either way.
     */
    public interface ExperimentProvider {
        Experiment fetchExperiment(NamedExperiment experiment);
    }
}
