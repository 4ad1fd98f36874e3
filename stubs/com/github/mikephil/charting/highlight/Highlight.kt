package com.github.mikephil.charting.highlight

// Stand-in for the highlight of the charting library (not served here): the bar picked.

class Highlight(val xIndex: Int, val dataSetIndex: Int) {
    fun equalTo(other: Highlight?): Boolean =
        other != null && other.xIndex == xIndex && other.dataSetIndex == dataSetIndex
}
