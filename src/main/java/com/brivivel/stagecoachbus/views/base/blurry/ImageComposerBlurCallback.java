/*
 * Blur-task callback for an ImageComposer: with no listener the drawable goes into imageView, and
 * otherwise only the listener receives it and the view is left unchanged.
 */
package com.brivivel.stagecoachbus.views.base.blurry;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.brivivel.stagecoachbus.views.base.blurry.internal.BlurTask;

class ImageComposerBlurCallback implements BlurTask.Callback {

  Blurry.ImageComposer composer;
  ImageView imageView;

  @Override
  public void onBlurDone(BitmapDrawable result) {
    if (Blurry.ImageComposer.getListener(composer) == null)
      {
      imageView.setImageDrawable(result);
    }
    else
      {
      Blurry.ImageComposer.getListener(composer).onBlurred(result);
    }
  }
}
