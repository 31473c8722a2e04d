/*
 * Reflects over R's nested classes, checking that each field's int value has top byte 0x7f and
 * that all fields of one class share a single second byte.
 */
package com.ralnerex.science13029;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHoldPackageAndOneTypeBytePerClass() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> own = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                // Extracts the second byte, so 0x7f040003 shifted right 16 is 0x7f04, masked to
                // 0x04.
                own.add((id >> 16) & 0xff);
            }
            assertEquals(type.getName(), 1, own.size());
            // Since own holds one byte, addAll returns false when an earlier class already used
            // it, so classes must not share one.
            assertTrue(type.getName(), typeBytes.addAll(own));
        }
        assertEquals(8, typeBytes.size());
    }
}
