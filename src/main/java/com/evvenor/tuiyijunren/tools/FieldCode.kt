/*
 * Mutable record of one classification entry, linked to others through parentId and isParent;
 * every field defaults to null, so absent keys stay unset.
 */
package com.evvenor.tuiyijunren.tools

data class FieldCode(
    var classCode: String? = null,
    var classDesc: String? = null,
    var className: String? = null,
    var crtime: String? = null,
    var cruser: String? = null,
    var icon: String? = null,
    var id: String? = null,
    var isParent: Boolean? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var parentId: String? = null,
    var seqencing: String? = null
)
