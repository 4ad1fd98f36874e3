/*
 * Builder-configured grid cell for a card with an icon, title, optional description, chevron,
 * divider and badge, plus an enabled state that flips on each tap. bindView pushes the static
 * values into an IconTextCardView and subscribes to the view's taps and to an internal enabled
 * relay, both tied to the bind scope. A tap first toggles the enabled state, which restyles the
 * card through the relay. It then notifies the listener with the item id and emits on the stream
 * returned by clicks().
 */
package com.zalrilix.freight_ui.icon_text;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import ui.grid.GridAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

/**
 * Grid adapter for {@link IconTextCardView} to display navigation items
 * Helper class to create navigation items with a card icon, title and description.
 */
public class IconTextCardFactory implements GridAdapter.GridItem<IconTextCardView> {
    private Integer iconResId;
    private PlatformIcon icon;
    private String title;
    private String description;
    private boolean chevronVisible;
    private boolean dividerVisible;
    /**
     * Passed to the listener on each tap; when it is null the listener is skipped, but clicks()
     * still emits.
     */
    private final Integer itemId;
    /**
     * Carries enabled-state changes from setEnabled to the bound view. A publish relay does not
     * replay, so bindView seeds the subscription with the current value.
     */
    private PublishRelay<Boolean> enabledRelay;
    private PublishRelay<Unit> clickRelay;
    /**
     * The last value passed to setEnabled, starting at true; it is read when a view is bound and
     * by the tap toggle.
     */
    private boolean enabled;
    private boolean ftueBadgeVisible;
    private ItemClickListener listener;
    private Integer titleResId;
    private Integer disabledTitleResId;
    private Integer iconColor;
    private Integer titleColor;

    /**
     * Creates icon text card view with provided values.
     *
     * @param builder Builder to construct the factory from.
     */
    private IconTextCardFactory(Builder builder) {
        // Process some of the values and set defaults before proceeding
        iconResId = builder.iconResId;
        icon = builder.icon;
        // The colour fields hold theme attribute ids, defaulting to iconPrimary and textPrimary
        // when the builder left them null.
        iconColor = builder.iconColor == null ? R.attr.iconPrimary : builder.iconColor;
        titleColor = builder.titleColor == null ? R.attr.textPrimary : builder.titleColor;
        titleResId = builder.titleResId;
        title = builder.title;
        disabledTitleResId = builder.disabledTitleResId;
        description = builder.description;
        chevronVisible = builder.chevronVisible;
        dividerVisible = builder.dividerVisible;
        itemId = builder.itemId;
        listener = builder.listener;
        enabledRelay = PublishRelay.create();
        clickRelay = PublishRelay.create();
        enabled = true;
        ftueBadgeVisible = builder.ftueBadgeVisible;
    }

    @Override
    public IconTextCardView createView(ViewGroup root) {
        final LayoutInflater inflater = LayoutInflater.from(root.getContext());
        return (IconTextCardView) inflater.inflate(R.layout.icon_text_container, root, false);
    }

    @Override
    public void bindView(IconTextCardView view, ViewHolderScope scope) {
        // Bind the card image
        // Use icon if it has been supplied, then fall back to icon resources
        if (icon == null) {
            // With neither an icon nor a resource id, 0 is passed in place of a drawable id.
            view.setCardImageResource(iconResId == null ? 0 : iconResId);
        } else {
            view.setCardIcon(icon);
        }
        view.setCardImageColor(iconColor);

        // Bind the rest of the static values
        bindTitle(view);
        view.setCardTitleColor(titleColor);
        view.setCardDescription(description);
        view.setChevronVisible(chevronVisible);
        view.setDividerVisible(dividerVisible);
        // Every bind starts with the enabled look; enabledRelay, seeded with the current state, updates it afterwards.
        view.setEnabled(true);
        view.setClickable(true);
        view.setFtueBadgeVisible(ftueBadgeVisible);

        // Toggle enabled/disabled state when clicked, then forward click to client
        view.clicks()
                .doOnNext(unit -> toggleEnabledOnClick(unit))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(unit -> onClicked(unit));

        // Enable and disable card whenever the enabled state is updated
        enabledRelay
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(enabled)
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(enabled -> applyEnabledState(view, enabled));
    }

    /**
     * Runs in doOnNext before the switch to the main thread, so the state flips before onClicked
     * notifies anyone. For example, with enabled true, a tap calls setEnabled(false) and the card
     * takes the disabled look; a second tap restores it.
     */
    private void toggleEnabledOnClick(Unit unit) throws Exception {
        setEnabled(!enabled);
    }

    /**
     * Reached on the main thread for each tap, under a subscription that AutoDispose ends along
     * with the bind scope.
     */
    private void onClicked(Unit unit) throws Exception {
        if (listener != null && itemId != null) {
            listener.onIconTextCardItemClicked(itemId);
        }
        clickRelay.accept(Unit.INSTANCE);
    }

    /**
     * Subscribed after a startWith of the enabled field read at bind time, so a rebind shows the
     * state left by the last toggle. For example, enabled true, one tap, then a rebind starts at
     * false.
     */
    private void applyEnabledState(IconTextCardView view, Boolean enabled) throws Exception {
        // Disabled styling needs a disabled title resource. Without one, a false value takes the
        // else branch, and the card keeps the enabled look and stays clickable.
        if (!enabled && disabledTitleResId != null) {
            view.setCardTitleResource(disabledTitleResId);
            view.setCardTitleColor(R.attr.textInverseTertiary);
            view.setCardImageColor(R.attr.iconSecondary);
            view.setEnabled(false);
            view.setClickable(false);
        } else {
            bindTitle(view);
            view.setCardTitleColor(titleColor);
            view.setCardImageColor(R.attr.iconPrimary);
            view.setEnabled(true);
            view.setClickable(true);
        }
    }

    public void setEnabled(boolean enabled) {
        // Callers can also set the state directly: the relay pushes the change to a bound view,
        // and the field keeps it for the next bind.
        enabledRelay.accept(enabled);
        this.enabled = enabled;
    }

    public Observable<Unit> clicks() {
        // hide() returns a plain Observable, so callers cannot push values into the relay.
        return clickRelay.hide();
    }

    private void bindTitle(IconTextCardView view) {
        if (title == null) {
            // A literal title wins over titleResId; with neither, 0 is passed as the string id.
            view.setCardTitleResource(titleResId == null ? 0 : titleResId);
        } else {
            view.setCardTitle(title);
        }
    }

    public interface ItemClickListener {
        void onIconTextCardItemClicked(Integer id);
    }

    public static class Builder {
        private Integer iconResId;
        private PlatformIcon icon;
        private String title;
        private String description;
        private Integer itemId;
        private boolean chevronVisible = false;
        private boolean dividerVisible = false;
        /**
         * The default listener does nothing, so the listener is null only if setListener(null) is
         * called.
         */
        private ItemClickListener listener = id -> { };
        private boolean ftueBadgeVisible = false;
        private Integer titleResId;
        private Integer disabledTitleResId;
        private Integer iconColor;
        private Integer titleColor;

        public Builder setIconResId(Integer res) {
            this.iconResId = res;
            return this;
        }

        public Builder setIcon(PlatformIcon icon) {
            this.icon = icon;
            return this;
        }

        public Builder setTitleColor(Integer colorAttrId) {
            this.titleColor = colorAttrId;
            return this;
        }

        public Builder setTitleResId(Integer res) {
            this.titleResId = res;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDisabledTitleResId(Integer res) {
            this.disabledTitleResId = res;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setItemId(Integer itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder setChevronVisible(boolean chevronVisible) {
            this.chevronVisible = chevronVisible;
            return this;
        }

        public Builder setDividerVisible(boolean dividerVisible) {
            this.dividerVisible = dividerVisible;
            return this;
        }

        public Builder setListener(ItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setFtueBadgeVisible(boolean ftueBadgeVisible) {
            this.ftueBadgeVisible = ftueBadgeVisible;
            return this;
        }

        public IconTextCardFactory build() {
            // The factory copies each field once, so changes made to the builder after build() do
            // not reach it.
            return new IconTextCardFactory(this);
        }
    }
}
