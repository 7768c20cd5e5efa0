/*
 * Supplies a fixed two-entry option list, refilled in place on each call so repeated calls never
 * grow it.
 */
package com.evvenor.tuiyijunren.tools;

import java.util.ArrayList;
import java.util.List;

public class ArrayListForType {
	public static List<String> tudiliyongleixing = new ArrayList<>();
	public static List<String> getTudiliyongleixing() {
		tudiliyongleixing.clear();
		tudiliyongleixing.add("个人");
		tudiliyongleixing.add("企业");
		return tudiliyongleixing;
	}

}
