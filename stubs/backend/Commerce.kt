/*
 * Stand-in backend (stubs/backend): subscriptions, vouchers and files. Purchases are recorded but
 * stay unpaid (a store purchase can't be verified here; only a test sets a baby subscribed, with
 * BackendServer.setSubscribed, or confirms a purchase token as Play's check would, with
 * BackendServer.confirmStorePurchase); no subscription voucher code is valid unless a test adds one.
 * Course checkout: the e-mail check, course vouchers (the seed's) and course orders, which stay
 * unpaid (the card payment is taken by Stripe, not here; only a test pays an order, with
 * BackendServer.payCourseOrder). Files: multipart upload, and signed, expiring download addresses
 * for the stored files (the seed e-books).
 */
package tech.telsalor.telrino.backend

import java.util.Calendar
import java.util.Date
import tech.telsalor.telrino.data.api.models.files.IFileUploadResult
import tech.telsalor.telrino.data.api.models.kajabiMembers.IKajabiEmailValidation
import tech.telsalor.telrino.data.api.models.kajabiMembers.IKajabiEmailValidationRequest
import tech.telsalor.telrino.data.api.models.purchase_transaction.IPurchaseTransaction
import tech.telsalor.telrino.data.api.models.purchase_transaction.IPurchaseTransactionRequest
import tech.telsalor.telrino.data.api.models.voucher.IVoucher
import tech.telsalor.telrino.data.api.models.voucher.IVoucherRequest
import tech.telsalor.telrino.data.api.models.voucher.sasolmed.response.CheckSubscriptionVoucherResponse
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

/** A course checkout; a paid order gives its e-mail's course account the course. */
class CourseOrder(val id: String, val userId: Int, val email: String, val offerId: Long, val amount: Float) {
    var paid = false
}

fun Db.owns(user: User, offerId: Long) = courseOrders.any { it.userId == user.id && it.paid && it.offerId == offerId }

/** The course offer with this offer id (or course-platform offer id). */
private fun Call.courseOffer(id: Long) =
    db.seed.list("courseDetails").firstOrNull { it.get("offerId").asLong == id || it.get("kajabiOfferId")?.takeIf { !it.isJsonNull }?.asLong == id }
        ?: throw HttpError(404, mapOf("message" to "Unknown course offer"))

/** A course voucher for the offer, refused as the app reads it ({"code":["..."]}). */
private fun Call.courseVoucher(code: String, offerId: Long): IVoucher {
    val percent = db.courseVouchers[code] ?: throw HttpError(400, mapOf("code" to listOf("Invalid voucher")))
    val price = courseOffer(offerId).get("price").asFloat
    val off = Math.round(price * percent) / 100f
    return IVoucher(price, code, "$percent% off", price - off, percent.toFloat(), off)
}

private val emailPattern = Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")

fun Routes.commerceRoutes() {
    // Course checkout. The e-mails are those of the user's course accounts (made by a paid order).
    get("kajabi-members/get_kajabi_emails") { db.courseOrders.filter { it.userId == me.id && it.paid }.map { it.email }.distinct() }
    post("kajabi-members/validate_kajabi_email") {
        val req = body<IKajabiEmailValidationRequest>()
        val offerId = courseOffer(req.offer_id).get("offerId").asLong
        val paid = db.courseOrders.filter { it.paid && it.email.equals(req.email, ignoreCase = true) }
        IKajabiEmailValidation(emailPattern.matches(req.email), paid.any { it.offerId == offerId }, paid.isNotEmpty())
    }
    post("vouchers/checkVoucher") {
        val req = body<IVoucherRequest>()
        courseVoucher(req.code, req.courseOfferId ?: throw HttpError(400, mapOf("code" to listOf("Course offer missing"))))
    }
    post("purchase-transaction/start_course_transaction/{course_offer_id}") {
        val offerId = p("course_offer_id").toLongOrNull() ?: throw HttpError(404)
        val offer = courseOffer(offerId)
        val email = query("kajabi_email")?.takeIf { emailPattern.matches(it) } ?: throw HttpError(400, mapOf("message" to "E-mail missing"))
        val code = body<IPurchaseTransactionRequest>().voucherCode
        val amount = code?.let { courseVoucher(it, offerId).discountedPrice } ?: offer.get("price").asFloat
        val order = CourseOrder("order-" + db.nextId(), me.id, email, offer.get("offerId").asLong, amount)
        db.courseOrders += order
        // The payment intent's client secret, which the app hands to the payment sheet.
        IPurchaseTransaction(order.id, offer.str("name"), offer.str("currencySymbol"), amount, "pi_${order.id}_secret_${db.randomKey()}", null, null, null, "pending")
    }
    // Subscription vouchers: a valid code needs the membership number when the test gave it one.
    get("vouchers/check_subscription_voucher/{code}") {
        val v = db.vouchers[p("code")]
        if (v != null && v.redeemedBy != null && v.redeemedBy != me.id) throw HttpError(403, mapOf("message" to "Voucher already used"))
        CheckSubscriptionVoucherResponse(v != null, v?.partnerId ?: 0, v?.membershipId != null)
    }
    get("transactions/products/{baby_id}") { baby(); db.seed["products"] }
    get("transactions/status") { status() }
    post("transactions") {
        val t = body<ITransactionBabyId>()
        if (db.babiesOf(me).none { it.id == t.babyId }) throw HttpError(404)
        db.transactions += t
        if (t.purchaseToken in db.storePurchases) db.subscriptions[t.babyId] = Subscription(t.productId, Date())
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
