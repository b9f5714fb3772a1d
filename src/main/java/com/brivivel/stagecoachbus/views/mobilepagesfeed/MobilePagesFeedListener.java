/*
 * An empty abstract class that declares no members at all.
 */
package com.brivivel.stagecoachbus.views.mobilepagesfeed;

public abstract class MobilePagesFeedListener {
}
