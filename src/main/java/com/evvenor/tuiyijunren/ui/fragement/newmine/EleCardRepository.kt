/*
 * Declares an empty class with no state or methods.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

class EleCardRepository {
}
