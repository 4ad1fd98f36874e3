/*
 * Declares the picker scope's router and a search-scope factory that takes a parent view and query
 * values; the nested inflater creates the picker view.
 */
package com.uber.search_common.location;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.locationsearch.LocationSearchScope;
import com.zalrilix.presidio.freight.locationsearch.model.SearchQueryValues;

import com.zalrilix.presidio.freight.R;

@Deprecated
public interface LocationPickerScope {

  LocationPickerRouter router();

  LocationSearchScope createSearchScope(ViewGroup parentView, SearchQueryValues values);

  abstract class ViewInflater {
    LocationPickerView createView(ViewGroup parentView) {
      // With attachToRoot false, inflate returns the unattached root, and the cast needs that root
      // to be a LocationPickerView.
      return (LocationPickerView) LayoutInflater.from(parentView.getContext())
          .inflate(R.layout.location_picker, parentView, false);
    }
  }

}
