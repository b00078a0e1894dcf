/*
 * Holds the event names sent to AppsFlyer; most carry the library's af_ prefix, while the tour and
 * onboarding events use custom names without it.
 */
package tech.telsalor.telrino.logging.apps_flyer

object AppsFlyerEventType {
    const val APP_INSTALLED = "af_install"
    const val APP_OPENED = "af_app_opened"
    const val GET_STARTED = "af_get_started"
    const val SIGN_UP = "af_signup"
    const val TOUR_BEGIN = "tour_begin"
    const val TOUR_DONE = "tour_end"
    const val TOUR_SKIP = "tour_skip"
    const val START_TRIAL = "af_start_trial"
    const val SUBSCRIBED = "af_subscribe"
    const val ADD_TO_CART = "af_add_to_cart"
    const val INITIATE_CHECKOUT = "af_initiate_checkout"
    const val PURCHASE_SUCCESS = "af_purchase"
    const val PURCHASE_FAIL = "af_purchase_fail"
    const val ONBOARDING_COMPLETED = "onboarding_end" // do not change to "af_onboarding_end"
}
