/*
 * Tests Finder on a temporary folder: which files count as licenses with and without backups, and
 * the error for a folder that does not exist.
 */
package com._1c.license.activator.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FinderTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void findsLicensesAndBackupsWhenAsked() throws Exception {
        final File lic = this.temp.newFile("a.lic");
        final File old = this.temp.newFile("a_20240102030405.oldlic");
        // A .txt file must be skipped in both listings.
        this.temp.newFile("a.txt");
        final Finder finder = new Finder(this.temp.getRoot());
        // Results are compared as sets, so the order of the returned array does not matter.
        assertEquals(new HashSet<>(Arrays.asList(lic)), new HashSet<>(Arrays.asList(finder.getLicenses(false))));
        assertEquals(new HashSet<>(Arrays.asList(lic, old)), new HashSet<>(Arrays.asList(finder.getLicenses(true))));
    }

    @Test
    public void missingFolderFails() {
        final File dir = new File(this.temp.getRoot(), "missing");
        try {
            new Finder(dir).getLicenses(false);
            fail();
        } catch (FileReadException ex) {
            // The message carries the absolute path of the missing folder.
            assertEquals("Directory not found: \"" + dir.getAbsolutePath() + "\".", ex.getMessage());
        }
    }

}
