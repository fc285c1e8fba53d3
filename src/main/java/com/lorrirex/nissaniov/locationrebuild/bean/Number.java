/*
 * Turns a row index into display text with a trailing dot, so 3 becomes "3.".
 */
package com.lorrirex.nissaniov.locationrebuild.bean;

public class Number {

    public final String number;

    public Number(int number) {
        this.number = number + ".";
    }
}
