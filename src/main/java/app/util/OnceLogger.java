package app.util;

import com.airbnb.lottie.LottieLogger;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers each warning message it is given; nothing is written out.
 */
public class OnceLogger implements LottieLogger {
  public static final Set<String> loggedMessages = new HashSet<>();

  @Override public void debug(String message) {
    // Debug messages are ignored.
  }

  @Override public void debug(String message, Throwable exception) {
    // Debug messages are ignored.
  }

  @Override public void warning(String message) {
    warning(message, null);
  }

  /**
   * Keyed on message text alone; the throwable is neither stored nor read, and nothing is printed.
   */
  @Override public void warning(String message, Throwable throwable) {
    if (loggedMessages.contains(message)) {
      return;
    }
    loggedMessages.add(message);
  }

  @Override public void error(String message, Throwable exception) {
    // Errors are not recorded either.
  }
}
