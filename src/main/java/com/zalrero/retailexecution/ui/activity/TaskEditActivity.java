/*
 * Edits one store task's note and, for SCENE tasks whose preferences ask for a store area and that
 * are not uploading, its area. onCreate opens the live and metadata Realms, loads the task by the
 * store_task_id extra and fills a spinner with that task's areas. selectedAreaId starts from the
 * stored area and changes only when the user picks an Area row. When no area is stored, the
 * spinner stays invisible by alpha behind a placeholder text until a row is picked. Done writes
 * note and area in one live-Realm transaction and returns RESULT_OK; the home button returns
 * RESULT_CANCELED without saving.
 */
package com.zalrero.retailexecution.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.common.NavigationConstants;
import com.zalrero.retailexecution.model.ModelConsts;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.TaskType;
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao;
import com.zalrero.retailexecution.model.dao.RealmTaskAreaDao;
import com.zalrero.retailexecution.model.dao.RealmTaskDao;
import com.zalrero.retailexecution.model.live.LiveStoreTask;
import com.zalrero.retailexecution.model.metadata.RealmTask;
import com.zalrero.retailexecution.model.metadata.RealmTaskArea;
import com.zalrero.retailexecution.util.extension.AnyExtensionsKt;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class TaskEditActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Group rows are drawn upper-case in faded gray and are disabled in the adapter; only Area
     * rows can be picked.
     */
    public enum ListItemType {
        Area,
        Group
    }

    /**
     * One spinner row, holding an area and the text shown for it; itemType starts as Area.
     */
    public static class StoreAreaListItem {
        public  com.zalrero.retailexecution.model.metadata.RealmTaskArea location;
        public ListItemType itemType = ListItemType.Area;
        public String text;

        public ListItemType getItemType() {
            return itemType;
        }

        public com.zalrero.retailexecution.model.metadata.RealmTaskArea getLocation() {
            return location;
        }

        public String getText() {
            return text;
        }

        private StoreAreaListItem(com.zalrero.retailexecution.model.metadata.RealmTaskArea location, String text) {
            // A null text becomes empty, so getView's toUpperCase and setText never see null.
            if(text == null)
                text = "";
            this.text = text;
            this.location = location;
        }
    }

    public static class StoreAreaListAdapter extends BaseAdapter {

        public final Activity mActivity;
        public List<StoreAreaListItem> locations;

        private StoreAreaListAdapter(Activity activity, List<StoreAreaListItem> locations) {
            this.mActivity = activity;
            this.locations = locations;
        }

        @Override
        public int getCount() {
            return locations.size();
        }

        @Override
        public Object getItem(int i) {
            return locations.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, with 20 px padding on each side.
            final View listItem = LayoutInflater.from(mActivity).inflate(R.layout.list_item_task_details, parent, false);
            listItem.setPadding(20, 20, 20, 20);
            final TextView textView = listItem.findViewById(R.id.tv_spinner_list_item_text_view);
            if (locations.get(i).getItemType() == ListItemType.Group) {
                textView.setText(locations.get(i).getText().toUpperCase());
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.faded_gray));
            } else {
                textView.setText(locations.get(i).getText());
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
            }
            return listItem;
        }

        @Override
        public boolean isEnabled(int position) {
            // Disables Group rows so they cannot be picked from the list.
            if (locations.get(position).getItemType() == ListItemType.Area) {
                return true;
            }
            return false;
        }

    }

    public String storeTaskId;
    public LiveStoreTask displayedStoreTask;
    public Realm liveRealm;
    public Realm metadataRealm;

    public MenuItem mDoneItem;

    public Spinner locationsSpinner;
    public EditText tvTaskNoteInput;
    public TextView tvSpinnerInitialAreaText;
    public RelativeLayout rlTaskAreaLayout;

    /**
     * The area to save; null or ModelConsts.getINVALID_INT() means none is chosen, which puts the
     * spinner into placeholder mode.
     */
    public Integer selectedAreaId;

    public List<StoreAreaListItem> listItems;
    public View tvTaskAreaSpinnerLabel;
    public View vTaskAreaLine;
    /**
     * Read from the launching intent; when true, the area section stays hidden.
     */
    public boolean isTaskUploading;
    /**
     * Set when no area is preselected, so that the spinner's first onItemSelected report is
     * skipped; it is cleared by that report or by the first touch while the placeholder shows.
     */
    private boolean ignoreInitialSelection;

    /**
     * Looks up the localization key; a null or empty result falls back to the area's plain name.
     */
    private String localizeLocationText(String defaultLocalization, String locationNameDefault) {
        String localizedText = AnyExtensionsKt.localize(this, defaultLocalization);
        if(TextUtils.isEmpty(localizedText))
            localizedText = locationNameDefault;
        return localizedText;
    }

    private void acquireViews() {
        tvTaskNoteInput = findViewById(R.id.tv_task_note_input);
        locationsSpinner = findViewById(R.id.s_store_areas_spinner);
        tvSpinnerInitialAreaText = findViewById(R.id.tv_spinner_initial_text);
        rlTaskAreaLayout = findViewById(R.id.rl_task_area);
        tvTaskAreaSpinnerLabel = findViewById(R.id.tv_task_area_spinner_label);
        vTaskAreaLine = findViewById(R.id.v_task_area_line);

    }

    private void displayAreas(RealmTask task) {
        // Areas come from the metadata Realm by task id; an empty list hides the label, the row
        // and the divider line.
        List<RealmTaskArea> taskAreas = RealmTaskAreaDao.findTaskAreas(metadataRealm, task.getId());
        if (taskAreas.size() > 0) {
            listItems = new ArrayList<>();
            for (int i = 0; i < taskAreas.size(); i++) {
                RealmTaskArea locationObj = taskAreas.get(i);
                listItems.add(new StoreAreaListItem(locationObj, localizeLocationText(locationObj.getLocalizationKey(), locationObj.getName())));
            }
            final TaskEditActivity.StoreAreaListAdapter listAdapter = new TaskEditActivity.StoreAreaListAdapter(this, listItems);
            locationsSpinner.setAdapter(listAdapter);
            // Applied after the adapter is set, so that the row positions match listItems.
            selectSpinnerItemByLocationId(selectedAreaId);
        } else {
            tvTaskAreaSpinnerLabel.setVisibility(View.GONE);
            rlTaskAreaLayout.setVisibility(View.GONE);
            vTaskAreaLine.setVisibility(View.GONE);
        }
    }

    private void saveUpdates() {
        String note = ((TextView) findViewById(R.id.tv_task_note_input)).getText().toString();
        // Copied into locals for the transaction lambda.
        Integer areaId = this.selectedAreaId;

        // Note and area are written together in one transaction on the live Realm.
        liveRealm.executeTransaction(r -> {
            displayedStoreTask.setNote(note);
            displayedStoreTask.setAreaId(areaId);
        });

        // Replaces the activity's intent with an empty one, so later getIntent() calls no longer
        // see the store_task_id or upload extras.
        setIntent(new Intent());
    }

    private void selectSpinnerItemByLocationId(Integer preselectedLocationId) {
        // A stored id selects the first Area row with that id; if no row matches, the spinner
        // keeps the row it already shows.
        if(preselectedLocationId != null && preselectedLocationId.intValue() != ModelConsts.getINVALID_INT()) {
            for (int i = 0; i < listItems.size(); i++) {
                if (listItems.get(i).getItemType() == ListItemType.Area && listItems.get(i).getLocation().getId() == preselectedLocationId.intValue()) {
                    locationsSpinner.setSelection(i);
                    break;
                }
            }
        } else {
            ignoreInitialSelection = true;
            // The spinner reports no pick of the row it already holds, so opening its list while
            // the placeholder shows takes that row; picking another row then replaces it.
            locationsSpinner.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP && locationsSpinner.getAlpha() == 0) {
                    ignoreInitialSelection = false;
                    onItemSelected(locationsSpinner, locationsSpinner.getSelectedView(), locationsSpinner.getSelectedItemPosition(), locationsSpinner.getSelectedItemId());
                }
                return false;
            });
            // The spinner becomes invisible and the placeholder text shows in its place, until
            // onItemSelected swaps them back.
            locationsSpinner.setAlpha(0);
            tvSpinnerInitialAreaText.setAlpha(1);
        }
    }

    private void setAllowTaskAreaEdit() {
        RealmTask realmTask = RealmTaskDao.findById(metadataRealm, displayedStoreTask.getTaskId());
        // All three must hold: not uploading, provideStoreArea true in the task preferences, and a
        // SCENE task type; for example, an uploading SCENE task hides the area section.
        boolean enableTaskAreaEdit = !isTaskUploading && realmTask.getPreferences().getProvideStoreArea() && TaskType.fromValue(displayedStoreTask.getTaskType()) == TaskType.SCENE;
        if (enableTaskAreaEdit) {
            tvTaskAreaSpinnerLabel.setVisibility(View.VISIBLE);
            rlTaskAreaLayout.setVisibility(View.VISIBLE);
            vTaskAreaLine.setVisibility(View.VISIBLE);
            displayAreas(realmTask);
        } else {
            tvTaskAreaSpinnerLabel.setVisibility(View.GONE);
            rlTaskAreaLayout.setVisibility(View.GONE);
            vTaskAreaLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_edit);

        liveRealm = RealmFactory.getLiveInstance();
        metadataRealm = RealmFactory.getMetadataInstance();
        // The launching intent must carry extras, since getExtras() is used without a null check.
        this.storeTaskId = getIntent().getExtras().getString("store_task_id");
        // A missing flag reads as false, which leaves area editing possible.
        this.isTaskUploading = getIntent().getExtras().getBoolean(NavigationConstants.isTaskUploading());

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_actionbar));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_close);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        acquireViews();

        // Registered before setAllowTaskAreaEdit attaches the adapter, so the spinner's first
        // selection report reaches onItemSelected.
        locationsSpinner.setOnItemSelectedListener(this);
        displayedStoreTask = LiveStoreTaskDao.findById(liveRealm, this.storeTaskId);

        // Starts from the stored area, so pressing Done without picking anything keeps it.
        selectedAreaId = displayedStoreTask.getAreaId();

        // Runs only after displayedStoreTask and selectedAreaId are set, because it reads both.
        setAllowTaskAreaEdit();

        if (!TextUtils.isEmpty(displayedStoreTask.getNote())) {
            tvTaskNoteInput.setText(displayedStoreTask.getNote());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_task_edit, menu);

        mDoneItem = menu.findItem(R.id.i_menu_done);
        mDoneItem.setTitle(AnyExtensionsKt.localize(R.string.done));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes both Realm instances opened in onCreate.
        liveRealm.close();
        metadataRealm.close();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only Area rows change the selection. Picking one swaps the placeholder for the spinner
        // by alpha. The spinner's own initial report is skipped when no area is stored.
        if (ignoreInitialSelection) {
            ignoreInitialSelection = false;
            return;
        }
        // Group rows leave the selection and the visibility unchanged.
        if (listItems.get(position).getItemType() == ListItemType.Area) {
            selectedAreaId = listItems.get(position).getLocation().getId();
            tvSpinnerInitialAreaText.setAlpha(0);
            locationsSpinner.setAlpha(1);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Leaves without saving anything.
            setResult(RESULT_CANCELED);
            finish();
            return true;

        } else if (item.getItemId() == R.id.i_menu_done) {
            // Saves before setting the result, so the caller sees the written note and area when
            // RESULT_OK arrives.
            saveUpdates();
            setResult(RESULT_OK);
            finish();
            return true;

        } else {
            return super.onOptionsItemSelected(item);

        }
    }
}
