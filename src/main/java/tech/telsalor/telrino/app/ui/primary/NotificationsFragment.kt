/*
 * Fetches notifications from the notification service every time the fragment resumes and lists
 * them in a RecyclerView, with a progress bar shown while the request runs. loadData subscribes to
 * the call, ties the subscription to disposable, and on success switches to the UI thread to hand
 * the list to initNotificationsRv; if the fragment has no activity, that update is skipped.
 * initNotificationsRv flattens the list into header and item models, installs a fresh adapter, and
 * opens tapped links with a view intent, sometimes after a confirmation dialog.
 */
package tech.telsalor.telrino.app.ui.primary

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.NotificationAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.data.api.models.notifications.INotification
import tech.telsalor.telrino.data.api.services.INotificationService
import tech.telsalor.telrino.data.models.NotificationModel
import tech.telsalor.telrino.databinding.FragmentNotificationsBinding
import tech.telsalor.telrino.extensions.disposedBy

class NotificationsFragment: BaseFragment("NotificationsFragment") {

    // Global fragment variables
    // region variables
    private var _binding: FragmentNotificationsBinding? = null

    /**
     * Created on first access, which is the first loadData call, and then reused for every reload.
     */
    private val notificationsApi: INotificationService by lazy {
        api.notificationService
    }

    /**
     * Throws if read before onCreateView has set _binding, so every view access in this class
     * depends on that order.
     */
    private val binding get() = _binding!!
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: NotificationAdapter

    // endregion

    // Lifecycle functions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it to container.
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)

        // Return the root view for the fragment layout
        return binding.root
    }

    /**
     * Respond to the fragment being resumed.
     */
    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreateView refetches the list every time the screen
        // returns to the foreground.
        loadData()
    }

    /**
     * Load data from the MyTelriNo API and load the notifications into the recycler view.
     */
    fun loadData() {
        binding.rvNotifications.visibility = View.INVISIBLE
        binding.pbNotifications.visibility = View.VISIBLE
        // Catches only exceptions thrown while setting up the call; errors from the request itself
        // arrive in the error callback below.
        try {
            // Call MPS Rest API for notification list
            notificationsApi.list()
                .subscribe(
                    { list ->
                        activity?.runOnUiThread {
                            // Initiate notifications recycler view
                            initNotificationsRv(list!!)

                            // Show recycler view and hide progress bar
                            binding.rvNotifications.visibility = View.VISIBLE
                            binding.pbNotifications.visibility = View.INVISIBLE
                        }
                    },
                    { err ->
                        notifyFailedLoadWithRetry(err) {
                            // Retrying re-runs the whole load, so the list is hidden and the
                            // progress bar shown again before the new request.
                            loadData()
                        }
                    }
                ).disposedBy(disposable)
        } catch (e: Exception) {
            // Setup failures are only logged at debug level under the PS-Network tag.
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    /**
     * Initialize the notifications recycler view with data from Parent Sense API.
     *
     * @param notificationFromApi The notification data from Parent Sense API.
     */
    fun initNotificationsRv(notificationFromApi: List<INotification>) {
        // Init notification data
        val notificationList = arrayListOf<NotificationModel>()
        var notification: NotificationModel

        // "New" header
        val newNotifications = notificationFromApi.filter { !it.read }
        // Sections come from two order-preserving filters: for 2 unread and 1 read notifications
        // the list becomes the New header, the 2 unread, the Previous header, then the 1 read, 5
        // rows in all; a header is added only when its section has items.
        if (newNotifications.isNotEmpty()) {
            // Title list item
            notification = NotificationModel()
            notification.isHeader = true
            notification.notification = "New"
            notificationList.add(notification)
        }

        // Add new notifications
        newNotifications.forEach {
            // Actual new notification list item
            notification = NotificationModel()
            notification.isHeader = false
            notification.notification = it.notification
            notification.date = it.dateDisplay
            notification.isNew = true
            notificationList.add(notification)
        }

        // "Previous" header
        val prevNotification = notificationFromApi.filter { it.read }
        if (prevNotification.isNotEmpty()) {
            notification = NotificationModel()
            // Title list item
            notification = NotificationModel()
            notification.isHeader = true
            notification.notification = "Previous"
            notificationList.add(notification)
        }

        // Add previous notifications
        prevNotification.forEach {
            // Actual previous notification list item
            notification = NotificationModel()
            notification.isHeader = false
            notification.notification = it.notification
            notification.date = it.dateDisplay
            notification.isNew = false
            notificationList.add(notification)
        }

        // Init recycler view for notifications
        viewManager = LinearLayoutManager(activity)
        // A new adapter and layout manager are made on every successful load, replacing the
        // previous ones rather than updating them.
        viewAdapter = NotificationAdapter(notificationList).apply {
            setOnUrlLinkClickListener { link, verify ->
                // Open the link, asking for confirmation first when required
                if(verify) {
                    // When verify is true, the link opens only after the user confirms in a
                    // dialog; without a context nothing is shown.
                    context?.let { ctx ->
                        val builder = AlertDialog.Builder(ctx, R.style.AlertDialogTheme)
                        builder.setTitle("Would you link to navigate?")
                        builder.setMessage("Would you like to navigate to $link?")
                        builder.setCancelable(true)
                        builder.setNegativeButton("No"){ dialogInterface, _ ->
                            dialogInterface.cancel()
                        }

                        // Yes hands the parsed link to whichever app can view that URI.
                        builder.setPositiveButton("Yes") { _, _ ->
                            try {
                                ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                            } catch (e: ActivityNotFoundException) {
                                Log.d("NotificationsFragment", e.stackTraceToString())
                            }
                        }

                        builder.create().show()
                    }
                } else {
                    // Without verification the link opens at once; a null context skips it.
                    try {
                        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    } catch (e: ActivityNotFoundException) {
                        Log.d("NotificationsFragment", e.stackTraceToString())
                    }
                }
            }
        }

        binding.rvNotifications.apply {
            // use a linear layout manager
            setHasFixedSize(true)
            layoutManager = viewManager

            // specify the viewAdapter
            adapter = viewAdapter

        }
    }

}
