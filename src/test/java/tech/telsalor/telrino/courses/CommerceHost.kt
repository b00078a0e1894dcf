package tech.telsalor.telrino.courses

/** Shared by the course, book and subscription tests. */
object CommerceHost {
    /**
     * AppsFlyer's event upload can't run under Robolectric: its worker thread fails, and Crashlytics'
     * handler would then end the JVM. Other uncaught errors still reach that handler.
     */
    fun ignoreAppsFlyerWorker() {
        val crash = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            if (e.stackTrace.none { it.className.startsWith("com.appsflyer") }) crash?.uncaughtException(t, e)
        }
    }

    /**
     * The default factory of AndroidViewModels is kept in a static, with the Application of the
     * first test in this JVM; a fresh test's view models must get that test's Application (on a
     * device the process has only one).
     */
    fun freshViewModelFactory() {
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }
}
