/*
 * Produces a banner for the hub home screen, chosen from six time windows and personalised with
 * the user's name when the subject stream supplies one. Each distinct subject value rebuilds the
 * rule list, and the first rule whose window contains the time derived from a t_2 value becomes an
 * optional HubAreaResponse. That t_2 value is taken once when next() is called and reused for
 * every later subject value.
 */
package com.zalrilix.hub.client_models.voice;

import android.content.Context;

import com.zalrilix.presidio.freight.R;

import collections.ListFactory;

import com.google.common.base.Optional;
import com.uber.model.core.generated.growth.rankingengine.HubAreaResponse;
import com.uber.model.core.generated.growth.rankingengine.HubItemStyle;
import com.zalrilix.hub.client_models.voice.model.HubVoiceRuleModel;
import com.zalrilix.hub.client_models.voice.model.HubVoiceSubject;
import com.zalrilix.hub.utils.HubAreaResponses;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.e_2;
import org.threeten.bp.h_2;
import org.threeten.bp.t_2;

public class HubVoiceStream {

    /**
     * Window bounds built from hour counts in seconds, e.g. FOUR_HOURS from 14400 and
     * TWENTY_FOUR_HOURS from 86400; isApplicable reads them back through b().
     */
    private static final e_2 FOUR_HOURS = e_2.a(TimeUnit.HOURS.toSeconds(4));
    private static final e_2 SIX_HOURS = e_2.a(TimeUnit.HOURS.toSeconds(6));
    private static final e_2 TWELVE_HOURS = e_2.a(TimeUnit.HOURS.toSeconds(12));
    private static final e_2 SIXTEEN_HOURS = e_2.a(TimeUnit.HOURS.toSeconds(16));
    private static final e_2 EIGHTEEN_HOURS = e_2.a(TimeUnit.HOURS.toSeconds(18));
    private static final e_2 TWENTY_FOUR_HOURS = e_2.a(TimeUnit.HOURS.toSeconds(24));

    private final Context context;
    private final HubVoiceSubjectStream subject;

    public HubVoiceStream(Context context, HubVoiceSubjectStream subject) {
        this.context = context;
        this.subject = subject;
    }

    public Observable<Optional<HubAreaResponse>> next() {
        // If the subject stream completes without emitting, defaultIfEmpty yields one absent
        // value; a rule with a null hubAreaResponse also maps to absent.
        return rules(t_2.a())
                .subscribeOn(Schedulers.computation())
                .map(rule -> Optional.fromNullable(rule.hubAreaResponse()))
                .defaultIfEmpty(Optional.absent());
    }

    private Observable<HubVoiceRuleModel> rules(t_2 dateTime) {
        return subject.next()
                .distinctUntilChanged()
                .map(subjectValue -> {
                    List<HubVoiceRuleModel> ruleModels = createRuleModels(subjectValue);
                    for (HubVoiceRuleModel ruleModel : ruleModels) {
                        // Rules are tried in list order and the first match wins; since end bounds
                        // are exclusive, a time equal to one rule's end falls to the next rule.
                        if (isApplicable(ruleModel, dateTime))  {
                            return ruleModel;
                        }
                    }

                    // With no match the last rule, the EIGHTEEN_HOURS to TWENTY_FOUR_HOURS evening
                    // text, is used; createRuleModels always returns six rules, so this index is
                    // never -1.
                    return ruleModels.get(ruleModels.size() - 1);
                });
    }

    private List<HubVoiceRuleModel> createRuleModels(Optional<HubVoiceSubject> subjectValue) {
        // An absent subject and a null userName both select the un-named strings below.
        String userFirstName = subjectValue.isPresent() ? subjectValue.get().userName() : null;
        String hello;
        String goodMorning;
        String goodAfternoon;
        String goodEvening;

        if (userFirstName != null) {
            hello = localization.StringResources.getString(context, R.string.hub_home_banner_hello_name, userFirstName);
            goodMorning = localization.StringResources.getString(context, R.string.hub_home_banner_good_morning_name, userFirstName);
            goodAfternoon = localization.StringResources.getString(context, R.string.hub_home_banner_good_afternoon_name, userFirstName);
            goodEvening = localization.StringResources.getString(context, R.string.hub_home_banner_good_evening_name, userFirstName);
        } else {
            hello = localization.StringResources.getString(context, R.string.hub_home_banner_hello);
            goodMorning = localization.StringResources.getString(context, R.string.hub_home_banner_good_morning);
            goodAfternoon = localization.StringResources.getString(context, R.string.hub_home_banner_good_afternoon);
            goodEvening = localization.StringResources.getString(context, R.string.hub_home_banner_good_evening);
        }

        // Time-only rules
        return ListFactory.of(
                createTimeOnlyBannerVoiceRule(e_2.a(0), FOUR_HOURS, goodEvening),
                createTimeOnlyBannerVoiceRule(FOUR_HOURS, SIX_HOURS, hello),
                createTimeOnlyBannerVoiceRule(SIX_HOURS, TWELVE_HOURS, goodMorning),
                createTimeOnlyBannerVoiceRule(TWELVE_HOURS, SIXTEEN_HOURS, goodAfternoon),
                createTimeOnlyBannerVoiceRule(SIXTEEN_HOURS, EIGHTEEN_HOURS, hello),
                createTimeOnlyBannerVoiceRule(EIGHTEEN_HOURS, TWENTY_FOUR_HOURS, goodEvening));
    }

    private static HubVoiceRuleModel createTimeOnlyBannerVoiceRule(e_2 startDate,
            e_2 endDate, String title) {
        return createBannerVoiceRule(startDate, endDate, title, true);
    }

    private static HubVoiceRuleModel createBannerVoiceRule(e_2 startDate, e_2 endDate,
            String title, boolean useTimeOnly) {
        return HubVoiceRuleModel.builder()
                .useTimeOnly(useTimeOnly)
                .startDate(startDate)
                .endDate(endDate)
                .hubAreaResponse(HubAreaResponses.create(title, null, null,
                        HubItemStyle.SMALL_BASIC))
                .build();
    }

    private static boolean isApplicable(HubVoiceRuleModel ruleModel, t_2 dateTime) {
        long startDate = ruleModel.startDate().b();
        long endDate = ruleModel.endDate().b();

        // If rule matching ignoring dates, ONLY compare times.
        if (ruleModel.useTimeOnly()) {
            h_2 time = dateTime.i();
            // Adds d(), c() times 60 and b() times 3600; for b()=7, c()=30, d()=0 that is 25200 +
            // 1800 = 27000, which passes a rule only if start <= 27000 < end.
            long timeOnly = time.d() + TimeUnit.MINUTES.toSeconds(time.c()) + TimeUnit.HOURS.toSeconds(time.b());
            return startDate <= timeOnly && timeOnly < endDate;
        }

        // For normal rules.
        long epochSecond = dateTime.n();
        return startDate <= epochSecond && epochSecond < endDate;
    }
}
