/*
 * Parses a date string with a caller-supplied SimpleDateFormat pattern and returns a fallback
 * instead of throwing. A null value or a failed parse returns defaultTime, or the current time
 * when defaultTime is null.
 */
package com.evvenor.tuiyijunren.tools

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateUtils {
    companion object {

        @JvmStatic
        fun parse(
            format: String,
            value: String?,
            tryMs: Boolean = false,
            defaultTime: Date? = null
        ): Date {

            if (value == null) {
                return defaultTime ?: Calendar.getInstance().time
            }
            try {
                val dateFormat = SimpleDateFormat(format)
                return dateFormat.parse(value)
            } catch (e: Exception) {
                e.printStackTrace()
                // With tryMs, a value the pattern rejects is tried as epoch milliseconds, but only
                // if it has no '-'. For example, "1000" becomes Date(1000).
                if (tryMs) {
                    try {
                        if (!value.contains("-")) {
                            val ms = value.toLongOrNull()
                            if (ms != null) {
                                return Date(ms)
                            }
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
                return defaultTime ?: Calendar.getInstance().time
            }
        }

    }
}
