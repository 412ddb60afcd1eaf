package com._1c.license.activator.file;

/**
 * Выбрасывается, если не удалось прочитать файл лицензии или найти каталог с файлами.
 *
 */
public class FileReadException extends Exception {

    private static final long serialVersionUID = 1L;

    public FileReadException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying exception as the cause of the read failure.
     */
    public FileReadException(String message, Throwable cause) {
        super(message, cause);
    }

}
