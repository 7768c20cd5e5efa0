/*
 * Holds a list entry's title, abstract, source, publish time, URL and attachments as nullable
 * strings that default to null.
 */
package com.evvenor.tuiyijunren.bean

data class Doclist(
    var docabstract: String? =null,
    var docpubtime: String? = null,
    var docpuburl: String?= null,
    var docsource: String?= null,
    var doctitle: String?= null,
    var fileappendix:String?  = null,
    var picappendix: String? = null
)
