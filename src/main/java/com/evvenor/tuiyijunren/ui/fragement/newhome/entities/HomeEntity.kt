/*
 * Marker type shared by all home list item models; it declares no members.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.entities

interface HomeEntity {
}
