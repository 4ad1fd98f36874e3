package chipinput;

import com.zalrilix.ui.core.UChip;

/**
 * Chip input row of the recycler sample: a text field with chips.
 */
public final class ChipInputBinder {

    private ChipInputBinder() {
    }

    /** Told of text typed into the field and of chips checked or unchecked. */
    public interface ChipInputListener {
        void onEditTextChanged(CharSequence text);

        void onChipCheckedChange(UChip chip);
    }
}
