/*
 * Nothing is built until show is called: make stores the activity, text, anchor and style, and the
 * chained setters fill fields that show reads at that moment. So set margin, padding and animate
 * before show. Each show call creates and adds a new banner view, and that banner removes itself
 * from the anchor after its dismiss slide ends.
 */
package com.brivivel.stagecoachbus.views.base;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivivel.stagecoachbus.R;

/**
 * Warning banner shown inside a layout: it slides in at the anchor's top and slides back up,
 * and is removed, when tapped. Margins and padding are in dp.
 */
public class Noty {

    public enum WarningStyle { SIMPLE }

    public enum WarningPos { TOP }

    public enum RevealAnim { SLIDE_DOWN }

    public enum DismissAnim { BACK_TO_TOP }

    private final Activity activity;
    private final String text;
    private final ViewGroup anchor;
    private final WarningStyle style;
    private WarningPos position = WarningPos.TOP;
    /**
     * Values in the order left, top, right, bottom, in dp, and all zero until margin is called;
     * padding uses the same layout.
     */
    private final float[] margin = new float[4];
    private final float[] padding = new float[4];
    private RevealAnim revealAnim = RevealAnim.SLIDE_DOWN;
    private DismissAnim dismissAnim = DismissAnim.BACK_TO_TOP;
    /**
     * Both durations stay 0 unless animate is called, and then the reveal and dismiss slides
     * finish at once.
     */
    private int revealDuration;
    private int dismissDuration;

    private Noty(Activity activity, String text, ViewGroup anchor, WarningStyle style) {
        this.activity = activity;
        this.text = text;
        this.anchor = anchor;
        this.style = style;
    }

    /**
     * Only creates the builder; the banner appears only when show is called.
     */
    public static Noty make(Activity activity, String text, ViewGroup anchor, WarningStyle style) {
        return new Noty(activity, text, anchor, style);
    }

    public Noty position(WarningPos position) {
        this.position = position;
        return this;
    }

    public Noty margin(float left, float top, float right, float bottom) {
        margin[0] = left;
        margin[1] = top;
        margin[2] = right;
        margin[3] = bottom;
        return this;
    }

    public Noty padding(float left, float top, float right, float bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        return this;
    }

    public Noty animate(RevealAnim revealAnim, DismissAnim dismissAnim, int revealDuration, int dismissDuration) {
        this.revealAnim = revealAnim;
        this.dismissAnim = dismissAnim;
        this.revealDuration = revealDuration;
        this.dismissDuration = dismissDuration;
        return this;
    }

    public void show() {
        TextView banner = new TextView(activity);
        banner.setText(text);
        banner.setTextColor(ContextCompat.getColor(activity, R.color.white));
        banner.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWarning));
        banner.setPadding(dp(padding[0]), dp(padding[1]), dp(padding[2]), dp(padding[3]));

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(margin[0]), dp(margin[1]), dp(margin[2]), dp(margin[3]));

        // Measured up front so the banner starts fully above its place, out of sight.
        int width = anchor.getWidth() - params.leftMargin - params.rightMargin;
        // Before the anchor is laid out its width is 0, so the width can come out negative;
        // Math.max clamps it to 0 for the EXACTLY spec.
        banner.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The offset covers the banner's height plus its top margin, e.g. 48 px tall with a 16 px
        // margin gives -64, so it starts wholly above its slot.
        float hiddenY = -(banner.getMeasuredHeight() + params.topMargin);
        banner.setTranslationY(hiddenY);

        // TOP is the only position: the banner is the anchor's first child.
        anchor.addView(banner, 0, params);
        // Slides from hiddenY down to its laid-out place over revealDuration.
        banner.animate().translationY(0).setDuration(revealDuration).start();

        // SIMPLE banners go away when tapped, sliding back up the way they came.
        banner.setOnClickListener(v -> banner.animate()
                .translationY(hiddenY)
                .setDuration(dismissDuration)
                .withEndAction(() -> anchor.removeView(banner))
                .start());
    }

    /**
     * Converts dp to pixels with the display density and truncates the result, e.g. 8 dp at
     * density 2.0 gives 16 px, and 1.5 dp at density 1.5 gives 2.25, which becomes 2.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
