/*
 * Turns one stored record into the detail rows and the store name the screen shows. init asks the
 * use case for the store, and createInfoDetails maps its fields to rows. Both values are published
 * through read-only LiveData views of private mutable fields.
 */
package com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.domain.use_case.GetStoreDetailsInfo

class StoreDetailsInfoViewModel(
    private val getStoreDetailsInfoUseCase: GetStoreDetailsInfo
) : ViewModel() {
    private val _storeDetailsInfoList = MutableLiveData<List<StoreDetailsInfoData>>()
    val storeDetailsInfoList: LiveData<List<StoreDetailsInfoData>>
        get() = _storeDetailsInfoList

    /**
     * Starts as an empty string, so observers see "" until a store loads.
     */
    private val _storeName = MutableLiveData<String>("")
    val storeName: LiveData<String>
        get() = _storeName

    fun init(storeUid: String) {
        // A null result, from an empty uid or an unknown store, leaves both values unchanged and
        // the list unset.
        getStoreDetailsInfoUseCase(storeUid)?.let { store ->
            val data = createInfoDetails(store)
            _storeDetailsInfoList.value = data
            _storeName.value = store.storeName
        }
    }

    private fun createInfoDetails(store: RealmStore) : ArrayList<StoreDetailsInfoData> {
        val infoList = arrayListOf<StoreDetailsInfoData>()

        // Only null fields are skipped, so empty strings still produce rows, always in the order
        // retailer, type, address, number. For example, a store with only retailer and address set
        // yields two rows.
        store.retailer?.let { infoList.add(StoreDetailsInfoData(R.drawable.ic_store_retailer, R.string.retailer, it))}
        store.storeType?.let { infoList.add(StoreDetailsInfoData(R.drawable.ic_store_type, R.string.type, it))}
        store.composedAddress?.let { infoList.add(StoreDetailsInfoData(R.drawable.ic_store_name, R.string.Address, it)) }
        store.storeNumber1?.let { infoList.add(StoreDetailsInfoData(R.drawable.ic_store_number, R.string.number, it)) }
        return infoList
    }
}
