/*
 * Tests FileCover in a fresh JUnit temporary folder. It covers a path-based write read back as the
 * text before the colon, refusal to write over an existing file, and date-named writes into
 * folders that do not exist yet. It also covers rejection of a null date and the error for reading
 * a missing file.
 */
package com._1c.license.activator.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Path;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileCoverTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void writesAtPathReadsUpToColonAndNeverReplaces() throws Exception {
        final File file = new File(this.temp.getRoot(), "key.lic");
        new FileCover(file).putBase64File("QUJD:sig");
        assertEquals("QUJD", new FileCover(file).getBase64File());
        try {
            new FileCover(file).putBase64File("ZGVm");
            fail();
        } catch (FileWriteException ex) {
            // The message is compared exactly, with the absolute path in quotes.
            assertEquals("Cannot create file: \"" + file.getAbsolutePath() + "\". The file name is not unique.",
                    ex.getMessage());
        }
        // The refused write left the first content untouched.
        assertEquals("QUJD", new FileCover(file).getBase64File());
    }

    @Test
    public void writesByDateIntoNewFolder() throws Exception {
        // Neither level of new/dir exists yet, so the write must create both.
        final File dir = new File(this.temp.getRoot(), "new/dir");
        // Month 0 is January, so the expected name reads 20240102030405.lic.
        final Date date = new GregorianCalendar(2024, 0, 2, 3, 4, 5).getTime();
        final Path written = new FileCover(dir).putBase64File(date, "QUJD");
        assertEquals(new File(dir, "20240102030405.lic").toPath(), written);
        assertTrue(written.toFile().isFile());
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullDateIsRefused() throws Exception {
        new FileCover(this.temp.getRoot()).putBase64File(null, "QUJD");
    }

    @Test
    public void readingMissingFileFails() {
        final File file = new File(this.temp.getRoot(), "missing.lic");
        try {
            new FileCover(file).getBase64File();
            fail();
        } catch (FileReadException ex) {
            assertEquals("Cannot read file: \"" + file.getAbsolutePath() + "\".", ex.getMessage());
        }
    }

}
