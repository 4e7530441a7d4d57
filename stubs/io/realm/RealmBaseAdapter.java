/* Stand-in for io.realm:android-adapters' RealmBaseAdapter (not served by any registry): a ListAdapter
 * over an OrderedRealmCollection that redraws when the collection changes. */
package io.realm;

import android.widget.BaseAdapter;

public abstract class RealmBaseAdapter<T extends RealmModel> extends BaseAdapter {
    protected OrderedRealmCollection<T> adapterData;
    private final RealmChangeListener<Object> listener;

    public RealmBaseAdapter(OrderedRealmCollection<T> data) {
        if (data != null && !data.isManaged()) {
            throw new IllegalStateException("Only use this adapter with managed list, for un-managed lists you can just use the BaseAdapter");
        }
        this.adapterData = data;
        this.listener = results -> notifyDataSetChanged();
        if (isDataValid()) {
            addListener(data);
        }
    }

    /**
     * Collections that are neither RealmResults nor RealmList, such as a snapshot, are silently
     * left without a listener here, whereas the library's adapter throws IllegalArgumentException
     * for them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void addListener(OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults) {
            ((RealmResults) data).addChangeListener((RealmChangeListener) listener);
        } else if (data instanceof RealmList) {
            ((RealmList) data).addChangeListener((RealmChangeListener) listener);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void removeListener(OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults) {
            ((RealmResults) data).removeChangeListener((RealmChangeListener) listener);
        } else if (data instanceof RealmList) {
            ((RealmList) data).removeChangeListener((RealmChangeListener) listener);
        }
    }

    private boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }

    @Override
    public int getCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return isDataValid() ? adapterData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        if (isDataValid()) {
            removeListener(adapterData);
        }
        if (data != null) {
            addListener(data);
        }
        this.adapterData = data;
        notifyDataSetChanged();
    }
}
