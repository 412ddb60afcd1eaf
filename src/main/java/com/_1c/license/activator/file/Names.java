package com._1c.license.activator.file;

/**
 * Содержит константы для работы с именами файлов.
 *
 */
public final class Names {

    /** Расширение файла с лицензией. */
    public final static String FILE_EXTENSION = ".lic";
    /** Расширение резервного файла с лицензией. */
    public final static String BACKUP_FILE_EXTENSION = ".oldlic";

    private Names() {
    }

}
