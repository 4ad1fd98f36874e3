/*
 * Describes one modal top bar as a grid item. The Builder gathers the title, subtitle, icons and a
 * listener; createView inflates a ModalTopBarView and bindView fills it. Icon clicks are delivered
 * to the listener on the main thread. Every subscription made in bindView is tied to the view
 * holder scope through AutoDispose, so it ends with that scope instead of being disposed by hand.
 */
package com.zalrilix.freight_ui.confirmation_modal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import ui.grid.ViewHolderScope;
import com.uber.autodispose.AutoDispose;

import ui.grid.GridAdapter.GridItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.zalrilix.presidio.freight.R;
import kotlin.Unit;
import util.StringUtils;

public class ModalTopBarItem implements GridItem {
    private String subtitle;
    private String title;
    private final Listener listener;
    /**
     * Null means no icon was set, which bindView treats differently from any resource id,
     * including 0.
     */
    private Integer leftIconRes;
    private Integer rightIconRes;
    private final Relay<Unit> textUpdates = PublishRelay.create();
    private final Relay<Unit> iconUpdates = PublishRelay.create();

    public static class Builder {
        /**
         * Boxed so that an unset icon stays null.
         */
        private Integer leftIconRes;
        private Integer rightIconRes;
        private Listener listener;
        private String subtitle;
        private String title;

        public Builder() {
        }

        public Builder(String title) {
            this.title = title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setLeftIconRes(@DrawableRes int drawableRes) {
            this.leftIconRes = Integer.valueOf(drawableRes);
            return this;
        }

        public Builder setRightIconRes(@DrawableRes int drawableRes) {
            this.rightIconRes = Integer.valueOf(drawableRes);
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public ModalTopBarItem build() {
            return new ModalTopBarItem(this);
        }
    }

    public interface Listener {
        default void onRightClick() {}

        default void onLeftClick() {}
    }

    private static class NoOpListener implements Listener {
    }

    @Override
    public void bindView(View view, ViewHolderScope viewHolderScope) {
        // The cast holds for views made by createView, which always inflates a ModalTopBarView.
        bindView((ModalTopBarView) view, viewHolderScope);
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        return inflate(viewGroup);
    }

    private ModalTopBarItem(Builder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        // A missing listener becomes a no-op one, so the click handlers call it without null
        // checks.
        this.listener = builder.listener == null ? new NoOpListener() : builder.listener;
        this.leftIconRes = builder.leftIconRes;
        this.rightIconRes = builder.rightIconRes;
    }

    public ModalTopBarView inflate(ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies the context and the layout params.
        return (ModalTopBarView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.modal_top_bar, viewGroup, false);
    }

    /**
     * Runs on every bind. A missing right icon makes the right view invisible, and a missing left
     * icon does the same to the left view, so both keep their space and the title stays in place.
     * Click subscriptions end with the view holder scope.
     */
    public void bindView(ModalTopBarView modalTopBarView, ViewHolderScope viewHolderScope) {
        applyText(modalTopBarView);
        if (this.rightIconRes != null) {
            modalTopBarView.setRightIcon(this.rightIconRes.intValue());
        } else {
            modalTopBarView.showChecked();
        }
        if (this.leftIconRes != null) {
            modalTopBarView.setLeftIcon(this.leftIconRes.intValue());
        } else {
            modalTopBarView.showUnchecked();
        }
        modalTopBarView.rightIconClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(unit -> notifyRightClick(unit));
        modalTopBarView.leftIconClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(unit -> notifyLeftClick(unit));
        this.iconUpdates.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(unit -> refreshOnIconUpdate(modalTopBarView, unit));
        this.textUpdates.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(unit -> refreshOnTextUpdate(modalTopBarView, unit));
    }

    private void notifyRightClick(Unit unit) throws Exception {
        this.listener.onRightClick();
    }

    private void notifyLeftClick(Unit unit) throws Exception {
        this.listener.onLeftClick();
    }

    private void refreshOnIconUpdate(ModalTopBarView modalTopBarView, Unit unit) throws Exception {
        applyText(modalTopBarView);
    }

    private void refreshOnTextUpdate(ModalTopBarView modalTopBarView, Unit unit) throws Exception {
        applyText(modalTopBarView);
    }

    // Shows the subtitle only when both title and subtitle are present.
    private void applyText(ModalTopBarView modalTopBarView) {
        // Otherwise setTitle also hides the subtitle view, and a null title shows as empty through
        // getTitle.
        if (!StringUtils.isEmpty(this.title) && !StringUtils.isEmpty(this.subtitle)) {
            modalTopBarView.setTitleAndSubtitle(this.title, this.subtitle);
        } else {
            modalTopBarView.setTitle(getTitle());
        }
    }

    /**
     * Maps a null title to the empty string, so the view never receives null.
     */
    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public String getSubtitle() {
        return this.subtitle == null ? "" : this.subtitle;
    }

    public static Builder builder() {
        return new Builder();
    }
}
