/*
 * Walks the health screen. A weight is entered with a picked date, shown, and charted beside two
 * other data sets. It is then edited from the history list. Vaccinations are checked off, which
 * moves the list on. Unchecking one with confirmation deletes its record on the server.
 */
package tech.telsalor.telrino.senses

import android.widget.CheckBox
import android.widget.EditText
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.AppHost.waitFor
import tech.telsalor.telrino.R

/** The health screen, weight and vaccinations. */
@RunWith(RobolectricTestRunner::class)
class HealthTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun weightIsAddedChartedAndEditedInItsHistory() {
        val (screen, baby) = openSense(app, R.id.cvHealth, weeksOld = 12)
        assertTrue(screen.shows("No weight recorded yet"))
        assertTrue(screen.shows("Health in week 10"))

        screen.click(R.id.btnUpdateWeight)
        assertTrue(screen.shows("Update ${baby.name}'s weight"))
        screen.findViewById<EditText>(R.id.etWeightUpdateValue).setText("5.6")
        screen.click(R.id.etDateWeighed)
        // Accepts the date the picker already shows.
        pickDate()
        screen.click(R.id.btnUpdateWeightPopup)
        assertTrue(screen.shows("5.6 kg"))
        // The weights lie on the months axis of the means: twelve weeks is under three months.
        val chart = screen.findViewById<LineChart>(R.id.weighChart)
        // Three data sets; index 2 holds the recorded weights.
        assertTrue(waitFor { chart.data?.dataSets?.size == 3 })
        val weight = chart.data!!.dataSets[2].getEntryForIndex(0)
        // Twelve weeks is 84 days, about 2.76 months at roughly 30.4 days a month; the tolerance
        // is 0.1.
        assertEquals(2.76f, weight.x, 0.1f)

        screen.click(R.id.btnWeightHistory)
        screen.row(R.id.rvWeightHistory).findViewById<android.view.View>(R.id.ibEditWeightHistory).performClick()
        assertEquals("5.6", screen.findViewById<EditText>(R.id.etWeightUpdateValue).text.toString())
        screen.findViewById<EditText>(R.id.etWeightUpdateValue).setText("5.9")
        screen.click(R.id.btnUpdateWeightPopup)
        // single() proves that the edit replaced the one weight row rather than adding a second.
        assertTrue(waitFor { AppHost.server.db.weights.single { it.baby_id == baby.id }.weight == 5.9f })
        assertTrue(screen.shows("5.9"))
    }

    @Test
    fun vaccinationIsMarkedReceivedThenDeletedAndTheNextOneFollows() {
        val (screen, baby) = openSense(app, R.id.cvHealth)
        screen.click(R.id.btnVaccinations)
        assertTrue(screen.shows("BCG (Due"))

        // Checking row 1 and saving stores vaccination 2 for this baby.
        screen.row(R.id.rvVaccinations, 1).findViewById<CheckBox>(R.id.cbVaccination).performClick()
        screen.click(R.id.btnSaveVaccineReceived)
        assertTrue(screen.shows("OPV0 (Due"))
        assertTrue(AppHost.server.db.vaccinations.values.any { it.first == baby.id && it.second == 2 })

        // After the list moves on, row 1 shows checked; unchecking it asks for confirmation.
        val box = screen.row(R.id.rvVaccinations, 1).findViewById<CheckBox>(R.id.cbVaccination)
        assertTrue(box.isChecked)
        box.performClick()
        screen.click(R.id.btnConfirmationConfirmed)
        assertTrue(waitFor { AppHost.server.db.vaccinations.values.none { it.first == baby.id } })
    }
}
