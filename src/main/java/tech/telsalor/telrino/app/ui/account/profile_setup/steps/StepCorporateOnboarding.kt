/*
 * Lets the user pick a corporate partner and enter a membership number, then checks that number
 * with the partner service before moving on in profile setup. The partner list comes from the host
 * setup activity, and the stored registration flow state picks the header image, the dots
 * indicator arguments and, on success, which analytics event to log. Choosing a partner updates
 * the activity and shared preferences straight away. The save button stores the partner and
 * membership ids, then starts the remote check, and a successful check calls
 * nextIsCorporateOnboardUser.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import retrofit2.HttpException
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.PartnerAdapter
import tech.telsalor.telrino.app.base.showToast
import tech.telsalor.telrino.app.ui.account.profile_setup.SetupFragment
import tech.telsalor.telrino.data.api.models.partner.ICheckMembershipNumberRequest
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.setMembershipId
import tech.telsalor.telrino.data.preferences.setPartnerId
import tech.telsalor.telrino.data.preferences.setPartnerImageUrl
import tech.telsalor.telrino.data.preferences.setPartnerName
import tech.telsalor.telrino.databinding.FragmentCorporateDetailsBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.logging.AppAnalytic

class StepCorporateOnboarding : SetupFragment("StepCorporateOnboarding") {
	private var _binding: FragmentCorporateDetailsBinding? = null
	/**
	 * Throws if read before onCreateView assigns _binding.
	 */
	private val binding get() = _binding!!
	/**
	 * The service is fetched from api only on first use, which is the first membership check.
	 */
	private val partnersApi by lazy { api.partnerService }
	/**
	 * Set once in onViewCreated and read again in the success callback to choose the analytics
	 * event name.
	 */
	private var registrationFlowState: RegistrationFlowState? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentCorporateDetailsBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val prefs = profileSetupActivity?.let { it.sharedPrefs() }
		registrationFlowState = prefs?.let { it.registrationFlowState }
		// Each known flow also updates the dots indicator with its own arguments. A null or
		// unknown state, for example when there is no profileSetupActivity, falls back to the baby
		// image and leaves the indicator alone.
		val img = when (registrationFlowState) {
			RegistrationFlowState.NEWSIGNUPBABY -> {
				binding.dotsIndicator.updateDotsIndicator(5,1)
				R.drawable.motherwithbabyonlap
			}
			RegistrationFlowState.NEWPREGNANCY -> {
				binding.dotsIndicator.updateDotsIndicator(2,1)
				R.drawable.pregnantcouple
			}
			RegistrationFlowState.ADDTODDLER -> {
				binding.dotsIndicator.updateDotsIndicator(3,1)
				R.drawable.toddlerfamily
			}
			else -> R.drawable.motherwithbabyonlap
		}
		Glide.with(requireActivity())
			.load(profileSetupActivity?.let { ContextCompat.getDrawable(it, img) })
			.fitCenter()
			.into(binding.imgMotherwithbabyonlap)
	}

	override fun setInitialData() {
		val setupActivity = profileSetupActivity ?: return
		// The adapter is built over the activity's partners list, so spinner positions match
		// indexes into that same list in onItemSelected.
		binding.spPartner.adapter = PartnerAdapter(setupActivity, setupActivity.partners)
	}

	override fun bindInputListeners() {
		fun checkMembershipNumber(partnerId: Int, membershipNumber: String) {}

		// Shared by the selection listener and the click handler below. It stays null until the
		// spinner reports a selection.
		var _partnerId: Int? = null
		binding.spPartner.onItemSelectedListener =
			object : AdapterView.OnItemSelectedListener {
				override fun onItemSelected(
					parent: AdapterView<*>?,
					view: View?,
					position: Int,
					id: Long
				) {
					// Relies on the adapter order matching partners. A null activity or list skips
					// all the updates below.
					val partner = profileSetupActivity?.partners?.get(position)
					partner?.run {
						_partnerId = partner.id
						profileSetupActivity?.setMember(memberId = partner.id)
						profileSetupActivity?.let { it.sharedPrefs()?.setPartnerName(partner.name) }
						profileSetupActivity?.let { it.sharedPrefs()?.setPartnerImageUrl(partner.image) }
					}

				}

				override fun onNothingSelected(parentView: AdapterView<*>?) {
				}
			}
		// A blank member field stops before anything is stored. Otherwise the membership id, and the
		// partner id once a partner is selected, are written to preferences before the remote check,
		// so they stay saved even if the check fails; with no partner the check reports it.
		binding.btnSaveProfileCorporateDetails.setOnClickListener { v ->
			if (binding.textInputMember.text.isNullOrBlank()) {
				requireActivity().showToast("Member is required")
				return@setOnClickListener
			}
			_partnerId?.let { requireActivity().sharedPrefs().setPartnerId(it) }
			requireActivity().sharedPrefs().setMembershipId(binding.textInputMember.text.toString())
			checkMembershipNumberInput(_partnerId ?: 0,binding.textInputMember.text.toString())
		}
	}

	/**
	 * Local checks come first so that no request is sent with a non-positive partner id or an
	 * empty membership number.
	 */
	private fun checkMembershipNumberInput(partnerId: Int, membershipNumber: String) {
		if (partnerId <= 0) {
			showErrorMessage("Partner ID must be a positive value")
			return
		}
		if (membershipNumber.isEmpty()) {
			showErrorMessage("Membership ID is required")
			return
		}
		val iCheckMembershipNumberRequest =
			ICheckMembershipNumberRequest(partnerId, membershipNumber)
		// Results are observed on the main thread. On success the analytics event for the current
		// flow is logged, and then the step advances.
		partnersApi.checkMembershipNumber(iCheckMembershipNumberRequest)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ it ->
				when (registrationFlowState) {
					RegistrationFlowState.NEWSIGNUPBABY -> {
						activity?.let {
							AppAnalytic.logAllEvent(
								it,"baby_parent_details_added")
						}
					}

					RegistrationFlowState.NEWPREGNANCY -> {
						activity?.let {
							AppAnalytic.logAllEvent(
								it,"pregnant_parent_details_added")
						}
					}

					RegistrationFlowState.ADDTODDLER -> {
						activity?.let {
							AppAnalytic.logAllEvent(
								it,"toddler_parent_details_added")
						}
					}
					else -> {}
				}
				// Handle successful response
				nextIsCorporateOnboardUser()
			}) { error: Throwable ->
				error.printStackTrace()
				// Handle error and determine error message
				if (error is HttpException) {
					// For example, a 403 whose body is {"message":"X"} shows "Unauthorized: X". A
					// 500 shows the generic support message.
					val errorMessage: String = when (error.code()) {
						400 -> extractErrorMessage(error)
						403 -> "Unauthorized: ".plus(extractErrorMessage(error))
						404 -> extractErrorMessage(error)
						else -> "An error occurred, please contact support or verify your membership number"
					}
					showErrorMessage(errorMessage)
				} else {
					// Handle other exceptions (network errors, timeouts, etc.)
					showErrorMessage("An unexpected error occurred, please try again later")
				}
			}.disposedBy(disposable)
	}

	private fun showErrorMessage(errorMessage: String) {
			// Posting to the UI thread means this can be called from any thread. requireActivity
			// throws if the fragment is detached.
			requireActivity().runOnUiThread { requireActivity().showToast(errorMessage) }
	}

	/**
	 * Any failure, such as a missing body, text that is not JSON or no "message" key, is caught
	 * and turned into the fallback text.
	 */
	private fun extractErrorMessage(error: HttpException): String {
		return try {
			val errorBody = error.response()?.errorBody()?.string()
			val jsonObject = JSONObject(errorBody)
			jsonObject.getString("message") // Assuming the API returns JSON with a "message" key
		} catch (e: Exception) {
			"An error occurred"
		}
	}
}
