/*
 * Holds an update's integer code, optional message and UpdateData, which outside code can read but
 * not assign.
 */
package com.lanvevio.start

class Update {
    var code: Int = 0
        private set
    var message: String? = null
        private set
    var data: UpdateData? = null
        private set

}
