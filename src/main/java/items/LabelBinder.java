/*
 * A grid item that shows one line of text. Binding applies the style and the stored text, then
 * follows the update stream on the main thread until the holder scope ends. Each present update is
 * written to the field as well as to the view, so a later bind shows the newest text rather than
 * the constructor's.
 */
package items;

import android.view.ViewGroup;

import androidx.core.widget.TextViewCompat;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import ui.grid.GridAdapter;
import ui.grid.ViewHolderScope;

/**
 * A line of text in the given text style. When a stream of texts is given, each present value
 * replaces the text shown.
 */
public class LabelBinder implements GridAdapter.GridItem<UTextView> {

    private final int textStyle;
    private final Observable<Optional<CharSequence>> textUpdates;
    /**
     * Not final, because updates overwrite it so that a later bind can restore the latest value.
     */
    private CharSequence text;

    public LabelBinder(CharSequence text, int textStyle) {
        // never() emits nothing and never completes, so the text stays at the constructor value.
        this(text, textStyle, Observable.<Optional<CharSequence>>never());
    }

    public LabelBinder(CharSequence text, int textStyle, Observable<Optional<CharSequence>> textUpdates) {
        this.text = text;
        this.textStyle = textStyle;
        this.textUpdates = textUpdates;
    }

    @Override
    public UTextView createView(ViewGroup parent) {
        UTextView view = new UTextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bindView(UTextView view, ViewHolderScope scope) {
        TextViewCompat.setTextAppearance(view, textStyle);
        view.setText(text);
        textUpdates.observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(update -> {
                    // An absent update is skipped: the shown text stays as it is rather than being
                    // cleared.
                    if (update.isPresent()) {
                        text = update.get();
                        view.setText(text);
                    }
                });
    }
}
