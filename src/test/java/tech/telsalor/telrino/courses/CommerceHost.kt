package tech.telsalor.telrino.courses

/** Shared by the course, book and subscription tests. */
object CommerceHost {
    /** Before each test: the app points at AppHost's backend (another test may have pointed it elsewhere). */
    fun prepare() {
        System.setProperty("telrino.api.url", tech.telsalor.telrino.AppHost.server.url)
        ignoreAppsFlyerWorker()
        freshViewModelFactory()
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

    /**
     * The default factory of AndroidViewModels is kept in a static, with the Application of the
     * first test in this JVM; a fresh test's view models must get that test's Application (on a
     * device the process has only one).
     */
    private fun freshViewModelFactory() {
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }
}
