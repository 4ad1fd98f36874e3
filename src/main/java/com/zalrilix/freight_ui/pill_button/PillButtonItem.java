/*
 * Grid item that inflates and binds a pill-shaped button. The constructors store the text, an
 * optional disabled-text resource, a style code and an optional icon. bindView applies the style
 * and icon, then subscribes to two streams, both disposed with the view holder's scope. One is the
 * enabled relay, which drives the enabled state and the label. The other is the button's clicks,
 * which reach the listener and then the clicks() stream. Enabled state lives in the item rather
 * than the view, so it is reapplied on every bind.
 */
package com.zalrilix.freight_ui.pill_button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import ui.grid.ViewHolderScope;
import icons.IconResolver;
import strings.StringResolver;
import monitoring.ErrorCode;
import kotlin.Unit;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.presidio.freight.R;
import com.uber.autodispose.AutoDispose;
import com.uber.freightui.core.base.BaseViewBinder;
import com.uber.freightui.core.base.Padding;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Grid item that shows filled pill colored button
 */
public class PillButtonItem extends BaseViewBinder<PillButtonView> {

    /**
     * Starts at true and replays its latest value to each new subscription, so setButtonEnabled
     * works whether it is called before or after bindView.
     */
    private final BehaviorRelay<Boolean> enabledSubject = BehaviorRelay.createDefault(true);
    /**
     * Has no replay: only subscribers present at the moment of a click receive it.
     */
    private final PublishRelay<Unit> clickRelay = PublishRelay.create();
    private final String text;
    /**
     * Zero means no disabled text, so updateButton keeps showing text while disabled.
     */
    private final @StringRes
    int textResId;
    /**
     * Codes 0 to 3 map to Primary, Secondary, Tertiary and Destructive in bindView; any other
     * value sets no style.
     */
    private final int style;
    private final @Nullable
    PlatformIcon icon;
    /**
     * Read at click time, so a listener set after binding still gets later clicks.
     */
    private @Nullable
    PillButtonListener listener;

    @Override
    public PillButtonView createView(ViewGroup viewGroup) {
        return inflateView(viewGroup);
    }

    /**
     * Allows caller to provide the button text.
     * @param text button text
     * @param disabledTextResId button disabled text. Enter 0 if no disabled text exists
     * @param style button styles
     */
    public PillButtonItem(String text, @StringRes int disabledTextResId, int style, @Nullable PlatformIcon icon) {
        this.text = text;
        this.textResId = disabledTextResId;
        this.style = style;
        this.icon = icon;
        setPadding(Padding.horizontalPadding());
    }

    /**
     * Enforces button text is a title
     */
    public PillButtonItem(String title, int style) {
        // A disabled resource of 0 makes the button keep its title when disabled.
        this(title, 0, style, null);
    }

    /**
     * Enforces button text is a title and will show an icon
     */
    public PillButtonItem(String title, int style, @Nullable PlatformIcon icon) {
        this(title, 0, style, icon);
    }

    /**
     * Enforces button's styles
     */
    public PillButtonItem(String text, @StringRes int disabledTextResId, int style) {
        this(text, disabledTextResId, style, null);
    }

    public void setListener(@Nullable PillButtonListener listener) {
        this.listener = listener;
    }

    public PillButtonView inflateView(ViewGroup parent) {
        // attachToRoot is false because the grid adapter adds the view. The cast needs the layout
        // root to be a PillButtonView.
        return (PillButtonView) LayoutInflater.from(
                parent.getContext())
                .inflate(R.layout.pill_button, parent, false);
    }

    @Override
    public void bindView(PillButtonView view, ViewHolderScope viewHolderScope) {
        super.bindView(view, viewHolderScope);
        // A style code outside 0 to 3 falls through with no case and makes no setButtonStyle call.
        switch (style) {
            case 0:
                view.button.setButtonStyle(BaseMaterialButton.ButtonStyle.Primary);
                break;
            case 1:
                view.button.setButtonStyle(BaseMaterialButton.ButtonStyle.Secondary);
                break;
            case 2:
                view.button.setButtonStyle(BaseMaterialButton.ButtonStyle.Tertiary);
                break;
            case 3:
                view.button.setButtonStyle(BaseMaterialButton.ButtonStyle.Destructive);
                break;
        }

        // The drawable is set only when an icon was given.
        if (icon != null) {
            view.button.setIconDrawable(resolveIcon(icon, view.button.getContext()));
        }

        // Hops to the main thread because setButtonEnabled may be called from any thread.
        this.enabledSubject
                .observeOn((AndroidSchedulers.mainThread()))
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(enabled -> this.updateButton(view, enabled));

        view.button.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(this::onClick);
    }

    private void updateButton(PillButtonView view, Boolean enabled) throws Exception {
        view.button.setEnabled(enabled);
        view.button.setClickable(enabled);
        // Example: enabled false with a nonzero textResId shows the resolved string; enabled true,
        // or textResId 0, shows text.
        if (!enabled && (textResId != 0))
            view.button.setText(StringResolver.getString(view.button.getContext(), null, textResId));
        else
            view.button.setText(text);
    }

    private void onClick(Unit unit) throws Exception {
        // The listener runs before clickRelay subscribers are notified.
        if (listener != null) listener.onButtonClicked();
        clickRelay.accept(Unit.INSTANCE);
    }

    private Drawable resolveIcon(PlatformIcon icon, Context context) {
        return IconResolver.resolve(context, icon, R.attr.iconPrimary, ErrorCode.create("pill_icon"));
    }

    public void setButtonEnabled(boolean enable) {
        enabledSubject.accept(enable);
    }

    public Observable<Unit> clicks() {
        // hide() keeps callers from casting back to the relay and pushing their own clicks.
        return clickRelay.hide();
    }

    public interface PillButtonListener {
        void onButtonClicked();
    }
}
