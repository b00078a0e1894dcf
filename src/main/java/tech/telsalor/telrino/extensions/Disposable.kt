/*
 * Adds a disposable to a composite so they are disposed together.
 */
package tech.telsalor.telrino.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

infix fun Disposable.disposedBy(disposable: CompositeDisposable) {
    disposable.add(this)
}
