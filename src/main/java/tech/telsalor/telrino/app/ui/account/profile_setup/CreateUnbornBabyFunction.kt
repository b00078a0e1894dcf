/*
 * Function0 object whose invoke calls createUnbornBaby on the receiver it was built with; a
 * receiver that is not a ProfileSetupActivity makes invoke throw ClassCastException.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ProfileSetupActivity.createUnbornBaby
internal class CreateUnbornBabyFunction(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ProfileSetupActivity::class.java,
        "createUnbornBaby",
        "createUnbornBaby()V",
        0
    ),
    Function0<Any?> {
    override fun invoke() {
        (receiver as ProfileSetupActivity).createUnbornBaby()
    }
}
