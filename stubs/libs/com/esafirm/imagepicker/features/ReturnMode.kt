/*
 * Stand-in for esafirm image picker's ReturnMode (com.esafirm.imagepicker, not served by any
 * registry). ALL: the picker returns as soon as an image is picked, which is how the system
 * picker behind the stand-in always works.
 */
package com.esafirm.imagepicker.features

enum class ReturnMode { ALL }
