/*
 * Stand-in for snap-time-picker's TimeValue and TimeRange (com.akexorcist.snaptimepicker, not
 * served by any registry): a time of day, and the span of times the picker lets a user choose.
 */
package com.akexorcist.snaptimepicker

data class TimeValue(val hour: Int, val minute: Int)

data class TimeRange(val start: TimeValue, val end: TimeValue)
