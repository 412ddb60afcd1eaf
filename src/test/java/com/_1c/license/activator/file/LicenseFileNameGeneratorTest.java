/*
 * Checks that a backup name built from key.lic and a date, key_20240102030405.oldlic, maps back to
 * key.lic, dropping both the directory and the timestamp.
 */
package com._1c.license.activator.file;

import static org.junit.Assert.assertEquals;

import java.nio.file.Paths;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class LicenseFileNameGeneratorTest {

    @Test
    public void backupNameAndBack() {
        final Date date = new GregorianCalendar(2024, 0, 2, 3, 4, 5).getTime();
        final String backup = LicenseFileNameGenerator.generateOldLicName(Paths.get("dir", "key.lic"), date);
        assertEquals("key_20240102030405.oldlic", backup);
        assertEquals("key.lic", LicenseFileNameGenerator.generateLicName(Paths.get("dir", backup)));
    }

}
