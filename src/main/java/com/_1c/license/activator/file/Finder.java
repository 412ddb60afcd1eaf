/*
 * Lists license files in a directory given at construction. getLicenses first checks that the path
 * is an existing directory, then filters its entries by name suffix: ".lic" is always taken, and
 * ".oldlic" backups only when needOld is true. A missing path, or a path that is not a directory,
 * raises FileReadException with a localized message.
 */
package com._1c.license.activator.file;

import com._1c.g5.i18n.DefaultString;
import com._1c.g5.i18n.Localizable;
import com._1c.g5.i18n.LocalizableFactory;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Позволяет находить файлы.
 *
 */
public class Finder {

    private final File file;

    public Finder(File file) {
        this.file = file;
    }

    /**
     * В данном каталоге находит файлы:
     * — с окончанием «.lic»;
     * — с окончанием «.oldlic».
     *
     * @param  needOld Флаг. Нужно ли искать файлы с окончанием «.oldlic».
     *
     * @return массив файлов
     */
    public File[] getLicenses(final boolean needOld) throws FileReadException {
        final File dir = this.file;

        // A null path has no absolute path to show, so the message gets an empty string in its
        // place.
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            throw new FileReadException(
                    IMessagesList.Messages.cant_find_folder(dir == null ? "" : dir.getAbsolutePath())
            );
        }

        return dir.listFiles(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String name) {
                // Matching is case-sensitive and looks only at the name's ending, so "A.LIC" is
                // skipped, while a subdirectory named "x.lic" is returned.
                return name.endsWith(Names.FILE_EXTENSION) ||
                        (needOld && name.endsWith(Names.BACKUP_FILE_EXTENSION));
            }
        });
    }

    @Localizable
    interface IMessagesList {

        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Directory not found: \"{0}\".")
        String cant_find_folder(String dir);
    }

}
