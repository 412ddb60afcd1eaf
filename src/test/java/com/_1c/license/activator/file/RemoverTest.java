/*
 * Tests that Remover deletes an existing file and that a second removal of the now missing file
 * fails with FileRemoveException.
 */
package com._1c.license.activator.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RemoverTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void removesFileAndFailsWhenItIsGone() throws Exception {
        final Path file = this.temp.newFile("key.lic").toPath();
        new Remover(file).remove();
        assertFalse(file.toFile().exists());
        try {
            new Remover(file).remove();
            fail();
        } catch (FileRemoveException ex) {
            // The expected message, including its leading space, is matched exactly.
            assertEquals(" Cannot delete file: \"" + file + "\".", ex.getMessage());
        }
    }

}
