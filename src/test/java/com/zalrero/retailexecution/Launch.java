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
 * Run: mvn -B test -Dtest=Launch -Dsteps="tap:Login;type:email=a@b.c;wait:500;back"
 * The back-end stand-in (when present) starts first, then TXApp (Robolectric creates the Application
 * from the manifest), then the MAIN/LAUNCHER activity; each activity the app starts is followed.
 * Steps, separated by ';': tap:TEXT_OR_ID, type:ID=TEXT, select:ID=ITEM_TEXT (spinner), wait:MS, back, signin:EMAIL (on the sign-in page),
 * dart:CHANNEL/METHOD={json arguments} (a call the Dart side of the current screen's Flutter engine sends),
 * browser (the web view's page is fetched; its redirect goes to the WebViewClient), the Flutter login's Dart
 * side: dart-signin:EMAIL (save_email, open_web_view), dart-tokens (code exchanged, login_success).
 * wecom:CODE (the WeCom app's reply to the app's sign-in request), jobs (the JobScheduler runs its due jobs), net:on / net:off (the device's network), force-logout:on|off (back end). Started services run too.
 * -Dprefs=KEY=VALUE,... sets preferences first (new_login_screen_feature_flag=false: the legacy login).
 * -Danimations=off turns the device's animations off (the legacy login's splash waits for its Lottie animation to end,
 * and Robolectric's window never becomes visible to play it). -Dlink=URI opens the launcher with a VIEW link (deep link). -Ddata=FILE gives the back end's data file (default src/test/resources/backend/data.json).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;
    private final java.util.Map<String, Service> services = new java.util.HashMap<>();
    private BackendServer server;
    private Intent outside; // the last intent for another app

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

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        server = startBackend(app);
        System.out.println("back end: " + server.url());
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
        }
    }

    /** Builds the activity of an intent and makes it the current screen. */
    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        screen();
        settle();
    }

    /** Runs pending work and follows every activity the app has started meanwhile; true if one opened. */
    private boolean settle() throws Exception {
        boolean opened = false;
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            if (current() != null) LoginSupport.grantRequestedPermissions(current());
            for (Intent s; (s = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) startService(s);
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && current() != null) next = Shadows.shadowOf(current()).getNextStartedActivity();
            while (!stack.isEmpty() && current().isFinishing() && next == null) {
                ActivityController<? extends Activity> done = stack.pop();
                // the caller gets the result when it started the activity for one
                try {
                    if (current() != null) Shadows.shadowOf(current()).receiveResult(done.getIntent(), Shadows.shadowOf(done.get()).getResultCode(), Shadows.shadowOf(done.get()).getResultIntent());
                } catch (RuntimeException notForResult) {
                }
                done.pause().stop().destroy();
            }
            if (next == null) return opened;
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("started (outside the app): " + next);
                outside = next;
                continue;
            }
            open(next);
            opened = true;
        }
        return opened;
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
            for (int i = 0; i < 300 && !Shadows.shadowOf(service).getIsJobFinished(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
        }
    }

    /** Turns the device's network on (Wi-Fi) or off and sends the connectivity broadcast. */
    public static void setNetwork(Context context, boolean on) {
        Shadows.shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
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
            View v = find(a.getWindow().getDecorView(), arg);
            if (v == null) throw new AssertionError("no view " + arg);
            v.performClick();
        } else if (step.startsWith("type:")) {
            String[] kv = arg.split("=", 2);
            View v = find(a.getWindow().getDecorView(), kv[0]);
            ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
        } else if (step.startsWith("wait:")) {
            ShadowLooper.idleMainLooper(Long.parseLong(arg), java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(Math.min(Long.parseLong(arg), 3000));
        } else if (step.startsWith("signin")) { // the browser's part of the sign-in page (LoginSupport.signIn)
            LoginSupport.signIn((com.zalrero.retailexecution.ui.activity.BrowserActivity) a, arg);
        } else if (step.startsWith("select:")) { // a spinner's item, by its text
            String[] kv = arg.split("=", 2);
            android.widget.Spinner spinner = (android.widget.Spinner) find(a.getWindow().getDecorView(), kv[0]);
            for (int i = 0; i < spinner.getCount(); i++) if (String.valueOf(spinner.getItemAtPosition(i)).equals(kv[1])) spinner.setSelection(i);
        } else if (step.startsWith("wecom:")) { // the WeCom app answers the sign-in request with this code
            LoginSupport.answerWeCom(outside, arg);
        } else if (step.startsWith("force-logout:")) { // the back end's answers carry Warning: Force-Logout
            server.setForceLogout(arg.equals("on"));
        } else if (step.equals("jobs")) {
            runJobs(RuntimeEnvironment.getApplication());
        } else if (step.startsWith("net:")) {
            setNetwork(RuntimeEnvironment.getApplication(), arg.equals("on"));
        } else if (step.equals("back")) {
            a.onBackPressed();
        } else if (step.equals("browser")) {
            System.out.println("   sign-in page redirected: " + FlutterLoginDart.browse(a));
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

    /** A view by id name ("id/name" or "name") or by its text. */
    private View find(View v, String key) {
        String name = key.startsWith("id/") ? key.substring(3) : key;
        if (v.getId() != View.NO_ID && v.isShown()) {
            try {
                if (v.getResources().getResourceEntryName(v.getId()).equals(name)) return v;
            } catch (RuntimeException ignored) {
            }
        }
        if (v instanceof TextView && v.isShown() && key.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), key);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Prints the activity, its visible texts and controls, and writes a PNG. */
    private void screen() throws Exception {
        Activity a = current();
        if (a == null) {
            System.out.println("== no activity");
            return;
        }
        System.out.println("== " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        dump(a.getWindow().getDecorView(), "  ");
        View root = a.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/screens");
        dir.mkdirs();
        File out = new File(dir, String.format("%02d-%s.png", shot++, a.getClass().getSimpleName()));
        try (FileOutputStream s = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        System.out.println("   screenshot: " + out);
    }

    private void dump(View v, String indent) {
        if (!v.isShown()) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
            }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String hint = t.getHint() == null ? "" : " hint=\"" + t.getHint() + "\"";
            System.out.println(indent + v.getClass().getSimpleName() + id + " \"" + t.getText() + "\"" + hint);
        } else if (!id.isEmpty() || v.isClickable()) {
            System.out.println(indent + v.getClass().getSimpleName() + id + (v.isClickable() ? " (clickable)" : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }
}
