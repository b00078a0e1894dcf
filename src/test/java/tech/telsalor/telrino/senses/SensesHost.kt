package tech.telsalor.telrino.senses

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.baby.IBaby

/** A signed-in parent with a [weeksOld] baby, on the home screen, taps the sense card [cardId]. */
fun openSense(app: Application, cardId: Int, weeksOld: Int = 12, subscribed: Boolean = false, track: (IBaby) -> Unit = {}): Pair<SecondaryViewActivity, IBaby> {
    AppHost.signUp(app, setupDone = true)
    val baby = AppHost.addBaby(app, weeksOld = weeksOld)
    track(baby)
    // The subscription states are recorded as a log-in records them.
    if (subscribed) AppHost.server.setSubscribed(baby.id)
    Subscriptions.recordSubscribedBabies(app, Api(app).transactionsService.getStatus().blockingFirst())
    val home = AppHost.startSignedIn(app)
    check(AppHost.waitFor { home.findViewById<View>(cardId)?.isShown == true }) { "no card on home" }
    home.findViewById<View>(cardId).performClick()
    return AppHost.followNext(app) as SecondaryViewActivity to baby
}

/** Waits until the screen shows [text], and says so. */
fun SecondaryViewActivity.shows(text: String) = AppHost.waitFor { AppHost.screenTexts(this).any { it.contains(text) } }

/** The view [id] of the screen in the fragment slot, else of the activity (its popups). */
fun <T : View> SecondaryViewActivity.view(id: Int): T? =
    findViewById<ViewGroup>(R.id.secondaryView).findViewById(id) ?: findViewById(id)

/** Taps the view [id] once it is shown. */
fun SecondaryViewActivity.click(id: Int) {
    check(AppHost.waitFor { view<View>(id)?.isShown == true }) { "view not shown" }
    view<View>(id)!!.performClick()
}

/** The shown date picker's OK. */
fun pickDate() {
    (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Row [i] of the list [id] once it has one, laid out. */
fun SecondaryViewActivity.row(id: Int, i: Int = 0): View {
    var found: RecyclerView? = null
    check(AppHost.waitFor { found = view(id); found?.isShown == true && (found!!.adapter?.itemCount ?: 0) > i }) { "list has no row $i" }
    val list = found!!
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return list.findViewHolderForAdapterPosition(i)!!.itemView
}

/** The view [id] of the dialog fragment shown last, once it is shown. */
fun SecondaryViewActivity.dialogView(id: Int): View {
    var found: View? = null
    check(AppHost.waitFor {
        found = supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view?.findViewById(id)
        found?.visibility == View.VISIBLE
    }) { "no dialog with that view" }
    return found!!
}

/** Today at [hour]:[minute] here, as the app sends tracking times. */
fun today(hour: Int, minute: Int = 0): String =
    OffsetDateTime.now().withHour(hour).withMinute(minute).withSecond(0).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
