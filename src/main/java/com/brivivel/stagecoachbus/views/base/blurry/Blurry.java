package com.brivivel.stagecoachbus.views.base.blurry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.stagecoachbus.views.base.blurry.internal.Blur;
import com.brivivel.stagecoachbus.views.base.blurry.internal.BlurFactor;
import com.brivivel.stagecoachbus.views.base.blurry.internal.BlurTask;
import com.brivivel.stagecoachbus.views.base.blurry.internal.Helper;

/**
 * This class provides a fluent facade to the Blur and to each of the Composers.
 */
public class Blurry {

    /**
     * Set as the tag on each composer's view, so the blurred overlay can be found by tag.
     */
    private static final String TAG = "Blurry";

    static String getTag() {
        return TAG;
    }

    /**
     * Creates a composer to prepare the blurred version of a Bitmap.
     *
     * @param context The context to use.
     * @return A fluent composer.
     */
    public static Composer with(Context context) {
        return new Composer(context);
    }

    /**
     * Builder to set a blur version of a Bitmap (or a view) into a container.
     */
    public static class Composer {

        private Context context;
        private boolean async;
        private boolean animate;
        /**
         * The default duration passed to Helper.animate when animate is set.
         */
        private int duration = 300;
        private View view;
        private BlurFactor factor;
        private ImageComposer.ImageComposerListener listener;

        /**
         * Constructor.
         *
         * @param context The context to use.
         */
        public Composer(Context context) {
            this.context = context;

            // Each composer owns a single view. Adding it to a second container while it still has
            // a parent makes addView throw.
            view = new View(context);
            view.setTag(Blurry.getTag());

            // This same BlurFactor instance is handed to every BitmapComposer made by fromBitmap.
            // Later setRadius or setSampling calls therefore change their settings too.
            factor = new BlurFactor();
        }

        /**
         * Package-level accessors let the callback classes read private state.
         */
        static ImageComposer.ImageComposerListener getListener(Composer composer) {
            return composer.listener;
        }

        static void applyBlurredDrawable(Composer composer, ViewGroup group, Drawable drawable) {
            composer.addBlurredView(group, drawable);
        }

        /**
         * Sets the blurred drawable as background of the composer's view and adds that view to the
         * container, animating it when enabled.
         */
        private void addBlurredView(ViewGroup group, Drawable drawable) {
            Helper.setBackground(view, drawable);
            group.addView(view);
            if (animate) {
                Helper.animate(view, duration);
            }
        }

        /**
         * Prepares a blurred version of a Bitmap from memory.
         *
         * @param bitmap The Bitmap you want to blur.
         * @return The image composer.
         */
        public BitmapComposer fromBitmap(Bitmap bitmap) {
            // Hands over the factor by reference, not a copy.
            return new BitmapComposer(context, bitmap, factor, async, listener);
        }

        /**
         * Sets the radius of the effect.
         *
         * @param radius The radius of the blurring effect.
         * @return The composer for chaining calls.
         * @see BlurFactor
         */
        public Composer setRadius(int radius) {
            factor.radius = radius;
            return this;
        }

        /**
         * Sets the sampling ratio.
         *
         * @param sampling The sampling ratio used when blurring.
         * @return The composer for chaining calls.
         * @see BlurFactor
         */
        public Composer setSampling(int sampling) {
            factor.sampling = sampling;
            return this;
        }
    }

    /**
     * The BitmapComposer class prepares a blurred version of a Bitmap from memory and sets it as
     * the background of a view.
     */
    public static class BitmapComposer {

        private Context context;
        private Bitmap bitmap;
        private BlurFactor factor;
        private boolean async;
        private ImageComposer.ImageComposerListener listener;

        public BitmapComposer(Context context, Bitmap bitmap, BlurFactor factor, boolean async,
                              ImageComposer.ImageComposerListener listener) {

            this.context = context;
            this.bitmap = bitmap;
            this.factor = factor;
            this.async = async;
            this.listener = listener;
        }

        static ImageComposer.ImageComposerListener getListener(BitmapComposer composer) {
            return composer.listener;
        }

        /**
         * Sets the blurred bitmap as the background of the given view.
         *
         * @param container The view that receives the blurred background.
         */
        public void into(final View container) {
            // Writes the source size into the shared factor before blurring. This overwrites
            // values set by any earlier into() call.
            factor.width = bitmap.getWidth();
            factor.height = bitmap.getHeight();

            if (async) {
                BlurTask task = new BlurTask(container.getContext(), bitmap, factor,
                        new BlurTask.Callback() {
                            @Override
                            public void onBlurDone(BitmapDrawable result) {
                                // With a listener, the result goes only to the listener and the
                                // container background is left unchanged.
                                if (BitmapComposer.this.listener == null)
                                  {
                                    container.setBackground(result);
                                }
                                else
                                  {
                                    BitmapComposer.this.listener.onBlurred(result);
                                }
                            }
                        });
                task.execute();
            } else {
                // Blurs on the calling thread. The listener is not notified on this path.
                Bitmap blurred = Blur.blur(container.getContext(), bitmap, factor);

                // Uses this composer's context for resources, while the blur itself uses the
                // container's context.
                BitmapDrawable drawable = new BitmapDrawable(
                        this.context.getResources(),
                        blurred
                );
                container.setBackground(drawable);
            }
        }
    }

    /**
     * Holds the settings for blurring a view and the listener that receives the result.
     */
    public static class ImageComposer {

        private Context context;
        private View view;
        private BlurFactor factor;
        private boolean async;
        private ImageComposerListener listener;

        public ImageComposer(Context context, View view, BlurFactor factor, boolean async,
                             ImageComposerListener listener) {
            this.context = context;
            this.view = view;
            this.factor = factor;
            this.async = async;
            this.listener = listener;
        }

        static ImageComposerListener getListener(ImageComposer composer) {
            return composer.listener;
        }

        public interface ImageComposerListener {

            void onBlurred(BitmapDrawable result);

        }

    }
}
