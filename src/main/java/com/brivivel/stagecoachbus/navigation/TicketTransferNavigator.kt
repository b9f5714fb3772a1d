/*
 * Moves from the QR ticket transfer screen to its confirm, failure and success screens and to a
 * two-button dialog. Each method builds generated directions from
 * QRTicketTransferFragmentDirections and passes them once to the navController inherited from
 * BaseNavigator.
 */
package com.brivivel.stagecoachbus.navigation

import com.brivivel.stagecoachbus.views.home.mytickets.transfer.QRTicketTransferFragmentDirections

class TicketTransferNavigator<T>(
    host: T
) : BaseNavigator<T>(host) {
    fun navigateToTicketTransferConfirm(
        email: String,
        navigationResult: String?
    ) {
        val navDirections = with(QRTicketTransferFragmentDirections.toTicketTransferConfirm(email)) {
            // A null navigationResult is never set, so the destination keeps its declared default
            // for that argument.
            navigationResult?.let { setNavigationResult(it) }
            // Returning this makes the with block yield the configured directions object that
            // navigate receives.
            this
        }
        navController.navigate(navDirections)
    }

    fun navigateToTicketTransferFailure() {
        val navDirections = QRTicketTransferFragmentDirections.navigateToTicketTransferFailureFragment()
        navController.navigate(navDirections)
    }

    fun navigateToTicketTransferSuccess(email: String) {
        val navDirections = QRTicketTransferFragmentDirections.toTicketTransferSuccess(email)
        navController.navigate(navDirections)
    }

    /**
     * secondaryButton pairs the button label with an optional navigation result; for example,
     * ("Cancel", null) sets only the label.
     */
    fun navigateToTwoActionButton(
        title: String,
        description: String,
        primaryButton: String,
        secondaryButton: Pair<String, String?>,
        iconResId: Int?
    ) {
        val navArgs = with(QRTicketTransferFragmentDirections.toTwoActionButton(
            title,
            description,
            primaryButton,
            secondaryButton.first
        )) {
            iconResId?.let { setIconResId(it) }
            secondaryButton.second?.let { setNavigationResult(it) }
            this
        }
        navController.navigate(navArgs)
    }
}
