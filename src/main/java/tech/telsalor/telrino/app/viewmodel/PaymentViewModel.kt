/*
 * Holds the checkout form state and runs the payment-related network calls: starting a course
 * transaction, listing the user's member emails, validating a member email for an offer, and
 * checking a voucher code. Each call is an Rx single-shot request subscribed on the IO scheduler
 * and observed on the main thread, so results and errors are pushed into LiveData from the main
 * thread. Every failure is mapped into either a NetworkError or a plain message string on its own
 * error LiveData. The matching clear methods reset those values to null. All subscriptions go into
 * one CompositeDisposable that is cleared in onCleared.
 */
package tech.telsalor.telrino.app.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import retrofit2.HttpException
import tech.telsalor.telrino.data.api.models.kajabiMembers.IKajabiEmailValidation
import tech.telsalor.telrino.data.api.models.kajabiMembers.IKajabiEmailValidationRequest
import tech.telsalor.telrino.data.api.models.purchase_transaction.IPurchaseTransaction
import tech.telsalor.telrino.data.api.models.purchase_transaction.IPurchaseTransactionRequest
import tech.telsalor.telrino.data.api.models.voucher.IVoucher
import tech.telsalor.telrino.data.api.models.voucher.IVoucherRequest
import tech.telsalor.telrino.data.api.services.IKajabiMemberService
import tech.telsalor.telrino.data.api.services.IPurchaseTransactionService
import tech.telsalor.telrino.data.api.services.IVoucherService
import tech.telsalor.telrino.data.models.PurchaseOfferModel
import tech.telsalor.telrino.extensions.disposedBy
import timber.log.Timber

@SuppressLint("CheckResult")
class PaymentViewModel: ViewModel() {
    /**
     * Every request's subscription is added here, so clearing it in onCleared drops in-flight
     * requests and no LiveData is written after the view model is gone.
     */
    private val disposable = CompositeDisposable()

    private val _transactionSuccessResult = MutableLiveData<IPurchaseTransaction>()
    val transactionSuccessResult: LiveData<IPurchaseTransaction> = _transactionSuccessResult

    /**
     * Nullable so clearTransactionFetchError can reset it, which lets observers tell "no error"
     * apart from a new failure.
     */
    private val _transactionFetchError = MutableLiveData<NetworkError?>()
    val transactionFetchError: LiveData<NetworkError?> = _transactionFetchError

    private val _userKajabiEmailsResult: MutableLiveData<List<String>> = MutableLiveData()
    val userKajabiEmailsResult: LiveData<List<String>> = _userKajabiEmailsResult


    private val _kajabiEmailValidationResult: MutableLiveData<IKajabiEmailValidation> = MutableLiveData()
    val kajabiEmailValidationResult: LiveData<IKajabiEmailValidation> = _kajabiEmailValidationResult


    private val _kajabiEmailValidationError = MutableLiveData<NetworkError?>()
    val kajabiEmailValidationError: LiveData<NetworkError?> = _kajabiEmailValidationError


    /**
     * Nullable because clearVoucher sets it to null to remove an applied voucher.
     */
    private val _voucherValidationResult = MutableLiveData<IVoucher?>()
    val voucherValidationResult: LiveData<IVoucher?> = _voucherValidationResult


    private val _voucherValidationError = MutableLiveData<String?>()
    val voucherValidationError: LiveData<String?> = _voucherValidationError

    private val emailValidationRegexStr = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"

    /**
     * validateVoucher reads offer and enteredVoucherCode, and validateEmail reads email, so these
     * must be set before those calls; a null offer sends a null offerId.
     */
    var offer: PurchaseOfferModel? = null
    var email: String = ""
    var cardNumber: String = ""
    var cardExpYear: String = ""
    var cardExpMonth: String = ""
    var cardCvc: String = ""
    var enteredVoucherCode: String = ""


    /**
     * A null voucherCode, the default, still builds a request body, just with no code. Success
     * posts the transaction result, and any error goes through onFailedToFetchTransactionError.
     */
    fun startTransaction(transactionService: IPurchaseTransactionService, offerId: Long, kajabiEmail: String, voucherCode: String? = null){
        transactionService.startCourseTransaction(offerId, kajabiEmail, IPurchaseTransactionRequest(voucherCode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _transactionSuccessResult.value = result

            }, {error ->
                onFailedToFetchTransactionError(error)
            }).disposedBy(disposable)
    }

    /**
     * On failure the error is posted to transactionFetchError, and observers of the email list
     * keep whatever list they last received.
     */
    fun getUserKajabiEmails(kajabiMemberService: IKajabiMemberService){
        kajabiMemberService.getUserKajabiEmails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _userKajabiEmailsResult.value = result

            }, {error ->
                onFailedToFetchTransactionError(error)
            }).disposedBy(disposable)
    }

    fun validateKajabiEmail(kajabiMemberService: IKajabiMemberService, email: String, kajabiOfferId: Long){
        kajabiMemberService.validateKajabiEmail(IKajabiEmailValidationRequest(email = email, offer_id = kajabiOfferId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _kajabiEmailValidationResult.value = result
            }, {error ->
                onFailedKajabiEmailValidationError(error)
            }).disposedBy(disposable)
    }

    /**
     * The try block only catches exceptions thrown synchronously while the request is built or
     * subscribed; failures of the request itself arrive in the error callback instead.
     */
    fun validateVoucher(voucherService: IVoucherService){
        try {
            voucherService.checkVoucher(IVoucherRequest(code = enteredVoucherCode, courseOfferId = offer?.offerId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _voucherValidationResult.value = result
                }, {error ->
                    onVoucherValidationFailed(error)
                }).disposedBy(disposable)
        } catch (e: Exception) {
            Timber.tag("JMC-Network").d(e)
        }
    }

    fun clearVoucher(){
        _voucherValidationResult.value = null
    }

    fun clearVoucherError(){
        _voucherValidationError.value = null
    }

    /**
     * HTTP errors keep the status code but show a generic message, I/O errors are flagged as
     * network errors with no code, and anything else gets the generic message with no code.
     */
    private fun onFailedKajabiEmailValidationError(error: Throwable) {
        if (error is HttpException) {
            _kajabiEmailValidationError.value = NetworkError(
                noNetwork = false,
                errorCode = error.code(),
                message = "An unknown error has occurred. Please try again or contact Parent Sense support at info@support.example"
            )
        } else if (error is IOException) {
            _kajabiEmailValidationError.value = NetworkError(
                noNetwork = true,
                errorCode = null,
                message = "Your internet connection appears to be offline"
            )
        } else {
            _kajabiEmailValidationError.value = NetworkError(
                noNetwork = false,
                errorCode = null,
                message = "An unknown error has occurred. Please try again or contact Parent Sense support at info@support.example"
            )
        }
    }

    private fun onVoucherValidationFailed(error: Throwable) {
        if (error is HttpException) {
            // The text between the first [" and the next "] of the error body is shown; for
            // example {"code":["Invalid voucher"]} yields Invalid voucher. If those delimiters are
            // absent the whole body is shown, and the fallback text is used only when there is no
            // body.
            _voucherValidationError.value = error.response()?.errorBody()?.string()?.substringAfter("[\"")?.substringBefore("\"]") ?: "Failed to apply coupon"
        } else if (error is IOException) {
            _voucherValidationError.value = "Your internet connection appears to be offline"
        } else {
            _voucherValidationError.value = "An unknown error has occurred. Please try again or contact Parent Sense support at info@support.example"
        }
    }

    fun clearTransactionFetchError(){
        _transactionFetchError.value = null
    }

    /**
     * Checks the email property, not a parameter; the regex is compiled again on every call.
     */
    fun validateEmail(): CardValidation {
        return if (!Regex(emailValidationRegexStr).matches(email)) {
            CardValidation(isValid = false, message = "Please enter a valid email to complete your purchase")
        }else{
            CardValidation(isValid = true)
        }
    }

    /**
     * Unlike the email-validation mapping, HTTP failures here pass on Retrofit's HTTP status
     * message rather than a fixed text.
     */
    private fun onFailedToFetchTransactionError(error: Throwable) {
        if (error is HttpException) {
            _transactionFetchError.value = NetworkError(
                noNetwork = false,
                errorCode = error.code(),
                message = error.message()
            )
        } else if (error is IOException) {
            _transactionFetchError.value = NetworkError(
                noNetwork = true,
                errorCode = null,
                message = "Your internet connection appears to be offline"
            )
        } else {
            _transactionFetchError.value = NetworkError(
                noNetwork = false,
                errorCode = null,
                message = "An unknown error has occurred. Please try again or contact Parent Sense support at info@support.example"
            )
        }
    }


    override fun onCleared() {
        // clear disposes every subscription but leaves the container usable.
        disposable.clear()
        super.onCleared()
    }
}
