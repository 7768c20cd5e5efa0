/*
 * Declares an empty base type that record classes such as ArmyInfo extend.
 */
package com.evvenor.tuiyijunren.bean;

public class BaseBean {
}
