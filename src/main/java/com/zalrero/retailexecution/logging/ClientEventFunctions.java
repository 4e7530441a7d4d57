/*
 * Builds named client events with string metadata and hands them to the app's event-sink logger.
 * Public entry points map a context (an image label, a task key "snapshot" or "survey", a
 * controller subtype, or the task type of a LiveTask) to an event name and a uid key, scene_uid or
 * questionnaire_uid, then pass it through createTaskClientEvent or createImageClientEvent to the
 * three-argument createClientEvent. Every path ends in that method, which adds session_uid and
 * logs only while the shared static Preferences reports the user as authorized; otherwise the
 * event is dropped. In most wrappers a label or task key matching no case logs nothing.
 */
package com.zalrero.retailexecution.logging;

import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.model.TaskType;
import com.zalrero.retailexecution.model.live.LiveTask;
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.ProbeController;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.SceneController;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.SessionController;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UploadItemController;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UserResponseController;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.FileNameBuilder;
import com.zalrero.retailexecution.util.Preferences;

import java.util.HashMap;
import java.util.Map;

public class ClientEventFunctions {

    /**
     * Shared by every method here: its authorization state is read at the moment each event is
     * logged, so it decides whether any event is emitted.
     */
    public static Preferences preferences = new Preferences();

    /**
     * Only the survey and probe labels produce a SAVED event; any other ImageContextType falls
     * through the switch and nothing is logged.
     */
    public static void clientEventImageSent(ImageContextType label, String taskId, String imageUid, String sessionUid) {
        switch (label) {
            case TYPE_SURVEY:
                createImageClientEvent(label, "SURVEY-IMAGE_AGENT-SAVED", sessionUid, taskId, imageUid);
                break;
            case TYPE_PROBE:
                createImageClientEvent(label, "PROBE-IMAGE_AGENT-SAVED", sessionUid, taskId, imageUid);
                break;
        }
    }

    /**
     * angle, dynamicMode and isQuality must be non-null, because toString is called on each before
     * any check. The metadata always gets capture_angle, thresholds, both enabled flags and
     * image_uid.
     */
    public static void clientEventImageSnapped(String imageUid, LiveTask task, Float angle, Boolean isQuality,
                                               Boolean dynamicMode, String thresholds) {
        String taskId = null, sessionId = null, eventName = "";
        TaskType type = null;
        Map<String, String> metaData = new HashMap<>();
        metaData.put("capture_angle", angle.toString());
        metaData.put("thresholds", thresholds);
        metaData.put("is_enabled_in_project", dynamicMode.toString());
        metaData.put("is_enabled", isQuality.toString());

        // A null task leaves taskId, sessionId and type null, so the event is still logged, with a
        // null session_uid, no task uid key and the initial event name.
        if (task != null) {
            //taskId - taskUid is assigned to taskId
            taskId = task.getTaskUid();
            // getSession() and getStoreTask() are dereferenced directly, so a task passed here
            // must have both.
            sessionId = task.getSession().getSessionUid();
            type = task.getStoreTask().getType();
        }

        // The task type picks both the name and the uid key. SURVEY gives
        // SURVEY-IMAGE_AGENT-CAPTURED with questionnaire_uid, and SCENE gives
        // PROBE-IMAGE_AGENT-CAPTURED with scene_uid. Other types still log, with the initial name.
        if (type != null) {
            if (type == TaskType.SURVEY) {
                eventName = "SURVEY-IMAGE_AGENT-CAPTURED";
                metaData.put("questionnaire_uid", taskId);
            } else if (type == TaskType.SCENE) {
                eventName = "PROBE-IMAGE_AGENT-CAPTURED";
                metaData.put("scene_uid", taskId);
            }
        }

        metaData.put("image_uid", imageUid);
        createClientEvent(eventName, metaData, sessionId);
    }

    /**
     * reason must be non-null; its getValue() becomes the canceled_reason entry.
     */
    public static void clientEventSessionCanceled(ClientEventConstants.CancelReason reason, String sessionId) {
        Map<String, String> metaData = new HashMap<>();
        metaData.put("canceled_reason", reason.getValue());
        createClientEvent("SESSION_AGENT-CANCELED", metaData, sessionId);
    }

    public static void clientEventSessionPendingUpload(String sessionId) {
        createClientEvent("SESSION_AGENT-PENDING-UPLOAD", sessionId);
    }

    public static void clientEventSessionSent(String sessionId) {
        createClientEvent("SESSION_AGENT-SAVED", sessionId);
    }

    public static void clientEventSessionStarted(String sessionId) {
        createClientEvent("SESSION_AGENT-CREATED", sessionId);
    }

    public static void clientEventTaskCanceled(String taskKey, String taskId, String sessionId) {
        // The early return matters because createTaskClientEvent switches on taskKey, and a switch
        // on a null String throws NullPointerException. Keys other than "snapshot" and "survey"
        // log nothing.
        if (taskKey == null)
            return;
        switch (taskKey) {
            case "snapshot":
                createTaskClientEvent(taskKey, "SCENE_AGENT-CANCELED", taskId, sessionId);
                break;
            case "survey":
                createTaskClientEvent(taskKey, "QUESTIONNAIRE_AGENT-CANCELED", taskId, sessionId);
                break;
        }
    }

    public static void clientEventTaskPendingUpload(String taskKey, String taskId, String sessionId) {
        if (taskKey == null)
            return;
        switch (taskKey) {
            case "snapshot":
                createTaskClientEvent(taskKey, "SCENE_AGENT-PENDING-UPLOAD", taskId, sessionId);
                break;
            case "survey":
                createTaskClientEvent(taskKey, "QUESTIONNAIRE_AGENT-PENDING-UPLOAD", taskId, sessionId);
                break;
        }
    }

    /**
     * store_uid goes in first, then createTaskClientEvent adds the task uid and createClientEvent
     * adds session_uid to the same map. For example ("survey", "t1", "s1", "st1") logs
     * QUESTIONNAIRE_AGENT-CREATED with store_uid=st1, questionnaire_uid=t1 and session_uid=s1.
     */
    public static void clientEventTaskStarted(String taskKey, String taskId, String sessionId, String storeId) {
        if (taskKey == null)
            return;
        Map<String, String> metaData = new HashMap<>();
        metaData.put("store_uid", storeId);
        if (taskKey.equals("survey"))
            createTaskClientEvent(taskKey, "QUESTIONNAIRE_AGENT-CREATED", metaData, taskId, sessionId);
        else if (taskKey.equals("snapshot"))
            createTaskClientEvent(taskKey, "SCENE_AGENT-CREATED", metaData, taskId, sessionId);
    }

    /**
     * A fresh mutable map is needed because the three-argument overload writes session_uid into
     * it.
     */
    public static void createClientEvent(String eventName, String sessionId) {
        createClientEvent(eventName, new HashMap<>(), sessionId);
    }

    /**
     * The file path is parsed with the controller's file prefix to recover the session id, the
     * task upload uid and, for probes, the image uid and label. The controller subtype picks the
     * event family: ProbeController gives an image event, SceneController "snapshot",
     * UserResponseController "survey" and SessionController a session event. Any other subtype
     * logs nothing.
     */
    public static void createClientEventDataLoss(String filePath, UploadItemController controller) {
        FileNameBuilder fp = new FileNameBuilder(filePath, controller.getFilePrefix());
        String sessionId = fp.getSessionId();
        String taskId = fp.getTaskUploadUid();

        if (controller instanceof ProbeController) {
            imageDataLoss(fp.getImageContextType(), taskId, fp.getImageUid(), sessionId);
        } else if (controller instanceof SceneController) {
            taskUDataLoss("snapshot", taskId, sessionId);
        } else if (controller instanceof UserResponseController) {
            taskUDataLoss("survey", taskId, sessionId);
        } else if (controller instanceof SessionController) {
            sessionDataLoss(sessionId);
        }
    }

    /**
     * Same parsing and dispatch as createClientEventDataLoss, but each branch logs the
     * UPLOAD-REJECTED variant.
     */
    public static void createClientEventUploadRejected(String filePath, UploadItemController controller) {
        FileNameBuilder fp = new FileNameBuilder(filePath, controller.getFilePrefix());
        String sessionId = fp.getSessionId();
        String taskId = fp.getTaskUploadUid();

        if (controller instanceof ProbeController) {
            imageUploadRejected(fp.getImageContextType(), taskId, fp.getImageUid(), sessionId);
        } else if (controller instanceof SceneController) {
            taskUploadRejected("snapshot", taskId, sessionId);
        } else if (controller instanceof UserResponseController) {
            taskUploadRejected("survey", taskId, sessionId);
        } else if (controller instanceof SessionController) {
            sessionUploadRejected(sessionId);
        }
    }

    /**
     * The label picks the key that holds taskId. Other labels still log, with only image_uid and
     * session_uid.
     */
    public static void createImageClientEvent(ImageContextType label, String eventName, String sessionId, String taskId, String imageUid) {
        Map<String, String> metaData = new HashMap<>();
        switch (label) {
            case TYPE_SURVEY:
                metaData.put("questionnaire_uid", taskId);
                break;
            case TYPE_PROBE:
                metaData.put("scene_uid", taskId);
                break;
        }
        metaData.put("image_uid", imageUid);
        createClientEvent(eventName, metaData, sessionId);
    }

    /**
     * A new map is passed because the overload it calls adds entries to its metaData.
     */
    public static void createTaskClientEvent(String taskKey, String eventName, String taskId, String sessionId) {
        createTaskClientEvent(taskKey, eventName, new HashMap<>(), taskId, sessionId);
    }

    /**
     * Survey and probe labels log the matching DATA-LOST event; other labels log nothing.
     */
    public static void imageDataLoss(ImageContextType label, String taskId, String imageUid, String sessionId) {
        switch (label) {
            case TYPE_SURVEY:
                createImageClientEvent(label, "SURVEY-IMAGE_AGENT-DATA-LOST", sessionId, taskId, imageUid);
                break;
            case TYPE_PROBE:
                createImageClientEvent(label, "PROBE-IMAGE_AGENT-DATA-LOST", sessionId, taskId, imageUid);
                break;
        }
    }

    /**
     * Survey and probe labels log the matching UPLOAD-REJECTED event; other labels log nothing.
     */
    public static void imageUploadRejected(ImageContextType label, String taskId, String imageUid, String sessionId) {
        switch (label) {
            case TYPE_SURVEY:
                createImageClientEvent(label, "SURVEY-IMAGE_AGENT-UPLOAD-REJECTED", sessionId, taskId, imageUid);
                break;
            case TYPE_PROBE:
                createImageClientEvent(label, "PROBE-IMAGE_AGENT-UPLOAD-REJECTED", sessionId, taskId, imageUid);
                break;
        }
    }

    /**
     * Logs SCENE_AGENT-SAVED with scene_uid set directly, without going through the taskKey
     * switch.
     */
    public static void sceneSent(String taskId, String sessionId) {
        Map<String, String> metaData = new HashMap<>();
        metaData.put("scene_uid", taskId);
        createClientEvent("SCENE_AGENT-SAVED", metaData, sessionId);
    }

    public static void sessionDataLoss(String sessionId) {
        createClientEvent("SESSION_AGENT-DATA-LOST", sessionId);
    }

    public static void sessionUploadRejected(String sessionId) {
        createClientEvent("SESSION_AGENT-UPLOAD-REJECTED", sessionId);
    }

    /**
     * Logs QUESTIONNAIRE_AGENT-SAVED with questionnaire_uid set directly, the survey counterpart
     * of sceneSent.
     */
    public static void surveySent(String taskId, String sessionId) {
        Map<String, String> metaData = new HashMap<>();
        metaData.put("questionnaire_uid", taskId);
        createClientEvent("QUESTIONNAIRE_AGENT-SAVED", metaData, sessionId);
    }

    public static void taskUDataLoss(String taskKey, String taskId, String sessionId) {
        // The null guard protects the string switch in createTaskClientEvent, just as in the other
        // task wrappers.
        if (taskKey == null) {
            return;
        }

        switch (taskKey) {
            case "snapshot":
                createTaskClientEvent(taskKey, "SCENE_AGENT-DATA-LOST", taskId, sessionId);
                break;
            case "survey":
                createTaskClientEvent(taskKey, "QUESTIONNAIRE_AGENT-DATA-LOST", taskId, sessionId);
                break;
        }
    }

    /**
     * Same null guard and key mapping as the other task wrappers, for the UPLOAD-REJECTED events.
     */
    public static void taskUploadRejected(String taskKey, String taskId, String sessionId) {
        if (taskKey == null)
            return;
        switch (taskKey) {
            case "snapshot":
                createTaskClientEvent(taskKey, "SCENE_AGENT-UPLOAD-REJECTED", taskId, sessionId);
                break;
            case "survey":
                createTaskClientEvent(taskKey, "QUESTIONNAIRE_AGENT-UPLOAD-REJECTED", taskId, sessionId);
                break;
        }
    }

    /**
     * metaData must be mutable because session_uid is written into it; sessionId is marked
     * deprecated but is still sent. TXApp.appComponent must be initialized before the first
     * authorized call. When unauthorized, the event is dropped and metaData is left unchanged.
     */
    public static void createClientEvent(String eventName, Map<String, String> metaData, @Deprecated String sessionId) {
        if (preferences.isAuthorized()) {
            metaData.put("session_uid", sessionId);
            TXApp.appComponent.getEventSinkLogger().d(eventName, metaData);
        }
    }

    /**
     * taskKey must be non-null, since the string switch throws on null; the public wrappers check
     * this first. Unknown keys add no task uid but the event is still logged.
     */
    public static void createTaskClientEvent(String taskKey, String eventName, Map<String, String> metaData, String taskId, String sessionId) {
        switch (taskKey) {
            case "snapshot":
                metaData.put("scene_uid", taskId);
                break;
            case "survey":
                metaData.put("questionnaire_uid", taskId);
                break;
        }
        createClientEvent(eventName, metaData, sessionId);
    }
}
