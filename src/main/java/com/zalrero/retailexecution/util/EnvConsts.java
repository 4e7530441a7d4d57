/*
 * Holds app-wide constants: intent extra keys, visit status strings, directory names and timing
 * values, plus non-final statics such as SPLASH_DELAY, SEND_LOGCAT, SEND_LOGGLY and ENV that any
 * code can reassign at runtime.
 */
package com.zalrero.retailexecution.util;

public class EnvConsts {

    public static int SPLASH_DELAY = 4000;

    public static final String USER_ID = "user_id";

    public static final String TRAX_EMAIL_FEEDBACK = "feedback@company.example";

    public static int MONTHLY_REPORT_NOTIFICATION_ID = 1298;

    /**
     * Being an unassigned static boolean, this starts as false.
     */
    public static boolean SEND_LOGCAT;

    public static final String LOG_DIRECTORY = "logs";

    public static final String FORMS_DIRECTORY = "forms";

    public static final String PERSISTENCE_PARAMS_DIRECTORY = "persistence_params";

    public static final int FIRST_NUMBER_POSITION = 0;

    public static final int SECOND_NUMBER_POSITION = 1;

    public static final String EMBEDDED_KEY_SEPERATOR = "___embedded_1234key5678_seperator___";

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds, one day, which stays well under the int limit
     * of about 2.1 billion.
     */
    public static final int TWENTY_FOUR_HOURS = 24 * 60 * 60 * 1000;

    public static boolean SEND_LOGGLY = true;

    @Deprecated
    public static enum ENVIRONMENT {
        PROD("prod"), INT("int"), STG("stg");

        public final String value;

        ENVIRONMENT(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Matching ignores case, so "Prod" gives PROD; an unknown or null value matches nothing
         * and returns null.
         */
        public static ENVIRONMENT parse(String value) {
            for (ENVIRONMENT env : ENVIRONMENT.values()) {
                if (env.getValue().equalsIgnoreCase(value)) {
                    return env;
                }
            }

            return null;
        }
    }

    public static ENVIRONMENT ENV = ENVIRONMENT.PROD;


    /**
     * Fields in an interface are implicitly public static final, so these act as named string
     * constants.
     */
    public interface VISIT_STATUS {
        String normal = "completed";
        String canceled = "canceled";
        String canceledWithTasks = "canceled_with_tasks";
        String unknown = "unknown";
    }


    public interface EXTRAS {
        String SNAPSHOT = "snapshot";
        String IMAGES_LIST = "images_list";
        String TASK_ID = "task_id";
        String TASK_UID = "task_uid";
        String SURVEY = "survey";
        String SESSION_ID = "session_id";
        String CANCEL = "cancel";
        String TYPE = "type";
        String USER_FEEDBACK = "user_feedback";
        String PRICE = "price";
    }

    public enum PhotoCapturingType {
        SCENE,
        SURVEY;
    }

}
