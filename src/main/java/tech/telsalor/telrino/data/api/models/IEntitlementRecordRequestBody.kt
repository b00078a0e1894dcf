/*
 * Wraps a list of transactions in one field named android.
 */
package tech.telsalor.telrino.data.api.models

import tech.telsalor.telrino.data.api.models.transactions.ITransaction

data class IEntitlementRecordRequestBody(
    val android : List<ITransaction>
)
