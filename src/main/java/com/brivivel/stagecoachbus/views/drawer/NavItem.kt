package com.brivivel.stagecoachbus.views.drawer

data class NavItem(
    val destination: NavItemDestination,
    val title: String,
    // Drawable resource shown by default
    val iconRes: Int? = 2131231207,
    val navItemChildren: ArrayList<NavItem>? = null
)
