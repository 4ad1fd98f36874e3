/*
 * Grid item that wraps one InfoFieldsCard and binds its name and field list to an inflated
 * InfoFieldsSectionView. Binding sets the title before the fields, and each bind rebuilds the
 * field rows from the card.
 */
package com.zalrilix.freight_ui.info_fields_section;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard;

import com.zalrilix.presidio.freight.R;

public class InfoFieldsSectionViewFactory implements GridAdapter.GridItem<InfoFieldsSectionView> {

    private final InfoFieldsCard infoFieldsCard;

    public InfoFieldsSectionViewFactory(InfoFieldsCard infoFieldsCard) {
        this.infoFieldsCard = infoFieldsCard;
    }

    @Override
    public InfoFieldsSectionView createView(@NonNull ViewGroup parent) {
        return (InfoFieldsSectionView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.info_fields_section, parent, false);
    }

    @Override
    public void bindView(
            @NonNull InfoFieldsSectionView view,
            @NonNull ViewHolderScope scope) {
        // An empty card name hides the section title.
        view.setTitle(infoFieldsCard.name());
        view.setFields(infoFieldsCard.fields());
    }
}
