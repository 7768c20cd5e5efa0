/*
 * Callback contract whose single onBack method returns a boolean result.
 */
package com.evvenor.tuiyijunren.base;

public interface IBackKeyCallback {

    boolean onBack();
}
