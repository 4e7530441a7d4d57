/*
 * Observable source that, on subscribe, installs a query listener on the search view and emits
 * every text change. Submitting returns false and emits nothing, leaving the submit to the search
 * view's default handling. This source never completes or signals an error.
 */
package com.zalrero.retailexecution.ui.activity

import androidx.appcompat.widget.SearchView

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class HomeActivityOnCreateOptionsMenuSource(
    private val searchView: SearchView
) : ObservableOnSubscribe<String> {

    override fun subscribe(observableEmitter: ObservableEmitter<String>) {
        // Emit every change of the search query
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                observableEmitter.onNext(query!!)
                return true
            }
        })
    }
}
