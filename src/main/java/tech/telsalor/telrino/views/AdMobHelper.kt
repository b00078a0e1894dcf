/*
 * Chooses between banner AdMob views and a server-supplied premium image ad depending on the
 * subscription status a subclass reports. Subscribed users get AdMob views hidden and one premium
 * ad fetched with getPremiumAds. It is fetched on an IO thread, then drawn into every given
 * ImageView on the main thread, and each image is made clickable to open the ad's URL.
 * Unsubscribed users get the premium images hidden and each AdView loaded with a fresh request.
 * Callers pass the views to show or hide, and either list may be empty.
 */
package tech.telsalor.telrino.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.telrino.reader.utils.singleClick

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tech.telsalor.telrino.data.api.models.advertisements.GetAdvertisementRequest
import tech.telsalor.telrino.data.api.services.IAdvertisementsService
import tech.telsalor.telrino.data.api.services.PageType

/**
 * Helper class to implement AdMob logic
 */
abstract class AdMobHelper {

    /**
     * Subclasses supply the subscription check and the baby id that showAdvertisement passes to
     * the premium ads request.
     */
    protected abstract fun isSubscribed(context: Context?): Boolean
    protected abstract fun isDemoOrToddler(context: Context?): Boolean
    protected abstract fun getBabyId(context: Context?): Int

	/**
	 * Loads either AdMob ads or premium ads based on user's subscription status
	 *
	 * 1. If user has premium subscription: Shows premium ad image
	 * 2. If user doesn't have subscription: Shows regular AdMob ad
	 */
	fun showAdvertisement(
		context: Context?,
		advertisementsApi: IAdvertisementsService,
		page: PageType,
		adMobViews: List<AdView> = emptyList(),
		premiumAdImages: List<ImageView> = emptyList()
	) {
		// With no context, no view's visibility changes.
		context ?: return

		if (this.isSubscribed(context))
		{
			this.hideAds(adMobViews.toList())
			// The try only catches exceptions thrown while building or subscribing to the request;
			// failures during the request arrive in the error callback instead.
			try
			{
				// The request runs on the IO scheduler, and both callbacks run on the main thread
				// because they change view visibility and images.
				advertisementsApi.getPremiumAds(babyId = this.getBabyId(context), page = page)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({ ad ->
						this.showPremiumAdImages(context, ad, premiumAdImages)
					}, { error ->
						Log.e("AdMobHelper", "Error loading premium ads", error)
						// On failure the premium images are hidden so no empty placeholder stays
						// on screen.
						this.hidePremiumAdImages(premiumAdImages)
					})
			}
			catch (ex: Exception)
			{
				Log.d("PS-Network", ex.stackTraceToString())
			}
		}
		else
		{
			this.hidePremiumAdImages(premiumAdImages)
			this.showAds(adMobViews)
		}
	}

	/**
     * Shows all AdMob ad views
     */
    private fun showAds(adMobViews: List<AdView>) {
        // Every call sends a new AdRequest for each view, so calling showAdvertisement again
        // reloads the banners.
        adMobViews.forEach { adView ->
            adView.loadAd(AdRequest.Builder().build())
            adView.visibility = View.VISIBLE
        }
    }

    /**
     * Hides all AdMob ad views
     */
    private fun hideAds(adMobViews: List<AdView>) {
        // GONE rather than INVISIBLE, so hidden banners take no layout space.
        adMobViews.forEach { adView ->
            adView.visibility = View.GONE
        }
    }

    /**
	 * Shows premium ad images
	 */
    fun showPremiumAdImages(
		context: Context?,
		premiumAd: GetAdvertisementRequest,
		premiumAdImages: List<ImageView>
	) {
		context ?: return

        // The same ad image and URL go into every view in the list; an empty list does nothing.
        premiumAdImages.forEach { premiumAdImageView -> 
            premiumAdImageView.visibility = View.VISIBLE

            // DiskCacheStrategy.ALL keeps both the downloaded and transformed image on disk, so
            // showing the same ad again can skip the download.
            Glide.with(context)
                .load(premiumAd.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(premiumAdImageView)
            
            // Setup click handler for premium ad
            setupPremiumAdImageClickHandler(context, premiumAdImageView, premiumAd.url)
        }
    }

    /**
     * Hides all premium ad images
     */
    private fun hidePremiumAdImages(premiumAdImages: List<ImageView>) {
        premiumAdImages.forEach { premiumAdImageView ->
            premiumAdImageView.visibility = View.GONE
        }
    }

    /**
     * Setup click handler for premium ad image
     * Opens the advertisement URL
     */
    private fun setupPremiumAdImageClickHandler(
		context: Context,
		imageView: ImageView,
		adUrl: String?
	) {
        // Each call sets a new handler, so the view opens the URL of the most recently shown ad.
        imageView.singleClick {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(adUrl))
                // Failing to build or start the intent, for example when no app handles the URL
                // (ActivityNotFoundException), is logged rather than crashing.
                context.startActivity(intent)
            } catch (e: Exception) {
                Log.e("AdMobHelper", "Error opening premium ad URL: $adUrl", e)
            }
        }
    }
}
