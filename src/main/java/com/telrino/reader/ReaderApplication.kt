/*
 * The e-book reader's Application: the app's own Application (TelriNoApp) extends it, so the reader's
 * state lives as long as the process.
 */
package com.telrino.reader

import android.app.Application

open class ReaderApplication : Application()
