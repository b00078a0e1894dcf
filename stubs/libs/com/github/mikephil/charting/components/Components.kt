/*
 * Stand-in for MPAndroidChart's chart components (com.github.mikephil.charting, not served by any
 * registry): the legend, description and axes as switches. The stand-in chart draws none of them,
 * so turning them off, as the app does, leaves the plain lines and fills.
 */
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}

class Legend : ComponentBase()

class Description : ComponentBase()

open class AxisBase : ComponentBase() {
    var isDrawGridLinesEnabled = true
        private set

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }
}

class XAxis : AxisBase()

class YAxis : AxisBase()
