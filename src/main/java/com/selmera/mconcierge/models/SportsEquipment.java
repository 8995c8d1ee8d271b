/*
 * Integer codes for sports equipment categories, numbered from 1.
 */
package com.selmera.mconcierge.models;

public class SportsEquipment {
    public static final int SKIING = 1;
    public static final int GOLF = 2;
    public static final int OTHER = 3;
}
