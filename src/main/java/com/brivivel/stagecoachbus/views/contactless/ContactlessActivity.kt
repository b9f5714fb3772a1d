/*
 * Hosts the contactless screens in a navigation host, starting at either the cards list or the
 * journeys-and-payments screen, as chosen by the launching intent. createIntent stores that choice
 * as an extra. onCreate reads it back, installs the navigation graph with the matching start
 * destination, and keeps the toolbar title in step with each destination's label. The toolbar's
 * download button opens an advisory dialog whose first button opens a link in a browser. The back
 * and help callbacks hide and show that button.
 */
package com.brivivel.stagecoachbus.views.contactless

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ActivityContactlessBinding
import com.brivivel.stagecoachbus.utils.extractArg
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.SCActivity
import com.brivivel.stagecoachbus.views.common.DownloadStatementAdvisoryFragment

class ContactlessActivity : SCActivity(), ToolbarListener {
    private val binding by ActivityViewBindingDelegate(ActivityContactlessBinding::inflate)

    companion object {
        private const val ARG_START_DESTINATION = "start_destination"

        // StartDestination is an enum and so is stored as a Serializable extra; onCreate throws if
        // this extra is absent.
        fun createIntent(
            context: Context,
            startDestination: StartDestination,
        ) = Intent(context, ContactlessActivity::class.java).apply {
            putExtra(ARG_START_DESTINATION, startDestination)
        }
    }

    /**
     * Hides the download button when a back click is reported through ToolbarListener; onHelpClick
     * shows it again.
     */
    override fun onBackClick() {
        binding.toolbarWithTitle.downloadButton.gone()
    }

    override fun onHelpClick() {
        binding.toolbarWithTitle.downloadButton.visible()
    }

    private fun onClickDownloadButton() {
        val alertDialog = DownloadStatementAdvisoryFragment().apply {
            firstBtnOnClickListener = { dialog ->
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(this@ContactlessActivity.getString(R.string.keep_touch_with_your_laca_link))
                )
                this@ContactlessActivity.startActivity(browserIntent)
                dialog.dismissDialog()
            }
            secondBtnOnClickListener = { dialog -> dialog.dismissDialog() }
        }

        alertDialog.show(supportFragmentManager, "DownloadStatementAdvisoryFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so dependencies are already set while the base
        // class runs its own setup.
        activityComponents.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Both a missing intent and a missing extra end in the exception below rather than a
        // default screen.
        val startDestination = intent?.extras?.extractArg(ARG_START_DESTINATION, StartDestination::class.java, null)
            ?: throw IllegalStateException("Cannot read value for '$ARG_START_DESTINATION' if no extras have been set")

        val startId = when (startDestination) {
            StartDestination.CARDS -> R.id.linked_contactless_cards_fragment
            StartDestination.JOURNEYS_PAYMENTS_CARDS -> R.id.contactless_journeys_payments_cards
        }

        supportFragmentManager.findFragmentById(R.id.activity_contactless_nav_host_fragment)
            ?.findNavController()
            ?.let { navController ->
                val navGraph = navController.navInflater.inflate(R.navigation.contactless_nav_graph)
                // The start destination is changed on the inflated graph before it is assigned,
                // because assigning the graph navigates to its start destination straight away.
                navGraph.setStartDestination(startId)
                navController.graph = navGraph

                // With an empty set of top-level destinations, every destination shows an up
                // arrow, and onSupportNavigateUp runs when the controller cannot navigate up
                // itself.
                val appBarConfiguration = AppBarConfiguration(
                    setOf(),
                    fallbackOnNavigateUpListener = ::onSupportNavigateUp
                )

                binding.toolbarWithTitle.root.setupWithNavController(
                    navController, appBarConfiguration,
                )

                navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
                    binding.toolbarWithTitle.titleText.text = destination.label
                }
            }

        binding.toolbarWithTitle.downloadButton.setOnClickListener {
            onClickDownloadButton()
        }
        // This runs after setupWithNavController and replaces the click handler it installed, so
        // the toolbar arrow goes through onBackPressed instead of navigateUp.
        binding.toolbarWithTitle.root.setNavigationOnClickListener { onBackPressed() }

        // The shared toolbar layout includes basket views that this screen hides.
        binding.toolbarWithTitle.basketCount.gone()
        binding.toolbarWithTitle.basketButton.gone()
    }

    enum class StartDestination {
        CARDS, JOURNEYS_PAYMENTS_CARDS
    }
}
