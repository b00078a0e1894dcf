/*
 * Stand-in for esafirm image picker's Image (com.esafirm.imagepicker, not served by any registry):
 * a picked image, as a file the app can read.
 */
package com.esafirm.imagepicker.model

class Image(val path: String)
