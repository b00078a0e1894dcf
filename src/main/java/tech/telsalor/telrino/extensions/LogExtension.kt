/*
 * Writes Timber log lines for entities that loaded, updated or failed, with matching activity and
 * fragment versions that each pass the caller's logTag first. Successes log at info level with a
 * check mark, and failures log at error level with the failure message.
 */
package tech.telsalor.telrino.extensions

import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.base.BaseFragment
import timber.log.Timber

fun BaseActivity.successfulLoad(entity: String) {
    Timber.tag(logTag).i("✅ Loaded: $entity")
}

fun BaseFragment.successfulLoad(entity: String) {
    Timber.tag(logTag).i("✅ Loaded: $entity")
}

fun BaseActivity.successfulUpdate(entity: String) {
    Timber.tag(logTag).i("✅ Updated: $entity")
}

fun BaseFragment.successfulUpdate(entity: String) {
    Timber.tag(logTag).i("✅ Updated: $entity")
}

fun BaseActivity.failedLoad(entity: String, message: String, stack: String? = null) {
    Timber.tag(logTag).e("‼️ Failed load: $entity -  $message")
    // The stack goes on its own error line, and only when one is given.
    stack?.let { Timber.tag(logTag).e("‼️ Stack: $it") }
}

fun BaseFragment.failedLoad(entity: String, message: String, stack: String? = null) {
    Timber.tag(logTag).e("‼️ Failed load: $entity -  $message")
    stack?.let { Timber.tag(logTag).e("‼️ Stack: $it") }
}

fun BaseActivity.failedUpdate(entity: String, message: String) {
    Timber.tag(logTag).e("‼️ Failed update: $entity -  $message")
}

fun BaseFragment.failedUpdate(entity: String, message: String) {
    Timber.tag(logTag).e("‼️ Failed update: $entity -  $message")
}

/**
 * Covers failures that are neither a load nor an update, and has no stack argument.
 */
fun BaseActivity.failedRequest(entity: String, message: String) {
    Timber.tag(logTag).e("‼️ Failed: $entity -  $message")
}

fun BaseFragment.failedRequest(entity: String, message: String) {
    Timber.tag(logTag).e("‼️ Failed: $entity -  $message")
}
