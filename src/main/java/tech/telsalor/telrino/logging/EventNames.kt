/*
 * Central catalogue of analytics event and screen names, grouped by app area in nested objects so
 * call sites read as EventNames.Area.CONSTANT. Every value is a compile-time string constant in
 * lower snake case, mostly prefixed with its area. The objects hold no state or logic, so changing
 * a value renames the event that every later log entry is recorded under.
 */
package tech.telsalor.telrino.logging

object EventNames {

    //  Login
    object Login {
        /**
         * Every Login value starts with login_ except the two screen names, so the same action in
         * SignUp, for example FACEBOOK_TAP, stays distinguishable by value.
         */
        const val LOGIN_BUTTON_TAP = "login_button_tap"
        const val FACEBOOK_TAP = "login_facebook_tap"
        const val FACEBOOK_SUCCESS = "login_facebook_success"
        const val GOOGLE_TAP = "login_google_tap"
        const val GOOGLE_SUCCESS = "login_google_success"
        const val SIGNUP_TAP = "login_signup_tap"
        const val EMAIL_SUCCESS = "login_email_success"
        const val FORGOT_PASSWORD_TAP = "login_forgot_password_tap"
        /**
         * Screen names carry a _screen suffix instead of the group prefix, the same form as the
         * SCREEN_NAME constants in later groups.
         */
        const val LOGIN_SCREEN = "login_screen"
        const val FORGOT_PASSWORD_SCREEN = "forgot_password_screen"
    }

    //  Onboarding
    object Onboarding {
        const val FIRST_OPEN = "first_open_after_install"
        const val LAUNCH_SCREEN = "launch_screen"
        const val INTRO_SKIPPED = "intro_skipped"
        const val INTRO_SCREEN_ONE = "intro_screen_one"
        const val INTRO_SCREEN_TWO = "intro_screen_two"
        const val INTRO_SCREEN_THREE = "intro_screen_three"
        const val INTRO_SCREEN_FOUR = "intro_screen_four"
        /**
         * Three onboarding flows start here. The baby, pregnant and toddler events below each have
         * a parent details step, and the pregnant and toddler flows add their own free trial and
         * date steps.
         */
        const val BABY_FLOW_STARTED = "baby_flow_started"
        const val PREGNANT_FLOW_STARTED = "pregnant_flow_started"
        const val TODDLER_FLOW_STARTED = "toddler_flow_started"
        const val BABY_SETUP_COMPLETED = "baby_setup_completed"
        /**
         * This value and the next differ from BABY_SETUP_COMPLETED only by suffix, so counting
         * every completed setup means adding up all three names.
         */
        const val BABY_SETUP_COMPLETED_FROM_REGISTRATION =
            "baby_setup_completed_from_registration"
        const val BABY_SETUP_COMPLETED_FROM_PREGNANCY =
            "baby_setup_completed_from_pregnancy"
        const val BABY_PARENT_DETAILS_ADDED = "baby_parent_details_added"
        const val PREGNANT_PARENT_DETAILS_ADDED = "pregnant_parent_details_added"
        const val PREGNANT_FREE_TRIAL_STARTED = "pregnant_free_trial_started"
        const val PREGNANT_DUE_DATE_ADDED = "pregnant_due_date_added"
        const val TODDLER_PARENT_DETAILS_ADDED = "toddler_parent_details_added"
        const val TODDLER_FREE_TRIAL_STARTED = "toddler_free_trial_started"
        const val TODDLER_DETAILS_NAME_GENDER_ADDED = "toddler_details_name_gender_added"
        const val TODDLER_DETAILS_BIRTH_DATE_ADDED = "toddler_details_birth_date_added"
        /**
         * The four baby detail steps (birth date, name and gender, prem, feed preference) appear
         * three times: plain, with _from_registration and with _from_pregnancy.
         */
        const val BABY_DETAILS_BIRTH_DATE_ADDED = "baby_details_birth_date_added"
        const val BABY_DETAILS_NAME_GENDER_ADDED = "baby_details_name_gender_added"
        const val BABY_DETAILS_PREM_ADDED = "baby_details_prem_added"
        const val BABY_DETAILS_FEED_PREF_ADDED = "baby_details_feed_pref_added"
        /**
         * At 46 characters, baby_details_feed_pref_added_from_registration is the longest value in
         * this group, and FirebaseOnboarding repeats these steps with shorter values.
         */
        const val BABY_DETAILS_BIRTH_DATE_ADDED_FROM_REGISTRATION =
            "baby_details_birth_date_added_from_registration"
        const val BABY_DETAILS_NAME_GENDER_ADDED_FROM_REGISTRATION =
            "baby_details_name_gender_added_from_registration"
        const val BABY_DETAILS_PREM_ADDED_FROM_REGISTRATION =
            "baby_details_prem_added_from_registration"
        const val BABY_DETAILS_FEED_PREF_ADDED_FROM_REGISTRATION =
            "baby_details_feed_pref_added_from_registration"
        const val BABY_DETAILS_BIRTH_DATE_ADDED_FROM_PREGNANCY =
            "baby_details_birth_date_added_from_pregnancy"
        const val BABY_DETAILS_NAME_GENDER_ADDED_FROM_PREGNANCY =
            "baby_details_name_gender_added_from_pregnancy"
        const val BABY_DETAILS_PREM_ADDED_FROM_PREGNANCY =
            "baby_details_prem_added_from_pregnancy"
        const val BABY_DETAILS_FEED_PREF_ADDED_FROM_PREGNANCY =
            "baby_details_feed_pref_added_from_pregnancy"
        /**
         * Same value as CourseOverview.STARTED_VIDEO, so a started_video event does not record
         * which of the two groups its call site used.
         */
        const val STARTED_VIDEO = "started_video"
    }

    //  Onboarding, shortened event names for firebase
    object FirebaseOnboarding {
        const val BABY_SETUP_COMPLETED = "baby_setup_completed"
        const val BABY_SETUP_COMPLETED_FROM_REGISTRATION = "baby_setup_completed_from_reg"
        const val BABY_SETUP_COMPLETED_FROM_PREGNANCY = "baby_setup_completed_from_pregn"
        const val BABY_DETAILS_BIRTH_DATE_ADDED = "b_birth_date_added"
        const val BABY_DETAILS_NAME_GENDER_ADDED = "b_name_gender_added"
        const val BABY_DETAILS_PREM_ADDED = "b_prem_added"
        const val BABY_DETAILS_FEED_PREF_ADDED = "b_feed_pref_added"
        const val BABY_DETAILS_BIRTH_DATE_ADDED_FROM_REGISTRATION = "b_birth_date_added_from_reg"
        const val BABY_DETAILS_NAME_GENDER_ADDED_FROM_REGISTRATION = "b_name_gender_added_from_reg"
        const val BABY_DETAILS_PREM_ADDED_FROM_REGISTRATION = "b_prem_added_from_reg"
        const val BABY_DETAILS_FEED_PREF_ADDED_FROM_REGISTRATION = "b_feed_pref_added_from_reg"
        const val BABY_DETAILS_BIRTH_DATE_ADDED_FROM_PREGNANCY = "b_birth_date_added_from_pregn"
        const val BABY_DETAILS_NAME_GENDER_ADDED_FROM_PREGNANCY = "b_name_gender_added_from_pregn"
        const val BABY_DETAILS_PREM_ADDED_FROM_PREGNANCY = "b_prem_added_from_pregnancy"
        const val BABY_DETAILS_FEED_PREF_ADDED_FROM_PREGNANCY = "b_feed_pref_added_from_pregn"
    }

    //  SignUp
    object SignUp {
        /**
         * SignUp mirrors Login's tap and success events with a signup_ prefix, so LOGIN_TAP here
         * logs signup_login_tap, never a Login value.
         */
        const val JOIN_BUTTON_TAP = "signup_join_button_tap"
        const val FACEBOOK_TAP = "signup_facebook_tap"
        const val FACEBOOK_SUCCESS = "signup_facebook_success"
        const val GOOGLE_TAP = "signup_google_tap"
        const val GOOGLE_SUCCESS = "signup_google_success"
        const val LOGIN_TAP = "signup_login_tap"
        const val EMAIL_SUCCESS = "signup_email_success"
        const val SIGN_UP_SCREEN = "signup_screen"
    }

    //  Primary Navigation Bar
    object PrimaryNavigationBar {
        /**
         * The navbar_ prefix keeps these apart from in-screen taps of similar name, such as
         * Books.BOOKS_TAP, whose value is books_books_tap.
         */
        const val HOME_TAP = "navbar_home_tap"
        const val ROUTINE_TAP = "navbar_routine_tap"
        const val NOTIFICATIONS_TAP = "navbar_notifications_tap"
        const val COURSES_TAP = "navbar_courses_tap"
        const val BOOKS_TAP = "navbar_books_tap"
        const val MORE_TAP = "navbar_more_tap"
    }

    //  Home / Navigation
    object HomeNavigation {
        const val SCREEN_NAME = "home_screen"
        const val FIRST_HOME_LANDING = "first_home_landing"
        const val FEED_TAP = "home_feed_tap"
        const val PLAY_TAP = "home_play_tap"
        const val SLEEP_TAP = "home_sleep_tap"
        const val HEALTH_TAP = "home_health_tap"
    }

    //  Pregnancy
    object PregnancyHomeNavigation {
        const val SCREEN_NAME = "pregnancy_home_screen"
        /**
         * Same value as HomeNavigation.FIRST_HOME_LANDING, so first landings on the pregnancy home
         * and on the regular home share one name.
         */
        const val FIRST_HOME_LANDING = "first_home_landing"
        const val LEARN_MORE_TAP = "learn_more_tap"
        const val READ_MORE_TAP = "read_more_tap"
        const val CAPTURE_BIRTH_TAP = "capture_birth_tap"
    }

    object PregnancyYourBaby {
        const val SCREEN_NAME = "pregnancy_your_baby_screen"
    }

    object PregnancyYourPregnancy {
        const val SCREEN_NAME = "pregnancy_your_pregnancy_screen"
    }

    //  Subscriptions
    object Subscriptions {
        /**
         * Being nested, this object is reached as EventNames.Subscriptions; the bare name
         * Subscriptions in BaseAnalytics resolves to the imported app.classes type instead.
         */
        const val SUBSCRIBE = "subscription_android"
        /**
         * Plan events append the plan to SUBSCRIBE's value; they are event names, not the sku
         * substrings BaseAnalytics matches, such as monthly_subscription.
         */
        const val MONTHLY = "subscription_android_monthly"
        const val QUARTERLY = "subscription_android_quarterly"
        const val ANNUAL = "subscription_android_annual"
        const val FREE_TRIAL = "subscription_android_free_trial"
    }

    //  Tours
    object Tour {
        const val TOUR_STARTED = "tour_started"
        const val TOUR_COMPLETED = "tour_completed"
        const val TOUR_SKIPPED = "tour_skipped"
        const val TOUR_FEEDING = "tour_feeding"
        const val TOUR_TRACKING = "tour_tracking"
        const val TOUR_PLAY = "tour_play"
        const val TOUR_ROUTINE = "tour_routine"
        const val TOUR_COURSES = "tour_courses"
        const val TOUR_BOOKS = "tour_books"
    }

    //  Course Overview
    object CourseOverview {
        const val SCREEN_NAME = "course_overview_screen"
        const val STARTED_VIDEO = "started_video"
        const val PAUSED_VIDEO = "paused_video"
        const val WATCHED_ENTIRE_VIDEO = "watched_entire_video"
        const val COURSE_BUTTON_TAP = "course_button_tap"
    }

    //  Courses
    object Courses {
        const val SCREEN_NAME = "courses_screen"
    }

    //  Books
    object Books {
        const val SCREEN_NAME = "books_screen"
        const val EBOOKS_TAP = "books_ebooks_tap"
        const val CHAPTERS_TAP = "books_chapters_tap"
        const val BOOKS_TAP = "books_books_tap"
        const val READER_VIEW = "reader_screen"
        const val BUY_EBOOK_TAPPED = "ebook_buy_tapped"
        /**
         * BUY_TAPPED logs book_buy_tapped while BUY_SUCCESS and BUY_FAIL log ebook_ values, so a
         * filter on ebook_buy_ catches both outcomes but only the BUY_EBOOK_TAPPED tap.
         */
        const val BUY_TAPPED = "book_buy_tapped"
        const val BUY_SUCCESS = "ebook_buy_success"
        const val BUY_FAIL = "ebook_buy_fail"
    }
}
