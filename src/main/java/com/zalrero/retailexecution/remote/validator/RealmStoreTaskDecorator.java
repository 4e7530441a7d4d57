package com.zalrero.retailexecution.remote.validator;

import android.text.TextUtils;

import com.zalrero.retailexecution.model.ModelConsts;
import com.zalrero.retailexecution.model.metadata.RealmStoreTask;
import com.zalrero.retailexecution.model.metadata.RealmTask;

import java.util.Map;

public class RealmStoreTaskDecorator {

    /**
     * Validates structure of <code>RealmStoreTask</code> data. If <code>RealmStoreTask</code>
     * doesn't have <code>RealmTask</code>, taskId or position data, consider data as invalid.
     */
    public static boolean isDataValid(RealmStoreTask realmStoreTask, Map<String, RealmTask> tasksById) {
        // All three must hold. The map lookup also rejects any taskId missing from tasksById, so
        // the map must hold every task that a store task can reference. Both arguments must be
        // non-null.
        return !TextUtils.equals(realmStoreTask.getTaskId(), ModelConsts.getINVALID_STRING()) &&
                tasksById.get(realmStoreTask.getTaskId()) != null && realmStoreTask.getPosition() != ModelConsts.getINVALID_INT();
    }
}
