/*
 * Holds one animation segment: a start and end value, the frames they span and an optional
 * interpolator. It also lazily caches where that span falls as a 0 to 1 fraction of the
 * composition. The end fraction is derived from the start fraction. containsProgress tests a
 * progress value against both as a half-open range. Without a composition, as the single-value
 * constructor leaves it, the segment covers 0 to 1 and counts as a hold.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * A start and end value between two frames, with an optional interpolator.
 *
 * @param <T> The value type of the animation.
 */
public class Keyframe<T> {
  public final LottieComposition composition;
  public final float startFrame;
  /**
   * A null endFrame makes getEndLinearProgress report 1, so the segment then runs to the end of
   * the composition.
   */
  public Float endFrame;
  public final T startValue;
  public T endValue;
  public final Interpolator interpolator;

  public float endProgress;
  public float startProgress;

  public int startColor;
  public int endColor;

  // Float.MIN_VALUE means the value has not been computed yet.
  public float startLinearProgress = Float.MIN_VALUE;
  public float endLinearProgress = Float.MIN_VALUE;

  public PointF startPoint;
  public PointF endPoint;

  public Keyframe(LottieComposition composition, T startValue, T endValue,
      Interpolator interpolator, float startFrame, Float endFrame) {
    this.startProgress = -3.9876458E06F;
    this.endProgress = -3.9876458E06F;
    this.startColor = 784923401;
    this.endColor = 784923401;
    // Resetting the marker here means the first getter call computes and stores the value. Later
    // calls reuse it.
    this.startLinearProgress = Float.MIN_VALUE;
    this.endLinearProgress = Float.MIN_VALUE;
    this.startPoint = null;
    this.endPoint = null;

    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Composition and interpolator are null, so isHold is true and the progress getters return 0 and
   * 1 without caching. The frame range spans Float.MIN_VALUE to Float.MAX_VALUE.
   */
  public Keyframe(T value) {
    this.startProgress = -3.9876458E06F;
    this.endProgress = -3.9876458E06F;
    this.startColor = 784923401;
    this.endColor = 784923401;
    this.startLinearProgress = Float.MIN_VALUE;
    this.endLinearProgress = Float.MIN_VALUE;
    this.startPoint = null;
    this.endPoint = null;

    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public float getEndLinearProgress() {
    if (composition == null) {
      return 1f;
    }
    if (this.endLinearProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        this.endLinearProgress = 1f;
      } else {
        // Only the span (endFrame - startFrame) is added to the start fraction, so the
        // composition's start-frame offset is applied once, through the start.
        float startProgress = getStartLinearProgress();
        float progressBetweenStartAndEnd = endFrame - startFrame;
        float totalDuration = composition.getDurationFrames();
        // Example: startFrame 10, endFrame 30, a start frame of 0 and 100 duration frames give a
        // start of 0.1 and an end of 0.1 + 20 / 100 = 0.3. Zero duration frames yield Infinity or NaN, not
        // an exception.
        this.endLinearProgress = startProgress + (progressBetweenStartAndEnd / totalDuration);
      }
    }
    return endLinearProgress;
  }

  public float getStartLinearProgress() {
    if (composition == null) {
      return 0f;
    }
    // Example: startFrame 25, a composition start frame of 5 and 200 duration frames give (25 - 5)
    // / 200 = 0.1.
    if (this.startLinearProgress == Float.MIN_VALUE) {
      this.startLinearProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startLinearProgress;
  }

  public boolean isHold() {
    return interpolator == null;
  }

  @Override public String toString() {
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }

  /**
   * The end is exclusive. With 0.1 to 0.3, a progress of 0.3 falls outside, so a following segment
   * starting at 0.3 alone claims it. Without a composition, any progress in [0, 1) matches.
   */
  public boolean containsProgress(float progress) {
    return progress >= getStartLinearProgress() && progress < getEndLinearProgress();
  }
}
