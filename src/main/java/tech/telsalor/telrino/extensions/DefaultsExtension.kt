/*
 * Reads the stored baby id, baby name and metric flag from shared preferences through an activity,
 * with fragment versions that go through their host activity. It also maps the metric flag to a
 * weight unit label.
 */
package tech.telsalor.telrino.extensions

import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.babyName
import tech.telsalor.telrino.data.preferences.usesMetric
import tech.telsalor.telrino.data.preferences.sharedPrefs

val BaseActivity.babyId: String get() = sharedPrefs().babyId!!
/**
 * Needs an attached host activity and a stored id, because either one being null throws.
 */
val BaseFragment.babyId: String get() = activity!!.sharedPrefs().babyId!!

val BaseActivity.babyName: String get() = sharedPrefs().babyName!!
val BaseFragment.babyName: String get() = activity!!.sharedPrefs().babyName!!

val BaseActivity.isMetricSystem: Boolean get() = sharedPrefs().usesMetric
val BaseFragment.isMetricSystem: Boolean get() = activity!!.sharedPrefs().usesMetric

/**
 * A true flag gives "kg" and a false flag gives "lbs".
 */
fun BaseActivity.measurementLabel() = when (isMetricSystem) {
    true -> "kg"
    else -> "lbs"
}

fun BaseFragment.measurementLabel() = when (isMetricSystem) {
    true -> "kg"
    else -> "lbs"
}
