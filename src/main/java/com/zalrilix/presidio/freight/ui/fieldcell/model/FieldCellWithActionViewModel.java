/*
 * Declares a view model for a field cell that holds a title, a display value and a click action.
 * create() returns the Shape_ implementation, and its setters return the same instance so calls
 * can be chained.
 */
package com.zalrilix.presidio.freight.ui.fieldcell.model;

import com.uber.model.core.generated.freight.page.ClickAction;
import com.zalrilix.shape.Shape;

@Shape
public abstract class FieldCellWithActionViewModel {

    public static FieldCellWithActionViewModel create() {
        return new Shape_FieldCellWithActionViewModel();
    }

    public abstract String getTitle();
    public abstract FieldCellWithActionViewModel setTitle(String title);

    public abstract CharSequence getValue();
    public abstract FieldCellWithActionViewModel setValue(CharSequence value);

    public abstract ClickAction getClickAction();
    public abstract FieldCellWithActionViewModel setClickAction(ClickAction clickAction);
}
