/*
 * Stand-in backend (stubs/backend): subscriptions, vouchers and files. Purchases are recorded but
 * stay unpaid (a store purchase can't be verified here; only a test sets a baby subscribed, with
 * BackendServer.setSubscribed); no voucher code is valid unless a test adds one. Files: multipart
 * upload, and signed, expiring download addresses for the stored files (the seed e-books).
 */
package tech.telsalor.telrino.backend

import java.util.Calendar
import java.util.Date
import tech.telsalor.telrino.data.api.models.files.IFileUploadResult
import tech.telsalor.telrino.data.api.models.files.ISignedUrlRequest
import tech.telsalor.telrino.data.api.models.files.ISignedUrlResponse
import tech.telsalor.telrino.data.api.models.transactions.ISubscriptionState
import tech.telsalor.telrino.data.api.models.transactions.ITransactionBabyId
import tech.telsalor.telrino.data.api.models.voucher.sasolmed.request.RedeemSubscriptionVoucherRequest
import tech.telsalor.telrino.data.api.models.voucher.sasolmed.response.RedeemSubscriptionVoucherResponse

private fun Call.status() = db.babiesOf(me).map { b ->
    val s = db.subscriptions[b.id]
    ISubscriptionState(b.id, s != null, s?.sku, s?.since)
}

/** The parts of a multipart/form-data body: name -> (file name, bytes). */
private fun Call.multipart(): Map<String, Pair<String?, ByteArray>> {
    val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
    if (boundary.isNullOrEmpty()) throw HttpError(400, mapOf("message" to "multipart body expected"))
    val body = String(bytes, Charsets.ISO_8859_1) // one char per byte, so the bytes come back unchanged
    return body.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { part ->
        val head = part.substringBefore("\r\n\r\n")
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
        name to (Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) to content.toByteArray(Charsets.ISO_8859_1))
    }
}

fun Routes.commerceRoutes() {
    get("transactions/products/{baby_id}") { baby(); db.seed["products"] }
    get("transactions/status") { status() }
    post("transactions") {
        val t = body<ITransactionBabyId>()
        if (db.babiesOf(me).none { it.id == t.babyId }) throw HttpError(404)
        db.transactions += t
        status()
    }
    // 401/403: the voucher is not for this user (the app hides the form); 404: the membership number is wrong.
    patch("vouchers/redeem_subscription_voucher/{code}") {
        val v = db.vouchers[p("code")] ?: throw HttpError(403, mapOf("message" to "Unknown voucher"))
        if (v.redeemedBy != null && v.redeemedBy != me.id) throw HttpError(403, mapOf("message" to "Voucher already used"))
        val membership = body<RedeemSubscriptionVoucherRequest>().membershipId
        if (v.membershipId != null && v.membershipId != membership) throw HttpError(404, mapOf("message" to "Unknown membership number"))
        v.redeemedBy = me.id
        val now = Date()
        db.babiesOf(me).forEach { db.subscriptions[it.id] = Subscription("voucher:${v.code}", now) }
        val expiry = Calendar.getInstance().apply { time = now; add(Calendar.MONTH, v.months) }.time
        RedeemSubscriptionVoucherResponse(iso(expiry), v.partnerId, v.partnerName, false, v.months, v.code)
    }
    post("files/upload") {
        val (name, data) = multipart()["file"] ?: throw HttpError(400, mapOf("message" to "file part expected"))
        val key = "uploads/" + db.randomKey().take(12) + "-" + (name ?: "file").replace(Regex("[^A-Za-z0-9._-]"), "_")
        db.files[key] = StoredFile(data, db.mimeOf(key))
        IFileUploadResult(db.base + "files/" + key)
    }
    post("files/signed_url") {
        val name = "signed/" + body<ISignedUrlRequest>().fileName
        if (!db.files.containsKey(name)) throw HttpError(404)
        val signature = db.randomKey()
        db.signatures[signature] = name to System.currentTimeMillis() + 15 * 60000
        ISignedUrlResponse(db.base + "files/" + name + "?signature=" + signature)
    }
}
