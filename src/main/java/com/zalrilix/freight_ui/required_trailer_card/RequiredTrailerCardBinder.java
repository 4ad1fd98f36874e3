/*
 * Grid item that inflates a required trailer card and fills it with a trailer name, a segment, a
 * description and a trailer image chosen from the equipment types. The image is picked again on
 * every bind from the stored list, which must be non-null.
 */
package com.zalrilix.freight_ui.required_trailer_card;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.uber.model.core.generated.freight.common.requirements.EquipmentType;

import java.util.List;


public class RequiredTrailerCardBinder implements GridAdapter.GridItem<RequiredTrailerCardView> {

  private String trailerTypeName;
  private List<EquipmentType> equipmentTypes;
  private String segment;
  private String description;

  public RequiredTrailerCardBinder(
      String trailerTypeName,
      List<EquipmentType> equipmentTypes,
      String segment,
      String description) {

    this.trailerTypeName = trailerTypeName;
    this.equipmentTypes = equipmentTypes;
    this.segment = segment;
    this.description = description;
  }

  @Override
  public RequiredTrailerCardView createView(ViewGroup parent) {
    return (RequiredTrailerCardView) LayoutInflater.from(parent.getContext())
        .inflate(R.layout.required_trailer_card, parent, false);
  }

  @Override
  public void bindView(RequiredTrailerCardView view, ViewHolderScope scope) {
    // The image resource is worked out on each bind rather than stored.
    view.bindDetails(trailerTypeName, getTrailerTypeRes(), segment, description);
  }

  /**
   * A list holding both VAN and REFRIGERATED gives the combined image wherever they sit; otherwise
   * only the first entry decides. For example, [FLAT_BED, VAN] gives the flatbed image, [BOX] the
   * van image, and an empty list or a first type with no case keeps the van default.
   */
  private int getTrailerTypeRes() {
    int imgRes = R.drawable.trailer_type_van;
    if (containsEquipmentType(EquipmentType.VAN, equipmentTypes)
        && containsEquipmentType(EquipmentType.REFRIGERATED, equipmentTypes)) {
      imgRes = R.drawable.trailer_type_van_or_reefer;
    } else if (equipmentTypes.size() > 0) {
      EquipmentType equipmentType = equipmentTypes.get(0);
      switch (equipmentType) {
        case FLAT_BED:
          imgRes = R.drawable.trailer_type_flatbed;
          break;
        case VAN:
        case BOX:
          imgRes = R.drawable.trailer_type_van;
          break;
        case REFRIGERATED:
          imgRes = R.drawable.trailer_type_reefer;
          break;
        case POWER_ONLY:
          imgRes = R.drawable.trailer_type_powerloop;
          break;
        case ROADTRAIN:
          imgRes = R.drawable.trailer_type_road_train;
          break;
        case TAUTLINER:
          imgRes = R.drawable.trailer_type_tautliner;
          break;
        case JUMBO:
          imgRes = R.drawable.trailer_type_jumbo;
          break;
        case MEGATRAILER:
          imgRes = R.drawable.trailer_type_mega_trailer;
          break;
        case TILT:
          imgRes = R.drawable.trailer_type_tilt;
        default:
          break;
      }
    }
    return imgRes;
  }

  private boolean containsEquipmentType(EquipmentType type, List<EquipmentType> equipmentTypes) {
    // Compares by identity, which is enough for enum constants, and returns false for an empty
    // list.
    for (EquipmentType equipmentType : equipmentTypes) {
      if (equipmentType == type) {
        return true;
      }
    }

    return false;
  }
}
