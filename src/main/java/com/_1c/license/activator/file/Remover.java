/*
 * Deletes one file, given at construction, with Files.delete. Any IOException, including the one
 * for a missing file, becomes FileRemoveException with a localized message naming the path.
 */
package com._1c.license.activator.file;

import com._1c.g5.i18n.DefaultString;
import com._1c.g5.i18n.Localizable;
import com._1c.g5.i18n.LocalizableFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Удаляет заданный файл.
 *
 */
public class Remover {

    private final Path file;

    public Remover(Path file) {
        this.file = file;
    }

    /**
     * Files.delete also fails on a non-empty directory, and that failure ends in the same
     * exception.
     */
    public void remove() throws FileRemoveException {
        try {
            Files.delete(this.file);
        } catch (IOException ex) {
            throw new FileRemoveException(IMessagesList.Messages.cant_remove_file_license(file.toString()));
        }
    }

    @Localizable
    interface IMessagesList {

        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString(" Cannot delete file: \"{0}\".")
        String cant_remove_file_license(String fileName);

    }

}
