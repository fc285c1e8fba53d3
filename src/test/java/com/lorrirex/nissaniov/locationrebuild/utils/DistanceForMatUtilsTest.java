package com.lorrirex.nissaniov.locationrebuild.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The distance text of the map panels: metres below 1 km, kilometres from 1 km on. */
public class DistanceForMatUtilsTest {

    @Test
    public void metresBelowOneKilometreAndKilometresFromIt() {
        assertEquals("850.0m", DistanceForMatUtils.forMat(850));
        assertEquals("999.9m", DistanceForMatUtils.forMat(999.94));
        assertEquals("1.0km", DistanceForMatUtils.forMat(1000));
        assertEquals("1.5km", DistanceForMatUtils.forMat(1534));
    }
}
