/*
 * Where profile setup goes once a baby is added from the profile page.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup

import android.app.Activity
import android.content.Intent
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.api.models.baby.IBabyProfileUpdate
import tech.telsalor.telrino.data.enums.PrimaryNavigationItem

/**
 * The main screen, opened afresh so that it loads the new baby: on the pregnancy home for a baby
 * not yet born, on the home tab otherwise.
 */
internal fun getNextIntent(
    activity: Activity,
    babies: List<IBaby>,
    baby: IBabyProfileUpdate,
    fromProfile: Boolean,
    isLinkingCorporateMembership: Boolean,
    partnerId: Int
): Intent = Intent(activity, PrimaryActivity::class.java).apply {
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    val destination = if (baby.birthDate == null) PrimaryNavigationItem.PregnancyHome else PrimaryNavigationItem.Home
    putExtra("navigationDestination", destination.item)
}
