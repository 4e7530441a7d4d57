/*
 * Implements the page bridge. processSurveyResponse sorts each URL the page navigates to into
 * subscribe, log, external link or send. parseEvent decodes send URLs, records each payload in
 * mEventsList and dispatches it by event name to the listener or to Realm storage. The get...Event
 * methods build the JSON strings sent back into the page, and getEventAsJsonArray turns the
 * recorded list back into a JSON array, leaving out control events. The list is shared, mutable
 * state that callers may read or replace.
 */
package com.zalrero.retailexecution.ui.widgets.web;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.realm.Realm;

import com.zalrero.retailexecution.model.dao.RealmFormEventDao;
import com.zalrero.retailexecution.model.form.RealmFormEvent;
import com.zalrero.retailexecution.old_data.api.upload.queue.Probe;
import com.zalrero.retailexecution.util.TXLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebContainerController implements WebContainer {

    /**
     * Holds one raw event payload with the session and store it belongs to, and can be flattened
     * into a Parcel as a three-string array.
     */
    public static class EventContainer implements Parcelable {

        public String event;
        public String sessionUID;
        public String storeUID;

        public String getEvent() {
            return event;
        }

        public String getStoreUID() {
            return storeUID;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public void setStoreUID(String storeUID) {
            this.storeUID = storeUID;
        }

        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            public EventContainer createFromParcel(Parcel in) {
                return new EventContainer(in);
            }

            public EventContainer[] newArray(int size) {
                return new EventContainer[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        private EventContainer(String event, String sessionUID, String storeUID) {
            this.event = event;
            this.sessionUID = sessionUID;
            this.storeUID = storeUID;
        }

        /**
         * Reads the three strings in the same order writeToParcel wrote them; changing either
         * order swaps the fields on restore.
         */
        private EventContainer(Parcel p) {
            String[] str = new String[3];
            p.readStringArray(str);
            event = str[0];
            sessionUID = str[1];
            storeUID = str[2];
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringArray(new String[]{event, sessionUID, storeUID});
        }
    }

    public static final String TAG = "ContainerHelper";
    public static final String SET_VALIDATION = "SET_VALIDATION";
    public static final String REMOVE_VALIDATION = "REMOVE_VALIDATION";
    public static final String CHANGE_MODAL = "CHANGE_MODAL";
    public static final String DELETE_IMAGE = "DELETE_IMAGE";
    public static final String SURVEY_COMPLETE = "SURVEY_COMPLETE";
    public static final String SNAPSHOT_CANCELED = "SNAPSHOT_CANCELED";
    public static final String OPEN_SNAPSHOT = "OPEN_SNAPSHOT";
    public static final String SEND_BASE_URL = "trax://send/";
    public static final String TRAX_SUBSCRIBE_URL = "trax://subscribe/";
    public static final String TRAX_LOG_URL = "trax://log/";
    public static final String EVENT = "event";
    public static final String UPLOAD = "upload";
    public static final String LOG = "log";
    public static final String ABORT_SURVEY = "ABORT_SURVEY";
    public static final String EXIT_SURVEY = "EXIT_SURVEY";
    public static final String EXIT_HTML_CONTENT = "EXIT_HTML_CONTENT";
    public static final String OPEN_AR_PLANOGRAM_COMPLIANCE = "OPEN_AR_PLANOGRAM_COMPLIANCE";
    public static final String USER_RESPONSE_COMPLETE = "USER_RESPONSE_COMPLETE";
    public static final String SUBMIT_FORM = "SUBMIT_FORM";
    public static final String SUBMIT_FORM_INNER = "SUBMIT_FORM_INNER";
    public static final String BACK_PRESSED = "BACK_PRESSED";


    public final String mStoreId;
    public String mSessionUid;
    public final String mTaskInstanceId;

    public Realm liveRealm;
    /**
     * Every payload parseEvent receives, in arrival order, including control events and payloads
     * whose JSON fails to parse; nothing here ever removes entries.
     */
    public ArrayList<EventContainer> mEventsList;
    public final WebContainerEventListener mListener;
    public final boolean enableExternalBrowse;

    public WebContainerController(String storeId, String sessionUid, String taskUId, boolean enableExternalBrowse,
                             WebContainerEventListener listener, Realm realm) {
        mStoreId = storeId;
        mSessionUid = sessionUid;
        mListener = listener;
        this.enableExternalBrowse = enableExternalBrowse;
        mEventsList = new ArrayList<>();
        mTaskInstanceId = taskUId;
        liveRealm = realm;
    }

    /**
     * Builds one image entry; the normal and small URL keys take separate arguments, although
     * getSnapshotResponseEvent passes the same probe URI to both.
     */
    private JSONObject getPhotoJsonObject(String id, String uri, String normal) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("image_uid", id);
        obj.put("normal_image_url", uri);
        obj.put("small_image_url", normal);
        return obj;
    }

    public static final String NORMAL_IMAGE_URL = "normal_image_url";
    public static final String SMALL_IMAGE_URL = "small_image_url";
    public static final String IMAGE_UID = "image_uid";
    public static final String STORE_UID = "store_uid";
    public static final String VISIT_DATE = "visit_date";
    public static final String SESSION_UID = "session_uid";
    public static final String USER_ID = "user_id";
    public static final String RESPONSE_TYPE = "response_type";
    public static final String TASK_UID = "task_uid";
    public static final String REQUEST_EVENT_UID = "request_event_uid";
    public static final String CONTEXT_INFO = "CONTEXT_INFO";
    public static final String EVENT_UID = "event_uid";


    /**
     * Check if Event is valid to send API
     */
    private boolean isValidEvent(String event) {
        // Matching is by substring on the raw text, so a payload that merely mentions one of these
        // names anywhere, even inside a value, is also treated as invalid; null or empty text is
        // invalid too.
        if (TextUtils.isEmpty(event) || event.contains(ABORT_SURVEY) || event.contains(EXIT_SURVEY)
                || event.contains(SET_VALIDATION) || event.contains(REMOVE_VALIDATION) || event.contains(SURVEY_COMPLETE)
                || event.contains(CHANGE_MODAL)) {
            return false;
        }
        return true;
    }

    /**
     * Return count of answers
     */
    public int getAnsweredItemsCount(String event) {
        // Returns the length of the top-level items array, or 0 when the text is not JSON or has
        // no items array.
        int itemsCount = 0;
        try {
            JSONObject response = new JSONObject(event);
            JSONArray items = response.getJSONArray("items");
            TXLog.d(TAG, "itemsCount=" + items.length());
            return items.length();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return itemsCount;
    }


    /**
     * Yields the JSON text {"event":"BACK_PRESSED"}, or null only if building the object fails.
     */
    public String getBackPressedEvent() {
        JSONObject obj = new JSONObject();
        String res = null;
        try {
            obj.put(EVENT, BACK_PRESSED);
            res = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }

    @Override
    public String getCancelSnapshotEvent(String requestId) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put(EVENT, SNAPSHOT_CANCELED);
        obj.put(REQUEST_EVENT_UID, requestId);
        return obj.toString();
    }

    @Override
    public String getContextInfoEvent(String storeUid, String visitDate, String sessionUid, int userId) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put(EVENT, CONTEXT_INFO);
        obj.put(STORE_UID, storeUid);
        obj.put(VISIT_DATE, visitDate);
        obj.put(SESSION_UID, sessionUid);
        obj.put(USER_ID, userId);
        obj.put(RESPONSE_TYPE, 2);
        obj.put(TASK_UID, mTaskInstanceId);
        return obj.toString();
    }

    /**
     * Return the valid events from the list as a JSON array
     */
    public JSONArray getEventAsJsonArray(ArrayList<EventContainer> eventsList) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        for (int i = 0; i < eventsList.size(); i++) {
            if (isValidEvent(eventsList.get(i).getEvent())) {
                try {
                    jsonObject = new JSONObject(eventsList.get(i).getEvent());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray;
    }


    public ArrayList<EventContainer> getEventsList() {
        return mEventsList;
    }

    @Override
    public String getSnapshotResponseEvent(ArrayList<Probe> probes, String requestId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(EVENT, "SNAPSHOT_RESPONSE");
            JSONArray images = new JSONArray();
            for (int i=0; i<probes.size(); i++) {
                images.put(getPhotoJsonObject(probes.get(i).getId(), probes.get(i).getUri(), probes.get(i).getUri()));
            }
            obj.put("images", images);
            obj.put(REQUEST_EVENT_UID, requestId);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return obj.toString();
    }

    @Override
    public void parseEvent(String response) throws JSONException, UnsupportedEncodingException {
        response = URLDecoder.decode(response.replace("+", "%2B"), "UTF-8");
        String event = response.substring(SEND_BASE_URL.length(), response.length());
        TXLog.d(TAG, "EVENT==" + event);
        // The payload is recorded before it is parsed, so even text that then throws JSONException
        // stays in the list.
        saveEvent(event, mStoreId, mSessionUid);
        JSONObject obj = new JSONObject(event);
        if (obj.has(EVENT) && mListener != null) {
            String eventName = obj.getString(EVENT);
            // Each case reads the key it needs with a getter that throws JSONException when the
            // key is absent. Event names not listed here are recorded but trigger nothing, and
            // SUBMIT_FORM goes to the same callback as USER_RESPONSE_COMPLETE.
            switch (eventName) {
                case ABORT_SURVEY:
                    mListener.onAbortEvent(obj.getJSONObject(LOG));
                    break;
                case DELETE_IMAGE:
                    mListener.onDeleteImageEvent(obj.getString(IMAGE_UID));
                    break;
                case EXIT_SURVEY:
                    mListener.onExitSurveyEvent(obj.getString(UPLOAD));
                    break;
                case EXIT_HTML_CONTENT:
                    mListener.onExit();
                    break;
                case OPEN_SNAPSHOT:
                    mListener.onOpenSnapshotEvent(obj.getString(EVENT_UID));
                    break;
                case OPEN_AR_PLANOGRAM_COMPLIANCE:
                    mListener.onOpenAREvent(event);
                    break;
                case SURVEY_COMPLETE:
                    mListener.onSurveyCompleteEvent(obj.getString(UPLOAD));
                    break;
                case USER_RESPONSE_COMPLETE:
                    mListener.onUserResponseComplete(obj.getString(UPLOAD));
                    break;
                case SUBMIT_FORM:
                    mListener.onUserResponseComplete(obj.getString(UPLOAD));
                    break;
                case SUBMIT_FORM_INNER:
                    // Inner submissions are persisted against the task id instead of going to the
                    // listener, and are dropped when no task id was given.
                    if (mTaskInstanceId != null) {
                        RealmFormEventDao.save(liveRealm, new RealmFormEvent(mTaskInstanceId, obj.toString()));
                    }
                    break;
            }
        }

    }

    public void setEventsList(ArrayList<EventContainer> eventsList) {
        mEventsList = eventsList;
    }

    /**
     * Store the event in the events list
     */
    @Override
    public void saveEvent(String event, String storeId, String sessionUid) {
        // The constructor takes session before store, so the arguments are swapped here to land in
        // the matching fields.
        mEventsList.add(new EventContainer(event, sessionUid, storeId));
    }

    /**
     * Dispatch a URL requested by the web content
     */
    @Override
    public void processSurveyResponse(String response) throws UnsupportedEncodingException, JSONException {
        // Checks run in this order and use contains, so a URL holding the subscribe prefix
        // anywhere wins over the log prefix. An http or https address goes outside only when
        // external browsing is enabled.
        if (response.contains(TRAX_SUBSCRIBE_URL)) {
            if (mListener != null) {
                mListener.onSubscribeMethodEvent();
            }
        } else if (response.contains(TRAX_LOG_URL)) {
            TXLog.d(TAG, response);
        } else {
            if (enableExternalBrowse && response.toLowerCase(Locale.US).startsWith("http")) {
                if (mListener != null) {
                    mListener.onExternalUrl(response);
                }
            } else {
                // Anything else, including http URLs when external browsing is off, is handled as
                // a send URL.
                parseEvent(response);
            }
        }
    }

}
