/*
 * Holds search state for the search screen and runs searches through SearchRepository in
 * viewModelScope. Each search posts the results plus two mutually exclusive flags: results
 * present, or empty. cancelSearch resets all of these and asks the view to hide the keyboard.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvenor.tuiyijunren.bean.home.ServiceBean
import com.evvenor.tuiyijunren.event.Event
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    private val repository = SearchRepository()
    private val TAG = "SearchViewModel"
    val keyWords = MutableLiveData<String?>()
    val showHotSearch = MutableLiveData(false)
    val showSearchResult = MutableLiveData<Boolean>()
    val hideKeybord = MutableLiveData<Event<Unit>>()
    fun cancelSearch() {
        keyWords.postValue("")
        searchResultLiveData.postValue(emptyList())
        showSearchResult.postValue(false)
        showEmpty.postValue(false)
        hideKeybord.postValue(Event(Unit))
    }
    val searchResultLiveData = MutableLiveData<List<ServiceBean>>()
    val showEmpty = MutableLiveData<Boolean>()
    fun search() {
        // A null keyword is sent as an empty string.
        Log.d(TAG, "search: ${keyWords.value}")
        viewModelScope.launch {
            val searchResult = repository.search(keyWords.value ?: "")
            searchResultLiveData.postValue(searchResult)
            // After every completed search, exactly one of showSearchResult and showEmpty is true.
            showSearchResult.postValue(searchResult.isNotEmpty())
            showEmpty.postValue(searchResult.isEmpty())
        }
    }

    fun search(keyWords: String) {
        // Uses setValue rather than postValue so that search() reads the new keyword immediately.
        // This means it must be called on the main thread.
        this.keyWords.value = keyWords
        hideKeybord.postValue(Event(Unit))
        search()
    }
}
