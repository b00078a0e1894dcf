/*
 * Wraps a single non-null start date for a solids update.
 */
package tech.telsalor.telrino.data.api.models.baby

import java.util.Date

data class IBabySolidsUpdate(
    var solidStartedDate: Date
)
