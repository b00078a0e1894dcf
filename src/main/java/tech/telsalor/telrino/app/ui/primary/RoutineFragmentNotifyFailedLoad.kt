/*
 * Adapts a RoutineFragment into a Throwable callback that forwards errors to notifyFailedLoad.
 */
package tech.telsalor.telrino.app.ui.primary

private class RoutineFragmentNotifyFailedLoad(
    private val receiver: RoutineFragment
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.notifyFailedLoad(p1)
    }

}
