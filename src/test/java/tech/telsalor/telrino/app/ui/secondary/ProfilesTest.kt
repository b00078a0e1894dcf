/*
 * Robolectric tests of the profiles screen opened from the More tab: renaming and deleting babies,
 * and picking and uploading the parent's photo. profiles() creates an account with two babies and
 * follows the profile entry in More to the new screen. Outcomes are checked by asking Api for the
 * babies or the user afterwards, not only by reading the screen.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.app.ui.account.openMoreTab
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.app.ui.primary.click
import tech.telsalor.telrino.app.ui.primary.forgetScreens
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.Api

/** Baby profiles and the parent's profile and photo, from More. */
@RunWith(RobolectricTestRunner::class)
class ProfilesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun end() = forgetScreens()

    private fun profiles(): Activity {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, "Mia")
        AppHost.addBaby(app, "Noah", 30)
        val main = AppHost.startSignedIn(app)
        (main as PrimaryActivity).openMoreTab()
        click(main, R.id.clProfileContainer)
        return AppHost.followNext(app)
    }

    /**
     * Waits until a bound row shows the name, then returns that row. Only children currently bound
     * in the list are searched, and first throws if the name never appears.
     */
    private fun babyRow(screen: Activity, name: String): View {
        val list = screen.findViewById<ViewGroup>(R.id.rvBabyProfiles)
        AppHost.waitFor { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.txtBabyName).text == name } }
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtBabyName).text == name }
    }

    /**
     * Baby names straight from the backend, in the order list returns them.
     */
    private fun babyNames() = Api(app).babiesService.list().blockingFirst().map { it.name }

    @Test
    fun babiesAreListedRenamedAndDeleted() {
        val screen = profiles()
        babyRow(screen, "Mia").findViewById<View>(R.id.cvEditUserProfile).performClick()
        AppHost.waitFor(500) { false }
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        // The rename popup is added to the activity's content view, so its last child is the popup
        // just attached.
        val popup = content.getChildAt(content.childCount - 1)
        popup.findViewById<EditText>(R.id.etBabyNameUpdateValue).setText("Ava")
        popup.findViewById<View>(R.id.btnUpdateBabyUpdate).performClick()
        // Compared as a set, so the check does not depend on the order the backend lists babies in
        // after a rename.
        assertTrue(AppHost.waitFor { babyNames().toSet() == setOf("Ava", "Noah") })

        babyRow(screen, "Ava").findViewById<View>(R.id.cvDeleteBaby).performClick()
        AppHost.waitFor(500) { false }
        // Deleting asks for confirmation first, naming the baby's current name.
        assertEquals("Are you sure you want to delete Ava?", screen.findViewById<TextView>(R.id.tvConfirmationMessage).text)
        click(screen, R.id.btnConfirmationConfirmed)
        // After the deletion, Noah must be the only baby left.
        assertTrue(AppHost.waitFor { babyNames() == listOf("Noah") })
    }

    @Test
    fun aPickedPhotoIsUploadedAndSavedOnTheProfile() {
        val screen = profiles()
        // From the profile list to the parent's profile and then its edit form; tapping the image
        // container must start a content picker.
        click(screen, R.id.cvGoToUserProfile)
        click(screen, R.id.cvEditUserProfile)
        click(screen, R.id.imageContainer)
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)

        val photo = File(app.cacheDir, "photo.png")
        // Writes a real 64 by 64 PNG, so the screen gets a file it can decode and upload.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Returns the file as the picker's result, as the system would after the user picks it.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Gives the image two seconds to be read and uploaded before the form is saved.
        AppHost.waitFor(2000) { false }
        click(screen, R.id.btnUpdateProfileUpdate)
        // The saved photo must contain /files/uploads/, so the profile points at an uploaded file
        // rather than the local path.
        assertTrue(AppHost.waitFor { Api(app).usersService.get().blockingFirst().photo?.contains("/files/uploads/") == true })
    }
}
