/*
 * Process-wide RxJava subjects broadcasting tracking changes; subscribers receive only events
 * emitted after they subscribe, and each subject can be replaced.
 */
package tech.telsalor.telrino.app.classes

import io.reactivex.subjects.PublishSubject

object RoutineTrackers {
    var onTrackingChanged: PublishSubject<Pair<Int,Tracking>> = PublishSubject.create()
    var onTrackingChangedOnServer: PublishSubject<Pair<Int,Tracking>> = PublishSubject.create()
    var onBreastfeedTrackingUpdated: PublishSubject<Boolean> = PublishSubject.create()
    var onSleepTrackingUpdated: PublishSubject<Boolean> = PublishSubject.create()
}
