/*
 * Prints "A" to standard output whenever an instance is created.
 */
package com.evvenor.tuiyijunren.adapter.home;

// 测试文件
public class TestJavaA {
    public TestJavaA() {
        System.out.print("A");
    }
}
