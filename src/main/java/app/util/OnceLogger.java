package app.util;

import d.a.a.i_2;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers each error message it is given; nothing is written out.
 */
public class OnceLogger implements i_2 {
  public static final Set<String> loggedMessages = new HashSet<>();

  @Override public void a(String message) {
    // Debug messages are ignored.
  }

  /**
   * Keyed on message text alone; the throwable is neither stored nor read, and nothing is printed.
   */
  @Override public void a(String message, Throwable throwable) {
    if (loggedMessages.contains(message)) {
      return;
    }
    loggedMessages.add(message);
  }
}
