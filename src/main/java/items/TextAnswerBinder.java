/*
 * Shows one editable text answer in a grid cell and forwards each edit to the listener under the
 * question's UUID. bindView moves the cell's watcher over to this item and puts back the text last
 * typed, so a recycled cell comes back with its answer.
 */
package items;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.zalrilix.ui.core.UEditText;

import ui.grid.GridAdapter;
import ui.grid.ViewHolderScope;

/**
 * A free-text answer field. Every change of the text goes to the listener under the question's
 * UUID.
 */
public class TextAnswerBinder implements GridAdapter.GridItem<UEditText> {

    private final String placeholder;
    private final Listener listener;
    private final UUID questionUuid;
    /**
     * Last text the watcher saw. It starts empty and is kept in the item, not in the view, so
     * binding any view restores it.
     */
    private CharSequence text = "";

    public TextAnswerBinder(String placeholder, Listener listener, UUID questionUuid) {
        this.placeholder = placeholder;
        this.listener = listener;
        this.questionUuid = questionUuid;
    }

    /**
     * Receives the answer text.
     */
    public interface Listener {
        void setTextAnswer(UUID answerId, CharSequence text);
    }

    @Override
    public UEditText createView(ViewGroup parent) {
        UEditText view = new UEditText(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bindView(UEditText view, ViewHolderScope scope) {
        // A recycled view may still carry the watcher of an earlier binding.
        Object old = view.getTag();
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
        view.setHint(placeholder);
        // The text is restored before the new watcher is added, so restoring it does not report
        // the same answer to the listener again.
        view.setText(text);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // toString copies the text, so later edits to the Editable do not change the
                // stored answer.
                text = s.toString();
                listener.setTextAnswer(questionUuid, text);
            }
        };
        view.setTag(watcher);
        view.addTextChangedListener(watcher);
    }
}
