/*
 * Opens an EPUB book identified by epub, downloading and importing it first when no local file
 * exists, while the loading flag tells observers a fetch is in progress. openBook and importBook
 * call each other: a missing file leads to a download, then importBook imports it through Reader
 * and calls openBook again, which repeats the local lookup and opens the file. Download
 * subscriptions are collected in disposable.
 */
package tech.telsalor.telrino.app.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrino.reader.Reader
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import kotlinx.coroutines.launch
import tech.telsalor.telrino.app.classes.Books
import tech.telsalor.telrino.extensions.disposedBy

class BooksViewModel : ViewModel() {

    val disposable = CompositeDisposable();

    private val _loading = MutableLiveData<Boolean>();
    val loading = _loading;

    fun openBook(epub: String, context: Context, activity: Activity, fragment: Fragment) {
        viewModelScope.launch {
           loading.value = true;

            // Declared var because the download success callback reassigns it after the file has
            // been fetched.
            var file: File? = Books.fileForEpub(context, epub);

            if (file == null) {
                try {
                    Books.downloadFileForEpub(context, epub, {
                        file = Books.fileForEpub(context, epub);

                        this@BooksViewModel.importBook(file!!, context, epub, activity, fragment);
                    }, {
                        loading.value = false;
                        Log.d("PS-Network", "Failed to download book. Please try again.")
                    }).disposedBy(disposable);
                } catch (e: Exception) {
                    Log.d("PS-Network", e.stackTraceToString());
                }
            } else {
                // The flag is cleared before opening, because a file already on the device needs
                // no fetch.
                loading.value = false;
                // Open the book. A book not yet in the store is imported and opened again by the
                // reader, which still hands its not-found error back: it is only logged here.
                try {
                    Reader.openBook(file!!.path, activity, context, fragment);
                } catch (e: Exception) {
                    Log.d("PS-Network", e.stackTraceToString());
                }
            }
        }
    }

    fun importBook(file: File, context: Context, epub: String, activity: Activity, fragment: Fragment) {
        viewModelScope.launch {
            Reader.importPublication(file, context);

            this@BooksViewModel.openBook(epub, context, activity, fragment);

            loading.value = false;
        }

    }

    override fun onCleared() {
        disposable.clear();
        super.onCleared();
    }
}
