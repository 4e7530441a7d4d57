package localauth.plugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Holds no state, so attaching to or detaching from an engine acquires and frees nothing.
 */
public class LocalAuthPlugin implements FlutterPlugin {
  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    // Nothing to set up.
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    // Nothing to release.
  }

}
