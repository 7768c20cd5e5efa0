/*
 * Carries an optional build update description that outside code can read but only this class can
 * assign.
 */
package com.lanvevio.start

class UpdateData
{
    var buildUpdateDescription: String? = null
        private set
}
