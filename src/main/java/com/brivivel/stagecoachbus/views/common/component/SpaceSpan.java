/*
 * A replacement span that draws its covered text followed by one space and reserves width for
 * both.
 */
package com.brivivel.stagecoachbus.views.common.component;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class SpaceSpan extends ReplacementSpan {
  @Override
  public void draw(
      Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint) {
    // Draws from x on baseline y, so the appended space adds a gap after the text.
    canvas.drawText(text.subSequence(start, end) + " ", x, y, paint);
  }

  @Override
  public int getSize(
      Paint paint,
      CharSequence text,
      int start,
      int end,
      Paint.FontMetricsInt fm) {
    // The width is the space width plus the text width, cast to int. For a 5.6-pixel space and
    // 20.3-pixel text it returns 25.
    return (int) (
        paint.measureText(" ", 0, 1) +
            paint.measureText(text, start, end));
  }
}
