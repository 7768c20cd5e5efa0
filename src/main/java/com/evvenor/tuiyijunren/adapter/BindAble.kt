/*
 * Declares a generic contract: implementers receive one value of type T through bind.
 */
package com.evvenor.tuiyijunren.adapter

interface BindAble<T> {

    fun bind(data: T)
}
