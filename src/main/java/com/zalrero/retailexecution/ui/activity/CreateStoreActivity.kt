/*
 * Hosts the store-creation screen: a toolbar with a close icon and a localized save action, a
 * store-type spinner, and a loader dialog tied to the view model's uploading flag. User actions
 * and system callbacks all end up in CreateStoreViewModel: the save item calls save, permission
 * results go to handlePermissionsResults, and a successful camera result calls loadImage. The view
 * model receives this activity both as Navigator and as PermissionsManagerProvider, so it can act
 * back through it.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.CreateStoreBinding
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.interfaces.Navigator
import com.zalrero.retailexecution.ui.interfaces.PermissionsManagerProvider
import com.zalrero.retailexecution.ui.viewModel.CreateStoreViewModel
import com.zalrero.retailexecution.ui.widgets.SameSelectingSpinner
import com.zalrero.retailexecution.util.extension.localize

class CreateStoreActivity : BaseActivity<CreateStoreViewModel, CreateStoreBinding>(R.layout.activity_create_store),
        Navigator, PermissionsManagerProvider {

    /**
     * Created when the activity object is constructed, before onCreate runs, with this activity
     * passed for both interfaces it implements.
     */
    override val viewModel = CreateStoreViewModel(this, this)

    /**
     * Stays false until the spinner's first onItemSelected call, which is dropped. It is not saved
     * across recreation, so a recreated activity drops its first callback again.
     */
    private var initialSelectionDone = false;

    /**
     * Resolved lazily on first use in onCreate rather than at construction, when no layout exists
     * yet.
     */
    private val storeTypeSpinner: SameSelectingSpinner by lazy {
        findViewById<SameSelectingSpinner>(R.id.s_store_type_spinner)
    }

    /**
     * Turns on registerForEventBus in the parameters handed to BaseActivity.
     */
    override val parameters = BaseActivity.ActivityParameters().apply {
        registerForEventBus = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById(R.id.toolbar_actionbar))

        supportActionBar?.let { bar ->
            bar.setDisplayHomeAsUpEnabled(true)
            bar.setDisplayShowTitleEnabled(false)
            // Replaces the default up arrow with a close icon, and the title text above is hidden.
            bar.setHomeAsUpIndicator(R.drawable.ic_action_close)
        }

        // The spinner fires once on layout; only later selections are forwarded
        storeTypeSpinner.onItemSelectedListener = object :AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (initialSelectionDone)
                        viewModel.selectStoreType(position)

                initialSelectionDone = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Links the view model's isUploading observable to a loader dialog with these title and
        // body strings.
        registerObservableToDialog(viewModel.isUploading, R.string.post_store_loader_message_title,
                R.string.post_store_loader_message_body)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            menuInflater.inflate(R.menu.menu_create_store, it)

            // The save item's title is set in code from the localized string, replacing whatever
            // title the menu resource declares.
            val item = it.findItem(R.id.i_menu_save)
            item.title = this.localize(R.string.save)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Save is forwarded, but the item still goes to super, so super's return value is reported
        // even for save.
        if (item.itemId == R.id.i_menu_save)
            viewModel.save(this)

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the request code and grant results are passed on; the permission names are not.
        viewModel.handlePermissionsResults(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result with request code CAMERA_REQUEST_CODE reloads the image; other codes and
        // cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CreateStoreViewModel.CAMERA_REQUEST_CODE -> viewModel.loadImage()
            }
        }
    }
}
