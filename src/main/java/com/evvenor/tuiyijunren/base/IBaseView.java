/*
 * Empty marker interface: it declares no methods and adds no behavior.
 */
package com.evvenor.tuiyijunren.base;

public interface IBaseView {
}
