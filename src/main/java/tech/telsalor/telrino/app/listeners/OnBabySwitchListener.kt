/*
 * Single callback that hands the switched-to IBaby to its implementer.
 */
package tech.telsalor.telrino.app.listeners

import tech.telsalor.telrino.data.api.models.baby.IBaby

interface OnBabySwitchListener {
    fun onBabySwitched(item: IBaby)
}
