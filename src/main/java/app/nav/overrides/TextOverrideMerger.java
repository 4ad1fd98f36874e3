/*
 * Merges two TextOverride values and publishes the merged strings to the panel as a
 * NavigationOverrides object. Each of the three strings is resolved separately with firstNonNull,
 * offering first's value ahead of second's, so the result can mix fields from both inputs.
 */
package app.nav.overrides;

import androidx.annotation.NonNull;

import com.zalrilix.android.nav.NavigationOverrides;

import io.reactivex.Observable;

class TextOverrideMerger extends PropertyMerger<TextOverride> {

    @Override
    protected TextOverride combine(@NonNull TextOverride first, @NonNull TextOverride second) {
        // The rank comes from second; the visibility is fixed to Observable.just(true).
        TextOverride.Builder result = TextOverride.builder(second.getRank(), Observable.just(true));
        String primaryText =
                firstNonNull(first.getPrimaryText(), second.getPrimaryText());

        // A null result skips its setter; if all three come out null, build() throws
        // IllegalStateException.
        if (primaryText != null) {
            result.setPrimaryText(primaryText);
        }

        String secondaryTitle =
                firstNonNull(first.getSecondaryTitle(), second.getSecondaryTitle());

        if (secondaryTitle != null) {
            result.setSecondaryTitle(secondaryTitle);
        }

        String secondaryText = firstNonNull(first.getSecondaryText(), second.getSecondaryText());
        if (secondaryText != null) {
            result.setSecondaryText(secondaryText);
        }

        return result.build();
    }

    @Override
    protected void onPublish(@NonNull TextOverride flags) {
        if (getListener() == null) {
            return;
        }

        // Only non-null strings are copied into this builder; null ones are never passed to its
        // setters.
        NavigationOverrides.Builder overrides = NavigationOverrides.builder();
        if (flags.getPrimaryText() != null) {
            overrides.setPrimaryText(flags.getPrimaryText());
        }
        if (flags.getSecondaryTitle() != null) {
            overrides.setSecondaryTitle(flags.getSecondaryTitle());
        }
        if (flags.getSecondaryText() != null) {
            overrides.setSecondaryText(flags.getSecondaryText());
        }

        // All three values reach the panel in a single setOverrides call.
        getListener().setOverrides(overrides.build());
    }

}
