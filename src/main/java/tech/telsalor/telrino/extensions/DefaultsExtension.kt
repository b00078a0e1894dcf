/*
 * Reads the stored baby id, baby name and metric flag from shared preferences through an activity,
 * with fragment versions that go through their host activity. It also maps the metric flag to a
 * weight unit label.
 */
package tech.telsalor.telrino.extensions

import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.data.preferences.getBabyId
import tech.telsalor.telrino.data.preferences.getBabyName
import tech.telsalor.telrino.data.preferences.getUsesMetric
import tech.telsalor.telrino.data.preferences.sharedPrefs

val BaseActivity.babyId: String get() = sharedPrefs().getBabyId()!!
/**
 * Needs an attached host activity and a stored id, because either one being null throws.
 */
val BaseFragment.babyId: String get() = activity!!.sharedPrefs().getBabyId()!!

val BaseActivity.babyName: String get() = sharedPrefs().getBabyName()!!
val BaseFragment.babyName: String get() = activity!!.sharedPrefs().getBabyName()!!

val BaseActivity.isMetricSystem: Boolean get() = sharedPrefs().getUsesMetric()
val BaseFragment.isMetricSystem: Boolean get() = activity!!.sharedPrefs().getUsesMetric()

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
