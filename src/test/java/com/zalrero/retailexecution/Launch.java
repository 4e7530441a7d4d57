package com.zalrero.retailexecution;

import android.app.Activity;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ClipData;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zalrero.retailexecution.ui.activity.login.FlutterLoginDart;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Starts the app as Android does and follows the steps given in -Dsteps, printing each screen.
 * Run: mvn -B test -Dtest=Launch -Dsteps="dart-signin:user@example.com;wait:500;back"
 * The back-end stand-in (when present) starts first, then TXApp (Robolectric creates the Application
 * from the manifest), then the MAIN/LAUNCHER activity; each activity the app starts is followed.
 * Steps, separated by ';': tap:TEXT_OR_ID_OR_DESCRIPTION or tap:[N] (the printed control N; a finger's tap at the view's centre,
 * through the touch path of the window that takes it), type:ID=TEXT, select:ID=ITEM_TEXT (spinner), wait:MS, back, signin:EMAIL (on the sign-in page),
 * drawer (the side menu opens), swipe:ID (a finger swipes a pager to the left), rate:N (a finger taps star N of the shown star bar), scroll:ID=N (a list's row N) or scroll:TEXT_OR_ID,
 * dart:CHANNEL/METHOD={json arguments} (a call the Dart side of the current screen's Flutter engine sends),
 * browser (the web view's page is fetched; its redirect goes to the WebViewClient; any other page finishes loading and is printed),
 * browser:URL (the page goes to URL, which its WebViewClient sees first), the Flutter login's Dart
 * side: dart-signin:EMAIL (save_email, open_web_view), dart-tokens (code exchanged, login_success).
 * wecom:CODE (the WeCom app's reply to the app's sign-in request), jobs (the JobScheduler runs its due jobs), net:on / net:off / net:mobile (the device's network: Wi-Fi, none, mobile), force-logout:on|off (back end). Started services run too.
 * The phone's devices and the servers: camera / camera:FILE (a picture), scan:CODE[,FORMAT] (the barcode scanner's answer),
 * location:LAT,LON[,network][,mock] (a fix), push:{json} (a Firebase message), notification:TITLE (its tap), status:PATH=CODE
 * (the back end's answer for paths holding PATH; =0 clears it), mqtt:TOPIC={json} (the recognition server publishes on the
 * broker Launch starts), biometric:ok|fail (the biometric prompt). After each step: the toasts shown and the requests the
 * back end got since the step before.
 * -Dprefs=KEY=VALUE,... sets preferences first (new_login_screen_feature_flag=false: the legacy login).
 * -Danimations=off turns the device's animations off (the legacy login's splash waits for its Lottie animation to end,
 * and Robolectric's window never becomes visible to play it). -Dlink=URI opens the launcher with a VIEW link (deep link). -Ddata=FILE gives the back end's data file (default src/test/resources/backend/data.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the views draw as on the phone, so each PNG shows the screen
public class Launch {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>(); // covered by another screen
    private int shot;
    private final java.util.Map<String, Service> services = new java.util.HashMap<>();
    private BackendServer server;
    private Intent outside; // the last intent for another app
    private final List<View> controls = new java.util.ArrayList<>(); // the clickable controls of the printed screen, [1] first

    /** The back-end stand-in, started with the data file; the app reaches it through the server_url preference. */
    public static BackendServer startBackend(android.content.Context context) throws Exception {
        standin.keystore.AndroidKeyStoreProvider.install(); // the phone's key store, which Android installs at start
        BackendServer server = BackendServer.start(new File(System.getProperty("data", "src/test/resources/backend/data.json")));
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", server.url()).commit();
        // the phone is online: its active network has validated internet access (WorkManager's CONNECTED constraint)
        android.net.ConnectivityManager cm = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        return server;
    }

    private io.moquette.broker.Server broker;
    private final List<String> subscribed = new java.util.concurrent.CopyOnWriteArrayList<>(); // the topics the app subscribed to on the broker
    private int toasts, requests; // how many of each the run has printed

    /** The MQTT broker (Moquette) on the host and port of the app's broker URL (mqtt_base_url tcp://localhost takes no port: 443). */
    public static io.moquette.broker.Server startBroker() throws java.io.IOException {
        java.util.Properties config = new java.util.Properties();
        config.putAll(java.util.Map.of("host", "127.0.0.1", "port", "443", "websocket_port", "disabled", "allow_anonymous", "true",
                "persistence_enabled", "false", "telemetry_enabled", "false"));
        io.moquette.broker.Server broker = new io.moquette.broker.Server();
        broker.startServer(new io.moquette.broker.config.MemoryConfig(config));
        return broker;
    }

    /** Adds each topic filter the app subscribes to on the broker to subscribed. */
    public static void recordSubscriptions(io.moquette.broker.Server broker, List<String> subscribed) {
        broker.addInterceptHandler(new io.moquette.interception.AbstractInterceptHandler() {
            public String getID() { return "subscriptions"; }
            public void onSessionLoopError(Throwable error) { }
            public void onSubscribe(io.moquette.interception.messages.InterceptSubscribeMessage message) { subscribed.add(message.getTopicFilter()); }
        });
    }

    /** Publishes a message on the broker as the recognition server does. */
    public static void publish(io.moquette.broker.Server broker, String topic, String json) {
        broker.internalPublish(io.netty.handler.codec.mqtt.MqttMessageBuilders.publish().topicName(topic).qos(io.netty.handler.codec.mqtt.MqttQoS.AT_LEAST_ONCE)
                .payload(io.netty.buffer.Unpooled.copiedBuffer(json.getBytes(java.nio.charset.StandardCharsets.UTF_8))).build(), "backend");
    }

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // the native graphics' JNI constants (java.io.FileDescriptor, java.nio's buffers) are looked up once, by the first native
        // call that needs them: here, on the main thread. Left to the camera, two of its worker threads decode the picture at once
        // (BitmapFactory.nativeIsSeekable), both enter that lookup, and the one that runs it fails in Robolectric's class loader: abort
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        server = startBackend(app);
        System.out.println("back end: " + server.url());
        try {
            broker = startBroker();
            recordSubscriptions(broker, subscribed);
            System.out.println("mqtt broker: tcp://127.0.0.1:443");
        } catch (java.io.IOException | RuntimeException busy) {
            System.out.println("mqtt broker not started: " + busy);
        }
        // the phone's storage has 4 GB free (the visit start checks the free space)
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        // the phone has a screen lock and a fingerprint (the biometric prompt answers through the biometric step)
        Shadows.shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(true);
        // the app was installed from the Play Store
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        // -Dprefs=KEY=VALUE,... sets preferences before the start (true/false as booleans)
        android.content.SharedPreferences.Editor editor = android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit();
        for (String pref : System.getProperty("prefs", "").split(",")) {
            String[] kv = pref.split("=", 2);
            if (kv.length < 2) continue;
            if (kv[1].equals("true") || kv[1].equals("false")) editor.putBoolean(kv[0], Boolean.parseBoolean(kv[1]));
            else editor.putString(kv[0], kv[1]);
        }
        editor.commit();
        // -Danimations=off: the device's animator duration scale is 0 (developer options), so Lottie ends its animations at once
        if ("off".equals(System.getProperty("animations"))) android.provider.Settings.Global.putFloat(app.getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        String launcher = launchers.get(0).activityInfo.name;
        System.out.println("launcher: " + launcher);
        String link = System.getProperty("link"); // -Dlink=URI: the launcher is opened by a VIEW link instead
        open((link == null ? new Intent(main) : new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setClassName(app, launcher));
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (step.isBlank()) continue;
            System.out.println("> " + step);
            run(step.trim());
            if (!settle()) screen();
            happened();
        }
    }

    /** Prints the toasts shown and the requests the back end got (method, path, status) since the last step, and new MQTT subscriptions. */
    private void happened() throws InterruptedException {
        List<android.widget.Toast> shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) System.out.println("   toast: " + org.robolectric.util.ReflectionHelpers.getField(org.robolectric.shadow.api.Shadow.extract(shown.get(toasts)), "text"));
        List<BackendServer.Request> got = server.received("");
        for (int i = 0; i < 20 && !got.isEmpty() && got.get(got.size() - 1).status == -1; i++) Thread.sleep(100); // an answer on its way
        for (; requests < got.size(); requests++) {
            BackendServer.Request r = got.get(requests);
            System.out.println("   request: " + r.method + " " + r.path + " " + (r.status == 0 ? "not answered (offline)" : r.status == -1 ? "(no answer yet)" : r.status));
        }
        while (!subscribed.isEmpty()) System.out.println("   mqtt: the app subscribed to " + subscribed.remove(0));
    }

    /** Builds the activity of an intent and makes it the current screen. */
    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = stack.peek(); // covered by the new screen: paused, then stopped
        if (below != null && !stopped.contains(below)) below.pause();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        if (below != null && stopped.add(below)) below.stop();
        screen();
        settle();
    }

    /** Runs pending work and follows every activity the app has started meanwhile; true if one opened. */
    private boolean settle() throws Exception {
        boolean opened = false;
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            for (Intent s; (s = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) startService(s);
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && current() != null) next = Shadows.shadowOf(current()).getNextStartedActivity();
            int open = stack.size();
            while (!stack.isEmpty() && current().isFinishing() && next == null) {
                ActivityController<? extends Activity> done = stack.pop(), back = stack.peek();
                boolean doneStopped = stopped.remove(done);
                if (!doneStopped) done.pause();
                boolean comesBack = back != null && !back.get().isFinishing() && stopped.remove(back); // the screen below starts again, gets the result, resumes
                if (comesBack) back.restart();
                // the caller gets the result when it started the activity for one
                try {
                    if (current() != null) Shadows.shadowOf(current()).receiveResult(done.getIntent(), Shadows.shadowOf(done.get()).getResultCode(), Shadows.shadowOf(done.get()).getResultIntent());
                } catch (RuntimeException notForResult) {
                }
                if (comesBack) back.resume();
                View decor = done.get().getWindow().getDecorView();
                List<IBinder> tokens = java.util.Arrays.asList(decor.getWindowToken(), ((android.view.WindowManager.LayoutParams) decor.getLayoutParams()).token);
                if (!doneStopped) done.stop();
                done.destroy();
                for (View w : android.view.inspector.WindowInspector.getGlobalWindowViews()) { // the system closes the windows it left (its popups, dialogs)
                    if (w != decor && tokens.contains(((android.view.WindowManager.LayoutParams) w.getLayoutParams()).token)) w.getContext().getSystemService(android.view.WindowManager.class).removeViewImmediate(w);
                }
            }
            if (next == null && stack.size() < open) continue; // the screen that came back runs what it posted (a dialog it showed lays out)
            if (next == null) return opened;
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("started (outside the app): " + next + (Intent.ACTION_CHOOSER.equals(next.getAction()) ? " for " + next.getParcelableExtra(Intent.EXTRA_INTENT) : ""));
                if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) allow(next);
                else outside = next;
                continue;
            }
            open(next);
            opened = true;
        }
        return opened;
    }

    /**
     * The system's permission prompt, allowed: the app gets what the request names, and the activity that asked gets
     * the answer as Android hands it back (a second request made while one is pending was already answered empty).
     */
    private void allow(Intent request) {
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        Shadows.shadowOf(current()).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length])); // PERMISSION_GRANTED is 0
    }

    /** Creates the service of an intent once, as Android does, and delivers the start to it. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        if (!services.containsKey(name)) {
            services.put(name, Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create().get());
            System.out.println("service started: " + name);
        }
        services.get(name).onStartCommand(intent, 0, 1);
    }

    /** Runs each pending job of the JobScheduler whose network need is met, through its JobService, as the system does. */
    public static void runJobs(Context context) throws Exception {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        for (JobInfo info : scheduler.getAllPendingJobs()) {
            boolean online = network != null && network.isConnected();
            if (info.getNetworkType() == JobInfo.NETWORK_TYPE_ANY && !online || info.getNetworkType() == JobInfo.NETWORK_TYPE_UNMETERED && !(online && network.getType() == ConnectivityManager.TYPE_WIFI)) continue;
            Class<?> cls = Class.forName(info.getService().getClassName());
            if (!JobService.class.isAssignableFrom(cls)) continue;
            scheduler.cancel(info.getId());
            JobService service = (JobService) Robolectric.buildService(cls.asSubclass(Service.class)).create().get();
            JobParameters params = JobParameters.class.getConstructor(IBinder.class, String.class, int.class, PersistableBundle.class, Bundle.class, ClipData.class, int.class, boolean.class, boolean.class, boolean.class, Uri[].class, String[].class, Network.class)
                    .newInstance(null, null, info.getId(), info.getExtras(), info.getTransientExtras(), null, 0, false, false, false, null, null, null);
            System.out.println("job started: " + info.getService().getShortClassName() + " " + info.getId());
            if (!service.onStartJob(params)) continue;
            for (int i = 0; i < 1000 && !Shadows.shadowOf(service).getIsJobFinished(); i++) { // the job runs (and uploads) on its own thread
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
        }
    }

    /** Turns the device's network on (Wi-Fi) or off and sends the connectivity broadcast. */
    public static void setNetwork(Context context, boolean on) {
        setNetwork(context, on ? ConnectivityManager.TYPE_WIFI : -1);
    }

    /** The device's network of this type (ConnectivityManager.TYPE_WIFI, TYPE_MOBILE), or none (-1), and the connectivity broadcast. */
    public static void setNetwork(Context context, int type) {
        Shadows.shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(type >= 0
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED) : null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    private Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void run(String step) throws Exception {
        Activity a = current();
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:")) {
            touch(arg.matches("\\[\\d+]") ? controls.get(Integer.parseInt(arg.substring(1, arg.length() - 1)) - 1) : find(arg), 0);
        } else if (step.startsWith("type:")) {
            String[] kv = arg.split("=", 2);
            View v = find(kv[0]);
            if (window(v) != v.getRootView()) throw new AssertionError(kv[0] + " lies under a dialog or popup");
            ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
        } else if (step.startsWith("wait:")) {
            for (long left = Long.parseLong(arg); left > 0; left -= 16) { // frame by frame, so what a drawn frame moves on (a sliding side menu) moves
                ShadowLooper.idleMainLooper(Math.min(left, 16), java.util.concurrent.TimeUnit.MILLISECONDS);
                if (current() != null) for (View w : windows()) frame(w);
            }
            Thread.sleep(Math.min(Long.parseLong(arg), 3000));
        } else if (step.startsWith("signin")) { // the browser's part of the sign-in page (LoginSupport.signIn)
            LoginSupport.signIn((com.zalrero.retailexecution.ui.activity.BrowserActivity) a, arg);
        } else if (step.startsWith("select:")) { // a spinner's item, by its text
            String[] kv = arg.split("=", 2);
            android.widget.Spinner spinner = (android.widget.Spinner) find(kv[0]);
            for (int i = 0; i < spinner.getCount(); i++) if (String.valueOf(spinner.getItemAtPosition(i)).equals(kv[1])) spinner.setSelection(i);
        } else if (step.equals("drawer")) { // the side menu slides open, as a swipe from the screen's edge opens it
            View drawer = find(a.getWindow().getDecorView(), androidx.drawerlayout.widget.DrawerLayout.class);
            if (drawer == null) throw new AssertionError("no side menu on " + a);
            for (int i = 0; i < 30; i++) { // a slide still under way ends first (frames of 16 ms)
                drawer.computeScroll();
                ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            ((androidx.drawerlayout.widget.DrawerLayout) drawer).openDrawer(androidx.core.view.GravityCompat.START, false);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the next frame lays it out
        } else if (step.startsWith("swipe:")) { // a finger swipes across the pager to the left, towards its next page
            View pager = find(arg);
            touch(pager, -0.8f * pager.getWidth());
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS); // the page settles (or the app scrolls it back)
            if (pager instanceof androidx.viewpager2.widget.ViewPager2) System.out.println("   page " + (((androidx.viewpager2.widget.ViewPager2) pager).getCurrentItem() + 1) + " of " + ((androidx.viewpager2.widget.ViewPager2) pager).getAdapter().getItemCount());
        } else if (step.startsWith("rate:")) { // a finger taps star N of the shown star bar (the top window's first)
            android.widget.RatingBar bar = null;
            for (View w : windows()) if (bar == null) bar = find(w, android.widget.RatingBar.class);
            if (bar == null) throw new AssertionError("no star bar on " + a);
            float star = (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / (float) bar.getNumStars();
            touch(bar, bar.getPaddingLeft() + star * (Integer.parseInt(arg) - 0.5f), 0);
        } else if (step.startsWith("scroll:")) { // a list scrolled until its row N shows (scroll:KEY=N), or the lists holding a view until it shows (scroll:KEY)
            String[] kv = arg.split("=", 2);
            View v = find(kv[0]);
            if (kv.length > 1 && v instanceof androidx.recyclerview.widget.RecyclerView) ((androidx.recyclerview.widget.RecyclerView) v).scrollToPosition(Integer.parseInt(kv[1]));
            else if (kv.length > 1 && v instanceof android.widget.AbsListView) ((android.widget.AbsListView) v).setSelection(Integer.parseInt(kv[1]));
            else {
                if (kv.length > 1) v = ((ViewGroup) v).getChildAt(Integer.parseInt(kv[1]));
                v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            }
        } else if (step.startsWith("wecom:")) { // the WeCom app answers the sign-in request with this code
            LoginSupport.answerWeCom(outside, arg);
        } else if (step.startsWith("force-logout:")) { // the back end's answers carry Warning: Force-Logout
            server.setForceLogout(arg.equals("on"));
        } else if (step.equals("jobs")) {
            runJobs(RuntimeEnvironment.getApplication());
        } else if (step.startsWith("net:")) { // off: the back end is out of reach too; mobile: a mobile (metered) network instead of Wi-Fi
            setNetwork(RuntimeEnvironment.getApplication(), arg.equals("off") ? -1 : arg.equals("mobile") ? ConnectivityManager.TYPE_MOBILE : ConnectivityManager.TYPE_WIFI);
            server.setOffline(arg.equals("off"));
        } else if (step.equals("camera") || step.startsWith("camera:")) { // the camera device's picture: FILE, else -Dcamera.image, else plain grey
            String path = arg.isEmpty() ? System.getProperty("camera.image") : arg;
            if (a.findViewById(R.id.camera_view) != null) {
                com.zalrero.retailexecution.camerax.activity.CameraSupport.takePicture(a, path);
            } else if (outside != null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(outside.getAction())) { // the system camera app writes EXTRA_OUTPUT
                try (java.io.OutputStream out = a.getContentResolver().openOutputStream(outside.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
                    out.write(com.zalrero.retailexecution.camerax.activity.CameraSupport.jpeg(path));
                }
                Shadows.shadowOf(a).receiveResult(outside, Activity.RESULT_OK, new Intent());
                outside = null;
            } else {
                throw new AssertionError("no camera open on " + a);
            }
        } else if (step.equals("gallery") || step.startsWith("gallery:")) { // the phone's gallery answers the app's image pick with FILE, else -Dcamera.image, else plain grey
            if (outside == null || !Intent.ACTION_GET_CONTENT.equals(outside.getAction())) throw new AssertionError("no gallery open on " + a);
            java.io.File picked = java.io.File.createTempFile("gallery", ".jpg");
            java.nio.file.Files.write(picked.toPath(), com.zalrero.retailexecution.camerax.activity.CameraSupport.jpeg(arg.isEmpty() ? System.getProperty("camera.image") : arg));
            Shadows.shadowOf(a).receiveResult(outside, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            outside = null;
        } else if (step.startsWith("scan:")) { // the barcode scanner answers with the code and its format (EAN_13 unless given)
            String[] code = arg.split(",", 2);
            if (!(a instanceof com.journeyapps.barcodescanner.CaptureActivity)) throw new AssertionError("no scanner open: " + a);
            android.app.Dialog cameraError = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // the phone's camera works: no camera-error dialog
            if (cameraError != null && cameraError.isShowing()) cameraError.dismiss();
            a.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code[0]).putExtra("SCAN_RESULT_FORMAT", code.length > 1 ? code[1] : "EAN_13"));
            a.finish();
        } else if (step.startsWith("location:")) { // the device's fix (GPS on; ,network: GPS off; ,mock: a mock provider's): the app's listeners get it, else its one-minute check reads it
            String[] v = arg.split(",");
            android.location.Location fix = VisitSupport.deviceFix(arg.contains(",network") ? android.location.LocationManager.NETWORK_PROVIDER : android.location.LocationManager.GPS_PROVIDER,
                    Double.parseDouble(v[0]), Double.parseDouble(v[1]), arg.contains(",mock"));
            org.robolectric.shadows.ShadowLocationManager lm = Shadows.shadowOf(a.getSystemService(android.location.LocationManager.class));
            if (!lm.getLocationUpdateListeners().isEmpty()) {
                lm.simulateLocation(fix);
            } else if (services.containsKey(com.zalrero.retailexecution.service.ServiceLocation.class.getName())) { // its timer's next tick, which a run's seconds don't reach
                java.lang.reflect.Constructor<?> check = Class.forName(com.zalrero.retailexecution.service.ServiceLocation.class.getName() + "$TaskCheckLocation").getDeclaredConstructor(Context.class);
                check.setAccessible(true);
                System.out.println("   no location listener: the app's one-minute check reads the fix");
                ((java.util.TimerTask) check.newInstance(a.getApplicationContext())).run();
            }
        } else if (step.startsWith("push:")) { // Firebase delivers a message (its data) to the app's messaging service
            Bundle data = new Bundle();
            new com.google.gson.Gson().fromJson(arg, java.util.Map.class).forEach((k, v) -> data.putString(String.valueOf(k), String.valueOf(v)));
            String name = com.zalrero.retailexecution.service.ServiceFcmToken.class.getName();
            if (!services.containsKey(name)) services.put(name, Robolectric.buildService(com.zalrero.retailexecution.service.ServiceFcmToken.class).create().get());
            ((com.zalrero.retailexecution.service.ServiceFcmToken) services.get(name)).onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
            for (android.app.Notification n : Shadows.shadowOf(a.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
                if (n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) != null) System.out.println("   notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
            }
        } else if (step.startsWith("notification:")) { // the user taps the notification with this title
            for (android.app.Notification n : Shadows.shadowOf(a.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
                if (arg.equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))) n.contentIntent.send();
            }
        } else if (step.startsWith("status:")) { // the back end answers the paths holding PATH with CODE; status:PATH=0 (or no code) answers as usual again
            String[] kv = arg.split("=", 2);
            server.answerStatus(kv[0], kv.length > 1 ? Integer.parseInt(kv[1]) : 0);
        } else if (step.startsWith("mqtt:")) { // the recognition server publishes a scene result: {session} and {scene} name the last scene the back end got
            String session = "", scene = "";
            for (BackendServer.Request r : server.received("/scene/")) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("/session/([^/]+)/scene/([^/]+)").matcher(r.path);
                if (m.find()) {
                    session = m.group(1);
                    scene = m.group(2);
                }
            }
            String[] kv = arg.replace("{session}", session).replace("{scene}", scene).split("=", 2);
            publish(broker, kv[0], kv[1]);
            System.out.println("   mqtt: published on " + kv[0] + ": " + kv[1]);
        } else if (step.startsWith("biometric:")) { // the phone's biometric prompt: a recognised finger, or it gives up after failed tries
            if (arg.equals("ok")) org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            else org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts. Try again later.");
        } else if (step.equals("back")) { // the phone's back key, to the top window (a dialog, a popup, else the activity's, where a search field collapses first)
            View top = windows().get(0);
            long t = android.os.SystemClock.uptimeMillis();
            top.dispatchKeyEvent(new android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
            top.dispatchKeyEvent(new android.view.KeyEvent(t, t + 50, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
        } else if (step.startsWith("browser")) {
            android.webkit.WebView web = find(a.getWindow().getDecorView(), android.webkit.WebView.class);
            if (web == null) throw new AssertionError("no web view on " + a);
            String url = Shadows.shadowOf(web).getLastLoadedUrl();
            if (step.startsWith("browser:")) { // the page goes to the URL (its script's location.href), which its WebViewClient sees first
                if (!Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, arg)) web.loadUrl(arg);
            } else if (url != null && url.startsWith("http") && FlutterLoginDart.browse(a)) System.out.println("   sign-in page redirected");
            else load(web);
        } else if (step.startsWith("dart-signin:")) {
            FlutterLoginDart.openSignIn(dartExecutor(a), arg);
        } else if (step.equals("dart-tokens")) {
            FlutterLoginDart.loginWithInjectedCode(dartExecutor(a));
        } else if (step.startsWith("dart:")) {
            String[] kv = arg.split("=", 2);
            String channel = kv[0].substring(0, kv[0].lastIndexOf('/')), method = kv[0].substring(kv[0].lastIndexOf('/') + 1);
            Object args = kv.length > 1 ? new com.google.gson.Gson().fromJson(kv[1], java.util.Map.class) : null;
            dartExecutor(a).deliver(channel, new MethodCall(method, args), new MethodChannel.Result() {
                public void success(Object r) { System.out.println("   dart result: " + r); }
                public void error(String c, String m, Object d) { System.out.println("   dart error: " + c + " " + m); }
                public void notImplemented() { System.out.println("   dart: not implemented"); }
            });
        }
    }

    /** The Dart side of the Flutter engine the activity holds. */
    private static DartExecutor dartExecutor(Activity a) throws Exception {
        for (Class<?> c = a.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (FlutterEngine.class.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    return ((FlutterEngine) f.get(a)).getDartExecutor();
                }
            }
        }
        throw new AssertionError("no Flutter engine in " + a);
    }

    /**
     * The shown view with this text, content description or id name ("id/NAME"), in the windows shown, top first; of
     * several in a window, the first that a tap works on (a control, or inside one), as a user picks the button over a title.
     */
    private View find(String key) {
        for (View window : windows()) {
            List<View> all = new java.util.ArrayList<>();
            views(window, all);
            View first = null;
            for (View v : all) {
                if (VisitSupport.view(v, key.startsWith("id/") ? key.substring(3) : key) != v) continue;
                if (first == null) first = v;
                for (View c = v; c != window; c = (View) c.getParent()) if (c.isClickable()) return v;
            }
            if (first != null) return first;
        }
        throw new AssertionError("no view " + key);
    }

    /** What drawing a frame does besides painting: each view that scrolls by itself (computeScroll) takes its next step. */
    private static void frame(View v) {
        v.computeScroll();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) frame(((ViewGroup) v).getChildAt(i));
    }

    private static void views(View v, List<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
    }

    /** The first shown view of the type under v. */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The windows shown now, top first: the dialogs and popups over the current activity, then its own (toasts left out). */
    private List<View> windows() {
        View decor = current().getWindow().getDecorView();
        List<View> all = android.view.inspector.WindowInspector.getGlobalWindowViews(), shown = new java.util.ArrayList<>();
        for (View w : all.subList(Math.max(all.indexOf(decor), 0), all.size())) {
            if (w.isShown() && ((android.view.WindowManager.LayoutParams) w.getLayoutParams()).type != android.view.WindowManager.LayoutParams.TYPE_TOAST) shown.add(0, w);
        }
        if (!shown.contains(decor)) shown.add(decor);
        for (View w : all.subList(0, Math.max(all.indexOf(decor), 0))) { // a dialog the screen showed in onCreate, before its own window was added, is over it
            android.content.Context c = w.getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (c == current() && w.isShown()) shown.add(0, w);
        }
        return shown;
    }

    /**
     * The window that takes a touch at the view's centre: the top one over it that holds the point or takes every touch (modal),
     * else the view's own; a view of no size or off the screen can't be touched.
     */
    private View window(View v) {
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError(v + " is " + v.getWidth() + "x" + v.getHeight() + " px: a finger can't touch it");
        int[] at = new int[2], origin = new int[2];
        v.getLocationOnScreen(at);
        v.getRootView().getLocationOnScreen(origin);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        if (!v.getGlobalVisibleRect(new android.graphics.Rect()) || x < origin[0] || y < origin[1] || x >= origin[0] + v.getRootView().getWidth() || y >= origin[1] + v.getRootView().getHeight())
            throw new AssertionError(v + " is hidden or off the screen at " + x + "," + y + " (scroll to it)");
        for (View w : windows()) {
            if (w == v.getRootView()) break;
            w.getLocationOnScreen(at);
            int flags = ((android.view.WindowManager.LayoutParams) w.getLayoutParams()).flags;
            if (x >= at[0] && y >= at[1] && x < at[0] + w.getWidth() && y < at[1] + w.getHeight()
                    || (flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) return w;
        }
        return v.getRootView();
    }

    /**
     * A finger on the view's centre, through the touch path of the window that takes it: a tap, or with dx a swipe of dx
     * pixels across (ten moves in 100 ms). A view of no size can't be touched.
     */
    private void touch(View v, float dx) {
        touch(v, v.getWidth() / 2f - dx / 2, dx);
    }

    /** The same, the finger landing from pixels into the view from its left (a star bar's star). */
    private void touch(View v, float from, float dx) {
        View window = window(v);
        int[] at = new int[2], origin = new int[2];
        v.getLocationOnScreen(at);
        window.getLocationOnScreen(origin);
        float x = at[0] - origin[0] + from, y = at[1] - origin[1] + v.getHeight() / 2f;
        if (window != v.getRootView()) System.out.println("   the touch goes to the window over it: " + window.getClass().getSimpleName());
        long t = android.os.SystemClock.uptimeMillis();
        boolean taken = false;
        for (int i = 0, moves = dx == 0 ? 1 : 10; i <= moves; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == moves ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 10L * Math.min(moves - 1, 1), action, x + dx * i / moves, y, 0);
            e.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
            taken |= window.dispatchTouchEvent(e);
            e.recycle();
        }
        if (!taken) System.out.println("   nothing took the touch at " + x + "," + y);
    }

    /** The web view's page finishes loading, as the phone's web view ends a load; prints what it was given. */
    private static void load(android.webkit.WebView web) throws Exception {
        org.robolectric.shadows.ShadowWebView page = Shadows.shadowOf(web);
        String url = page.getLastLoadedUrl();
        if (page.getLastLoadDataWithBaseURL() != null) {
            url = page.getLastLoadDataWithBaseURL().baseUrl;
            System.out.println("   web view given data (base " + url + "): " + page.getLastLoadDataWithBaseURL().data);
        } else if (url == null) {
            System.out.println("   web view given data: " + (page.getLastLoadData() == null ? null : page.getLastLoadData().data));
        } else {
            System.out.println("   web view given: " + url);
            try (java.io.InputStream in = new java.net.URL(url.replaceFirst("^file:/+", "file:/")).openStream()) {
                System.out.println("   page: " + new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                System.out.println("   page not loaded: " + e);
            }
        }
        page.getWebViewClient().onPageStarted(web, url, null);
        if (page.getWebChromeClient() != null) page.getWebChromeClient().onProgressChanged(web, 100);
        page.getWebViewClient().onPageFinished(web, url);
    }

    /** Prints the activity, its visible texts and controls, each dialog and popup over it, and writes a PNG of them. */
    private void screen() throws Exception {
        Activity a = current();
        if (a == null) {
            System.out.println("== no activity");
            return;
        }
        System.out.println("== " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        controls.clear();
        View root = a.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            dump(window, window == root ? "  " : lp.type == android.view.WindowManager.LayoutParams.TYPE_APPLICATION ? "  dialog: " : "  popup: ");
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(android.graphics.Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            canvas.save();
            canvas.translate(at[0], at[1]);
            canvas.clipRect(0, 0, window.getWidth(), window.getHeight());
            if (window != root) canvas.drawColor(android.graphics.Color.WHITE); // a dialog or popup hides what lies under it
            window.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File out = new File(dir, String.format("%02d-%s.png", shot++, a.getClass().getSimpleName()));
        try (FileOutputStream s = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        System.out.println("   screenshot: " + out);
    }

    /** Prints the shown views; each clickable one gets its number [N] (tap:[N]), and its size when it has none. */
    private void dump(View v, String indent) {
        if (!v.isShown() || v.getWidth() > 0 && v.getHeight() > 0 && !v.getGlobalVisibleRect(new android.graphics.Rect())) return; // off the screen
        String id = "";
        if (v.getId() > 0xffffff) { // a resource's id, not a generated one
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
            }
        }
        String control = "";
        if (v.isClickable()) {
            controls.add(v);
            control = (v instanceof android.widget.Checkable && ((android.widget.Checkable) v).isChecked() ? " checked" : "") + " [" + controls.size() + "]" + (v.getWidth() == 0 || v.getHeight() == 0 ? " " + v.getWidth() + "x" + v.getHeight() + " px" : "");
        }
        String desc = v.getContentDescription() == null ? "" : " desc=\"" + v.getContentDescription() + "\"";
        if (v instanceof android.widget.RatingBar) desc += " rating " + ((android.widget.RatingBar) v).getRating() + " of " + ((android.widget.RatingBar) v).getNumStars(); // a star bar
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String hint = t.getHint() == null ? "" : " hint=\"" + t.getHint() + "\"";
            System.out.println(indent + v.getClass().getSimpleName() + id + " \"" + t.getText() + "\"" + hint + desc + control);
        } else if (!id.isEmpty() || !control.isEmpty() || !desc.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + id + desc + control);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }
}
