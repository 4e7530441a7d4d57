/*
 * Callbacks the controller invokes for parsed page events; arguments are one field from the
 * payload, the whole payload text, a URL, the log object or nothing.
 */
package com.zalrero.retailexecution.ui.widgets.web;

import org.json.JSONObject;

public interface WebContainerEventListener {
	public void onOpenSnapshotEvent(String event);

	public void onSurveyCompleteEvent(String event);

	public void onExitSurveyEvent(String event);

	public void onAbortEvent(JSONObject event);

	public void onDeleteImageEvent(String event);

	public void onUserResponseComplete(String event);

	public void onSubscribeMethodEvent();

	public void onOpenAREvent(String event);

	public void onExit();

	public void onExternalUrl(String url);

}
