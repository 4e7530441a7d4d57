package com.zalrero.retailexecution.ui.widgets.web;

import com.zalrero.retailexecution.old_data.api.upload.queue.Probe;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;

public interface WebContainer {

	/**
	 * The script adds CustomEvent where it is missing. It queues each callNative URL, appending
	 * the URI-encoded JSON of any non-empty message, and sets location.href after 300 ms times the
	 * queue length, so the third pending call fires after 900 ms; send adds another 100 ms.
	 * subscribe stores the callback that subscribeFromNative later calls with the parsed,
	 * newline-stripped payload. After 200 ms the page receives a trax-container-loaded event
	 * carrying the container.
	 */
	String containerJS = "if (!window.CustomEvent) {\n" + "    window.CustomEvent = function ( event, params ) {\n"
			+ "        params = params || { bubbles: false, cancelable: false, detail: undefined };\n"
			+ "        var evt = document.createEvent( 'CustomEvent' );\n"
			+ "        evt.initCustomEvent( event, params.bubbles, params.cancelable, params.detail );\n" + "        return evt;\n"
			+ "    }\n" + "}\n" + "\n" + "var currentTasks = [];\n" + "var listener = null;\n" + "\n"
			+ "var subscribeFromNative = function(events) {\n" + "    console.log('subscribeFromNative function');\n"
			+ "    if (listener) {\n"
			+ "        listener.call(null, JSON.parse(events.replace(/\\n/g, '')));\n" + "    }\n" + "};\n" + "\n"
			+ "function callNative(url, msg) {\n" + "    console.log('callNative');\n" + "    console.log('url = ' + url);\n"
			+ "    console.log('msg = ' + msg);\n" + "    try{\n"

			+ "    var msgg =  url + (msg && msg != '' ? encodeURI(JSON.stringify(msg)) : ''); \n"

			+ "    currentTasks.push(msgg)\n" + ";    console.log('array = '+ currentTasks);\n"
			+ "    var timeout = 300 * currentTasks.length\n" + ";    console.log('msgg = ' + msgg);\n"
			+ "    console.log('timeout = ' + timeout);\n" + "    setTimeout(function () {\n"
			+ "        location.href = msgg;\n" + "        currentTasks.shift()\n" + ";    }, timeout);"
			+ "    } catch(err){console.log(err);}\n" + "}\n" + "\n" + "var container = {\n" + "    send: function(msg) {\n"
			+ "console.log(msg);\nsetTimeout(function () {\n" + "        callNative('" + WebContainerController.SEND_BASE_URL
			+ "', msg);\n"

			+ "}, 100);" + "    },\n" + "    subscribe: function(callback) {\n"
			+ "        console.log('subscribe function');\n" + "        listener = callback;\n" + "        callNative('"
			+ WebContainerController.TRAX_SUBSCRIBE_URL + "', '');\n" + "    },\n" + "    log: function(msg) {\n"
			+ "        callNative('" + WebContainerController.TRAX_LOG_URL + "', msg);\n" + "    }\n" + "};\n" + "\n"
			+ "setTimeout(function () {" + "\n" + "console.log('Container send trax-container-loaded');"
			+ "\n    var e = new CustomEvent('trax-container-loaded', {detail:container});"
			+ "\n    window.dispatchEvent(e);}, 200)\n";

	/**
	 * Takes a full send URL as navigated by the page script, not the bare JSON.
	 */
	public void parseEvent(String response) throws JSONException, UnsupportedEncodingException;

	public void saveEvent(String response, String storeUid, String sessionUid);

	public void processSurveyResponse(String response) throws UnsupportedEncodingException, JSONException;

	public String getContextInfoEvent(String formUid, String visitDate, String taskUid, int logedUserId) throws JSONException;

	/**
	 * Builds the reply to a snapshot request, tied back to it by the request id.
	 */
	public String getSnapshotResponseEvent(ArrayList<Probe> probes, String requestEventUid);

	public String getCancelSnapshotEvent(String requestEventUid) throws JSONException;

}
