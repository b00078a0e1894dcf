/*
 * The weight segment of the health screen: the baby's current weight, a chart of the recorded
 * weights against the monthly minimum and maximum means, this week's health widget text and, for
 * subscribed or freemium babies, a horizontal list of health tips. Each part loads on its own with
 * its own spinner; a failed load offers a retry. Adding a weight opens the host activity's weight
 * popup and reloads once the popup reports back; the history button opens WeightHistoryFragment.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.TipAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.listeners.OnTipClickListener
import tech.telsalor.telrino.app.ui.secondary.ArticleViewFragment
import tech.telsalor.telrino.app.ui.secondary.ArticlesAllFragment
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.app.ui.secondary.popupDelegates.showAddWeightPopup
import tech.telsalor.telrino.data.api.models.ITipContent
import tech.telsalor.telrino.data.api.models.IWIdgetContent
import tech.telsalor.telrino.data.api.models.weightHistory.IWeightHistoryWithOffset
import tech.telsalor.telrino.data.api.models.weightMeans.IWeightMean
import tech.telsalor.telrino.data.api.services.IAdvertisementsService
import tech.telsalor.telrino.data.api.services.ITipService
import tech.telsalor.telrino.data.api.services.IWeightHistoryService
import tech.telsalor.telrino.data.api.services.IWeightMeanService
import tech.telsalor.telrino.data.api.services.IWidgetContentService
import tech.telsalor.telrino.data.api.services.PageType
import tech.telsalor.telrino.databinding.FragmentWeightBinding
import tech.telsalor.telrino.extensions.babyId
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.goToSubscription
import tech.telsalor.telrino.extensions.measurementLabel
import tech.telsalor.telrino.extensions.toggleFadeIn
import tech.telsalor.telrino.views.StandardAdMobHelper

/**
 * Implements OnTipClickListener so the tip cards built in setTipContent call back into goToArticle
 * and goToSubscriptionScreen here.
 */
class WeightFragment : BaseFragment("WeightFragment"), OnTipClickListener {
    /**
     * Set in onCreateView. binding dereferences it with !!, so it is only usable while the view
     * exists.
     */
    private var _binding: FragmentWeightBinding? = null
    private val binding get() = _binding!!

    /**
     * Each service is taken from api on first use by a load call, not when the fragment is
     * constructed.
     */
    private val weightHistoryService: IWeightHistoryService by lazy { api.weightHistoryService }
    private val weightMeanService: IWeightMeanService by lazy { api.weightMeanService }
    private val widgetContentService: IWidgetContentService by lazy { api.widgetContentService }
    private val tipService: ITipService by lazy { api.tipService }
    private val advertisementsApi: IAdvertisementsService by lazy { api.advertisementsService }

    // The chart is drawn once both lists are in.
    private var weightHistory: List<IWeightHistoryWithOffset>? = null
    /**
     * Each setter stores its list and then calls drawChart, so whichever list arrives second draws
     * the chart. A later reload of either list redraws it using the other's last stored value.
     */
    private var weightMeans: List<IWeightMean>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWeightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolTips()
        binding.tvMetricChart.text = measurementLabel()

        // The subscription state is read once here to lay out the tips section. The view-all click
        // reads it again at tap time.
        val state = Subscriptions.isBabySubscribedOrFreemiumState(requireContext())
        // isEither shows the tips section for subscribed and freemium babies alike. Only freemium
        // gets the lock icon, and only subscribed gets the "view all" label; freemium gets "unlock
        // all".
        binding.subscribedLayout.visibility = if (state.isEither()) View.VISIBLE else View.GONE
        binding.icLock.visibility = if (state.isFreemium) View.VISIBLE else View.GONE
        binding.tvHealthViewAll.setText(if (state.isSubscribed) R.string.tips_view_all else R.string.tips_unlock_all)

        binding.btnUpdateWeight.setOnClickListener { addWeight() }
        binding.btnWeightHistory.setOnClickListener { navigateToFragment(WeightHistoryFragment()) }
        // Only subscribed users open the full health-tip list with category 2. Freemium and
        // unsubscribed users go to the subscription screen.
        binding.tvHealthViewAll.setOnClickListener {
            if (Subscriptions.isBabySubscribedOrFreemiumState(requireContext()).isSubscribed) {
                val tipsFragment = ArticlesAllFragment()
                val bundle = Bundle()
                // 2 is the health tip category
                bundle.putInt("tipCategoryId", 2)
                tipsFragment.arguments = bundle
                navigateToFragment(tipsFragment)
            } else {
                goToSubscriptionScreen()
            }
        }

        // The loads run side by side, and each one reveals its own part when done. History and
        // means both put the chart into loading, and its spinner stays until drawChart has both
        // lists.
        loadWeightHistory()
        loadWeightMeans()
        loadWidgetContent()
        // Tips are fetched only when the section holding them is visible.
        if (state.isEither()) {
            loadTips()
        }
        // The advert slots are filled independently of the loads above.
        showAdvertisement()
    }

    /**
     * All three tooltip views start INVISIBLE, not GONE, so they keep their place in the layout
     * while hidden.
     */
    private fun setupToolTips() {
        binding.tvWeightTooltip.visibility = View.INVISIBLE
        binding.tvHealthToolTip.visibility = View.INVISIBLE
        binding.viewToolTipOverlay.visibility = View.INVISIBLE

        // Each icon toggles its tooltip with the shared overlay; tapping a tooltip or the overlay
        // closes whichever is open.
        binding.imgWeightTooltip.setOnClickListener {
            binding.tvWeightTooltip.toggleFadeIn()
            binding.viewToolTipOverlay.toggleFadeIn()
        }
        binding.imgHealthTooltip.setOnClickListener {
            binding.tvHealthToolTip.toggleFadeIn()
            binding.viewToolTipOverlay.toggleFadeIn()
        }
        // One listener hides both tooltips and the overlay whichever is open, so the three views
        // share a single instance.
        val close = View.OnClickListener {
            binding.tvWeightTooltip.visibility = View.INVISIBLE
            binding.tvHealthToolTip.visibility = View.INVISIBLE
            binding.viewToolTipOverlay.visibility = View.INVISIBLE
        }
        binding.tvWeightTooltip.setOnClickListener(close)
        binding.tvHealthToolTip.setOnClickListener(close)
        binding.viewToolTipOverlay.setOnClickListener(close)
    }

    /**
     * Hands the helper the health page type, the standard ad view and the premium ad view shown
     * before the subscribed content.
     */
    private fun showAdvertisement() {
        StandardAdMobHelper().showAdvertisement(
            context,
            advertisementsApi,
            PageType.HEALTH,
            listOf(binding.adViewBeforeSubscribedContent),
            listOf(binding.premiumAdViewBeforeSubscribedContent)
        )
    }

    private fun addWeight() {
        try {
            // The cast throws if the host is another activity; the catch below logs it.
            val activity = requireActivity() as SecondaryViewActivity
            // The popup is shown before listening on weightUpdatedSource. take(1) ends the
            // subscription after the first report, so each tap waits for exactly one result. A
            // false report reloads nothing, and an error on the source is ignored.
            activity.showAddWeightPopup()
            // Reload once the popup reports a saved weight
            activity.weightUpdatedSource.take(1).subscribe({ res -> if (res) loadWeightHistory() }) { _ -> }
                .disposedBy(disposable)
        } catch (exception: Exception) {
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    /**
     * The history feeds both the current-weight card and the chart, so both go into loading. A
     * failure offers a retry that reruns this whole load.
     */
    private fun loadWeightHistory() {
        setLoading(true, binding.cvCurrentWeight, binding.pbCurrentWeight)
        setLoading(true, binding.weighChart, binding.pbChart)
        try {
            // The request runs on the io scheduler and delivers on the main thread, so
            // setWeightHistory can touch views. The subscription is added to disposable alongside
            // the fragment's other subscriptions.
            weightHistoryService.weightHistory(babyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setWeightHistory) { notifyFailedLoadWithRetry(it) { loadWeightHistory() } }
                .disposedBy(disposable)
        } catch (exception: Exception) {
            // This catch only sees exceptions thrown while setting up the call. A failed request
            // reaches the error callback above instead, which offers the retry.
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    /**
     * Only the chart waits on the means, so only the chart's spinner is shown.
     */
    private fun loadWeightMeans() {
        setLoading(true, binding.weighChart, binding.pbChart)
        try {
            weightMeanService.weightMean(babyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setWeightMeans) { notifyFailedLoadWithRetry(it) { loadWeightMeans() } }
                .disposedBy(disposable)
        } catch (exception: Exception) {
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    /**
     * The "health" key selects this screen's widget text, which fills the weight widget card.
     */
    private fun loadWidgetContent() {
        setLoading(true, binding.cvWeightWidget, binding.pbHealthTip)
        try {
            widgetContentService.get("health", babyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setWidgetContent) { notifyFailedLoadWithRetry(it) { loadWidgetContent() } }
                .disposedBy(disposable)
        } catch (exception: Exception) {
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    private fun loadTips() {
        // The tips list stays INVISIBLE, keeping its height, until setTipContent reveals it.
        setLoading(true, binding.rvHealthTips, binding.pbHealthTips)
        try {
            // "2" is the health tip category, the same id the view-all link passes.
            tipService.get("2", babyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setTipContent) { notifyFailedLoadWithRetry(it) { loadTips() } }
                .disposedBy(disposable)
        } catch (exception: Exception) {
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    /**
     * The entry with the latest dateWeighed gives the current weight and date. For example,
     * entries of 4.1 and 5.0 where the 5.0 was weighed later show 5.0 followed by the unit label.
     */
    fun setWeightHistory(history: List<IWeightHistoryWithOffset>) {
        weightHistory = history
        // maxByOrNull gives null for an empty list, which selects the "-" placeholder texts below.
        val latest = history.maxByOrNull { it.dateWeighed }
        if (latest != null) {
            binding.tvCurrentWeight.text = "${latest.weight} ${measurementLabel()}"
            // Formats as two-digit day, full month name and four-digit year, with month names in
            // the device's default locale.
            val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            binding.tvLastUpdated.text = "Last updated ${sdf.format(latest.dateWeighed)}"
        } else {
            binding.tvCurrentWeight.text = "-"
            binding.tvLastUpdated.text = "No weight recorded yet"
        }
        // The card is shown here, but the chart stays in loading until drawChart has the means as
        // well.
        setLoading(false, binding.cvCurrentWeight, binding.pbCurrentWeight)
        drawChart()
    }

    /**
     * Means alone change no text; they only feed the chart.
     */
    fun setWeightMeans(means: List<IWeightMean>) {
        weightMeans = means
        drawChart()
    }

    /**
     * The header and body are filled before the card is made visible, so it never shows stale
     * text.
     */
    fun setWidgetContent(content: IWIdgetContent) {
        binding.tvHealthWidgetHeader.text = content.header
        binding.tvHealthWidgetBody.text = content.body
        setLoading(false, binding.cvWeightWidget, binding.pbHealthTip)
    }

    /**
     * The layout manager and adapter are rebuilt on every call, so a retry replaces the earlier
     * list. The adapter gets the subscription state as read now, and this fragment as its click
     * listener.
     */
    fun setTipContent(tips: List<ITipContent>) {
        binding.rvHealthTips.setHasFixedSize(true)
        binding.rvHealthTips.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHealthTips.adapter = TipAdapter(
            tips,
            activity,
            false,
            Subscriptions.isBabySubscribedOrFreemiumState(requireContext()),
            this
        )
        setLoading(false, binding.rvHealthTips, binding.pbHealthTips)
    }

    /**
     * Draws the minimum and maximum means as two lines with the band under the maximum filled, and
     * the baby's weights, by months from birth, as a line with points on top.
     */
    private fun drawChart() {
        // Returns until both lists and a context are present, leaving the chart's spinner showing.
        val history = weightHistory ?: return
        val means = weightMeans ?: return
        val context = context ?: return

        val meanColor = ContextCompat.getColor(context, R.color.chart_fill)
        // Means are sorted by month so the line joins points left to right. Months 0, 1 and 2
        // become x values 0, 1 and 2, with each month's max as y.
        val maxSet = LineDataSet(means.sortedBy { it.month }.map { Entry(it.month.toFloat(), it.max) }, "Maximum")
        maxSet.setDrawCircles(false)
        maxSet.setDrawValues(false)
        // Only the maximum line is filled, shading the band beneath it. The minimum line is drawn
        // in the same colour without fill.
        maxSet.setDrawFilled(true)
        maxSet.color = meanColor
        maxSet.fillColor = meanColor
        val minSet = LineDataSet(means.sortedBy { it.month }.map { Entry(it.month.toFloat(), it.min) }, "Minimum")
        minSet.setDrawCircles(false)
        minSet.setDrawValues(false)
        minSet.color = meanColor

        // Weights are placed by offsetFromBirth on the same x axis as the month numbers. An offset
        // of 2.5 therefore lands halfway between the month-2 and month-3 means.
        val weightSet = LineDataSet(history.sortedBy { it.offsetFromBirth }.map { Entry(it.offsetFromBirth, it.weight) }, "Weight")
        weightSet.setDrawValues(false)
        weightSet.lineWidth = 2f
        weightSet.color = ContextCompat.getColor(context, R.color.feed)

        // Sets are drawn in list order, so the weight line, added last, sits on top of the mean
        // band.
        binding.weighChart.data = LineData(listOf(maxSet, minSet, weightSet))
        // invalidate makes the chart redraw with the new data.
        binding.weighChart.invalidate()
        setLoading(false, binding.weighChart, binding.pbChart)
    }

    /**
     * Loading hides content as INVISIBLE so it keeps its space. A finished spinner goes GONE so it
     * takes none.
     */
    private fun setLoading(isLoading: Boolean, content: View, progress: View) {
        content.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Replaces whatever is in secondaryView and adds it to the back stack, as the other sense
     * screens do.
     */
    private fun navigateToFragment(fragment: Fragment) {
        // The four animations cover enter and exit on push, then enter and exit on pop back.
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .replace(R.id.secondaryView, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Opens the tapped tip's article in secondaryView on the back stack, like the other
     * navigations here.
     */
    override fun goToArticle(category_id: Int, tip_id: Int, title: String) {
        navigateToFragment(ArticleViewFragment.newInstance(category_id, tip_id, title))
    }

    /**
     * Leaves for the subscription flow with fixed arguments; it is used both by the tip cards and
     * by the view-all link for users who are not subscribed.
     */
    override fun goToSubscriptionScreen() {
        requireActivity().goToSubscription(false, "", true, true)
    }
}
