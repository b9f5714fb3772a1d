/*
 * Moves the user through sign-in and registration: login, account creation, social sign-up,
 * password reset and email confirmation, plus menu pages for legal text and the account. Unlike
 * the other navigators, it passes R.id.nav_host_fragment to BaseNavigator as a second argument.
 * Each method navigates by generated direction, by raw id, or through MenuNavigator.
 */
package com.brivivel.stagecoachbus.navigation

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.views.account.register.RegisterFragmentDirections
import com.brivivel.stagecoachbus.views.account.signin.LoginFragmentArgs
import com.brivivel.stagecoachbus.views.account.signin.LoginFragmentDirections
import com.brivivel.stagecoachbus.views.menu.MenuActivity

class LoginNavigator<T>(
    host: T
) : BaseNavigator<T>(host, R.id.nav_host_fragment) {

    fun navigateToConfirmEmail2(email: String) {
        navController.navigate(RegisterFragmentDirections.toConfirmEmail(email))
    }

    fun navigateToCreateAccount(originDestination: String) {
        // originDestination is applied with a setter after the direction is created, not passed as
        // a required argument.
        LoginFragmentDirections.actionNavigateToCreateAccount().apply {
            setOriginDestination(originDestination)
        }.let {
            navController.navigate(it)
        }
    }

    fun navigateToCreateSocialAccount2(signInMethod: String) {
        LoginFragmentDirections.actionNavigateToCreateSocialAccount(signInMethod).let {
            navController.navigate(it)
        }
    }

    fun navigateToEmailAlreadyTaken2() {
        navController.navigate(R.id.navigateToEmailAlreadyTaken)
    }

    fun navigateToForgotPassword() {
        navController.navigate(R.id.navigateToForgotPassword)
    }

    fun navigateUp() {
        navController.navigate(2131363030)
    }

    fun navigateToLogin(originDestination: String? = null) {
        // A null origin becomes an empty string through orEmpty, so LoginFragmentArgs always
        // receives a non-null value.
        LoginFragmentArgs.Builder().setOriginDestination(originDestination.orEmpty()).build().toBundle().let {
            navController.navigate(R.id.navigation_login, it)
        }
    }

    fun navigateToResetPasswordEmailSent2() {
        navController.navigate(R.id.navigateToResetPasswordEmailSent)
    }

    /**
     * The three menu openers differ only in the MenuDestination they pass to MenuNavigator.
     */
    fun openPrivacyPolicyMenu() = MenuActivity.MenuDestination.PRIVACY_POLICY.let {
        MenuNavigator.navigateToMenuActivity(navController, it)
    }

    fun openTermsOfUseMenu() = MenuActivity.MenuDestination.TERMS_OF_USE.let {
        MenuNavigator.navigateToMenuActivity(navController, it)
    }

    fun openMyAccountMenu() = MenuActivity.MenuDestination.MY_ACCOUNT.let {
        MenuNavigator.navigateToMenuActivity(navController, it)
    }
}
