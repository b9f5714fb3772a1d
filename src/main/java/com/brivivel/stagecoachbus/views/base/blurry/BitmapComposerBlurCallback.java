/*
 * Blur-task callback that hands the finished drawable to the composer's listener when one is set,
 * and otherwise shows it in imageView; both fields must be set before the blur finishes.
 */
package com.brivivel.stagecoachbus.views.base.blurry;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.brivivel.stagecoachbus.views.base.blurry.internal.BlurTask;

class BitmapComposerBlurCallback implements BlurTask.Callback {

  Blurry.BitmapComposer composer;
  ImageView imageView;

  @Override
  public void onBlurDone(BitmapDrawable result) {
    if (Blurry.BitmapComposer.getListener(composer) == null)
      {
      imageView.setImageDrawable(result);
    }
    else
      {
      Blurry.BitmapComposer.getListener(composer).onBlurred(result);
    }
  }
}
