package com._1c.license.activator.file;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Генерирует имена файлов лицензий ("yyyyMMddHHmmss.lic") и резервных файлов лицензий
 * ("<имя>_yyyyMMddHHmmss.oldlic").
 *
 */
public class LicenseFileNameGenerator {

    private final static String datePattern = "yyyyMMddHHmmss";

    /**
     * SimpleDateFormat is not thread-safe, and this single shared instance is used by all static
     * callers without locking. The pattern uses the JVM default time zone.
     */
    private final static SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);

    /**
     * Генерирует имя файла лицензии в формате "yyyyMMddHHmmss.lic" по времени.
     *
     * @param date время, на основании которого будет генерироваться имя файла лицензии
     * @return имя файла лицензии
     */
    public static String generateLicName(Date date) {
        return dateFormat.format(date) + Names.FILE_EXTENSION;
    }

    /**
     * Генерирует имя файла лицензии на основании резервного файла лицензии: отбрасывает расширение «.oldlic»
     * и добавленный к имени суффикс "_yyyyMMddHHmmss".
     *
     * @param oldFile резервный файл лицензии
     * @return имя файла лицензии
     */
    public static String generateLicName(Path oldFile) {
        // Reverses generateOldLicName: "key_20240101120000.oldlic" drops the extension to give
        // "key_20240101120000", then drops the 15-character "_timestamp" to give "key", and
        // becomes "key.lic".
        return fileNameWithoutPostfix(fileNameWithoutOldExtension(oldFile.getFileName())) + Names.FILE_EXTENSION;
    }

    /**
     * Генерирует имя резервного файла лицензии на основании файла лицензии.
     * Имя генерируется в формате "<имя>_yyyyMMddHHmmss.oldlic".
     *
     * @param licFile файл лицензии
     * @param date время, добавляемое к имени файла
     * @return имя резервного файла лицензии
     */
    public static String generateOldLicName(Path licFile, Date date) {
        return fileNameWithoutExtension(licFile.getFileName()) + "_" + dateFormat.format(date)
                + Names.BACKUP_FILE_EXTENSION;
    }

    private static String fileNameWithoutExtension(Path filename) {
        // Cuts the last 4 characters without checking the extension; names shorter than that throw
        // StringIndexOutOfBoundsException.
        return filename.toString().substring(0, filename.toString().length() - Names.FILE_EXTENSION.length());
    }

    private static String fileNameWithoutOldExtension(Path filename) {
        return filename.toString().substring(0, filename.toString().length() - Names.BACKUP_FILE_EXTENSION.length());
    }

    private static String fileNameWithoutPostfix(String name) {
        // Removes the 14-digit timestamp plus the "_" separator, 15 characters in all.
        return name.substring(0, name.length() - datePattern.length() - 1);
    }

}
