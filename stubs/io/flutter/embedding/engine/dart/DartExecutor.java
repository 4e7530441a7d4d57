// Stand-in for the Flutter engine's DartExecutor (io.flutter embedding, not served). No Dart code
// runs: it keeps the Java handler of each channel and the calls Java sends, and deliver() hands a
// handler the call the Dart side would send.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
  private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
  /** Each call Java sent, as "channel" then the call, in order. */
  public final List<Object[]> sent = new ArrayList<>();

  @Override
  public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  @Override
  public void send(String channel, MethodCall call, MethodChannel.Result callback) {
    sent.add(new Object[] {channel, call});
    // No Dart side listens, as with an engine whose Dart code set no handler.
    if (callback != null) {
      callback.notImplemented();
    }
  }

  /** Delivers a call from the Dart side; false when the channel has no handler. */
  public boolean deliver(String channel, MethodCall call, MethodChannel.Result result) {
    MethodChannel.MethodCallHandler handler = handlers.get(channel);
    if (handler == null) {
      return false;
    }
    handler.onMethodCall(call, result);
    return true;
  }
}
