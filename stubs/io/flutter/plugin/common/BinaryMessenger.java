// Stand-in for Flutter's BinaryMessenger (io.flutter embedding, not served). No Dart side runs
// here: messages are method calls kept as objects, with no codec.
package io.flutter.plugin.common;

public interface BinaryMessenger {

  /** Registers (or, with null, removes) the Java handler of a channel. */
  void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

  /** Sends a call from Java to the Dart side of a channel. */
  void send(String channel, MethodCall call, MethodChannel.Result callback);
}
