package tech.telsalor.telrino.courses

/** Shared by the course, book and subscription tests. */
object CommerceHost {
    /** Before each test (AppHost.prepare points the app at the backend and resets the view-model factory). */
    fun prepare() {
        ignoreAppsFlyerWorker()
    }

    /**
     * AppsFlyer's event upload can't run under Robolectric: its worker thread fails, and Crashlytics'
     * handler would then end the JVM. Other uncaught errors still reach that handler.
     */
    private fun ignoreAppsFlyerWorker() {
        val crash = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            if (e.stackTrace.none { it.className.startsWith("com.appsflyer") }) crash?.uncaughtException(t, e)
        }
    }
}
