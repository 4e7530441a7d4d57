/*
 * Runs a status bar for connectivity and uploads: a spinning icon and queue count and size while
 * uploads are queued, the time since the last upload, a no-internet state, and a slide-in bar for
 * unauthorized users. Updates arrive through EventBus main-thread callbacks, registered sticky in
 * onStart and unregistered in onStop; onStart also shows stored queue info. The views and the
 * animator are only set in onCreateView, so every other method assumes that has run. Authorization
 * changes go through a one-second delayed post before the bar is shown or hidden.
 */
package com.zalrero.retailexecution.ui.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.eventbus.NetworkStateChangeEvent;
import com.zalrero.retailexecution.eventbus.UnauthorizedStateChangedEvent;
import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.old_data.api.upload.queue.LatestQueueInfo;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UnauthorizedHandler;
import com.zalrero.retailexecution.old_data.api.upload.queue.refactor.UIJobsUpdater;
import com.zalrero.retailexecution.ui.activity.UnauthorizedActivity;
import com.zalrero.retailexecution.util.DateUtils;
import com.zalrero.retailexecution.util.NetworkUtil;
import com.zalrero.retailexecution.util.Preferences;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.Map;

public class ConnectivityBarFragment extends Fragment {

    /**
     * Slide-in bar for unauthorized users; show and hide test its GONE or VISIBLE state to decide
     * whether to animate.
     */
    public View mUnauthorizedView;

    public TextView tvItemsCount;

    public TextView tvLastSyncWhen;

    public ImageView ivStatusIcon;

    /**
     * Endless rotation of ivStatusIcon, created once in onCreateView, then paused and resumed
     * rather than rebuilt, and ended in onDestroy.
     */
    public ValueAnimator animation;
    public Preferences preferences = new Preferences();
    /**
     * Corner radius in pixels, also added to the outline height so that only the top corners look
     * rounded.
     */
    public static final int BORDER_RADIUS = 60;

    /**
     * Spins the icon one full turn every 2.5 s at constant speed. It starts at once, so the icon
     * turns until some state pauses it.
     */
    private void configAnimation() {
        animation = ValueAnimator.ofFloat(0f, 360f);
        animation.setDuration(2500);

        // With INFINITE repeats the animator never ends on its own, which is why onDestroy calls
        // end().
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.addUpdateListener(valueAnimator -> {
            float rotation = (float) valueAnimator.getAnimatedValue();
            ivStatusIcon.setRotation(rotation);
        });
        animation.start();
    }

    /**
     * Uses the largest nonzero unit among days, hours and minutes, with singular text for exactly
     * 1. For example, 0 days and 3 hours gives hour_ago with 3, and 0/0/0 gives just_now. Any
     * exception falls back to a whole-hours text. An example is a missing map key, whose null
     * would throw when unboxed to long.
     */
    private String createLastUpdateText(long time) {
        String text;
        try {
            Map<String, Long> diffTime = DateUtils.getDiffTime(time);
            long days = diffTime.get("days");
            if (0 != days) {
                text = (1 == days) ? getString(R.string.day_ago_singular) : getString(R.string.day_ago, days);
            } else {
                long hours = diffTime.get("hours");
                if (0 != hours) {
                    text = (1 == hours) ? getString(R.string.hour_ago_singular) : getString(R.string.hour_ago, hours);
                } else {
                    long minutes = diffTime.get("minutes");
                    if (0 != minutes) {
                        text = (1 == minutes) ? getString(R.string.minute_ago_singular) : getString(R.string.minute_ago, minutes);
                    } else {
                        text = getString(R.string.just_now);
                    }
                }
            }
        } catch (Exception e) {
            text = getString(R.string.hour_ago, DateUtils.getDiffInHours(time));
        }
        return text;
    }

    /**
     * The outline is BORDER_RADIUS taller than each view, so the rounded bottom corners fall
     * outside the visible area and only the top two show round. setClipToOutline(true) is what
     * makes the children clip to that shape.
     */
    private void createRoundedBorder(final View view) {
        RelativeLayout relativeLayout = view.findViewById(R.id.rl_connectivity_bar);
        LinearLayout linearLayout = view.findViewById(R.id.ll_connectivity_bar);

        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + BORDER_RADIUS, BORDER_RADIUS);
            }
        };
        relativeLayout.setOutlineProvider(viewOutlineProvider);
        linearLayout.setOutlineProvider(viewOutlineProvider);
        relativeLayout.setClipToOutline(true);
        linearLayout.setClipToOutline(true);
    }

    /**
     * Slides the bar down by one bar-part height and marks it GONE when the slide ends. isAdded
     * guards getContext(), which is null once the fragment is detached.
     */
    private void hideUnauthorizedView() {
        if (mUnauthorizedView.getVisibility() == View.VISIBLE && isAdded()) {
            mUnauthorizedView.animate().translationY(getContext().getResources().getDimensionPixelSize(R.dimen.connectivity_bar_part_height)).setListener(new TraxAnimationListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mUnauthorizedView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Freezes the spinner on its current angle, swaps in the gray icon and hides the last-sync
     * line.
     */
    private void noInternetConnection() {
        pauseAnimation();

        ivStatusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_refreshicon_gray));
        tvItemsCount.setText(getString(R.string.no_internet_connection));
        tvLastSyncWhen.setVisibility(View.GONE);
    }

    /**
     * A stored value of -1 is treated as no recorded upload, so only the no-items text appears.
     * Otherwise the elapsed time goes in tvLastSyncWhen, and tvItemsCount gets the label formatted
     * with an empty argument.
     */
    private void noItemsToUpload() {
        pauseAnimation();
        long lastUploadMillis = preferences.getLastUploadDate();
        if (lastUploadMillis != -1) {
            String timeText = createLastUpdateText(lastUploadMillis);
            tvLastSyncWhen.setText(timeText);
            tvLastSyncWhen.setVisibility(View.VISIBLE);
            tvItemsCount.setText(getString(R.string.last_media_bulk_server_update, ""));
        } else {
            tvItemsCount.setText(getString(R.string.no_items_to_upload));
        }
    }

    /**
     * Does nothing while offline, so queue updates do not overwrite what the offline state shows.
     */
    private void onLatestQueueInfo(LatestQueueInfo latestQueueInfo) {
        if (NetworkUtil.isOnline()) {
            if (latestQueueInfo.getNumberOfUploads() > 0) {
                someItemsToUpload(latestQueueInfo.getNumberOfUploads(),
                        latestQueueInfo.getKbs(), R.color.et_search);
            } else {
                noItemsToUpload();
            }
        }
    }

    private void pauseAnimation() {
        pauseAnimation(true);
    }

    private void pauseAnimation(boolean isAddFlow) {
        animation.pause();
    }

    private void resumeAnimation() {
        animation.resume();
    }

    /**
     * The spinner is paused even when the bar is already showing. The slide up to translation 0
     * runs only from GONE, and the bar becomes VISIBLE as that slide starts.
     */
    private void showUnauthorizedView() {
        pauseAnimation();

        if (mUnauthorizedView.getVisibility() == View.GONE) {
            mUnauthorizedView.animate().translationY(0).setListener(new TraxAnimationListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mUnauthorizedView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Restarts the spinner from where it was paused and shows the queue text in the given color
     * resource.
     */
    private void someItemsToUpload(int numberOfUploads, double kbs, int color) {
        resumeAnimation();
        tvItemsCount.setText(getFormattedItemsCountAndSize(numberOfUploads, kbs));
        tvItemsCount.setTextColor(ContextCompat.getColor(requireContext(), color));
        tvLastSyncWhen.setVisibility(View.GONE);
    }

    /**
     * Returns a fixed "0 KB" text when kbs is zero or negative, because log10 is not finite there.
     * Otherwise it divides kbs by the largest power of 1024 not above it and formats the result
     * with at most one decimal.
     */
    @SuppressLint("StringFormatInvalid")
    public String getFormattedItemsCountAndSize(int count, double kbs) {
        if (kbs <= 0) {
            return String.format("%1$s items (%2$s) in queue",
                    String.valueOf(count),
                    "0 KB");
        }

        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Example: kbs = 2048 gives 1.1 here, truncated to 1, so 2048 / 1024 = 2 and the text
        // reads "2 KB". Values below 1 give a negative ratio that truncates toward zero, so they
        // use units[0].
        int digitGroups = (int) (Math.log10(kbs) / Math.log10(1024));
        double bytesWithPowerApplied = kbs / Math.pow(1024, digitGroups);
        String humanReadable = new DecimalFormat("#,##0.#").format(bytesWithPowerApplied);
        return String.format(getContext().getString(R.string.size_in_queue), humanReadable + " " + units[digitGroups]);
    }

    /**
     * Finds the views, starts the spinner, and opens UnauthorizedActivity when the bar is tapped.
     * getActivity can be null if the tap lands after the fragment has detached, so it is checked.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connectivity_bar, container, false);
        tvItemsCount = view.findViewById(R.id.tv_items_count);
        tvLastSyncWhen = view.findViewById(R.id.tv_when);
        ivStatusIcon = view.findViewById(R.id.iv_status_icon);

        // Must come after ivStatusIcon is found, because the update listener rotates it on every
        // frame.
        configAnimation();

        mUnauthorizedView = view.findViewById(R.id.ll_bottom_bar_unauthorized_bar);
        mUnauthorizedView.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.startActivity(new Intent(activity, UnauthorizedActivity.class));
            }
        });

        createRoundedBorder(view);
        return view;
    }

    /**
     * Ending the infinite animator stops its frame callbacks from reaching ivStatusIcon after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (animation != null) {
            animation.end();
        }
        super.onDestroy();
    }

    /**
     * Unauthorized events open the unauthorized screen, and authorized ones request an upload job
     * update. In both cases the bar change is then scheduled.
     */
    @SuppressWarnings({"unused", "unused"})
    public void onEventMainThread(UnauthorizedStateChangedEvent event) {
        if (!event.isAuthorized()) {
            UnauthorizedHandler.displayUnauthorizedActivity(getActivity());
        } else {
            UIJobsUpdater.onUploadJobInfoUpdated();
        }
        onUserAuthorizationStateChanged(event.isAuthorized());
    }

    /**
     * Applies the stored authorization flag first, then registers sticky so the last posted event
     * of each handled type is delivered at once. It then requests a job update and shows queue
     * info read back by LatestQueueInfo.recover.
     */
    @Override
    public void onStart() {
        super.onStart();
        boolean isAuthorized = preferences.isAuthorized();

        if (!isAuthorized) {
            UnauthorizedHandler.displayUnauthorizedActivity(getActivity());
        }
        onUserAuthorizationStateChanged(isAuthorized);
        EventBus.getDefault().registerSticky(this);
        UIJobsUpdater.onUploadJobInfoUpdated();
        onLatestQueueInfo(LatestQueueInfo.recover(getContext()));
    }

    /**
     * Unregisters so that no events reach the fragment while it is stopped, and freezes the
     * spinner.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        pauseAnimation();
    }

    /**
     * Each call posts its own runnable holding its own isAuthorized value, so after quick
     * successive calls the last posted one decides. If layout params are still null at that point,
     * the change is dropped and not retried.
     */
    public void onUserAuthorizationStateChanged(boolean isAuthorized) {
        // Applied after a delay, and only once the view has layout params
        mUnauthorizedView.postDelayed(() -> {
            if (mUnauthorizedView.getLayoutParams() != null) {
                if (isAuthorized) {
                    hideUnauthorizedView();
                } else {
                    showUnauthorizedView();
                }
            }
        }, 1000);
    }

    /**
     * Disabling the root view does not disable its children, so the bar's click listener still
     * works.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setEnabled(false);
    }

    /**
     * Lets the host pause the spinner; it does nothing unless the lifecycle is at least STARTED.
     */
    public void stop() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            pauseAnimation(false);
        }
    }

    /**
     * Stores each update with save(getContext()) before showing it; onStart reads stored info back
     * through LatestQueueInfo.recover.
     */
    @SuppressWarnings({"unused"})
    public void onEventMainThread(LatestQueueInfo latestQueueInfo) {
        latestQueueInfo.save(getContext());
        onLatestQueueInfo(latestQueueInfo);
    }

    /**
     * Going online restores the colored icon and requests a job update, and this handler leaves
     * the text as it is. Going offline logs the event and shows the no-internet state.
     */
    @SuppressWarnings({"unused", "unused"})
    public void onEventMainThread(NetworkStateChangeEvent event) {
        if (event.isOnline()) {
            ivStatusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_refreshicon));
            UIJobsUpdater.onUploadJobInfoUpdated();
        } else {
            LogsFunctions.logEventNoInternetConnection();
            noInternetConnection();
        }
    }

    /**
     * Listener with empty callbacks, so the show and hide animations override only the start or
     * end hook they need.
     */
    public static class TraxAnimationListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
