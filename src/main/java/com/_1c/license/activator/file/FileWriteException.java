package com._1c.license.activator.file;

/**
 * Выбрасывается, если не удалось создать каталог или записать файл лицензии.
 *
 */
public class FileWriteException extends Exception {

    private static final long serialVersionUID = 1L;

    public FileWriteException(String message) {
        super(message);
    }

    /**
     * Use this form to keep the exception that made the write fail.
     */
    public FileWriteException(String message, Throwable cause) {
        super(message, cause);
    }

}
