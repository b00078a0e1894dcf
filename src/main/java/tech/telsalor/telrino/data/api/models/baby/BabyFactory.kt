/*
 * Supplies a ready-made baby update request with fixed placeholder values, beside UserFactory.
 */
package tech.telsalor.telrino.data.api.models.baby

import java.util.Date

class BabyFactory {
    companion object {
        fun babyUpdateModel(): IBabyUpdateModel {
            // Born now, not premature, 3.5 kg, no photo, feed type 1.
            return IBabyUpdateModel("Baby", Date(), null, false, null, 3.5f, null, "Girl", 1)
        }
    }
}
