// Stand-in for the Flutter engine (io.flutter embedding, not served; needs libflutter.so). It runs
// no Dart code and draws nothing: it attaches plugins to its DartExecutor.
package io.flutter.embedding.engine;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Adding a plugin that was already added attaches it a second time in this stub, whereas Flutter's
 * registry skips a plugin class that is already registered.
 */
public class FlutterEngine {
  private final DartExecutor dartExecutor = new DartExecutor();
  private final PluginRegistry plugins;

  public FlutterEngine(Context context) {
    plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), dartExecutor));
  }

  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }

  public PluginRegistry getPlugins() {
    return plugins;
  }

  public void destroy() {
    plugins.removeAll();
  }

  public static class PluginRegistry {
    private final FlutterPlugin.FlutterPluginBinding binding;
    private final List<FlutterPlugin> added = new ArrayList<>();

    PluginRegistry(FlutterPlugin.FlutterPluginBinding binding) {
      this.binding = binding;
    }

    public void add(FlutterPlugin plugin) {
      added.add(plugin);
      plugin.onAttachedToEngine(binding);
    }

    public void removeAll() {
      for (FlutterPlugin plugin : added) {
        plugin.onDetachedFromEngine(binding);
      }
      added.clear();
    }
  }
}
