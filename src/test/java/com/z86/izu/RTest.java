/*
 * Regenerates R.java into target with aapt, then checks that every field of each nested class of R
 * appears there with the same name and hex value.
 */
package com.z86.izu;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;

import org.junit.Test;

/**
 * 用 aapt 打包资源, 核对 R 的每个 id
 */
public class RTest {
    @Test
    public void aaptGivesEveryIdOfR() throws Exception {
        // aapt must exit with 0 before its R.java is read.
        assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-J", "target").inheritIO().start().waitFor());
        String made = new String(Files.readAllBytes(Paths.get("target/R.java")));
        for (Class<?> type : R.class.getClasses()) {
            for (Field id : type.getFields()) {
                // The value is padded to eight hex digits, so 2130837504 becomes "int
                // name=0x7f020000;" to match the generated text exactly.
                String line = String.format("int %s=0x%08x;", id.getName(), id.getInt(null));
                assertTrue(line, made.contains(line));
            }
        }
    }
}
