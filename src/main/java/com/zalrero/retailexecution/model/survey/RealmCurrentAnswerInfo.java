/*
 * A Realm record of an answer's value and position, plus an id. The two-argument constructor
 * delegates with UNDEFINED_ID, so a record built without an id carries that marker string rather
 * than null.
 */
package com.zalrero.retailexecution.model.survey;

import io.realm.RealmObject;

public class RealmCurrentAnswerInfo extends RealmObject {

    public static final String UNDEFINED_ID = "undefined_id";

    public String id;
    public String value;
    public int position;

    public RealmCurrentAnswerInfo() {
    }

    public RealmCurrentAnswerInfo(String value, int position) {
        this(UNDEFINED_ID, value, position);
    }

    public RealmCurrentAnswerInfo(String id, String value, int position) {
        this.id = id;
        this.value = value;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }
}
