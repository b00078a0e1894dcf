/*
 * Extension functions on SecondaryViewActivity that run the profile-edit popup: filling it from an
 * IUser, letting the user pick one image, uploading it and sending the profile update. A picked
 * image arrives through onImageSelected. Its upload stores the returned path in uploadedImageUrl,
 * which updateUser later sends with the names, metric setting, chosen country and email. Both
 * network calls add their subscriptions to the activity's disposable and, on error, offer a retry
 * that calls the same function again with the same argument.
 */
package tech.telsalor.telrino.app.ui.secondary.popupDelegates

import android.view.View
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.model.Image
import kotlinx.coroutines.runBlocking
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.CountryAdapter
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.data.api.models.user.IUser
import tech.telsalor.telrino.data.api.models.user.IUserProfileUpdate
import tech.telsalor.telrino.databinding.ActivitySecondaryViewBinding
import tech.telsalor.telrino.databinding.PopupUpdateProfileBinding
import tech.telsalor.telrino.extensions.disposedBy

/**
 * Only firstName, lastName and metricSystem come unchanged from the passed user. Country and email
 * are read from the binding's controls, and the image is whatever uploadedImageUrl currently
 * holds.
 */
fun SecondaryViewActivity.updateUser(user: IUser) {
    val binding = this.binding.popupUpdateProfile
    showUpdatingUser(true)
    // The country id is found by spinner position, so position 2 sends countries[2].id; the
    // spinner order must match the countries list given to CountryAdapter.
    usersService.update(IUserProfileUpdate(
        user.firstName,
        user.lastName,
        user.metricSystem,
        countries[binding.spCountry.selectedItemPosition].id,
        binding.etProfileUpdateEmail.editText!!.text.toString(),
        uploadedImageUrl
    ))
    .subscribe({
        onUserUpdated(it)
    }, {
        // The retry calls updateUser with the original user, so the request is rebuilt and reads
        // the controls and uploadedImageUrl again.
        notifyFailedLoadWithRetry(it) {
            this.updateUser(user)
        }
    }).disposedBy(disposable)
}

fun SecondaryViewActivity.onUserUpdated(user: IUser) {
    // Views and popup state are changed inside runOnUiThread.
    runOnUiThread {
        // Clearing the stored url means a later update without a new upload sends null as the
        // image.
        uploadedImageUrl = null
        hideAllPopups()
        userUpdatedSource.onNext(true)
    }
}

/**
 * Shows the image loader, uploads the file built from the image path and, on success, remembers
 * and displays the returned path.
 */
fun SecondaryViewActivity.uploadProfileImage(image: Image) {
    val binding = this.binding.popupUpdateProfile
    showUploadingUserImage(true)
    runBlocking<Unit> {
        fileService.upload(getUploadPartFromPath(image.path))
            .subscribe({
                runOnUiThread {
                    // The returned path is shown in the popup and kept for the next updateUser
                    // call.
                    uploadedImageUrl = it.path
                    Glide.with(this@uploadProfileImage)
                        .load(it.path)
                        .placeholder(R.drawable.parent_sense_icon)
                        .circleCrop()
                        .into(binding.imageViewProfileUpdate)
                    showUploadingUserImage(false)
                }
            }, {
                // A failed upload keeps the same image for the retry.
                runOnUiThread { showUploadingUserImage(false) }
                notifyFailedLoadWithRetry(it) {
                    uploadProfileImage(image)
                }
            }).disposedBy(disposable)
    }
}

/**
 * Both loader functions pass the same five controls to showProgress and differ only in which
 * progress bar they hand it.
 */
fun SecondaryViewActivity.showUploadingUserImage(isLoading: Boolean) {
    val binding = this.binding.popupUpdateProfile
    val views = arrayOf(
        binding.imageContainer,
        binding.tvChangeProfilePicture,
        binding.imageButtonCamera,
        binding.btnUpdateProfileCancel,
        binding.btnUpdateProfileUpdate
    )
    val loader = binding.pbUploadingUserImage
    showProgress(isLoading, views, loader)
}

fun SecondaryViewActivity.showUpdatingUser(isLoading: Boolean) {
    val binding = this.binding.popupUpdateProfile
    val views = arrayOf(
        binding.imageContainer,
        binding.tvChangeProfilePicture,
        binding.imageButtonCamera,
        binding.btnUpdateProfileCancel,
        binding.btnUpdateProfileUpdate
    )
    val loader = binding.pbUpdatingProfile
    showProgress(isLoading, views, loader)
}

fun SecondaryViewActivity.showUserProfilePopup(user: IUser) {
    val binding = this.binding
    val profileBinding = this.binding.popupUpdateProfile

    binding.popupUpdateProfile.root.visibility = View.VISIBLE
    popupShown = true
    changeBottomMenuVisibility(false)
    if (user.photo.isNullOrEmpty()) {
        Glide.with(this)
            .load(R.drawable.baseline_person_black_48dp)
            .centerInside()
            .into(profileBinding.imageViewProfileUpdate)
    } else {
        Glide.with(this)
            .load(user.photo)
            .circleCrop()
            .placeholder(R.drawable.baseline_person_black_48dp)
            .into(profileBinding.imageViewProfileUpdate)
    }
    profileBinding.etProfileUpdateEmail.editText!!.setText(user.email)
    profileBinding.spCountry.adapter = CountryAdapter(this, countries)
    // indexOfFirst gives -1 when no country has the user's countryId.
    profileBinding.spCountry.setSelection(countries.indexOfFirst { it.id == user.countryId })
    profileBinding.btnUpdateProfileCancel.setOnClickListener { hideAllPopups() }
    profileBinding.btnUpdateProfileUpdate.setOnClickListener { updateUser(user) }
    profileBinding.imageContainer.setOnClickListener { showProfileImagePicker() }
    profileBinding.tvChangeProfilePicture.setOnClickListener { showProfileImagePicker() }
    profileBinding.imageButtonCamera.setOnClickListener { showProfileImagePicker() }
    // The popup opens with the update loader turned off.
    showUpdatingUser(false)
    binding.popupUpdateProfile.root.findViewById<View>(R.id.blurLayout).setOnClickListener {
        hideAllPopups()
    }
}

fun SecondaryViewActivity.showProfileImagePicker() {
    ImagePicker.create(this)
        .returnMode(ReturnMode.ALL)
        .single()
        .start()
    // Because of take(1), each opening of the picker adds one subscription that handles only the
    // next selected image and then completes.
    onImageSelected.take(1).subscribe({
        uploadProfileImage(it)
    }, {

    }).disposedBy(disposable)
}
