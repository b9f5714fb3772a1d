/*
 * Blur-task callback that always first adds the blurred drawable to group through the composer's
 * view. It then also passes the drawable to the composer's listener if one is set, and both fields
 * must be set before it runs.
 */
package com.brivivel.stagecoachbus.views.base.blurry;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import com.brivivel.stagecoachbus.views.base.blurry.internal.BlurTask;

class ComposerBlurCallback implements  BlurTask.Callback {

    Blurry.Composer composer;
    ViewGroup group;

    @Override
    public void onBlurDone(BitmapDrawable result) {
        Blurry.Composer.applyBlurredDrawable(composer, group, result);

        if (Blurry.Composer.getListener(composer) != null)
          {
            Blurry.Composer.getListener(composer).onBlurred(result);
        }
    }

}
