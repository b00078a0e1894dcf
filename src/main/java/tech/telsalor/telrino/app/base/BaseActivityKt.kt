/*
 * Adds a long-duration toast helper that can be called on any Activity.
 */
@file:JvmName("BaseActivityKt")

package tech.telsalor.telrino.app.base

import android.app.Activity
import android.widget.Toast

fun Activity.showToast(text:String) = Toast.makeText(this,text, Toast.LENGTH_LONG).show()
