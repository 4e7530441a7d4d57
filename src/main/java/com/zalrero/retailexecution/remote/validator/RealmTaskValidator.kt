/*
 * Checks tasks and fills in their defaults, including local copies of form files. isDataValid
 * rejects a task whose id fails the invalid-string check or whose type is unsupported. It then
 * applies per-type rules: form tasks defer to RealmFormDataValidator, and combo tasks need valid
 * subtask ids. setDefaultValues replaces null text fields, an empty group and a missing name. When
 * form data exists, it then calls downloadForms, which fetches each absent component file into a
 * forms folder under the app's external files directory and rewrites that URL to the local path.
 */
package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmString
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.metadata.RealmTask
import com.zalrero.retailexecution.remote.FileDownloadHandler
import com.zalrero.retailexecution.util.extension.isNullOrEqual
import com.zalrero.retailexecution.util.extension.localize

import java.io.File
import java.io.IOException

class RealmTaskValidator : BaseValidator<RealmTask>() {

    private val formDataValidator = RealmFormDataValidator()

    // Downloads missing form component files into the local forms directory and points the URLs at the local copies
    private fun downloadForms(task: RealmTask) {
        // Tasks with fewer than three component URLs are left untouched: nothing is downloaded and
        // no URL is rewritten.
        if (task.formData == null || task.formData!!.componentUrls.size < 3) return

        var localPath = TXApp.appContext.getExternalFilesDir(null)?.path
        localPath += File.separatorChar + "forms"

        val directory = File(localPath)
        if (!directory.exists()) {
            directory.mkdir()
        }

        for (i in 0 until task.formData!!.componentUrls.size) {
            val modifiedUrl = task.formData!!.componentUrls[i]!!.value

            // Drops everything up to and including the last separator: "a/b/c.js" is stored as
            // "<forms>/c.js". With no separator, lastIndexOf gives -1, so the whole string is kept.
            val rightPart = modifiedUrl.substring(modifiedUrl.lastIndexOf(File.separatorChar) + 1)
            val filePath = localPath + File.separatorChar + rightPart

            // A name such as ".." resolves to the forms folder's parent, so it fails this check
            // and its URL is left as it was.
            if (!isInsideDirectory(directory, File(filePath))) continue

            // Existing files are not fetched again, but their URL is still rewritten below.
            if (!File(filePath).exists()) {
                // The prefix up to and including the last separator ("a/b/" in the example above)
                // is passed to the download handler along with the remainder.
                val intermediaryPath = modifiedUrl.substring(0, modifiedUrl.lastIndexOf(File.separatorChar) + 1)
                FileDownloadHandler(TXApp.appContext, intermediaryPath, rightPart, filePath).executeBlocking()
            }

            // Replaces the entry in place, so afterwards the list holds local file paths instead
            // of the received values.
            task.formData!!.componentUrls[i] = RealmString(filePath)
        }
    }

    private fun isInsideDirectory(directory: File, file: File): Boolean {
        return try {
            // Appending the separator stops a sibling such as "forms2/x" from matching "forms" by
            // prefix; canonicalPath resolves ".." segments, and an IOException counts as outside.
            file.canonicalPath.startsWith(directory.canonicalPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    override fun isDataValid(value: RealmTask): Boolean {
        if (value.id.isNullOrEqual(ModelConsts.INVALID_STRING)) return false
        if (!TaskType.isTypeSupported(value.type)) return false

        return when(value.getTaskType()) {
            // A null formData makes the safe call yield null, which is not equal to true, so the
            // task is rejected.
            TaskType.FORM -> value.formData?.let { formDataValidator.isValid(it) } == true
            // all() returns true on an empty list, so a combo task without subtasks passes.
            TaskType.COMBO -> value.subTasks.all { !it.id.isNullOrEqual(ModelConsts.INVALID_STRING)  }
            else -> true
        }
    }


    override fun setDefaultValues(value: RealmTask) {
        if (value.description == null) {
            value.description = ""
        }

        // Both a null and an empty group become the undefined-group marker.
        if (value.group == null || value.group!!.isEmpty()) {
            value.group = ModelConsts.UNDEFINED_GROUP
        }

        if (value.referenceImageUrl == null) {
            value.referenceImageUrl = ""
        }

        // A missing name gets a localized label chosen by the raw type value; for example, a
        // survey task is named from R.string.survey.
        if (value.name.isNullOrEqual(ModelConsts.INVALID_STRING)) {
            value.name = TXApp.appContext.localize(when(value.type) {
                TaskType.SCENE.value -> R.string.snapshot
                TaskType.SURVEY.value -> R.string.survey
                TaskType.FORM.value -> R.string.form
                TaskType.PRICING.value -> R.string.price_collection
                TaskType.MANUAL_COLLECTION.value -> R.string.task_name_products_attributes_survey
                else -> 0
            })
        }

        if (value.formData != null) {
            downloadForms(value)
        }
    }

}
