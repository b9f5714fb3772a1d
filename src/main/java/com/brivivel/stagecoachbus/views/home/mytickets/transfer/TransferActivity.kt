/*
 * Runs a ticket transfer flow inside a navigation host. The host's graph is set in code so that
 * its start destination gets a title and an order id taken from the launching intent. start writes
 * those two values as extras, and onCreate sets the content view and then the graph. onStart fills
 * the toolbar from whichever fragment is current, so it runs only after onCreate has set the
 * graph.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ActivityTransferBinding
import com.brivivel.stagecoachbus.navigation.findCurrentFragment
import com.brivivel.stagecoachbus.utils.requireString
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.base.SCActivity

class TransferActivity : SCActivity() {

    private val binding by ActivityViewBindingDelegate(ActivityTransferBinding::inflate)

    /**
     * The graph is set here instead of in the layout so that the start destination receives
     * arguments. requireString reads the same "TITLE_EXTRA" and "UUID_EXTRA" keys that start
     * writes.
     */
    private fun setupNavController() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // The cast expects nav_host_fragment to be a NavHostFragment; any other type, or no
        // fragment at all, makes the cast throw.
        val navController = (navHostFragment as NavHostFragment).navController
        navController.setGraph(
            R.navigation.transfer_navigation,
            QRTicketTransferFragmentArgs.Builder().setTitle(intent.extras.requireString("TITLE_EXTRA"))
                .setOrderId(intent.extras.requireString("UUID_EXTRA")).build().toBundle()
        )
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            (findCurrentFragment(supportFragmentManager) as? BaseFragmentWithTopBar)?.let {
                titleText.text = it.title
            }
            backButton.setOnClickListener { onBackPressed() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupNavController()
    }

    /**
     * This runs on every start, so the title and back listener are set again each time the
     * activity comes back to the foreground.
     */
    override fun onStart() {
        super.onStart()
        setupToolbar()
    }

    companion object {
        /**
         * This is the entry point that puts the title and the order item uuid under the keys
         * setupNavController reads.
         */
        fun start(context: Context, title: String, orderItemUuid: String) {
            val intent = Intent(context, TransferActivity::class.java)
                .putExtra("TITLE_EXTRA", title)
                .putExtra("UUID_EXTRA", orderItemUuid)
            context.startActivity(intent)
        }
    }
}
