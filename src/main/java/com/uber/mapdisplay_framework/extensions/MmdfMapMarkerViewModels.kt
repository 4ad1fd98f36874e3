package com.uber.mapdisplay_framework.extensions

import app.map.floatinglabel.LabeledFixedMapMarkerViewModel2
import app.marker.fixed.FixedMarkerParams
import app.marker.floating.FloatingMarkerParams
import marker.callout.CalloutViewModel

/*
 * The marker payloads of server-driven map markers, one class per marker kind: the class a marker is created with tells
 * MapMarkerImpl which view model binds onto it on each update.
 */

class MmdfFixedMapMarkerViewModel : FixedMarkerParams()

class MmdfLabeledFixedMapMarkerViewModel : LabeledFixedMapMarkerViewModel2()

class MmdfFloatingMapMarkerViewModel : FloatingMarkerParams()

class MmdfCalloutMapMarkerViewModel : CalloutViewModel()
