/*
 * main prints "AB", because the implicit super() call prints "A" first.
 */
package com.evvenor.tuiyijunren.adapter.home;

public class TestJavaB extends TestJavaA {
    public TestJavaB() {
        System.out.print("B");
    }
    public static void main(String[] args) {
        new TestJavaB();
    }
}
