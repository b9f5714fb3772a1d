/*
 * Adapts a Kotlin lambda to ActivityResultCallback, so each ActivityResult delivered to
 * onActivityResult is passed unchanged to that lambda.
 */
package com.brivivel.stagecoachbus.navigation

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultLauncherCallback(
  private val callback: (ActivityResult) -> Unit
) : ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    callback.invoke(result)
  }
}
