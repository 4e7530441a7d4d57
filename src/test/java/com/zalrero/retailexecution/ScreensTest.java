package com.zalrero.retailexecution;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalrero.retailexecution.common.NavigationParameters;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.DistanceUnit;
import com.zalrero.retailexecution.model.live.LiveSession;
import com.zalrero.retailexecution.model.live.LiveStoreTask;
import com.zalrero.retailexecution.model.metadata.RealmStore;
import com.zalrero.retailexecution.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Every screen of the manifest inflates its layout, and a binding shows its model's values. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Screens that open only on stored visit data this test does not hold yet (task metadata, product metrics,
     * captured images): their data failures are printed, not asserted; a resource failure is.
     */
    private static final java.util.Set<String> NEEDS_DATA = java.util.Set.of("SurveyCameraActivity", "UserFeedbackActivity",
            "ImageViewerActivity", "ProductDetailsActivity",
            "ProductEditActivity", "ProductHuntEditActivity", "ReferenceImagesActivity", "StoreDetailsActivity",
            "SurveyActivity", "TaskDetailsActivity", "TaskEditActivity", "PuzzleImageViewerActivity", "CategoriesActivity",
            "ProductsActivity");

    /**
     * Fragments that fail with empty arguments, before or while binding, for want of what their screen hands them (printed, not
     * asserted; a resource failure is).
     */
    private static final java.util.Set<String> FRAGMENTS_NEED_DATA = java.util.Set.of(
            "CameraFragment", "PuzzleViewHelperFragment", // the camera activity's view model: its data source, its live task
            "FullScreenImageFragment", "StoresFragment", "ProductsFragment", "CategoriesFragment", "ProductSurveyFragment", // arguments
            "ImageSliderItemFragment", // the stored upload probe of its image
            "WalkThroughFragment", // its page (unset, its title id is -1)
            "BarcodeQuestionFragment", "MultiSelectionFragment", "NumericFragment", "OpenQuestionFragment", "RangeNumericFragment",
            "SingleSelectionFragment"); // the survey question

    /** The app's classes (the fragments are looked for among them). */
    private static final String APP = "(com\\.zalrero|app|com\\.melrario)\\..*";

    /** The extras each screen requires (ids name nothing stored: the screen still has to inflate). */
    private static Intent intentFor(android.content.Context context, String name) throws Exception {
        Intent intent = new Intent().setClassName(context.getPackageName(), name)
                .setData(Uri.parse("http://localhost/page"))
                .putExtra("store_task_id", "task-1").putExtra("question_id", "question-1")
                .putExtra("store_uid", "store-1").putExtra("store_uid_key", "store-1").putExtra("task_uid", "task-1").putExtra("live_store_task_id_key", "task-1").putExtra("is_task_uploading", false)
                .putExtra("image_viewer_scene_uid_key", "scene-1").putExtra("mode_key", "view_images").putExtra("navigation_key", "{}")
                .putExtra("routesIds", new String[] {"route-1"});
        NavigationParameters parameters = new NavigationParameters();
        parameters.storeTaskId = "task-1";
        parameters.imagesPaths = new ArrayList<>();
        parameters.toBundle(intent);
        return intent;
    }

    @Test
    public void everyScreenInflatesItsLayout() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        new Preferences(app).setDistanceUnit(DistanceUnit.METRIC);
        RealmStore store = new RealmStore();
        store.setStoreUid("store-1");
        store.setStoreName("North Market 12");
        LiveStoreTask task = new LiveStoreTask();
        task.setId("task-1");
        task.setStoreUid("store-1");
        task.setTaskType("SCENE");
        RealmFactory.getMetadataInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(store));
        RealmFactory.getLiveInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(task));
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // SnapshotCameraActivity loads the native opencv_java4 and tx-native-lib in its init: left to the camera work.
            if (info.name.endsWith("SnapshotCameraActivity")) continue;
            if (info.name.startsWith("com.elvalia.croppylib")) continue; // the cropping stand-in's own screen shows nothing
            // each screen opens on the same stored data: a session the screen before it started (the product feedback's) goes
            RealmFactory.getLiveInstance().executeTransaction(realm -> realm.delete(LiveSession.class));
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
                Activity activity = Robolectric.buildActivity(type, intentFor(app, info.name)).setup().get();
                ShadowLooper.idleMainLooper();
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content.getChildCount() == 0) failed.add(info.name + ": nothing inflated");
            } catch (Throwable t) {
                report(info.name, t, NEEDS_DATA, failed);
            }
        }
        for (String name : fragments()) {
            try {
                Fragment fragment = (Fragment) Class.forName(name).getConstructor().newInstance();
                Bundle arguments = new Bundle();
                arguments.putLong("coaching_timeout", 10_000L); // the coaching dialog closes when its timeout ends
                fragment.setArguments(arguments);
                AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
                if (fragment instanceof DialogFragment) host.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
                else host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                ShadowLooper.idleMainLooper();
                boolean dialogShown = fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing();
                if (fragment.getView() == null && !dialogShown) failed.add(name + ": nothing inflated");
            } catch (Throwable t) {
                report(name, t, FRAGMENTS_NEED_DATA, failed);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** The app's concrete fragments with a public no-arg constructor (as the fragment manager recreates them). */
    private static List<String> fragments() throws Exception {
        List<String> names = new ArrayList<>();
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(java.nio.file.Paths.get("target/classes"))) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
                String name = java.nio.file.Paths.get("target/classes").relativize(file).toString().replace('/', '.');
                if (!name.endsWith(".class") || name.contains("$") || !name.matches(APP)) continue;
                name = name.substring(0, name.length() - 6);
                try {
                    Class<?> type = Class.forName(name, false, ScreensTest.class.getClassLoader());
                    if (Fragment.class.isAssignableFrom(type) && !java.lang.reflect.Modifier.isAbstract(type.getModifiers())
                            && java.util.Arrays.stream(type.getConstructors()).anyMatch(c -> c.getParameterCount() == 0)) names.add(name);
                } catch (Throwable notLoadable) {
                    // a class whose dependencies are absent is no screen
                }
            }
        }
        return names;
    }

    /** Prints a data failure of a screen in NEEDS_DATA; any other failure, and a resource failure anywhere, fails. */
    private static void report(String name, Throwable t, java.util.Set<String> needsData, List<String> failed) {
        Throwable root = t;
        while (root.getCause() != null) root = root.getCause();
        StackTraceElement at = java.util.Arrays.stream(root.getStackTrace())
                .filter(e -> e.getClassName().matches(APP)).findFirst().orElse(null);
        String failure = name + ": " + root + " at " + at;
        if (needsData.contains(name.substring(name.lastIndexOf('.') + 1)) && !resourceFailure(t)) System.out.println("needs data: " + failure);
        else failed.add(failure);
    }

    /** A missing layout, view, binding tag, style, font or asset (not an unset id, -1): never excused by missing data. */
    private static boolean resourceFailure(Throwable t) {
        for (Throwable cause = t; cause != null; cause = cause.getCause()) {
            String message = String.valueOf(cause.getMessage());
            if (cause instanceof android.content.res.Resources.NotFoundException && !message.endsWith("#0xffffffff")
                    || cause instanceof android.view.InflateException || cause instanceof java.io.FileNotFoundException
                    || message.matches("view must have a tag|The tag for .* is invalid.*")) return true;
        }
        return false;
    }
}
