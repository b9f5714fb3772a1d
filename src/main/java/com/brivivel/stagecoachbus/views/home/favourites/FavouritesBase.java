/*
 * Declares an abstract base type with no members.
 */
package com.brivivel.stagecoachbus.views.home.favourites;

public abstract class FavouritesBase {
}
