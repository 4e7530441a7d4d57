/*
 * Stateless numeric helpers used for animation: point addition, clamping, linear interpolation at
 * three precisions, an inclusive range test and a floor modulus of truncated values. A key-path
 * helper adds a resolved path when an element's name matches. tempPoint is a shared mutable static
 * that none of these methods touch.
 */
package app.util;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

public class MathUtils {
  public static PointF tempPoint = new PointF();

  public static PointF addPoints(PointF lhs, PointF rhs) {
    return new PointF(lhs.x + rhs.x, lhs.y + rhs.y);
  }

  // Floor modulus of the two values truncated to int.
  public static int floorDiv(float f1, float f2) {
    // Example: f1 -7.9 and f2 3 truncate to -7 and 3. The signs differ and -7 % 3 is -1, so the
    // quotient -2 drops to -3, giving -7 - 3 * -3 = 2. An f2 below 1 in magnitude truncates to 0
    // and the division throws ArithmeticException.
    int x = (int) f1;
    int y = (int) f2;
    int result = x / y;
    //if round negative take away 1
    if ((x ^ y) < 0 && (x % y != 0)) {
      result -= 1;
    }
    return x - y * result;
  }

  public static int clamp(int number, int min, int max) {
    return Math.max(min, Math.min(max, number));
  }

  /**
   * If min exceeds max, min wins: clamp(5, 8, 2) gives 8.
   */
  public static float clamp(float number, float min, float max) {
    return Math.max(min, Math.min(max, number));
  }

  public static void addMatchingKeyPath(KeyPath keyPath, int depth,
      List<KeyPath> resolvedElement, KeyPath currentPartialKeyPath, KeyPathElementContent element) {
    if (keyPath.matches(element.getName(), depth)) {
      resolvedElement.add(currentPartialKeyPath.addKey(element.getName()).resolve(element));
    }
  }

  public static double lerp(double startValue, double endValue, double progress) {
    return startValue + (progress * (endValue - startValue));
  }

  public static float lerp(float startValue, float endValue, float progress) {
    return startValue + (progress * (endValue - startValue));
  }

  /**
   * The cast truncates toward zero: from 0 to 10 at progress 0.25 gives 2, not 3.
   */
  public static int lerp(int startValue, int endValue, float progress) {
    return (int) (startValue + (progress * (float) (endValue - startValue)));
  }

  /**
   * Both ends are inclusive, unlike the half-open test in Keyframe.containsProgress.
   */
  public static boolean isInRange(float number, float rangeMin, float rangeMax) {
    return number >= rangeMin && number <= rangeMax;
  }
}
